/*
 * Mirrors reservations into the device calendar and into the local appointment store, keyed by the
 * reservation's call id. Insert writes an event and an alert reminder when a visible calendar is
 * found, then stores the appointment in every case. Update and delete first find the stored
 * appointment by call id. They touch the calendar event only when an event id was recorded and
 * both calendar permissions are held, and they change the store either way.
 */
package gr.fenvomex.taxiplon.common.utils.calendar;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;

import java.util.Date;
import java.util.TimeZone;

/**
 * Keeps a calendar event (in the phone's primary visible calendar) for each reservation, with an
 * alert as many minutes before as the reminder setting says. The appointment store maps the
 * reservation's call id to its event. Without calendar access or a calendar only the store is
 * kept.
 */
public class CalendarUtils {

    public static void insertCalendarAppointment(Context context, String callId, Appointment appointment, AppointmentDao appointmentDao) {
        // The call id is set first, so the stored row can later be found by loadByCallId.
        appointment.setCallId(callId);
        long calendarId = getCalendarId(context);
        // A -1 id (no permission or no visible calendar) skips both the event and its reminder;
        // the appointment is still stored below.
        if (calendarId >= 0) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, appointment.getTitle());
            values.put(CalendarContract.Events.EVENT_LOCATION, appointment.getPickupAddress());
            values.put(CalendarContract.Events.DESCRIPTION, TextUtils.isEmpty(appointment.getComments())
                    ? appointment.getDestination() : appointment.getDestination() + "\n" + appointment.getComments());
            // Start and end are the same instant, so the event has zero length at the reservation
            // time.
            values.put(CalendarContract.Events.DTSTART, appointment.getReservationTimeStamp());
            values.put(CalendarContract.Events.DTEND, appointment.getReservationTimeStamp());
            // The calendar provider requires a time zone for timed events; the device default is
            // used.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (event != null) {
                // The new event's id is the last segment of the returned URI. It links the
                // appointment to the event for later updates and deletes.
                appointment.setEventId(ContentUris.parseId(event));
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, appointment.getEventId());
                // The alert fires this many minutes before the start, as read from the reminder
                // preference at insert time.
                reminder.put(CalendarContract.Reminders.MINUTES, SharedPreferencesUtils.getReminderTimePreference(context));
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
        }
        appointmentDao.insert(appointment);
    }

    /**
     * Moves the reservation's event to the new time; a reservation without a stored appointment is
     * left alone.
     */
    public static void updateCalendarAppointment(Context context, String callId, Date date, AppointmentDao appointmentDao) {
        Appointment appointment = appointmentDao.loadByCallId(callId);
        if (appointment == null) {
            return;
        }
        // The stored time changes even when the calendar cannot be touched, so the store keeps the
        // new reservation time.
        appointment.setReservationTimeStamp(date.getTime());
        // An event id above 0 means an event was created at insert; without one, only the store is
        // updated.
        if (appointment.getEventId() > 0 && hasCalendarPermission(context)) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, date.getTime());
            values.put(CalendarContract.Events.DTEND, date.getTime());
            context.getContentResolver().update(getEventUri(appointment), values, null, null);
        }
        appointmentDao.update(appointment);
    }

    public static void deleteCalendarAppointment(Context context, String callId, AppointmentDao appointmentDao) {
        Appointment appointment = appointmentDao.loadByCallId(callId);
        if (appointment == null) {
            return;
        }
        if (appointment.getEventId() > 0 && hasCalendarPermission(context)) {
            context.getContentResolver().delete(getEventUri(appointment), null, null);
        }
        // The stored row is deleted even when the event could not be, for example when calendar
        // permission is no longer held.
        appointmentDao.deleteByCallId(callId);
    }

    private static Uri getEventUri(Appointment appointment) {
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, appointment.getEventId());
    }

    private static boolean hasCalendarPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The primary visible calendar, else the first visible one; -1 when there is none.
     */
    private static long getCalendarId(Context context) {
        if (!hasCalendarPermission(context)) {
            return -1;
        }
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.VISIBLE + " = ?",
                new String[]{"1"}, CalendarContract.Calendars.IS_PRIMARY + " DESC")) {
            // try-with-resources closes the cursor on every path. A null cursor falls through to
            // -1.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }
}
