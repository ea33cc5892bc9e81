package gr.fenvomex.taxiplon.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class SettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Waits for Home after a signed-in start and closes its welcome message. */
    public static HomeActivity home(Phone phone) {
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("welcome message", 10000, () -> phone.dialog() != null);
        phone.back();
        return home;
    }

    /** Taps the view showing the text (in the dialog first, e.g. a list choice, else on the screen, e.g. a drawer row). */
    public static void clickText(Phone phone, String text) {
        phone.waitUntil(text, 10000, () -> find(phone, text) != null);
        find(phone, text).performClick();
        phone.settle();
    }

    private static View find(Phone phone, String text) {
        View found = phone.dialog() != null ? find(phone.dialog().getWindow().getDecorView(), text) : null;
        return found != null ? found : find(phone.top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void reminderIsStoredAndGreekRestartsHomeInGreek() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Phone phone = Phone.launchApp();
        HomeActivity home = home(phone);
        clickText(phone, context.getString(R.string.layout_settings_title));
        SettingsActivity settings = phone.waitFor(SettingsActivity.class);

        phone.click("appointmentNotificationRelativeLayout");
        clickText(phone, "60 minutes before");
        assertEquals(2, SharedPreferencesUtils.getReminderSelectionPreference(context));
        assertEquals(60, SharedPreferencesUtils.getReminderTimePreference(context));
        assertTrue(phone.top() instanceof SettingsActivity);

        phone.click("languageRelativeLayout");
        clickText(phone, "Greek");
        assertEquals(0, SharedPreferencesUtils.getLanguageSelectionPreference(context));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Home gets the result and restarts in the new language.
        phone.waitUntil("Home restarted", 10000, () -> phone.top() instanceof HomeActivity && phone.top() != home);
        assertEquals("Προς", ((TextView) phone.top().findViewById(R.id.searchDestinationAddressToText)).getText().toString());
    }
}
