/*
 * Drives the reservations screen under Robolectric against a local test server, checking that
 * cancelling and moving a reservation change both the server's record and the appointment the app
 * keeps in its database. Before each test, setup resets the server, signs the user in, stores an
 * appointment keyed by the first reservation's id and opens the screen from the drawer. Tests act
 * through Phone and read results back from the API client and the AppointmentDao. pickInPicker and
 * find set the date and time pickers directly instead of scrolling them. The server keeps times in
 * seconds and the appointment keeps them in milliseconds, so comparisons scale by 1000.
 */
package gr.fenvomex.taxiplon.activity.ride.reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.restrictReservations.RestrictReservationsUtil;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import taxiserver.TaxiServer;

import static gr.fenvomex.taxiplon.activity.ride.history.RideHistoryActivityTest.openFromDrawer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class RideReservationActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Appointment store from AppUtils; assertions read it after each action to see what the screen
     * wrote or deleted.
     */
    private final AppointmentDao appointments = AppUtils.getAppointmentDao(context);
    /**
     * Id of the first server reservation, set in setup and used for every appointment lookup.
     */
    private String reservationId;
    private Phone phone;

    /** Maria's reservation, with its calendar entry as booking it through the app leaves it. */
    @Before
    public void openReservations() {
        // Resetting first gives every test the same starting reservations, whatever an earlier
        // test cancelled or moved.
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        RideHistoryAndReservation reservation = reservations().get(0);
        reservationId = reservation.getReservationID();
        Appointment appointment = new Appointment();
        appointment.setTitle("Taxiplon Appointment");
        appointment.setCallId(reservationId);
        // The server reports seconds and the appointment keeps milliseconds, so 1700000000 s is
        // stored as 1700000000000 ms.
        appointment.setReservationTimeStamp(reservation.getReservationTimeStamp() * 1000);
        appointments.insert(appointment);
        phone = openFromDrawer(TestServer.MARIA_PHONE, R.string.layout_reservations_title);
        phone.waitFor(RideReservationActivity.class);
        // The pickup address showing means the list has loaded, so the buttons clicked later
        // exist.
        phone.waitUntil("the reservation", 10000, () -> phone.texts().contains("Patriarchou Ioakeim 12"));
    }

    /**
     * Blocks until the first response arrives, so tests check what the server holds rather than
     * what the screen shows.
     */
    private static java.util.List<RideHistoryAndReservation> reservations() {
        return TaxiplonAPIClient.getRideReservations().blockingFirst().getResponse().getRides();
    }

    /**
     * Needs both a showing dialog and the resource's text on screen. After 10 seconds it fails
     * with a description of the screen.
     */
    private void waitForDialog(int textId) {
        phone.waitUntil("dialog " + context.getString(textId), 10000,
                () -> phone.dialog() != null && phone.texts().contains(context.getString(textId)));
    }

    @Test
    public void cancelsReservationAndItsCalendarEntry() {
        // Cancel opens a prompt, and its positive button sends the request.
        phone.click("appointmentCancelButton").click("cancelPositiveButton");
        // The empty view turning visible means the list has been reloaded without the reservation.
        phone.waitUntil("empty list", 10000, () -> phone.view("activityHistoryEmptyView").getVisibility() == View.VISIBLE);
        assertTrue(reservations().isEmpty());
        // The cancellation must also remove the appointment, not only the server's reservation.
        assertNull(appointments.loadByCallId(reservationId));
    }

    @Test
    public void aCancellationThatNeverReachesTheServerKeepsTheCalendarEntry() {
        phone.click("appointmentCancelButton");
        // The server is stopped only once the prompt is open, so the confirm click sends the
        // request that fails.
        TaxiServer.stop();
        try {
            phone.click("cancelPositiveButton");
            // The longer 20-second wait leaves room for the failing request to end; the list still
            // ends on the empty view.
            phone.waitUntil("the request over", 20000, () -> phone.view("activityHistoryEmptyView").getVisibility() == View.VISIBLE);
            // The failed request must leave the stored appointment in place.
            assertNotNull(appointments.loadByCallId(reservationId));
        } finally {
            // In finally, so the server is reset even when the assertion fails.
            TestServer.fresh();
        }
    }

    @Test
    public void movesReservationToAnotherTimeButRefusesOneTooSoon() {
        // In seconds, as the server reports it.
        long before = reservations().get(0).getReservationTimeStamp();
        Calendar tooSoon = Calendar.getInstance();
        // Five minutes ahead is under the fifteen-minute minimum that DatePickerUtilTest checks,
        // so the invalid-date dialog appears.
        tooSoon.add(Calendar.MINUTE, 5);
        pickInPicker(tooSoon);
        waitForDialog(R.string.ride_reservation_invalid_date_title);
        phone.click("dialogPositiveTextView");
        // The refused time must not reach the server.
        assertEquals(before, reservations().get(0).getReservationTimeStamp());

        // A time the user then declines moves nothing, the calendar entry included.
        Calendar declined = Calendar.getInstance();
        // Three days ahead is inside the allowed month, so the confirmation dialog appears.
        declined.add(Calendar.DAY_OF_MONTH, 3);
        pickInPicker(declined);
        waitForDialog(R.string.ride_reservation_confirmation_dialog_title);
        phone.click("dialogNegativeTextView");
        // Still the original time, scaled to milliseconds.
        assertEquals(before * 1000, appointments.loadByCallId(reservationId).getReservationTimeStamp());

        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 5);
        // The pickers set only date, hour and minute. Seconds and milliseconds are zeroed so the
        // expected time matches the picked one exactly.
        later.set(Calendar.HOUR_OF_DAY, 9);
        later.set(Calendar.MINUTE, 30);
        later.set(Calendar.SECOND, 0);
        later.set(Calendar.MILLISECOND, 0);
        pickInPicker(later);
        waitForDialog(R.string.ride_reservation_confirmation_dialog_title);
        phone.click("dialogPositiveTextView");
        // Whole seconds, for comparison with the server's value.
        long moved = later.getTimeInMillis() / 1000;
        phone.waitUntil("moved on the server", 10000, () -> reservations().get(0).getReservationTimeStamp() == moved);
        // The appointment moves to the same instant, in milliseconds.
        assertEquals(later.getTimeInMillis(), appointments.loadByCallId(reservationId).getReservationTimeStamp());
        phone.waitUntil("new time listed", 10000, () -> phone.texts().contains("09:30"));
    }

    /** The change-time button: the restriction notice, then the date picker set to the time. */
    private void pickInPicker(Calendar time) {
        // The restriction notice comes before the picker and must be dismissed first.
        phone.click("editAppointmentDateButton");
        waitForDialog(R.string.restrict_reservations_generic_message);
        phone.click("dialogPositiveTextView");
        // The picker is the AlertDialog that replaces the notice.
        phone.waitUntil("date picker", 10000, () -> phone.dialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) phone.dialog();
        View root = picker.getWindow().getDecorView();
        // Calendar months count from 0, as DatePicker.updateDate also expects.
        find(root, DatePicker.class).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = find(root, TimePicker.class);
        timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(time.get(Calendar.MINUTE));
        // Confirming hands the pick to the screen, which answers with the invalid-date or the
        // confirmation dialog.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the app react before the caller waits for that dialog.
        phone.settle();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void infoOnlyInformsAndNewReservationGoesHomeToPickATime() {
        phone.click("info_reservation");
        waitForDialog(R.string.restrict_reservations_generic_message);
        phone.click("dialogPositiveTextView");
        // With restrictionsList cleared, the next tap shows the plain reservation info instead of
        // the restriction notice.
        RestrictReservationsUtil.restrictionsList = null;
        phone.click("info_reservation");
        waitForDialog(R.string.ride_reservation_info);
        phone.click("dialogPositiveTextView");
        // The info dialogs leave the reservations screen on top.
        assertTrue(phone.top() instanceof RideReservationActivity);

        phone.click("dateButton");
        phone.waitFor(HomeActivity.class);
        // Home is reached with the preference marking the booking as an appointment.
        assertTrue(SharedPreferencesUtils.isAppointment(context));
    }
}
