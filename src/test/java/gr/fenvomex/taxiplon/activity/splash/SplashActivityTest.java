/*
 * Covers where the launch screen leads under Robolectric. A signed-out start opens welcome, and a
 * signed-in start opens home with its welcome message. A version below the backend's minimum stays
 * on the update dialog, and a ride link ends on the ride overview. Each test resets the test
 * server first, and Phone follows the activities the app starts.
 */
package gr.fenvomex.taxiplon.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.ride.overview.RideOverviewActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedOutStartOpensWelcome() {
        // No sign-in after the reset leaves the app signed out.
        TestServer.fresh();
        Phone.launchApp().waitFor(WelcomeActivity.class);
    }

    @Test
    public void signedInStartOpensHomeWhichShowsTheWelcomeMessage() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Phone phone = Phone.launchApp();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        // For this user, home is told that rides have been performed.
        assertTrue(home.getIntent().getBooleanExtra(HomeActivity.HAS_PERFORMED_RIDES, false));
        phone.waitUntil("welcome message", 10000, () -> phone.dialog() != null
                && phone.texts().contains("Welcome! Book a taxi with one tap."));
    }

    @Test
    public void olderVersionThanTheBackendsMinimumStaysOnTheUpdateDialog() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // Editing Robolectric's package info makes the app report version 0.9.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "0.9";
        Phone phone = Phone.launchApp();
        phone.waitUntil("update dialog", 10000, () -> phone.dialog() != null
                && phone.texts().contains(context.getString(R.string.force_update_title)));
        phone.click("dialogPositiveTextView");
        // The update button sends an intent out of the app to this package's store page, recorded
        // last in outside.
        assertEquals("market://details?id=" + context.getPackageName(), phone.outside.getLast().getDataString());
        // No screen is started in the app; the splash stays on top.
        assertTrue(phone.top() instanceof SplashActivity);
    }

    @Test
    public void rideLinkIsHandedToHome() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        Uri link = Uri.parse("taxiplon://ride?pickup_latitude=37.9755&pickup_longitude=23.7348"
                + "&dropoff_latitude=37.9808&dropoff_longitude=23.7327");
        // A VIEW intent aimed at SplashActivity arrives the way a tapped link would and must end
        // on the ride overview.
        Phone.open(new Intent(Intent.ACTION_VIEW, link, context, SplashActivity.class)).waitFor(RideOverviewActivity.class);
    }
}
