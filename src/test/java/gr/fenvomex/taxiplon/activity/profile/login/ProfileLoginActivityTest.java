/*
 * Tests the sign-in screen opened from Welcome: phone and password sign-in; refusals for a wrong
 * password, an empty phone and a blocked user; the forgot-password code with its resend timer; an
 * unknown phone that leads to registration; and Facebook sign-in for a new user who must confirm a
 * phone by SMS code. openSignIn resets the test server before each test and keeps its state, so
 * tests can read the SMS codes it sent. Success is judged by Home opening together with the stored
 * login flag and user token.
 */
package gr.fenvomex.taxiplon.activity.profile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.core.networking.common.preferences.NetworkingPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.otp.ProfileOTPActivity;
import gr.fenvomex.taxiplon.activity.profile.registration.ProfileRegistrationActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import taxiserver.State;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileLoginActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private State server;
    private Phone phone;

    @Before
    public void openSignIn() {
        server = TestServer.fresh();
        // Every test begins on the sign-in screen reached through Welcome's button.
        phone = Phone.open(new Intent(context, WelcomeActivity.class)).click("signInButton");
        phone.waitFor(ProfileLoginActivity.class);
    }

    private void signIn(String mobilePhone, String password) {
        phone.type("mobilePhoneEditText", mobilePhone).type("passwordEditText", password).click("submitButton");
    }

    private void waitForDialog(int textId) {
        // Waits up to 10 s for an open dialog whose texts include the given string resource.
        phone.waitUntil("dialog", 10000, () -> phone.dialog() != null && phone.texts().contains(context.getString(textId)));
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        signIn(TestServer.MARIA_PHONE, TestServer.PASSWORD);
        phone.waitFor(HomeActivity.class);
        assertTrue(SharedPreferencesUtils.isUserLoggedIn(context));
        assertEquals(TestServer.MARIA_PHONE, SharedPreferencesUtils.getLastPhone(context));
        assertNotNull(NetworkingPreferences.getUserToken(context));
    }

    @Test
    public void wrongPasswordEmptyPhoneAndBlockedUserAreRefused() {
        signIn(TestServer.MARIA_PHONE, "wrong");
        waitForDialog(R.string.invalid_credentials);
        // Back closes the error dialog so the next sign-in is typed into the form.
        phone.back();
        signIn("", TestServer.PASSWORD);
        // An empty phone is caught on the screen itself, so the error is checked at once, with no
        // wait.
        assertTrue(phone.texts().contains(context.getString(R.string.invalid_phone_error)));
        signIn(TestServer.PETROS_PHONE, TestServer.PASSWORD);
        waitForDialog(R.string.user_blocked);
        // A blocked user stays on the sign-in screen and no token is stored.
        assertTrue(phone.top() instanceof ProfileLoginActivity);
        assertNull(NetworkingPreferences.getUserToken(context));
    }

    @Test
    public void forgotPasswordSendsCodeThatSignsInAndWaitsThreeMinutes() {
        phone.type("mobilePhoneEditText", TestServer.MARIA_PHONE).click("forgotPasswordTextView");
        waitForDialog(R.string.profile_otp_content_dialog);
        // Sent codes are looked up by the phone with 30 put in front of the local number.
        String code = server.smsCode("30" + TestServer.MARIA_PHONE);
        assertNotNull(code);
        // Asking again while the timer runs must keep the same code rather than send a new one.
        phone.back().click("forgotPasswordTextView");
        // Two or three minutes remain, shown as for example "02 : 59".
        assertTrue(((TextView) phone.view("resendCodeTimeTextView")).getText().toString().matches("0[23] : \\d\\d"));
        assertEquals(code, server.smsCode("30" + TestServer.MARIA_PHONE));
        phone.back();
        // The SMS code is accepted in the password field.
        signIn(TestServer.MARIA_PHONE, code);
        phone.waitFor(HomeActivity.class);
    }

    @Test
    public void unknownPhoneOffersRegistration() {
        // A number the fresh server does not know.
        signIn("6977777777", TestServer.PASSWORD);
        waitForDialog(R.string.profile_login_user_not_found);
        phone.click("dialogPositiveTextView");
        phone.waitFor(ProfileRegistrationActivity.class);
    }

    /** Facebook's sign-in dialog (its stand-in), filled in as the person would. */
    private void facebookSignIn() {
        phone.click("profileLoginFacebookButton");
        phone.type("facebookFirstNameEditText", "Eleni").type("facebookLastNameEditText", "Nikolaou")
                .type("facebookEmailEditText", "eleni@example.gr").tap("Continue");
    }

    @Test
    public void facebookSignInRegistersConfirmsPhoneAndSignsIn() {
        // Cancelling the Facebook dialog leaves no dialog and stays on sign-in.
        phone.click("profileLoginFacebookButton").tap("Cancel");
        assertNull(phone.dialog());
        assertTrue(phone.top() instanceof ProfileLoginActivity);
        // A person the backend does not know yet registers with the names Facebook gave.
        facebookSignIn();
        phone.waitFor(ProfileRegistrationActivity.class);
        assertTrue(phone.texts().contains("Nikolaou"));
        phone.type("phoneEditText", "6944444444");
        phone.view("termsCheckBox").performClick();
        phone.view("GDPRCheckBox").performClick();
        phone.click("registerSubmitButton").waitFor(ProfileOTPActivity.class);
        // Left before the code: the next Facebook sign-in, the same person, asks for the phone's code first.
        phone.back().back().waitFor(ProfileLoginActivity.class);
        facebookSignIn();
        phone.waitFor(ProfileOTPActivity.class);
        // The code sent to the phone given at registration completes the sign-in.
        phone.type("pinEntryEditText", server.smsCode("306944444444"));
        phone.waitFor(HomeActivity.class);
        assertTrue(SharedPreferencesUtils.isUserLoggedIn(context));
        assertNotNull(NetworkingPreferences.getUserToken(context));
    }
}
