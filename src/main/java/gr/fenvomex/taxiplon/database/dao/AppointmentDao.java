/*
 * Stores Appointment objects in an SQLite table, one row per call id. insert adds a row or
 * replaces the one with the same call id, loadByCallId reads it back, update rewrites it by its
 * row id, and deleteByCallId removes it. Every call opens the database through one helper. The
 * first call creates the table.
 */
package gr.fenvomex.taxiplon.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device's store of reservation appointments (an SQLite table), keyed by the reservation's
 * call id.
 */
public class AppointmentDao {
    /**
     * Database file, at version 1. The helper creates the table only when this file does not exist
     * yet.
     */
    private static final String DATABASE_NAME = "taxiplon.db";
    private static final String TABLE = "APPOINTMENT";
    /**
     * The order here fixes the cursor indices read in loadByCallId: 0 is _id and 9 is the time
     * stamp.
     */
    private static final String[] COLUMNS = {"_id", "CALL_ID", "EVENT_ID", "TITLE", "PICKUP_ADDRESS",
            "PICKUP_LAT", "PICKUP_LONG", "DESTINATION", "COMMENTS", "RESERVATION_TIME_STAMP"};

    private final SQLiteOpenHelper helper;

    public AppointmentDao(Context context) {
        // Uses the application context, so the helper does not keep a reference to the Context
        // passed in.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The UNIQUE constraint on CALL_ID makes the replace-on-conflict insert swap out
                // the old row instead of adding a second one.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "CALL_ID TEXT UNIQUE, EVENT_ID INTEGER, TITLE TEXT, PICKUP_ADDRESS TEXT, "
                        + "PICKUP_LAT REAL, PICKUP_LONG REAL, DESTINATION TEXT, COMMENTS TEXT, "
                        + "RESERVATION_TIME_STAMP INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Stores the appointment, replacing one with the same call id, and sets its id.
     */
    public long insert(Appointment appointment) {
        // With CONFLICT_REPLACE, a clash on CALL_ID deletes the old row and inserts a new one, so
        // the returned _id is new. SQLiteDatabase returns -1 when the insert fails, and that value
        // is then set as the id.
        long id = helper.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(appointment),
                SQLiteDatabase.CONFLICT_REPLACE);
        appointment.setId(id);
        return id;
    }

    public void update(Appointment appointment) {
        // Matches on _id, not call id. If the id was never set, the argument becomes the string
        // "null", which matches no row, and nothing is updated.
        helper.getWritableDatabase().update(TABLE, toValues(appointment), "_id = ?",
                new String[]{String.valueOf(appointment.getId())});
    }

    /**
     * Returns null when no appointment has that call id.
     */
    public Appointment loadByCallId(String callId) {
        // Try-with-resources closes the cursor on every return path.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, "CALL_ID = ?",
                new String[]{callId}, null, null, null)) {
            // An empty result gives null. Because CALL_ID is unique, at most one row can match.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Appointment appointment = new Appointment();
            // Each index refers to the same position in COLUMNS.
            appointment.setId(cursor.getLong(0));
            appointment.setCallId(cursor.getString(1));
            appointment.setEventId(cursor.getLong(2));
            appointment.setTitle(cursor.getString(3));
            appointment.setPickupAddress(cursor.getString(4));
            appointment.setPickupLat(cursor.getDouble(5));
            appointment.setPickupLong(cursor.getDouble(6));
            appointment.setDestination(cursor.getString(7));
            appointment.setComments(cursor.getString(8));
            appointment.setReservationTimeStamp(cursor.getLong(9));
            return appointment;
        }
    }

    public void deleteByCallId(String callId) {
        // Deleting a call id that is not stored changes nothing.
        helper.getWritableDatabase().delete(TABLE, "CALL_ID = ?", new String[]{callId});
    }

    /**
     * Leaves out _id, so insert lets SQLite assign one and update keeps the row's existing id.
     */
    private static ContentValues toValues(Appointment appointment) {
        ContentValues values = new ContentValues();
        values.put("CALL_ID", appointment.getCallId());
        values.put("EVENT_ID", appointment.getEventId());
        values.put("TITLE", appointment.getTitle());
        values.put("PICKUP_ADDRESS", appointment.getPickupAddress());
        values.put("PICKUP_LAT", appointment.getPickupLat());
        values.put("PICKUP_LONG", appointment.getPickupLong());
        values.put("DESTINATION", appointment.getDestination());
        values.put("COMMENTS", appointment.getComments());
        values.put("RESERVATION_TIME_STAMP", appointment.getReservationTimeStamp());
        return values;
    }
}
