/*
 * Walks registration from Welcome through its refusals to a signed-in user: submitting without
 * accepting the terms, then reusing a registered phone, then a new phone whose SMS code opens Home
 * after a wrong code is refused. closeDialog waits for a dialog with the given text and backs out
 * of it, so each refusal is cleared before the form is used again.
 */
package gr.fenvomex.taxiplon.activity.profile.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.core.networking.common.preferences.NetworkingPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.otp.ProfileOTPActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import taxiserver.State;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileRegistrationActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void closeDialog(Phone phone, String text) {
        // Waits up to 10 s for an open dialog containing the text, then closes it with back.
        phone.waitUntil(text, 10000, () -> phone.dialog() != null && phone.texts().contains(text));
        phone.back();
    }

    @Test
    public void registersThenTheSmsCodeConfirmsThePhoneAndSignsIn() {
        State server = TestServer.fresh();
        Phone phone = Phone.open(new Intent(context, WelcomeActivity.class)).click("registerButton");
        phone.waitFor(ProfileRegistrationActivity.class);
        phone.type("firstNameEditText", "Nikos").type("surnameEditText", "Georgiou")
                .type("emailEditText", "nikos@example.gr").type("phoneEditText", TestServer.MARIA_PHONE);
        phone.click("registerSubmitButton");
        closeDialog(phone, context.getString(R.string.register_accept_terms_error));
        phone.view("termsCheckBox").performClick();
        phone.view("GDPRCheckBox").performClick();
        phone.click("registerSubmitButton");
        // The fresh server already holds this phone, so the second submit is refused.
        closeDialog(phone, "This phone number is already registered.");

        phone.type("phoneEditText", "6955555555").click("registerSubmitButton");
        phone.waitFor(ProfileOTPActivity.class);
        assertEquals("6955555555", ((TextView) phone.view("mobilePhoneTextView")).getText().toString());
        String code = server.smsCode("306955555555");
        assertNotNull(code);
        // A wrong code that surely differs from the real one: 1111 if the code is 0000, otherwise
        // 0000.
        phone.type("pinEntryEditText", code.equals("0000") ? "1111" : "0000");
        closeDialog(phone, context.getString(R.string.invalid_credentials));
        // The field is emptied first so the wrong digits are not kept in front of the real code.
        phone.type("pinEntryEditText", "").type("pinEntryEditText", code);
        phone.waitFor(HomeActivity.class);
        assertTrue(SharedPreferencesUtils.isUserLoggedIn(context));
        assertNotNull(NetworkingPreferences.getUserToken(context));
    }
}
