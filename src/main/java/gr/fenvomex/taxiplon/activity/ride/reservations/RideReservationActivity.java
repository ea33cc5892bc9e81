/*
 * Lists the user's ride reservations and lets them cancel one, move its time, or leave to book a
 * new one. onCreate builds the presenter, gives it the user from the intent and asks it for the
 * list, which comes back through onRetrieveRideHistoryAndReservation into the adapter. A cancel
 * goes from the adapter to a fragment in the sliding panel, then to the presenter, and ends in
 * onReservationCanceled, which deletes the calendar entry and reloads. A move goes from the date
 * picker to a confirmation dialog, then to the presenter, and ends in onReservationReminder, which
 * updates the calendar entry and reloads.
 */
package gr.fenvomex.taxiplon.activity.ride.reservations;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.adapter.ride.reservations.RideReservationsRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.ride.reservation.RideReservationCallback;
import gr.fenvomex.taxiplon.callback.ride.reservation.RideReservationCancelCallback;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.calendar.CalendarUtils;
import gr.fenvomex.taxiplon.common.utils.datePicker.DatePickerUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.restrictReservations.RestrictReservationsUtil;
import gr.fenvomex.taxiplon.fragment.ride.reservations.RideReservationCancelFragment;
import gr.fenvomex.taxiplon.mvp.presenter.ride.history.RideHistoryAndReservationPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryAndReservationView;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, the list adapter's callback and the cancel fragment's callback,
 * so every answer from those three comes back into this class.
 */
public class RideReservationActivity
        extends BaseActivity<RideHistoryAndReservationPresenter>
        implements RideHistoryAndReservationView, RideReservationCallback, RideReservationCancelCallback,
        IModalActivity, IPortraitActivity
{
    @BindView(R.id.activityHistoryEmptyView) View emptyView;
    @BindView(R.id.activityHistoryProgressBar) View progressBar;
    @BindView(R.id.info_reservation) ImageView infoReservation;
    @BindView(R.id.toolbarLayout) Toolbar toolbar;
    @BindView(R.id.rideReservationsRecyclerView) RecyclerView rideReservationsRecyclerView;
    @BindView(R.id.slidingUpPanelLayout) SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Shows fragments in the drag view container of the sliding panel; it receives the panel
     * itself in initLayout.
     */
    private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate =
            new SlidingUpPanelLayoutDelegate(R.id.dragViewFragmentContainer);
    /**
     * Created in initLayout and null until then, which onRetrieveRideHistoryAndReservation checks
     * before passing a list on.
     */
    RideReservationsRecyclerViewAdapter rideReservationsRecyclerViewAdapter;
    /**
     * The reservation and time of the move sent last; its calendar entry follows once the server
     * accepts it.
     */
    private RideHistoryAndReservation movedReservation;
    /**
     * Set together with movedReservation only when the confirmation dialog's positive button is
     * pressed; a second confirmed move before the first response overwrites both, so the calendar
     * gets the latest pair.
     */
    private Date movedReservationDate;
    /**
     * Starts a new reservation by leaving this screen; under a reservation restriction the user is
     * warned first but still goes on after pressing OK.
     */
    @OnClick(R.id.dateButton)
    void onDateButtonClicked()
    {
        if(RestrictReservationsUtil.isRestrictReservations())
        {
            showRestrictReservationsDialog(getString(R.string.restrict_reservations_generic_message));
        }
        else
        {
            performDateButtonClickActions();
        }
    }
    @OnClick(R.id.dragViewCloseImage)
    void onDragViewCloseImageClick()
    {
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        AppUtils.closeKeyboard(this);
    }
    /**
     * Only informs: neither dialog opened here leads on to any further action.
     */
    @OnClick(R.id.info_reservation)
    void onInfoReservationClick() {
        //custom dialog to show restrict code error
        if(RestrictReservationsUtil.isRestrictCodeNull())
        {
            showRestrictCodeNullDialog();
        }
        if(RestrictReservationsUtil.isRestrictReservations())
        {
            // Unlike showRestrictReservationsDialog, whose OK starts a new reservation, this
            // dialog only informs.
            showGenericDialog(getString(R.string.global_error_title), getString(R.string.restrict_reservations_generic_message), getString(R.string.global_ok));
        }
    }
    /**
     * setPresenter must come before getPassData and initLayout, since both call getPresenter();
     * initLayout also sends the first list request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_reservation);
        setPresenter(new RideHistoryAndReservationPresenter(this));
        getPassData();
        initToolbarWithClose(toolbar, "");
        initLayout();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so the screen is logged again each time the user returns from
        // another activity.
        getApplicationModuleProvider().getAnalyticsProvider()
                .logScreenName(this, "RESERVATIONS", null);
    }
    @Override
    public void showEmpty()
    {
        emptyView.setVisibility(View.VISIBLE);
    }
    @Override
    public void showLoading()
    {
        progressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideLoading()
    {
        progressBar.setVisibility(View.GONE);
    }
    @Override
    public void showNoInternetError()
    {
        // Offline, the same empty view appears as for an empty list, with no separate error
        // message.
        showEmpty();
    }
    @Override
    public void onRetrieveRideHistoryAndReservation
            (List<RideHistoryAndReservation> rideHistoryAndReservationList)
    {
        // A list that arrives before initLayout has created the adapter is dropped.
        if(rideReservationsRecyclerViewAdapter != null)
        {
            rideReservationsRecyclerViewAdapter.setRideReservationList(rideHistoryAndReservationList);
        }
    }
    /**
     * Left empty because this screen deletes no history items.
     */
    @Override
    public void onSuccessDeleteHistoryItem()
    {
    }
    @Override
    public void onReservationCanceled(RideReservationCancel response)
    {
        // The local calendar entry goes only once the server cancelled the reservation; the id
        // comes from the model stored in onCancelButtonClicked.
        CalendarUtils.deleteCalendarAppointment(this, getPresenter().getReservationID(), AppUtils.getAppointmentDao(this));
        getPresenter().getRideHistoryAndReservation(true);
    }
    @Override
    public void onReservationReminder(RegisterResponse response)
    {
        // The response is not read; the reservation id and the new date come from the fields set
        // when the move was confirmed. The list is then reloaded to show the new time.
        CalendarUtils.updateCalendarAppointment(this, movedReservation.getReservationID(), movedReservationDate, AppUtils.getAppointmentDao(this));
        getPresenter().getRideHistoryAndReservation(true);
    }
    private void initLayout()
    {
        // The panel is initialised before the adapter exists, so onCancelButtonClicked can always
        // use the delegate.
        slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);
        rideReservationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rideReservationsRecyclerViewAdapter = new RideReservationsRecyclerViewAdapter(this, this);
        rideReservationsRecyclerView.setAdapter(rideReservationsRecyclerViewAdapter);
        getPresenter().getRideHistoryAndReservation(true);
    }
    @Override
    public void onCancelButtonClicked(RideHistoryAndReservation rideHistoryAndReservation)
    {
        // Stored in the presenter so that getReservationCancel, and later getReservationID in
        // onReservationCanceled, act on this reservation.
        getPresenter().setRideHistoryAndReservationModel(rideHistoryAndReservation);
        slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(), RideReservationCancelFragment.newInstance());
    }
    @Override
    public void onChangeTimeOfReminderClicked(RideHistoryAndReservation rideHistoryAndReservation)
    {
        // Returns without action when isAttached() is false, so no dialog or picker is opened.
        if (!isAttached())
        {
            return;
        }

        if(RestrictReservationsUtil.isRestrictReservations())
        {
            // Under a restriction the user is warned, and OK still opens the date picker, so the
            // warning does not block the move.
            showGenericDialog(getString(R.string.global_error_title), getString(R.string.restrict_reservations_generic_message), getString(R.string.global_ok), null, new IDialogPositiveCallback()
            {
                @Override
                public void onIDialogPositiveClick(MaterialDialog dialog)
                {

                    dialog.dismiss();
                    performChangeTimeOfReminderActions(rideHistoryAndReservation);
                }
            }, null);
        }
        else
        {
            performChangeTimeOfReminderActions(rideHistoryAndReservation);
        }
    }
    @Override
    public void onCancelReservationButtonClicked() {
        // The fragment's cancel button only closes the panel; the reservation is left untouched.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    public void onSubmitReservationButtonClicked()
    {
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        // Closes the panel first, then asks the presenter to cancel the reservation stored in
        // onCancelButtonClicked; the result arrives in onReservationCanceled.
        getPresenter().getReservationCancel();
    }
    private void getPassData()
    {
        // Without extras the presenter gets no user; with extras but no entry under the key,
        // getParcelable returns null, and that null is what gets stored.
        final Bundle extras = getIntent().getExtras();

        if(extras != null)
        {
            final UserInfo userInfo = extras.getParcelable(getString(R.string.bundle_reservation_user_info));

            //  Store the value to presenter
            getPresenter().setUser(userInfo);
        }
    }
    /**
     * Only the positive button records the move and sends it; the negative button just closes the
     * dialog and leaves any earlier moved values unchanged.
     */
    private void showRideReservationConfirmationDialog(final RideHistoryAndReservation rideHistoryAndReservation, final Date selectedDate)
    {
        // The buttons reuse the logout dialog's texts.
        showGenericDialog(getString(R.string.ride_reservation_confirmation_dialog_title), getString(R.string.ride_reservation_confirmation_dialog_message, AppUtils.getFormattedDate(selectedDate, "dd/MM/yyyy HH:mm")),
                getString(R.string.logout_dialog_positive_text),
                getString(R.string.logout_dialog_negative_text),
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Stored before the request so onReservationReminder can update the
                        // calendar entry for exactly this reservation and time.
                        movedReservation = rideHistoryAndReservation;
                        movedReservationDate = selectedDate;
                        getPresenter().getReservationReminder(rideHistoryAndReservation, selectedDate, SharedPreferencesUtils.getPaymentOption(getBaseContext()));
                    }
                },
                new IDialogNegativeCallback() {
                    @Override
                    public void onIDialogNegativeClick(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }
    /**
     * Shows the given text, and on OK still runs performDateButtonClickActions, so the restriction
     * only adds a warning before the new reservation.
     */
    private void showRestrictReservationsDialog(String errorDescription)
    {
        if (!isAttached())
        {
            return;
        }
        showGenericDialog(getString(R.string.global_error_title),errorDescription, getString(R.string.global_ok), null, new IDialogPositiveCallback()
        {
            @Override
            public void onIDialogPositiveClick(MaterialDialog dialog)
            {
                dialog.dismiss();
                performDateButtonClickActions();
            }
        }, null);
    }

    /**
     * Informational only: Continue simply closes the dialog.
     */
    private void showRestrictCodeNullDialog()
    {
        if (!isAttached())
        {
            return;
        }
        showGenericDialog(getString(R.string.global_error_title_information_appointment), getString(R.string.ride_reservation_info), getString(R.string.global_continue), null, new IDialogPositiveCallback()
        {
            @Override
            public void onIDialogPositiveClick(MaterialDialog dialog)
            {
                dialog.dismiss();
            }
        }, null);
    }

    private void performDateButtonClickActions()
    {
        // Marks the next booking as an appointment, then returns RESULT_OK to the caller;
        // RideReservationConfirmationActivity sets the same flag back to false.
        SharedPreferencesUtils.setIsAppointment(this,true);
        setResult(RESULT_OK);
        finish();
    }
    private void performChangeTimeOfReminderActions(RideHistoryAndReservation rideHistoryAndReservation)
    {
        // Whether a date is valid is decided inside DatePickerUtil; this method only chooses what
        // follows each outcome.
        final DatePickerUtil datePickerUtil = new DatePickerUtil(new DatePickerUtil.IDatePickerUtil()
        {
            @Override
            public void onDatePickerUtilPositiveButtonClickedValidDate(Date selectedDate)
            {
                // The calendar entry moves only after the user confirms and the server accepts.
                showRideReservationConfirmationDialog(rideHistoryAndReservation, selectedDate);
            }
            @Override
            public void onDatePickerUtilPositiveButtonClickedInvalidDate()
            {
                // An invalid date only shows a message; the picker is not reopened.
                showGenericDialog(getString(R.string.ride_reservation_invalid_date_title), getString(R.string.ride_reservation_invalid_date_subtitle), getString(R.string.global_ok), null, null, null);
            }
        }, getString(R.string.ride_reservation_date_picker_title), getString(android.R.string.ok), getString(android.R.string.cancel));

        // The picker opens at the reservation's current time.
        datePickerUtil.getDateTimeDialogFragment(rideHistoryAndReservation.getReservationTimeStamp(), true)
                .show(getSupportFragmentManager(), "dialog_time");
    }

    /**
     * Maps the server's restriction code to a message. For example, "STRIKE" gives the strike
     * text, while any code not listed falls through to the generic restriction message.
     */
    @Override
    public void showRestrictionsApplied(RegisterResponse response)
    {
        String message="";
        switch (response.getResult().getMessage())
        {
            case "RUSH_HOURS":
                message = getString(R.string.restrict_reservations_rush_hours_message);
                break;
            case "STRIKE":
                message = getString(R.string.restrict_reservations_strike_message);
                break;
            case "HOLIDAY":
                message = getString(R.string.restrict_reservations_holiday_message);
                break;
            case "ROADS":
                message = getString(R.string.restrict_reservations_roads_message);
                break;
            case "OUT_OF_COVERAGE":
                message = getString(R.string.out_of_coverage);
                break;
            default:
                message = getString(R.string.restrict_reservations_generic_message);
                break;
        }

        showGenericDialog(getString(R.string.global_error_title), message, getString(R.string.global_ok), null, null, null);
    }

    @Override
    public void showOutOfCoverage()
    {
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.out_of_coverage),
                getString(R.string.global_ok), null, null, null);
    }
}
