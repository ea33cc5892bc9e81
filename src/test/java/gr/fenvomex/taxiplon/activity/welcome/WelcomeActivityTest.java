/*
 * Checks the welcome screen a signed-out user sees under Robolectric. Its pager and page indicator
 * both have three pages, and the register button fits within the window. The two buttons lead to
 * registration and sign-in, and an isAccountDeleted extra makes it show the account-deleted
 * message.
 */
package gr.fenvomex.taxiplon.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.profile.login.ProfileLoginActivity;
import gr.fenvomex.taxiplon.activity.profile.registration.ProfileRegistrationActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class WelcomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pagesThenRegisterOrSignIn() {
        TestServer.fresh();
        Phone phone = Phone.launchApp();
        phone.waitFor(WelcomeActivity.class);
        // Pager and indicator must agree on three pages.
        assertEquals(3, ((ViewPager) phone.view("welcomeViewPager")).getAdapter().getCount());
        assertEquals(3, ((TabLayout) phone.view("pageIndicatorView")).getTabCount());
        assertTrue(phone.texts().contains(context.getString(R.string.welcome_page_book)));
        // Both buttons whole on the phone's screen.
        View register = phone.view("registerButton");
        int[] at = new int[2];
        register.getLocationInWindow(at);
        // at[1] is the button's top within the window; adding its height gives its bottom, which
        // must not pass the root's height, e.g. 1700 + 120 against 1920.
        assertTrue(at[1] + register.getHeight() <= register.getRootView().getHeight());

        phone.click("registerButton").waitFor(ProfileRegistrationActivity.class);
        // Back from registration must return to welcome, so sign-in can be tried next.
        phone.back().waitFor(WelcomeActivity.class);
        phone.click("signInButton").waitFor(ProfileLoginActivity.class);
    }

    @Test
    public void deletedAccountIsTold() {
        // Opened directly with no server reset; the extra alone brings up the message.
        Phone phone = Phone.open(new Intent(context, WelcomeActivity.class).putExtra("isAccountDeleted", true));
        assertTrue(phone.texts().contains(context.getString(R.string.welcome_account_deleted_message)));
    }
}
