/*
 * Robolectric tests of Home, plus helpers that other test classes also use. signedInOnSyntagma and
 * device prepare the backend, the permissions and a last-known GPS location. home waits until the
 * pickup address is filled. clickRow, row and contains find list rows by their text. The tests
 * launch the app and check the HERE MapView's camera, markers and route, the location overlays,
 * the address search, the inline ride overview and deep links.
 */
package gr.fenvomex.taxiplon.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapview.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.profile.addresses.create.ProfileCreateAddressActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.ride.overview.RideOverviewActivity;
import gr.fenvomex.taxiplon.activity.splash.SplashActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

import java.util.List;

/**
 * Home from the app's start, signed in as the seeded user, against the server stand-in: the map and pickup from
 * the device location, the overlays, choosing addresses and the inline ride overview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class HomeTest {
    /** On Syntagma square, the server's address list has it as its closest address. */
    static final double LAT = 37.9755, LNG = 23.7348;

    /**
     * Unlike HomeStartUpTest, this also calls quietStart, so no start-up dialog can cover Home.
     */
    @Before
    public void setUp() {
        signedInOnSyntagma();
        quietStart();
    }

    @After
    public void tearDown() {
        Phone.closeCurrent();
    }

    static void signedInOnSyntagma() {
        // HomeStartUpTest calls this too. Notification permission is granted along with the two
        // location permissions.
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        device(LAT, LNG);
    }

    /** No welcome message on the backend and rated lately: no start-up dialog. */
    static void quietStart() {
        // The welcome list is emptied, and the rate-us time is set to now, which counts as rated
        // lately.
        TestServer.state().welcomeMessages.clear();
        SharedPreferencesUtils.setRateUsDialogTimeStamp(RuntimeEnvironment.getApplication(), System.currentTimeMillis());
    }

    public static void permissions(String... permissions) {
        // Grants the permissions on the application shadow, so the app's permission checks pass
        // and no prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Turns location on, enables the GPS provider and sets its last known location. The location
     * is stamped with the current time. The shadow is returned so tests can switch location off
     * and on later; calling this again moves the device.
     */
    public static ShadowLocationManager device(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setLocationEnabled(true);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return locationManager;
    }

    /** Waits for Home with its pickup filled. */
    static HomeActivity home(Phone phone) {
        HomeActivity home = phone.waitFor(HomeActivity.class);
        // A non-empty pickup text shows that the location was resolved to an address. The 20 s
        // limit leaves room for the whole start-up.
        phone.waitUntil("the pickup", 20000, () -> text(home, R.id.searchPickupAddressTextView).length() > 0);
        return home;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(HomeActivity home, int id) {
        // Searches the activity window's decor view through the View overload.
        return text(home.getWindow().getDecorView(), id);
    }

    static boolean shown(HomeActivity home, int id) {
        // isShown is true only when the view and all of its ancestors are visible, so a view
        // inside a hidden overlay counts as not shown.
        return home.findViewById(id).isShown();
    }

    /** Clicks the row of the list showing the text. */
    static void clickRow(Phone phone, RecyclerView list, String text) {
        phone.waitUntil("a row " + text, 10000, () -> {
            if (row(list, text) == null) {
                // Scrolls down by half the list's height on each poll that does not find the row.
                // For example, an 800-pixel list moves 400 each try. It never scrolls back up, so
                // a row above the current position is not found.
                list.scrollBy(0, list.getHeight() / 2);
            }
            return row(list, text) != null;
        });
        // The row is looked up again after the wait, because scrolling may have rebound the views.
        row(list, text).performClick();
        phone.settle();
    }

    /**
     * Only children that are currently laid out are checked, and the first match wins.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first with a substring match, so "Omonia" also matches text such as "Omonias
     * ...".
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static MapView map(HomeActivity home) {
        // The generic findViewById returns the view under this id as a MapView.
        return home.findViewById(R.id.mapFragment);
    }

    @Test
    public void opensOnTheMapCentredOnTheUserWithThePickupFromTheDeviceLocation() {
        HomeActivity home = home(Phone.launchApp());
        // The pickup holds the street name resolved from the device location, and the assertion
        // message shows the actual text.
        assertTrue(text(home, R.id.searchPickupAddressTextView), text(home, R.id.searchPickupAddressTextView).contains("Syntagmatos"));
        GeoCoordinates target = map(home).getCamera().getState().targetCoordinates;
        assertTrue(target.distanceTo(new GeoCoordinates(LAT, LNG)) < 50);
        // A single marker, because no destination has been chosen yet.
        assertEquals(1, map(home).getMapScene().getMapMarkers().size());
    }

    /** Starts the app with the phone's location off; Home asks to turn it on. */
    private static Phone launchWithLocationOff(ShadowLocationManager locationManager) {
        // Only location services are turned off; the last known location stays, so switching them
        // back on finds the same place.
        locationManager.setLocationEnabled(false);
        Phone phone = Phone.launchApp();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("the location prompt", 10000, () -> phone.texts().contains(home.getString(R.string.location_enable_services_text)));
        return phone;
    }

    @Test
    public void locationOffShowsTheGpsOverlayAndItsRetryFindsThePickup() {
        ShadowLocationManager locationManager = device(LAT, LNG);
        Phone phone = launchWithLocationOff(locationManager);
        // launchWithLocationOff returns only the phone, so Home is read back from the top of the
        // stack.
        HomeActivity home = (HomeActivity) phone.top();
        // Declining the prompt shows the no-GPS overlay.
        phone.click("dialogNegativeTextView");
        assertTrue(shown(home, R.id.noGPSEnabledView));

        locationManager.setLocationEnabled(true);
        phone.click("noLocationTryAgainButton");
        home(phone);
        assertTrue(!shown(home, R.id.noGPSEnabledView));
    }

    @Test
    public void locationTurnedOnInTheSettingsScreenFindsThePickupOnReturn() {
        ShadowLocationManager locationManager = device(LAT, LNG);
        Phone phone = launchWithLocationOff(locationManager);
        HomeActivity home = (HomeActivity) phone.top();
        phone.click("dialogPositiveTextView");
        // pollLast removes the settings intent, so later checks of phone.outside do not see it.
        Intent settings = phone.outside.pollLast();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // The settings screen answers "cancelled" whatever the user did there.
        locationManager.setLocationEnabled(true);
        // The result is delivered straight to Home, with the settings intent as the request.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(text(home(phone), R.id.searchPickupAddressTextView).contains("Syntagmatos"));
    }

    @Test
    public void aFixWithNoAddressThereShowsNoLocationFoundAndItsRetryFindsThePickup() {
        // The server has no address at 0,0, so Home shows the no-location overlay.
        device(0, 0);
        Phone phone = Phone.launchApp();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("the no-location overlay", 10000, () -> shown(home, R.id.noLocationFoundView));

        // Moves the device back to Syntagma before the retry.
        device(LAT, LNG);
        phone.click("noLocationFoundTryAgainButton");
        home(phone);
        assertTrue(!shown(home, R.id.noLocationFoundView));
    }

    @Test
    public void choosesTheDestinationAndPickupThroughTheSearchScreenAndThePanels() {
        Phone phone = Phone.launchApp();
        HomeActivity home = home(phone);

        // Destination through the search screen: the overview opens.
        phone.click("searchDestinationAddressSearchContainer");
        ProfileCreateAddressActivity search = phone.waitFor(ProfileCreateAddressActivity.class);
        phone.type("addressSearchView", "Acropolis");
        // The search result is chosen by substring in the search screen's own list.
        clickRow(phone, search.findViewById(R.id.searchAddressesRecyclerView), "Acropolis Museum");
        phone.waitFor(HomeActivity.class);
        assertTrue(shown(home, R.id.rideOverviewInfoContainer));
        // The destination field shows the museum's street address, not its name.
        assertTrue(text(home, R.id.searchDestinationAddressTextView).contains("Dionysiou Areopagitou"));

        // Pickup through the pickup panel's search.
        phone.click("pickupContainer");
        phone.click("fragmentPickupOptionsSearchAddress");
        search = phone.waitFor(ProfileCreateAddressActivity.class);
        phone.type("addressSearchView", "Omonia");
        clickRow(phone, search.findViewById(R.id.searchAddressesRecyclerView), "Omonia");
        phone.waitFor(HomeActivity.class);
        assertTrue(text(home, R.id.searchPickupAddressTextView).contains("Omonias"));

        // Talk to the driver through the destination panel.
        phone.click("rideOverviewCloseImageView");
        // Closing the overview gives a new Home, so it is waited for again and used from here on.
        HomeActivity fresh = home(phone);
        phone.click("destinationIconContainer");
        phone.click("fragmentDestinationOptionsTalkToDriver");
        assertTrue(phone.texts().contains(fresh.getString(R.string.home_drag_view_home_talk_to_driver)));
    }

    @Test
    public void overviewDrawsTheRouteWithItsCostAndTakesPaymentCouponAndOptions() {
        Phone phone = Phone.launchApp();
        HomeActivity home = home(phone);
        phone.click("searchDestinationAddressSearchContainer");
        ProfileCreateAddressActivity search = phone.waitFor(ProfileCreateAddressActivity.class);
        phone.type("addressSearchView", "Omonia");
        clickRow(phone, search.findViewById(R.id.searchAddressesRecyclerView), "Omonia");
        phone.waitFor(HomeActivity.class);

        // Syntagma to Omonia is about 1.2 km: 3.50 + 0.90/km gives 4.58 .. 5.73, shown floored.
        phone.waitUntil("the cost", 10000, () -> text(home, R.id.overviewInfoCostValueText).startsWith("4 - 5"));
        // The duration string is formatted with 3 and must match the shown text exactly.
        assertEquals(home.getString(R.string.ride_overview_duration_value, 3L), text(home, R.id.overviewInfoDurationValueText));
        // The route is the first polyline. Its ends are checked within 50 m of the pickup and of
        // Omonia.
        List<GeoCoordinates> route = map(home).getMapScene().getMapPolylines().get(0).getGeometry().vertices;
        assertTrue(route.get(0).distanceTo(new GeoCoordinates(LAT, LNG)) < 50);
        assertTrue(route.get(route.size() - 1).distanceTo(new GeoCoordinates(37.9840, 23.7281)) < 50);
        // Two markers, one for the pickup and one for the destination.
        assertEquals(2, map(home).getMapScene().getMapMarkers().size());

        // Card: the billing service has no card, so My cards opens.
        phone.click("rideOverviewPaymentMethodText");
        phone.click("fragmentPaymentOptionsSelectCardMethod");
        phone.waitFor(ProfileMyCardsActivity.class).finish();
        phone.waitFor(HomeActivity.class);
        phone.click("rideOverviewPaymentMethodText");
        phone.click("fragmentPaymentOptionsCashMethod");
        phone.click("paymentMethodDoneImageView");
        // Cash chosen and confirmed replaces the payment label.
        assertEquals(home.getString(R.string.payment_method_cash_option), text(home, R.id.rideOverviewPaymentMethodText));

        // Coupon: short, used, then valid; the discount comes off the range.
        phone.click("rideOverviewCouponImageView");
        View done = home.findViewById(R.id.rideCouponDoneImageView);
        phone.type("couponCodeEditText", "WELCOME");
        phone.waitUntil("submit disabled", 5000, () -> !done.isEnabled());
        phone.type("couponCodeEditText", "SPRING24");
        phone.waitUntil("the used text", 5000, () -> phone.texts().contains(home.getString(R.string.ride_overview_coupon_invalid_text)));
        phone.type("couponCodeEditText", "WELCOME2");
        // The code is accepted only when submit is enabled and the -2€ discount is shown together.
        phone.waitUntil("the discount", 5000, () -> done.isEnabled() && phone.texts().contains("-2€"));
        phone.click("rideCouponDoneImageView");
        // The cost range drops from 4 - 5 to 2 - 3 after the discount.
        assertTrue(text(home, R.id.overviewInfoCostValueText).startsWith("2 - 3"));

        // Driver options and notes.
        phone.click("rideOverviewSettingsTextView");
        phone.type("extraNotesEditText", "Two suitcases");
        phone.click("rideSettingsDoneImageView");
        phone.click("rideOverviewSettingsTextView");
        // The notes survive closing and reopening the options panel.
        assertEquals("Two suitcases", text(home, R.id.extraNotesEditText));
        phone.click("rideSettingsCloseImageView");

        // Closing the overview starts Home afresh; the closed one released its map.
        phone.click("rideOverviewCloseImageView");
        HomeActivity fresh = home(phone);
        assertTrue(fresh != home && !shown(fresh, R.id.rideOverviewInfoContainer));
        // The old Home's map reports itself invalid.
        assertTrue(!map(home).isValid());
    }

    @Test
    public void deepLinkOpensTheRideOverviewAndAnInvalidOneShowsItsDialog() {
        // The link goes through SplashActivity; valid pickup and drop-off coordinates open the
        // ride overview screen.
        Phone phone = Phone.open(link("taxiplon://ride?pickup_latitude=37.9755&pickup_longitude=23.7348"
                + "&dropoff_latitude=37.9840&dropoff_longitude=23.7281"));
        phone.waitFor(RideOverviewActivity.class);

        // A latitude that is not a number lands on Home with the invalid-link dialog.
        Phone invalid = Phone.open(link("taxiplon://ride?pickup_latitude=x"));
        HomeActivity home = invalid.waitFor(HomeActivity.class);
        invalid.waitUntil("the invalid-link dialog", 10000, () -> invalid.texts().contains(home.getString(R.string.home_deeplink_error_dialog_text)));
    }

    private static Intent link(String uri) {
        // An ACTION_VIEW intent for the URI, aimed explicitly at SplashActivity, so Robolectric
        // does not need to resolve the link.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }
}
