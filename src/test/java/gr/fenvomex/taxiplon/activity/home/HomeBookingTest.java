/*
 * Robolectric tests of booking from Home, plus static helpers that other tests reuse. homeTo picks
 * a destination through the address search and waits for a price; calendar grants calendar
 * permissions and seeds one calendar; pick fills the date screen; appointmentAt finds the server's
 * reservation for a given minute and checks its stored appointment and calendar insert. The tests
 * cover a hail cancelled and then taken, a reservation past a restricted-zone notice and a
 * too-early time, and a hail refused for missing user data.
 */
package gr.fenvomex.taxiplon.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.CalendarContract;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Calendar;
import java.util.Collections;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.appointment.AppointmentActivity;
import gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest;
import gr.fenvomex.taxiplon.activity.profile.addresses.create.ProfileCreateAddressActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.reservations.RideReservationConfirmationActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.profile.update.UpdateUserRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

/** Booking from Home's own overview: hail the closest driver, reserve for later, missing user data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class HomeBookingTest {
    /**
     * Captured once when the class loads; the calendar helpers fetch the current application
     * instead, as their comment explains.
     */
    static final Context context = RuntimeEnvironment.getApplication();

    /** Maria at Syntagma searches her destination; Home shows its overview with a price. */
    public static Phone homeTo(String destination) {
        // Starts from the helper that leaves Maria on Home at Syntagma.
        Phone phone = ProfileAddressesActivityTest.homeAtSyntagma();
        phone.click("searchDestinationAddressSearchContainer");
        phone.waitFor(ProfileCreateAddressActivity.class);
        // Typed in lower case while the row is then found by its original spelling, so this relies
        // on the search matching regardless of case.
        phone.type("addressSearchView", destination.toLowerCase());
        ProfileAddressesActivityTest.click(phone, ProfileAddressesActivityTest.row(phone, destination), 0);
        phone.waitFor(HomeActivity.class);
        // A price counts as shown once the cost text holds at least one digit; the wait lasts up
        // to 15 s.
        phone.waitUntil("price", 15000, () -> text(phone, "overviewInfoCostValueText").matches(".*\\d.*"));
        return phone;
    }

    public static String text(Phone phone, String id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** Waits for a dialog showing the text and taps its positive button. */
    public static void confirm(Phone phone, String text) {
        // Both a dialog and the text are required, since the text alone might be found elsewhere
        // on screen.
        phone.waitUntil("dialog " + text, 20000, () -> phone.dialog() != null && phone.texts().contains(text));
        phone.click("dialogPositiveTextView");
    }

    /** Calendar access granted and one calendar on the phone (id 7). */
    public static ShadowContentResolver calendar() {
        // This test's application: the static field holds the one of the sandbox's first test.
        Context context = RuntimeEnvironment.getApplication();
        // Cast because Robolectric's grantPermissions is reached through the Application shadow.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Collections.singletonList(CalendarContract.Calendars._ID));
        // A single row with _ID 7; appointmentAt later requires the event insert to use calendar
        // 7.
        calendars.setResults(new Object[][]{{7L}});
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // Every query on the Calendars URI returns this cursor.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        // Returned so the test can read the recorded insert statements afterwards.
        return resolver;
    }

    /** Sets the date screen's pickers to the given time and taps Next. */
    public static void pick(Phone phone, Calendar time) {
        // The pickers are set directly: Calendar.MONTH is 0-based like DatePicker's month, and
        // seconds are dropped.
        phone.waitFor(AppointmentActivity.class);
        ((DatePicker) phone.view("datePicker")).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) phone.view("timePicker")).setHour(time.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) phone.view("timePicker")).setMinute(time.get(Calendar.MINUTE));
        // Next submits the picked time, and the app decides whether it is acceptable.
        phone.click("bookRideNextButton");
    }

    /** The reservation the server holds for that minute, with the appointment stored for it and its calendar event. */
    public static Appointment appointmentAt(Calendar time, ShadowContentResolver resolver) {
        Context context = RuntimeEnvironment.getApplication();
        // getReservationTimeStamp / 60 is compared with millis / 60000, so the server timestamp is
        // treated as seconds and matched by the minute; get() fails the test if no reservation
        // matches.
        RideHistoryAndReservation reservation = TaxiplonAPIClient.getRideReservations().blockingFirst().getResponse().getRides().stream()
                .filter(ride -> ride.getReservationTimeStamp() / 60 == time.getTimeInMillis() / 60000).findFirst().get();
        // The appointment is looked up by the reservation id used as its call id.
        Appointment appointment = AppUtils.getAppointmentDao(context).loadByCallId(reservation.getReservationID());
        assertNotNull(appointment);
        assertEquals("Taxiplon Appointment", appointment.getTitle());
        // Requires an insert into Events whose DTSTART equals the appointment's timestamp and
        // whose calendar is 7, with a positive event id stored on the appointment.
        assertTrue(resolver.getInsertStatements().stream().anyMatch(insert -> insert.getUri().equals(CalendarContract.Events.CONTENT_URI)
                && appointment.getEventId() > 0 && insert.getContentValues().getAsLong(CalendarContract.Events.DTSTART) == appointment.getReservationTimeStamp()
                && insert.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID) == 7L));
        return appointment;
    }

    @Test
    public void hailsTheClosestDriverAfterACancelledSearch() {
        // A destination from Syntagma, as in the other tests.
        Phone phone = homeTo("Monastiraki Square");
        phone.click("hailTaxiButton");
        phone.waitUntil("radar", 10000, () -> phone.view("radarLoaderContainer").isShown());
        // Cancelling while the radar shows must leave the server's last call CANCELLED.
        phone.click("loaderCancelCallButton");
        phone.waitUntil("radar closed", 10000, () -> !phone.view("radarLoaderContainer").isShown());
        assertEquals("CANCELLED", TaxiplonAPIClient.getLastCall().blockingFirst().getRide().getCallStatus().name());

        phone.click("hailTaxiButton");
        phone.waitUntil("radar", 10000, () -> phone.view("radarLoaderContainer").isShown());
        // The second hail waits in search until the server clock moves 6000 ms, after which a
        // driver takes it and the active ride opens.
        TestServer.state().advanceClock(6000);
        phone.waitFor(ActiveRideActivity.class);
        assertTrue(TaxiplonAPIClient.getLastCall().blockingFirst().isHasDriver());
    }

    @Test
    public void reservesForLaterWithACalendarEntry() {
        // Calendar access and the seeded calendar are in place before Home starts.
        ShadowContentResolver resolver = calendar();
        Phone phone = homeTo("Monastiraki Square");
        phone.click("reservationButton");
        // The server reports a restricted zone, so a notice comes before the date screen.
        confirm(phone, context.getString(R.string.restrict_reservations_generic_message));
        // Five minutes ahead is refused with the invalid-date dialog, and the date screen must
        // come back for a second pick.
        Calendar tooSoon = Calendar.getInstance();
        tooSoon.add(Calendar.MINUTE, 5);
        pick(phone, tooSoon);
        confirm(phone, context.getString(R.string.ride_reservation_invalid_date_subtitle));
        Calendar later = Calendar.getInstance();
        // Three hours ahead is accepted, and Home then shows the reservation row.
        later.add(Calendar.HOUR_OF_DAY, 3);
        pick(phone, later);
        // Kept to check later that the same Home is on top.
        HomeActivity home = phone.waitFor(HomeActivity.class);
        phone.waitUntil("reservation row", 10000, () -> phone.view("rideReservationLayout").isShown());
        // The row's next arrow opens the confirmation screen, which must show the destination.
        phone.click("reservationNextActionImageView");
        phone.waitFor(RideReservationConfirmationActivity.class);
        assertTrue(phone.texts().contains("Monastiraki Square"));
        phone.click("confirmReservationButton");
        // The same Home comes back to the front with the booking; no second one is stacked on it.
        phone.waitUntil("the booking", 20000, () -> phone.texts().contains(context.getString(R.string.ride_overview_reservation_success)));
        assertSame(home, phone.top());
        confirm(phone, context.getString(R.string.ride_overview_reservation_success));
        // Checks the server reservation, the stored appointment and the calendar event for the
        // accepted time.
        appointmentAt(later, resolver);
    }

    @Test
    public void missingUserDataLeadsToTheProfile() {
        Phone phone = homeTo("Monastiraki Square");
        // Blanks the first field of the update on the server after Home has loaded, so the app
        // learns of the missing data only when hailing.
        TaxiplonAPIClient.updateUser(new UpdateUserRequest("", null, null, null, null)).blockingFirst();
        phone.click("hailTaxiButton");
        // Instead of a search, the missing-data dialog appears, and confirming it must open the
        // profile.
        confirm(phone, context.getString(R.string.invalid_user_info_missing_data));
        phone.waitFor(ProfileActivity.class);
    }
}
