/*
 * Tests of the choose-driver step, where the rider picks from driver offers before a call is
 * placed. Both flow tests enable the option through chooseTheDriver: one hails from Home and waits
 * for offers that arrive as the test server clock moves, and the other lets the countdown run out
 * from the overview screen opened by a link and expects the call to be cancelled. The last test
 * exercises ChooseDriverRecyclerViewAdapter directly and checks that a selection is tied to the
 * driver id, so it follows that driver when the list is replaced and clears when the driver
 * disappears.
 */
package gr.fenvomex.taxiplon.activity.ride.chooseDriver;

import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.homeTo;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.overview.RideOverviewActivityTest;
import gr.fenvomex.taxiplon.adapter.ride.drivers.ChooseDriverRecyclerViewAdapter;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class RideChooseDriverActivityTest {

    /** Turns on "I will choose the driver" in the ride options panel opened by the given view. */
    public static void chooseTheDriver(Phone phone, String optionsId) {
        phone.click(optionsId);
        // The option row is polled for up to 10000 ms because the panel only shows it after the
        // click is handled.
        phone.waitUntil("options", 10000, () -> phone.view("chooseDriverTextView").isShown());
        phone.click("chooseDriverTextView").click("rideSettingsDoneImageView");
    }

    @Test
    public void picksOneOfTheOfferedDrivers() {
        Phone phone = homeTo("Monastiraki Square");
        chooseTheDriver(phone, "rideOverviewSettingsTextView");
        phone.click("hailTaxiButton");
        phone.waitFor(RideChooseDriverActivity.class);
        // The countdown starts at 60 seconds; 59 and 58 allow for ticks before the check, and the
        // two right single quotation marks are the seconds sign.
        assertTrue(text(phone, "chooseDriverTimer").matches("(60|59|58)\u2019\u2019"));
        RecyclerView offers = (RecyclerView) phone.view("chooseDriverRecyclerView");
        // Moving the server clock 7000 ms is what lets the offers arrive; without it the list
        // stays short and the wait for three offers times out.
        TestServer.state().advanceClock(7000);
        phone.waitUntil("three offers", 15000, () -> offers.getAdapter().getItemCount() == 3);
        phone.click("chooseDriverSubmit");
        // Submitting with nothing selected must leave this screen on top.
        assertTrue(phone.top() instanceof RideChooseDriverActivity);

        offers.getChildAt(1).performClick();
        // settle lets the click reach the adapter before the selection is read.
        phone.settle();
        Driver chosen = ((ChooseDriverRecyclerViewAdapter) offers.getAdapter()).getSelectedDriver();
        assertTrue(offers.getChildAt(1).findViewById(R.id.chooseDriverItemDriverCardView).isSelected());
        phone.click("chooseDriverSubmit");
        phone.waitFor(ActiveRideActivity.class);
        // The adapter keeps the driver id as a string, so it is parsed to a long to compare with
        // the id the server stored on the call.
        assertEquals(Long.parseLong(chosen.getDriverId()), TaxiplonAPIClient.getLastCall().blockingFirst().getRide().getDriverId());
    }

    @Test
    public void theCountdownCancelsTheCallFromTheOverviewScreen() {
        Phone phone = RideOverviewActivityTest.overviewFromLink("37.9755,23.7348");
        chooseTheDriver(phone, "overviewSettingsLinearLayout");
        phone.click("callButton");
        phone.waitFor(RideChooseDriverActivity.class);
        // Idling the main looper for 61 seconds runs the countdown one second past its 60-second
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("cancelled dialog", 10000, () -> phone.dialog() != null
                && phone.texts().contains(phone.top().getString(R.string.home_ride_canceled_dialog)));
        // The server must record the call as CANCELLED, not only the app showing the dialog.
        assertEquals(CallStatusEnum.CANCELLED, TaxiplonAPIClient.getLastCall().blockingFirst().getRide().getCallStatus());
    }

    @Test
    public void theSelectionFollowsTheDriverAcrossRefreshes() {
        Gson gson = new Gson();
        // Gson's parsing here accepts the unquoted names and single-quoted values.
        Driver first = gson.fromJson("{driverId: '101', firstName: 'Nikos'}", Driver.class);
        Driver second = gson.fromJson("{driverId: '102', firstName: 'Eleni'}", Driver.class);
        ChooseDriverRecyclerViewAdapter adapter = new ChooseDriverRecyclerViewAdapter();
        // The parent carries the app theme so the row layout can be inflated outside an activity.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        adapter.setDrivers(Arrays.asList(first, second));
        // A fresh list has no selection.
        assertNull(adapter.getSelectedDriver());
        ChooseDriverRecyclerViewAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 1);
        // Binds position 1, the driver with id 102, and clicks it to select that driver.
        row.itemView.performClick();

        // The new list holds a different object with id 102 at position 0, so the selection must
        // follow the id, not the object or the position.
        adapter.setDrivers(Arrays.asList(gson.fromJson("{driverId: '102'}", Driver.class), first));
        assertEquals("102", adapter.getSelectedDriver().getDriverId());
        adapter.onBindViewHolder(row, 0);
        // Rebinding the row at 102's new position must draw it as selected.
        assertTrue(row.itemView.findViewById(R.id.chooseDriverItemDriverCardView).isSelected());
        adapter.setDrivers(Collections.singletonList(first));
        // Once id 102 is absent from the list, the selection is cleared.
        assertNull(adapter.getSelectedDriver());
    }
}
