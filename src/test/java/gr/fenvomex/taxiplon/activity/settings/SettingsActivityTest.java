/*
 * Reaches settings from home's drawer and checks two things under Robolectric. Picking a reminder
 * stores its selection and minutes in shared preferences and keeps settings open. Picking Greek
 * stores the language, sets RESULT_OK and brings up a new home instance whose texts are in Greek.
 */
package gr.fenvomex.taxiplon.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileTest;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class SettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reminderIsStoredAndGreekRestartsHomeInGreek() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Phone phone = Phone.launchApp();
        // The HomeActivity is kept so the restarted home can be told apart from it later.
        HomeActivity home = ProfileTest.openDrawer(phone);
        phone.tap(context.getString(R.string.layout_settings_title));
        SettingsActivity settings = phone.waitFor(SettingsActivity.class);

        phone.click("appointmentNotificationRelativeLayout");
        phone.tap("60 minutes before");
        // The choice is stored both as selection 2 and as a time of 60 minutes.
        assertEquals(2, SharedPreferencesUtils.getReminderSelectionPreference(context));
        assertEquals(60, SharedPreferencesUtils.getReminderTimePreference(context));
        assertTrue(phone.top() instanceof SettingsActivity);

        phone.click("languageRelativeLayout");
        phone.tap("Greek");
        // Greek is stored as selection 0.
        assertEquals(0, SharedPreferencesUtils.getLanguageSelectionPreference(context));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Home gets the result and restarts in the new language.
        phone.waitUntil("Home restarted", 10000, () -> phone.top() instanceof HomeActivity && phone.top() != home);
        // The destination label in Greek proves the new home took the language.
        assertEquals("Προς", ((TextView) phone.top().findViewById(R.id.searchDestinationAddressToText)).getText().toString());
    }
}
