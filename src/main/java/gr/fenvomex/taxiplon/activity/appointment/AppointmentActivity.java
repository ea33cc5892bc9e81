/*
 * Lets the user pick a ride date and time and hands it back to the calling screen as an activity
 * result. onCreate inflates the layout and binds the views. initLayout preselects a time and
 * bounds the date picker. The next button checks the picked moment and returns it as a formatted
 * string under the "selectedDateTime" extra; an invalid pick keeps the screen open and shows the
 * base class's generic dialog, and the close button finishes with no result set.
 */
package gr.fenvomex.taxiplon.activity.appointment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppointmentActivity extends BaseActivity {

    // #######################
    // # BINDINGS
    // #######################

    @BindView(R.id.toolbarLayout)
    Toolbar toolbar;

    @BindView(R.id.bookRideNextButton)
    RoundedButton bookRideNextButton;

    @BindView(R.id.datePicker)
    DatePicker datePicker;

    @BindView(R.id.timePicker)
    TimePicker timePicker;

    @BindView(R.id.bookRideCloseButton)
    AppCompatImageView bookRideCloseButton;

    // #######################
    // # LIFECYCLE
    // #######################

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView in the base class already binds the views, so the pickers are filled in
        // by the time initLayout runs.
        setContentView(R.layout.activity_book_a_ride);
        ButterKnife.bind(this);
        initLayout();
    }

    // #######################
    // # METHODS
    // #######################

    private void initLayout() {

        // Preselect a time 30 minutes from now.
        Calendar dateTime = Calendar.getInstance();
        // Calendar.add rolls over the hour and day, so 23:45 becomes 00:15 of the next day, and
        // the date picker is moved to that day with it.
        dateTime.add(Calendar.MINUTE, 30);
        // Calendar months are zero-based, as DatePicker expects, so the month is passed through
        // unchanged.
        datePicker.updateDate(dateTime.get(Calendar.YEAR), dateTime.get(Calendar.MONTH), dateTime.get(Calendar.DAY_OF_MONTH));

        // setHour and setMinute exist only from API 23; older versions offer only the
        // setCurrentHour and setCurrentMinute pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(dateTime.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(dateTime.get(Calendar.MINUTE));
        } else {
            timePicker.setCurrentHour(dateTime.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(dateTime.get(Calendar.MINUTE));
        }

        timePicker.setOnTimeChangedListener((picker, hours, minutes) -> {

        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DatePicker.OnDateChangedListener listener = (view, year, monthOfYear, dayOfMonth) -> {

            };

            datePicker.setOnDateChangedListener(listener);
        }

        // The picker allows days from today up to the same day next month, but the click handler
        // checks times of day, so a selectable day can still be rejected: at 10:00, a pick of
        // 10:05 today is in range for the picker but fails the 15-minute check.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.MONTH, 1);
        datePicker.setMaxDate(maxCalendar.getTimeInMillis());

        Calendar minCalendar = Calendar.getInstance();
        datePicker.setMinDate(minCalendar.getTimeInMillis());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // #######################
    // # ON CLICK LISTENERS
    // #######################

    @OnClick(R.id.bookRideNextButton)
    public void onBookRideNextClick() {

        // getMonth is zero-based and goes straight into Calendar.set, which uses the same
        // numbering.
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year = datePicker.getYear();

        // getCurrentHour and getCurrentMinute still work on newer APIs, so reading needs no
        // version split as writing did.
        int hour = timePicker.getCurrentHour();
        int min = timePicker.getCurrentMinute();

        final Calendar chosenDate = Calendar.getInstance();
        // set leaves seconds and milliseconds at their current values, so the comparisons below
        // can be off from the picked HH:mm by up to a minute.
        chosenDate.set(year, month, day, hour, min);

        Calendar maxDateCal = Calendar.getInstance();
        maxDateCal.add(Calendar.MONTH, 1);

        // Valid range: at least 15 minutes from now and less than one month ahead.
        if (chosenDate.getTime().before(maxDateCal.getTime()) && chosenDate.getTime().after(AppUtils.addMinutesToCurrentTime(15))) {

            // The 24-hour HH pattern writes 14:30 as "14:30"; this string is all the caller
            // receives, so it must be parsed with the same pattern.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            final String strDate = dateFormat.format(chosenDate.getTime());

            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedDateTime", strDate);
            // RESULT_OK together with the extra is what the caller receives; leaving through the
            // close button gives the default RESULT_CANCELED instead.
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            // Example: at 10:00 the preselected 10:30 passes, while 10:10 fails the lower bound
            // and lands here with the screen left open.
            showGenericDialog(getString(R.string.ride_reservation_invalid_date_title),
                    getString(R.string.ride_reservation_invalid_date_subtitle),
                    getString(R.string.global_ok));
        }
    }

    @OnClick(R.id.bookRideCloseButton)
    void onCloseButtonClicked() {
        // No setResult here, so the caller gets RESULT_CANCELED and no extra.
        finish();
    }
}
