/*
 * Two paths lead to the same date check. The fragment from getDateTimeDialogFragment collects a
 * date and a time and passes them to selectDate, and callers may also call selectDate directly.
 * The fragment keeps a plain reference to the DatePickerUtil that made it and reads its title and
 * button texts from it. Only the start time goes through the fragment arguments. The date picker
 * limits the day to today through one month ahead, while selectDate applies the minute-level
 * limits.
 */
package gr.fenvomex.taxiplon.common.utils.datePicker;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import gr.fenvomex.taxiplon.common.utils.app.AppUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the date and time of a reservation. A pick is valid when it is more than 15 minutes from
 * now and less than one month ahead; a valid pick is kept (getSelectedDate) and reported to the
 * callback, an invalid one only reported.
 */
public class DatePickerUtil {
    /**
     * A pick must be strictly after the moment this many minutes from now; it is checked each time
     * selectDate runs.
     */
    private static final int MIN_MINUTES_FROM_NOW = 15;

    private final IDatePickerUtil callback;
    private final String title;
    private final String positiveText;
    private final String negativeText;
    /**
     * Only a valid pick changes this, so an invalid pick leaves the earlier valid date in place.
     */
    private Date selectedDate;

    public DatePickerUtil(IDatePickerUtil callback, String title, String positiveText, String negativeText) {
        this.callback = callback;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * Null until a valid date is picked.
     */
    public Date getSelectedDate() {
        return selectedDate;
    }

    /**
     * Checks a picked date as the picker's positive button does.
     */
    public void selectDate(Date date) {
        // Both limits are computed at call time. Calendar.add clamps the day, so on 31 January the
        // upper limit falls on the last day of February.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 1);
        // Both tests are strict: a date equal to either limit counts as invalid.
        if (date.before(maxDate.getTime()) && date.after(AppUtils.addMinutesToCurrentTime(MIN_MINUTES_FROM_NOW))) {
            selectedDate = date;
            callback.onDatePickerUtilPositiveButtonClickedValidDate(date);
        } else {
            callback.onDatePickerUtilPositiveButtonClickedInvalidDate();
        }
    }

    /**
     * A date and time picker dialog that opens at the given time stamp (in seconds when
     * isInSeconds, else in milliseconds).
     */
    public DialogFragment getDateTimeDialogFragment(long timeStamp, boolean isInSeconds) {
        DateTimeDialogFragment dialogFragment = new DateTimeDialogFragment();
        // The owner is set directly on the field, not through the arguments. It must be set before
        // the fragment is shown, because onCreateDialog reads it without a check.
        dialogFragment.datePickerUtil = this;
        Bundle arguments = new Bundle();
        // The arguments always hold milliseconds; for example, 90 with isInSeconds becomes 90000.
        arguments.putLong(DateTimeDialogFragment.TIME_ARG, isInSeconds ? timeStamp * 1000L : timeStamp);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    public interface IDatePickerUtil {
        void onDatePickerUtilPositiveButtonClickedValidDate(Date selectedDate);

        void onDatePickerUtilPositiveButtonClickedInvalidDate();
    }

    public static class DateTimeDialogFragment extends DialogFragment {
        private static final String TIME_ARG = "TIME_ARG";

        private DatePickerUtil datePickerUtil;

        /**
         * The picker's owner is not kept when the screen is recreated, so a recreated dialog shows
         * nothing.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment that does not show a dialog never runs onCreateDialog, so a null owner is
            // never read.
            setShowsDialog(datePickerUtil != null);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar initialTime = Calendar.getInstance();
            initialTime.setTimeInMillis(requireArguments().getLong(TIME_ARG));

            final DatePicker datePicker = new DatePicker(requireContext());
            // Setting the minimum just before now stops days before today from being chosen.
            datePicker.setMinDate(System.currentTimeMillis() - 1000L);
            Calendar maxDate = Calendar.getInstance();
            // This is the same one-month limit that selectDate uses; the time of day can still go
            // past it and is caught there.
            maxDate.add(Calendar.MONTH, 1);
            datePicker.setMaxDate(maxDate.getTimeInMillis());
            // DatePicker months are 0-based like Calendar.MONTH, so the values pass through
            // unchanged.
            datePicker.updateDate(initialTime.get(Calendar.YEAR), initialTime.get(Calendar.MONTH), initialTime.get(Calendar.DAY_OF_MONTH));

            final TimePicker timePicker = new TimePicker(requireContext());
            timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()));
            // setHour and setMinute exist only from API 23; older versions take the deprecated
            // setters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(initialTime.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(initialTime.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentHour(initialTime.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(initialTime.get(Calendar.MINUTE));
            }

            // The two pickers are stacked inside a ScrollView so they can scroll when they are
            // taller than the dialog.
            LinearLayout pickers = new LinearLayout(requireContext());
            pickers.setOrientation(LinearLayout.VERTICAL);
            pickers.addView(datePicker);
            pickers.addView(timePicker);
            ScrollView scrollView = new ScrollView(requireContext());
            scrollView.addView(pickers);

            return new AlertDialog.Builder(requireContext())
                    .setTitle(datePickerUtil.title)
                    .setView(scrollView)
                    .setPositiveButton(datePickerUtil.positiveText, (dialog, which) -> {
                        Calendar pickedTime = Calendar.getInstance();
                        // Calendar.set takes the picker's 0-based month as is. Seconds are zeroed
                        // here, and milliseconds on the next line, so the Date is exactly the
                        // chosen minute.
                        pickedTime.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        pickedTime.set(Calendar.MILLISECOND, 0);
                        // The negative button has a null listener, so it only closes the dialog.
                        datePickerUtil.selectDate(pickedTime.getTime());
                    })
                    .setNegativeButton(datePickerUtil.negativeText, null)
                    .create();
        }
    }
}
