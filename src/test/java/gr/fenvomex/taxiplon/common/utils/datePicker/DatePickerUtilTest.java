/*
 * Tests DatePickerUtil's validation and its date-and-time dialog. The constructor's listener
 * appends each valid date, or the string "invalid", to reported, so tests can check both the order
 * and the kind of callbacks. One test shows that only dates from fifteen minutes to a month ahead
 * are accepted and kept. The other opens the dialog at a reservation time given in seconds, then
 * checks the picker's hour and the date reported on confirm.
 */
package gr.fenvomex.taxiplon.common.utils.datePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.host.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class DatePickerUtilTest {
    /**
     * Callbacks in the order they arrive, shared by the listener and the assertions.
     */
    private final List<Object> reported = new ArrayList<>();
    private final DatePickerUtil datePickerUtil = new DatePickerUtil(new DatePickerUtil.IDatePickerUtil() {
        @Override
        public void onDatePickerUtilPositiveButtonClickedValidDate(Date selectedDate) {
            reported.add(selectedDate);
        }

        @Override
        public void onDatePickerUtilPositiveButtonClickedInvalidDate() {
            reported.add("invalid");
        }
    }, "Date", "OK", "Cancel");

    @Test
    public void keepsOnlyADateFromFifteenMinutesToAMonthAhead() {
        Calendar pastAMonth = Calendar.getInstance();
        // A month and one minute ahead, just past the upper bound.
        pastAMonth.add(Calendar.MONTH, 1);
        pastAMonth.add(Calendar.MINUTE, 1);
        // Fourteen minutes, just under the lower bound.
        datePickerUtil.selectDate(AppUtils.addMinutesToCurrentTime(14));
        datePickerUtil.selectDate(pastAMonth.getTime());
        // After two rejections nothing is selected.
        assertNull(datePickerUtil.getSelectedDate());
        // Sixteen minutes, just inside the lower bound.
        Date inTime = AppUtils.addMinutesToCurrentTime(16);
        datePickerUtil.selectDate(inTime);
        assertEquals(Arrays.asList("invalid", "invalid", inTime), reported);
        assertEquals(inTime, datePickerUtil.getSelectedDate());
    }

    /** As the reservations screen moves a reservation: the dialog opens at its time (in seconds). */
    @Test
    public void theDialogOpensAtTheGivenTimeAndReportsThePick() {
        // A plain activity, only to host the dialog fragment.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Calendar reservation = Calendar.getInstance();
        // Two hours ahead, with seconds and milliseconds zeroed so the date rebuilt from the
        // pickers equals reservation.getTime() exactly.
        reservation.add(Calendar.HOUR_OF_DAY, 2);
        reservation.set(Calendar.SECOND, 0);
        reservation.set(Calendar.MILLISECOND, 0);
        // The time is passed in seconds, as the reservations screen holds it.
        datePickerUtil.getDateTimeDialogFragment(reservation.getTimeInMillis() / 1000, true)
                .show(activity.getSupportFragmentManager(), "dialog_time");
        // Running the main looper lets the fragment show its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The time picker opens at the reservation's hour.
        assertEquals(reservation.get(Calendar.HOUR_OF_DAY), findTimePicker(dialog.getWindow().getDecorView()).getHour());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs the click's callback.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without changes reports exactly one date, the time the dialog opened at.
        assertEquals(Arrays.asList(reservation.getTime()), reported);
    }

    /**
     * Depth-first search for the first TimePicker, checking a view before its children; returns
     * null when none exists.
     */
    private static TimePicker findTimePicker(View view) {
        if (view instanceof TimePicker) {
            return (TimePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TimePicker found = findTimePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
