/*
 * Robolectric tests of what Home does at start-up and after: the drawer's rows, the start-up
 * dialogs driven by backend data, reopening an active ride, and push handling. Before each test a
 * fresh backend is set up with the seeded user signed in at Syntagma, and after each test the
 * phone is closed. Tests drive screens through Phone, block on waitFor and waitUntil, and read
 * intents that leave the app from phone.outside. Backend data is changed through
 * TestServer.state() before launching, so Home reads the new values when it starts.
 */
package gr.fenvomex.taxiplon.activity.home;

import static gr.fenvomex.taxiplon.activity.home.HomeTest.clickRow;
import static gr.fenvomex.taxiplon.activity.home.HomeTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.profile.notifications.ProfileNotificationsActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.history.RideHistoryActivity;
import gr.fenvomex.taxiplon.activity.ride.reservations.RideReservationActivity;
import gr.fenvomex.taxiplon.activity.settings.SettingsActivity;
import gr.fenvomex.taxiplon.activity.terms.MenuTermsActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.messaging.TaxiplonMessagingService;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

/**
 * Home's drawer, its start-up dialogs from the backend's data, the active ride it resumes and its pushes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class HomeStartUpTest {

    /**
     * Runs before each test. It reuses HomeTest's sign-in, permissions and location but not its
     * quietStart, so tests that do not check start-up dialogs call quietStart themselves.
     */
    @Before
    public void setUp() {
        HomeTest.signedInOnSyntagma();
    }

    @After
    public void tearDown() {
        // Closes the phone the test opened, so the next test starts with no open activities.
        Phone.closeCurrent();
    }

    private static void openDrawer(Phone phone, HomeActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        // Lets the drawer animation and pending work finish, so its rows are laid out before
        // anything looks them up.
        phone.settle();
    }

    private static View notificationsDot(HomeActivity home) {
        RecyclerView rows = home.findViewById(R.id.categoryRecyclerView);
        // Takes the fifth laid-out child of the drawer list. This depends on the drawer's row
        // order, and on that row being visible without scrolling, so the drawer must be open and
        // laid out first.
        return rows.getChildAt(4).findViewById(R.id.categoryGreenDot);
    }

    /** Opens the drawer row and checks the screen it opens, then closes that screen. */
    private static void row(Phone phone, HomeActivity home, int title, Class<? extends Activity> screen) {
        openDrawer(phone, home);
        clickRow(phone, home.findViewById(R.id.categoryRecyclerView), home.getString(title));
        // waitFor returns the screen the row opened, and finishing it returns to Home. The second
        // wait makes sure Home is on top again before the next row is opened, so each row starts
        // from the same Home.
        phone.waitFor(screen).finish();
        phone.waitFor(HomeActivity.class);
    }

    @Test
    public void drawerRowsOpenTheirScreensAndTheDotFollowsUnreadMessages() {
        // Turns off the welcome and rate-us dialogs so nothing covers the drawer.
        HomeTest.quietStart();
        Phone phone = Phone.launchApp();
        HomeActivity home = home(phone);
        openDrawer(phone, home);
        // The seeded user has one unread message.
        phone.waitUntil("the unread dot", 10000, () -> notificationsDot(home).getVisibility() == View.VISIBLE);
        // The drawer header shows the signed-in user's full name.
        assertTrue(phone.texts().contains("Maria Papadopoulou"));

        row(phone, home, R.string.layout_ride_history_title, RideHistoryActivity.class);
        row(phone, home, R.string.layout_reservations_title, RideReservationActivity.class);
        row(phone, home, R.string.profile_search_address_favorites_toolbar_title, ProfileAddressesActivity.class);
        row(phone, home, R.string.layout_my_cards_title, ProfileMyCardsActivity.class);
        row(phone, home, R.string.profile_notifications_title, ProfileNotificationsActivity.class);
        row(phone, home, R.string.layout_settings_title, SettingsActivity.class);
        openDrawer(phone, home);
        // The profile photo and the terms text are not list rows, so they are clicked by view id
        // name rather than through clickRow.
        phone.click("profilePhotoImageView");
        phone.waitFor(ProfileActivity.class).finish();
        phone.waitFor(HomeActivity.class);
        openDrawer(phone, home);
        phone.click("termsOfUseText");
        phone.waitFor(MenuTermsActivity.class).finish();
        phone.waitFor(HomeActivity.class);

        openDrawer(phone, home);
        clickRow(phone, home.findViewById(R.id.categoryRecyclerView), home.getString(R.string.layout_faq_title));
        // FAQ and call centre leave the app, so the check reads the last outgoing intent instead
        // of waiting for a screen.
        assertTrue(phone.outside.getLast().getDataString().contains("/questions"));
        openDrawer(phone, home);
        clickRow(phone, home.findViewById(R.id.categoryRecyclerView), home.getString(R.string.category_item_call_center));
        assertEquals(Intent.ACTION_DIAL, phone.outside.getLast().getAction());
        assertEquals("tel:2105550123", phone.outside.getLast().getDataString());

        openDrawer(phone, home);
        clickRow(phone, home.findViewById(R.id.categoryRecyclerView), home.getString(R.string.logout_dialog_title_text));
        // Logout first asks for confirmation; confirming lands on the Welcome screen.
        assertTrue(phone.texts().contains(home.getString(R.string.logout_dialog_message_text)));
        phone.click("dialogPositiveTextView");
        phone.waitFor(WelcomeActivity.class);
    }

    @Test
    public void startUpShowsWelcomeRateUsAndForceUpdateAsTheBackendSays() {
        // quietStart is not called here, so the seeded welcome message and then the rate-us prompt
        // both appear.
        Phone phone = Phone.launchApp();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("the welcome message", 10000, () -> phone.texts().contains("Welcome! Book a taxi with one tap."));
        phone.click("dialogPositiveTextView");
        // The seeded user has rides and was never asked to rate.
        assertTrue(phone.texts().contains(home.getString(R.string.rate_us_dialog_message)));
        phone.click("dialogPositiveTextView");
        assertTrue(phone.outside.getLast().getDataString().startsWith("market://details"));

        // A newer minimum version, Home opened after signing in.
        TestServer.state().minVersionAndroid = "9.0.0";
        // Home is opened directly with IS_FROM_NORMAL_APP_START set, not through launchApp, so
        // that it reads the raised minimum version.
        Phone signedIn = Phone.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.IS_FROM_NORMAL_APP_START, true));
        HomeActivity updated = signedIn.waitFor(HomeActivity.class);
        signedIn.waitUntil("the force-update dialog", 10000, () -> signedIn.texts().contains(updated.getString(R.string.force_update_title)));
    }

    @Test
    public void theInstalledVersionIsTheOneComparedWithTheMinimum() {
        TestServer.state().minVersionAndroid = "9.0.0";
        Context context = RuntimeEnvironment.getApplication();
        // The installed versionName is set through the package manager shadow to 9.1.0, which is
        // above the 9.0.0 minimum, so no force update may appear.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "9.1.0";
        Phone phone = Phone.launchApp();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("the welcome message", 10000, () -> phone.texts().contains("Welcome! Book a taxi with one tap."));
        // Checked only after the welcome message has shown, so the start-up checks have already
        // run.
        assertFalse(phone.texts().contains(home.getString(R.string.force_update_title)));
    }

    @Test
    public void startingInsideARestrictedZoneShowsTheInvalidLocationDialog() {
        // The pedestrian zone around Ermou street.
        HomeTest.device(37.9763, 23.7300);
        // Only the device location changes; sign-in and permissions come from setUp.
        Phone inZone = Phone.launchApp();
        HomeActivity zoneHome = inZone.waitFor(HomeActivity.class);
        inZone.waitUntil("the invalid-location dialog", 10000,
                () -> inZone.texts().contains(zoneHome.getString(R.string.home_invalid_location_dialog_text)));
    }

    @Test
    public void anActiveRideOnTheBackendReopensTheActiveRideScreen() {
        // The ride is booked through the API client before the app starts, and the server clock is
        // moved on by 6000, so Home finds it on launch.
        callTaxi();
        TestServer.state().advanceClock(6000);
        Phone.launchApp().waitFor(ActiveRideActivity.class);
    }

    @Test
    public void pushTokenIsUploadedAndPushesRefreshTheOpenHome() {
        HomeTest.quietStart();
        // The token is stored in preferences before launch so that Home has one to upload.
        TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider().setDeviceToken("device-token-1");
        // Marks every push message read, so the unread dot starts hidden.
        for (PushNotificationMessage message : TaxiplonAPIClient.getPushMessages().blockingFirst().getResponse().getMsgs()) {
            TaxiplonAPIClient.readPushMessage(message.getId()).blockingFirst();
        }
        Phone phone = Phone.launchApp();
        HomeActivity home = home(phone);
        // Waits until the server stores the token against the seeded user's phone.
        phone.waitUntil("the token upload", 10000, () -> "device-token-1".equals(TestServer.state().pushIdOf(TestServer.MARIA_PHONE)));
        assertEquals(View.GONE, notificationsDot(home).getVisibility());

        // The messaging service is created by Robolectric, and onMessageReceived is called
        // directly, so pushes arrive without any network.
        TaxiplonMessagingService service = Robolectric.setupService(TaxiplonMessagingService.class);
        // A push carrying msgId makes the open Home show the unread dot again once the phone has
        // settled.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("msgId", "1").build());
        phone.settle();
        assertEquals(View.VISIBLE, notificationsDot(home).getVisibility());

        callTaxi();
        TestServer.state().advanceClock(6000);
        // A push carrying callId, with a ride now active on the server, makes Home open the active
        // ride screen.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("callId", "1").build());
        phone.waitFor(ActiveRideActivity.class);
    }

    private static void callTaxi() {
        // Books one closest-driver taxi for the seeded user's phone, from HomeTest's Syntagma
        // point to the Omonia coordinates. blockingFirst waits for the server's answer before the
        // test goes on.
        TaxiplonAPIClient.rideOverviewReservation(RideReservationRequest.Builder.getInstance()
                .resultType(RideDriverOptionsType.CLOSEST_DRIVER).callerPhone(TestServer.MARIA_PHONE).roadName("Syntagma")
                .paymentMethod(1).pickup(new LatLng(HomeTest.LAT, HomeTest.LNG)).destination(new LatLng(37.9840, 23.7281))
                .destinationAddress("Omonia").taxisNo("1").customerName("Maria").comments("").promoCode("").build()).blockingFirst();
    }
}
