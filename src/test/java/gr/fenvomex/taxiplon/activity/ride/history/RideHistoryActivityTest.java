/*
 * Tests of the ride history and reservation screens, reached through the Home drawer as a
 * signed-in user. A fresh test server is created before each test, so a rating submitted in one
 * test cannot leak into another. The MARIA_PHONE account has two past rides between HOME and WORK,
 * one rated and one not. openDetailsOfRideFrom chains openFromDrawer, clickRow and a wait for the
 * driver card, so each test begins on a details screen; the empty-state test uses an account with
 * no rides instead.
 */
package gr.fenvomex.taxiplon.activity.ride.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.here.sdk.mapview.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.ride.history.details.RideHistoryDetailsActivity;
import gr.fenvomex.taxiplon.activity.ride.reservations.RideReservationActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class RideHistoryActivityTest {
    static final String HOME = "Patriarchou Ioakeim 12";
    static final String WORK = "Panepistimiou 30";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshServer() {
        // Resets server state before each test so every test sees the same seeded rides and
        // ratings.
        TestServer.fresh();
    }

    /** Starts the app signed in and taps a drawer item (by its title). */
    public static Phone openFromDrawer(String phoneNumber, int titleRes) {
        // Sign-in is recorded on the server before launch, so the app opens directly on Home
        // signed in.
        TestServer.signIn(phoneNumber);
        Phone phone = Phone.launchApp();
        phone.waitFor(HomeActivity.class);
        RecyclerView drawer = (RecyclerView) phone.view("categoryRecyclerView");
        // The title is resolved through the drawer's own context, so it matches the language the
        // drawer renders in.
        String title = drawer.getContext().getString(titleRes);
        // clickRow is retried until the drawer has laid out a matching row, for up to 10000 ms.
        phone.waitUntil("drawer item " + title, 10000, () -> clickRow(drawer, R.id.categoryTextView, title));
        return phone.settle();
    }

    /** Clicks the first row of the list whose text view (by id) shows the text. */
    public static boolean clickRow(RecyclerView list, int textViewId, String text) {
        // Only rows currently attached as children are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView textView = row.findViewById(textViewId);
            if (textView != null && textView.getText().toString().contains(text)) {
                (row.hasOnClickListeners() ? row : row.findViewById(R.id.mainLinearLayout)).performClick();
                return true;
            }
        }
        return false;
    }

    private Phone openDetailsOfRideFrom(String pickup) {
        Phone phone = openFromDrawer(TestServer.MARIA_PHONE, R.string.layout_ride_history_title);
        phone.waitFor(RideHistoryActivity.class);
        RecyclerView list = (RecyclerView) phone.view("historyRecyclerView");
        // The ride is chosen by its pickup address, and the first matching row wins.
        phone.waitUntil("ride from " + pickup, 10000, () -> clickRow(list, R.id.rowHistoryItemPickupAddress, pickup));
        phone.waitFor(RideHistoryDetailsActivity.class);
        // The details screen is treated as loaded once either seeded driver's name appears.
        return phone.waitUntil("driver card", 10000, () -> phone.texts().contains("Kostas") || phone.texts().contains("Giorgos"));
    }

    @Test
    public void pastRideShowsItsDetailsAndRouteAndCanBeRatedOnce() {
        // The newest ride (work to home, driver Kostas) is not rated yet
        Phone phone = openDetailsOfRideFrom(WORK);
        String texts = phone.texts();
        // The texts are passed as the failure message, so a failure shows what the screen actually
        // contained.
        assertTrue(texts, texts.contains("Kostas") && texts.contains(WORK) && texts.contains(HOME));
        assertTrue(texts.contains(context.getString(R.string.payment_method_cash_option)));
        // The cost must not be the empty-value placeholder, meaning a real cost was loaded.
        assertFalse(((TextView) phone.view("durationCostCostValueText")).getText().toString()
                .equals(context.getString(R.string.history_details_empty_value)));
        MapView map = (MapView) phone.view("rideHistoryDetailsMapView");
        // The route is drawn asynchronously, so the polyline is polled for before the two markers
        // are counted.
        phone.waitUntil("route on the map", 10000, () -> !map.getMapScene().getMapPolylines().isEmpty());
        assertEquals(2, map.getMapScene().getMapMarkers().size());

        phone.click("rideRatingOption4").click("rideHistoryDetailsSubmitButton");
        // After a rating is accepted, the submit button is hidden, so the ride cannot be rated
        // twice.
        phone.waitUntil("rating locked", 10000, () -> phone.view("rideHistoryDetailsSubmitButton").getVisibility() == View.GONE);
        // Index 0 is the newest ride, the one just rated.
        RideHistoryAndReservation ride = TaxiplonAPIClient.getRideHistory().blockingFirst().getResponse().getRides().get(0);
        assertEquals(Integer.valueOf(4), ride.getRatingRide());
    }

    @Test
    public void rideAgainHandsPickupAndDestinationToHome() {
        // The older ride went from home to work and is rated: no rating bar to submit
        Phone phone = openDetailsOfRideFrom(HOME);
        assertEquals(View.GONE, phone.view("rideHistoryDetailsSubmitButton").getVisibility());
        // Recall asks for confirmation, and the positive button accepts it.
        phone.click("rideHistoryDetailsRecallButton").click("recallPositiveButton");
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("ride on Home", 10000, () -> text(phone, "searchPickupAddressTextView").contains(HOME)
                && text(phone, "searchDestinationAddressTextView").contains(WORK));
    }

    private static String text(Phone phone, String idName) {
        return ((TextView) phone.view(idName)).getText().toString();
    }

    @Test
    public void emptyHistoryAndNoReservationsShowTheEmptyView() {
        // Petros has no rides; his sign-in block ends after two days
        TestServer.state().advanceClock(3 * 86_400_000L);
        Phone phone = openFromDrawer(TestServer.PETROS_PHONE, R.string.layout_ride_history_title);
        phone.waitFor(RideHistoryActivity.class);
        phone.waitUntil("empty history", 10000, () -> phone.view("activityHistoryEmptyView").getVisibility() == View.VISIBLE);
        // A second app launch through the drawer opens the reservations screen for the same
        // account.
        Phone reservations = openFromDrawer(TestServer.PETROS_PHONE, R.string.layout_reservations_title);
        reservations.waitFor(RideReservationActivity.class);
        reservations.waitUntil("no reservations", 10000, () -> reservations.view("activityHistoryEmptyView").getVisibility() == View.VISIBLE);
    }
}
