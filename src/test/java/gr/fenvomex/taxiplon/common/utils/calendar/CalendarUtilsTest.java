/*
 * Tests CalendarUtils against Robolectric's content resolver. Inserting creates an event and its
 * reminder and records the event id on the appointment. Updating moves that event and the stored
 * time, and deleting removes both. Without calendar permissions only the appointment is kept.
 * HomeBookingTest.calendar supplies the shadow resolver the assertions read, and appointments are
 * looked up by call id through the DAO.
 */
package gr.fenvomex.taxiplon.common.utils.calendar;

import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.calendar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Date;

import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.host.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class CalendarUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppointmentDao dao = AppUtils.getAppointmentDao(context);

    /**
     * Only a title and a time in milliseconds; the call id is passed separately to
     * insertCalendarAppointment.
     */
    private static Appointment appointment(long time) {
        Appointment appointment = new Appointment();
        appointment.setTitle("Taxiplon Appointment");
        appointment.setReservationTimeStamp(time);
        return appointment;
    }

    @Test
    public void movesAndDeletesTheReservationsEventWithItsAppointment() {
        ShadowContentResolver resolver = calendar();
        CalendarUtils.insertCalendarAppointment(context, "c1", appointment(1_000_000L), dao);
        // The event id the insert recorded on the stored appointment.
        long eventId = dao.loadByCallId("c1").getEventId();
        // A reminder must be inserted that points at that event.
        assertTrue(resolver.getInsertStatements().stream().anyMatch(insert -> insert.getUri().equals(CalendarContract.Reminders.CONTENT_URI)
                && insert.getContentValues().getAsLong(CalendarContract.Reminders.EVENT_ID) == eventId));

        CalendarUtils.updateCalendarAppointment(context, "c1", new Date(2_000_000L), dao);
        // An unknown call id changes nothing, so exactly one update is recorded.
        CalendarUtils.updateCalendarAppointment(context, "unknown", new Date(3_000_000L), dao);
        assertEquals(1, resolver.getUpdateStatements().size());
        // The update targets the event's own URI and sets its start to the new time.
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), resolver.getUpdateStatements().get(0).getUri());
        assertEquals(2_000_000L, (long) resolver.getUpdateStatements().get(0).getContentValues().getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(2_000_000L, dao.loadByCallId("c1").getReservationTimeStamp());

        CalendarUtils.deleteCalendarAppointment(context, "c1", dao);
        // Deleting removes the event by the same URI, then the appointment.
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), resolver.getDeletedUris().get(0));
        assertNull(dao.loadByCallId("c1"));
    }

    @Test
    public void withoutCalendarAccessOnlyTheAppointmentIsKept() {
        // Both read and write calendar access are denied.
        shadowOf((Application) context).denyPermissions(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR);
        CalendarUtils.insertCalendarAppointment(context, "c2", appointment(1_000_000L), dao);
        // The appointment is still stored, with event id 0 and no insert at the resolver.
        assertEquals(0, dao.loadByCallId("c2").getEventId());
        assertTrue(shadowOf(context.getContentResolver()).getInsertStatements().isEmpty());
    }
}
