/*
 * Shows a pending taxi ride on a HERE map with its route, duration and price. Before hailing or
 * reserving, the user can pick payment, driver option, a coupon and, for reservations, a date. The
 * ride comes from the launching intent or saved state and is handed to RideOverviewPresenter,
 * which does the network work and answers through the RideOverviewView methods here. A hail can
 * start a ten-second polling loop for the closest driver, which ends by opening the active ride or
 * returning a cancelled result. RideOverviewUtil draws the map, and the sliding panel hosts the
 * payment and driver-option fragments.
 */
package gr.fenvomex.taxiplon.activity.ride.overview;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.appointment.AppointmentActivity;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.chooseDriver.RideChooseDriverActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.permissions.PermissionDelegate;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.calendar.CalendarUtils;
import gr.fenvomex.taxiplon.common.utils.datePicker.DatePickerUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.rideOverview.RideOverviewUtil;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.fragment.ride.drivers.RideChooseDriverFragment;
import gr.fenvomex.taxiplon.fragment.ride.payment.RidePaymentOptionsFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.ride.RideOverviewOptionsFragmentModel;
import gr.fenvomex.taxiplon.mvp.presenter.ride.overview.RideOverviewPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.overview.RideOverviewView;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Activity to show processed user input information regarding his ride.
 * User can confirm and submit or go back and change destination location.
 */
public class RideOverviewActivity extends BaseActivity<RideOverviewPresenter> implements RideOverviewView,
        RideChooseDriverFragment.RetryRideHistoryCallback,
        RidePaymentOptionsFragment.PaymentOptionsCallback,
        DatePickerUtil.IDatePickerUtil, RideOverviewUtil.IRideOverviewUtil, IModalActivity {

    /**
     * Intent extra key under which the caller passes the Ride parcelable; getPassData reads it.
     */
    public static final String RIDE_OVERVIEW_MODEL_ARG = "RIDE_OVERVIEW_MODEL_ARG";
    public static final String RIDE_OVERVIEW_CANCEL_TAG = "RIDE_OVERVIEW_MODEL_ARG";

    private static final String RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG = "RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG";
    private static final String PAYMENT_METHOD_FRAGMENT_TAG = "PAYMENT_METHOD_FRAGMENT_TAG";
    /**
     * Key for the ride in the saved instance state, written in onSaveInstanceState and read back
     * in getRestoreData.
     */
    private static final String RIDE_SAVE_INSTANCE_STATE_TAG = "RIDE_TAG";

    private static final float PROGRESS_VIEW_TRANSLATIONZ = -50;

    @BindView(R.id.activityRideOverviewDialogContainer)
    View parentContainer;

    @BindView(R.id.progressBarView)
    View progressBar;

    @BindView(R.id.pickupDestinationView)
    PickupDestinationView pickupDestinationView;

    @BindView(R.id.mapProgressBar)
    View mapProgressBar;

    @BindView(R.id.costProgressBar)
    View costProgressBar;

    @BindView(R.id.activityRideOverviewDurationProgressBar)
    View durationProgressBar;

    @BindView(R.id.overviewSettingsLinearLayout)
    FrameLayout overviewSettingsLinearLayout;

    @BindView(R.id.paymentMethodsContainer)
    FrameLayout paymentMethodsContainer;

    @BindView(R.id.paymentMethodsTextView)
    AppCompatTextView paymentMethodsTextView;

    @BindView(R.id.durationTextView)
    AppCompatTextView durationTextView;

    @BindView(R.id.costTextView)
    AppCompatTextView costTextView;

    @BindView(R.id.estimatedTimeLinearLayout)
    View estimatedTimeLinearLayout;

    @BindView(R.id.activityRideOverviewDateSpinner)
    TextView dateSpinner;

    @BindView(R.id.activityRideOverviewCouponCode)
    EditText couponCode;

    @BindView(R.id.closeButton)
    View closeButton;

    @BindView(R.id.callButton)
    View callTaxiButton;

    @BindView(R.id.activityRideOverviewBottomBackground)
    View bottomBackground;

    @BindView(R.id.callOrAppointmentFrameLayout)
    FrameLayout callOrAppointmentFrameLayout;

    @BindView(R.id.reservationButton)
    View reservationButton;

    @BindView(R.id.slidingUpPanelLayout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    @BindView(R.id.radarLoaderContainer)
    ConstraintLayout radarLoaderContainer;

    @BindView(R.id.loaderCancelCallButton)
    RoundedButton loaderCancelCallButton;

    @BindView(R.id.mapContainer)
    View mapContainer;

    /**
     * Polling subscription for the closest-driver lookup. Being non-null also marks that polling
     * has started, so initGetClosestDriverRequests never starts a second loop, even after this one
     * is disposed.
     */
    private Disposable recurringApiCallsForClosestDriver;
    /**
     * Debounced subscription to the coupon field, disposed in onDestroy.
     */
    private Disposable couponCodeChanges;

    /**
     * Seconds since the epoch of the picked reservation date. It stays 0 until a date is
     * confirmed, and that 0 is what updateUi's first cost request sends.
     */
    private long selectedDateTimeStampInSeconds = 0;

    /**
     * Route length in kilometres from the latest directions result, set by updateRouteDistance and
     * reused when a new date reprices the ride.
     */
    private double rideRouteDistance = 0.0;
    private RideOverviewUtil rideOverviewUtil;

    private Route directionRoute;

    private Timer timer;

    /**
     * Ride under review: replaced by the intent's ride and then by any saved one in onCreate, then
     * passed to the presenter, RideOverviewUtil and the saved state.
     */
    protected Ride currentRide = new Ride();

    /**
     * User info for validations
     */
    private UserInfo userInfo = new UserInfo();

    // here maps
    private MapView mapView;

    /**
     * Hosts the options and payment fragments in the drag view container, finds them by the two
     * tags, and handles collapsing and back presses for the panel.
     */
    private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate
            = new SlidingUpPanelLayoutDelegate(
            R.id.dragViewFragmentContainer,
            new String[]{
                    RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG,
                    PAYMENT_METHOD_FRAGMENT_TAG});

    /**
     * Holds the chosen reservation date; the reservation button and its confirmation dialog both
     * need getSelectedDate to be non-null.
     */
    DatePickerUtil datePickerUtil;

    @OnClick(R.id.paymentMethodsTextView)
    void onPaymentMethodTextViewClicked() {
        // Swaps the payment options fragment into the panel, built from the presenter's current
        // ride.
        slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
                RidePaymentOptionsFragment.newInstance(getPresenter().getCurrentRide()),
                PAYMENT_METHOD_FRAGMENT_TAG);
    }

    @OnClick(R.id.callButton)
    void onRideOverviewSubmitClick() {
        // Immediate hail with a null date, unlike the reservation dialog, which passes the picked
        // date to the same call.
        getPresenter().reservationOrHail("1",null);
    }

    @OnClick(R.id.reservationButton)
    void onReservationClick() {
        // A reservation needs a date picked first; without one, an error dialog shows and nothing
        // is sent.
        if (datePickerUtil != null && datePickerUtil.getSelectedDate() != null) {
            showRideReservationConfirmationDialog();
        } else {
            showGenericDialog(
                getString(R.string.global_error_title),
                getString(R.string.ride_overview_reservation_error),
                    getString(R.string.global_ok),
                null,
                null,
                null);
        }
    }

    @OnClick(R.id.loaderCancelCallButton)
    void onCancelCallButtonClicked() {
        // Reachable while the radar loader is shown; on success the presenter calls
        // onCancelSuccess, which closes the screen with cancel false.
        getPresenter().cancelRide();
    }

    @OnClick(R.id.overviewSettingsLinearLayout)
    void onRideOverviewSettingsClick() {
        slidingUpPanelLayoutDelegate.showFragment(getSupportFragmentManager(),
                RideChooseDriverFragment.newInstance(getPresenter().getCurrentRide()),
                RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG);
    }

    @OnClick(R.id.closeButton)
    void onRideOverviewCloseClick() {
        closeActivity(false);
    }

    @OnClick(R.id.activityRideOverviewDateSpinner)
    void onRideOverviewDateSpinnerClicked() {
        // Opens the date screen modally; request code 25 routes its result to the date branch of
        // onActivityResult.
        startActivityForResultModal(new Intent(this, AppointmentActivity.class),
                25, null);
    }

    @OnClick(R.id.closeImageView)
    void onDragViewCloseImageClick() {
        // Collapses the panel and hides any soft keyboard left open by its fields.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        AppUtils.closeKeyboard(this);
    }

    /**
     * This and the next three callbacks are required by the implemented interfaces and do nothing
     * on this screen.
     */
    @Override
    public void onRideOverviewOptionsFragmentCloseClick() {}

    @Override
    public void onPaymentOptionCloseButtonClicked() {}

    @Override
    public void onPaymentOptionDoneButtonClicked(PaymentMethod paymentMethod) {}

    @Override
    public void onIRideOverviewUtilSetPickupDestinationView() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_overview);


        getPassData();

        // Also before the presenter, so a ride restored from the saved state wins over the
        // intent's and the presenter and this screen share it.
        getRestoreData(savedInstanceState);

        setPresenter(new RideOverviewPresenter(this, TaxiplonApplication.get().getRoutePlanner(this),
                LocaleUtils.getPreferredLocale(this), AppUtils.getVersionName(this),currentRide));

        // Calls getPresenter, so it must stay after setPresenter.
        updateRideDriverOptionFromSharedPrefs();

        // The map view is created before initLayout because RideOverviewUtil is built there with
        // mapView. updateUi runs last because it uses that util and starts the first network
        // request.
        initHereMap(savedInstanceState);
        initLayout();
        updateUi();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The HERE map view must receive the activity's resume and pause calls.
        if(mapView != null ){
            mapView.onResume();
        }

        // The analytics screen name depends on whether the ride is a reservation.
        if (currentRide.isReservation()) {
            getApplicationModuleProvider().getAnalyticsProvider().logScreenName(RideOverviewActivity.this,
                    "RESERVATION OVERVIEW",null);
        } else {
            getApplicationModuleProvider().getAnalyticsProvider().logScreenName(RideOverviewActivity.this,
                    "RIDE OVERVIEW",null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the ride so that a recreated activity restores it in getRestoreData before the
        // presenter is built.
        outState.putParcelable(RIDE_SAVE_INSTANCE_STATE_TAG, currentRide);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops closest-driver polling so no request goes out after the screen is gone.
        if (recurringApiCallsForClosestDriver != null) {
            recurringApiCallsForClosestDriver.dispose();
        }
        // A coupon still waiting for its pause in typing is dropped with the screen.
        if (couponCodeChanges != null) {
            couponCodeChanges.dispose();
        }

        if (mapView != null) {
            if (directionRoute != null) {
                directionRoute = null;
            }
            // Releases the map view's resources along with the activity.
            mapView.onDestroy();
        }
    }

    @Override
    public void showNoInternetError() {
        // Clears the cost, duration and main spinners so the screen does not stay in a loading
        // state after a network failure; hideLoading also re-enables the call button.
        super.showNoInternetError();
        hideCostLoading();
        hideLoading();
        hideDurationLoading();
    }

    @Override
    public void onBackPressed() {
        // The panel delegate gets the back press first. Only when it reports it did not handle the
        // press does back close the screen, with cancel false.
        if (!slidingUpPanelLayoutDelegate.onBackPressed()) {
            closeActivity(false);
        }
    }

    @Override
    public void onRideOverviewOptionsFragmentSubmitClick(RideOverviewOptionsFragmentModel model) {
        // Collapses the panel, then applies the options fragment's notes and driver option to the
        // presenter.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        getPresenter().setRideComments(model.getExtraNotes());
        getPresenter().setDriverOptionsType(model.getRideOverViewSelectedOption());
        AppUtils.closeKeyboard(this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // The call button stays disabled while a request runs, so the hail cannot be sent twice.
        callTaxiButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        callTaxiButton.setEnabled(true);
    }

    @Override
    public void hideCostLoading() {
        costTextView.setVisibility(View.VISIBLE);
        costProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCostLoading() {
        costTextView.setVisibility(View.GONE);
        costProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDurationLoading() {
        durationTextView.setVisibility(View.VISIBLE);
        durationProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void enableSubmitButton() {
        callTaxiButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        callTaxiButton.setEnabled(false);
    }

    @Override
    public void showDiscountMessage(double discount) {
        // Shows the coupon's discount; the submit button is re-enabled only when the user taps OK.
        showGenericDialog(getString(R.string.call_register_coupon_discount_messages_title),
                String.format(getString(R.string.call_register_coupon_discount_messages), AppUtils.getDoubleAsString(discount)),
                getString(R.string.call_register_coupon_discount_messages_ok), null, new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        enableSubmitButton();
                    }
                }, null);
    }

    @Override
    public void onHailTaxiResponseSuccess(ReservationRegisterResponse response, Ride ride) {
        // Passes the response and the ride to the driver-choice screen; its result comes back
        // under request code 15 and closes this screen.
        Bundle bundle = new Bundle();
        bundle.putParcelable("CHOOSE_DRIVER_ACTIVITY_RESERVATION_ARG", response);
        bundle.putParcelable("CHOOSE_DRIVER_ACTIVITY_RIDE_ARG", ride);
        startActivityForResultModal(new Intent(this, RideChooseDriverActivity.class),
                15,
                bundle);
    }

    @Override
    public void onReserveTaxiResponseSuccess(final ReservationRegisterResponse response,
                                             final Appointment appointment, final AppointmentDao appointmentDao) {
        // Only reservation responses get a calendar entry; other responses do nothing here. On
        // Android 6 and above, calendar read and write are runtime permissions, so they are
        // requested first; older versions insert directly.
        if (response.isReservation()) {
            if (AppUtils.isMarshmallow()) {
                executeActionWithPermission(new PermissionDelegate.PermissionAction() {
                    @Override
                    public void onPermissionGranted() {
                        insertCalendarAppointment(response.getId(), appointment, appointmentDao);
                    }

                    @Override
                    public void onPermissionRejected() {
                        // When permission is denied, the reservation still stands: the
                        // confirmation dialog shows, but no calendar entry is made.
                        showConfirmationDialog();
                    }

                    // With never-ask-again set, neither the calendar entry nor the confirmation
                    // dialog is shown.
                    @Override
                    public void onPermissionNeverAskAgainChecked() {
                    }

                    @Override
                    public String[] getRequestedPermissions() {
                        return new String[]{
                                Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                        };
                    }

                    @Override
                    public int getPermissionRequestCode() {
                        return 18;
                    }
                });
            } else {
                insertCalendarAppointment(response.getId(), appointment, appointmentDao);
            }
        }
    }

    @Override
    public void onFindClosestDriverResponseSuccess(final CallInfoParser response) {
        // CANCELLED, NO_CARS_FOUND and COMPLETED_OK end the polling. The first two return
        // RESULT_CANCELED with the cancel flag true and finish; COMPLETED_OK continues below.
        if (response.getCallStatus() == CallStatusEnum.CANCELLED
                || response.getCallStatus() == CallStatusEnum.NO_CARS_FOUND
                || response.getCallStatus() == CallStatusEnum.COMPLETED_OK) {

            if (recurringApiCallsForClosestDriver != null) {
                recurringApiCallsForClosestDriver.dispose();
            }
            if (response.getCallStatus() != CallStatusEnum.COMPLETED_OK) {
                Intent intent = new Intent(this, HomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("RIDE_OVERVIEW_CANCEL_TAG", true);
                intent.putExtras(bundle);
                setResult(RESULT_CANCELED,intent);
                finish();
                return;
            }
        }

        // A completed call with both a driver id and a call id fetches the driver's details. Every
        // other case, including COMPLETED_OK with a missing id, goes to
        // initGetClosestDriverRequests. That method starts polling only when the field is still
        // null, so a loop disposed above is not restarted.
        if ((response.getCallStatus() == CallStatusEnum.COMPLETED_OK) &&
                (response.getDriverId() != null) && (response.getCallId() != null)) {
            // The driver id arrives as text and is parsed to a long; non-numeric text throws
            // NumberFormatException.
            getPresenter().getDriverInfo(Long.parseLong(response.getDriverId()), response.getCallId());
        } else {
            initGetClosestDriverRequests(response);
        }
    }

    @Override
    public void onGetDriverInfoSuccess(Driver driver, String callId, Ride ride) {
        hideLoading();

        // Opens the active-ride screen; finishAffinity then finishes this activity and those below
        // it in the task, so back does not lead to the overview.
        Intent intent = ActiveRideActivity.getActiveRideIntent(this, driver, callId,
                ride, null, null, false);
        startActivity(intent);

        finishAffinity();
    }

    @Override
    public void onMissingUserInfo() {
        // Missing profile data blocks the ride. OK opens the profile screen with the last user
        // info from updateUserInfo and finishes this screen.
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.invalid_user_info_missing_data),
                getString(R.string.global_ok),
                null,
            new IDialogPositiveCallback() {
                @Override
                public void onIDialogPositiveClick(MaterialDialog dialog) {
                    final Intent intent = new Intent(RideOverviewActivity.this, ProfileActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable(getString(R.string.bundle_user_info), userInfo);
                    startActivityModal(intent, bundle);
                    finish();
                }
            },
            null);
    }

    @Override
    public void displayHereMapRoute(Route mapRoute) {
        // rideOverviewUtil is built only in initLayout, so a route result that arrives before then
        // is dropped.
        if(rideOverviewUtil != null) {
            rideOverviewUtil.drawRouteOnMapAndZoom(mapRoute,this);
        }
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void drawPolyline(List<LatLng> polyLinePointsList) {
        if(rideOverviewUtil != null) {
            rideOverviewUtil.setPolylineLatLngs(polyLinePointsList);
        }
    }

    @Override
    public void setDuration(long duration) {
        durationTextView.setText(getString(R.string.ride_overview_duration_value, duration));
    }

    private void setEmptyDuration() {
        durationTextView.setText(getString(R.string.ride_overview_empty_value));
    }

    @Override
    public void setCost(Pair<String, String> cost) {
        // The pair's first and second values fill the two placeholders of the cost string, in that
        // order.
        costTextView.setText(getString(R.string.ride_overview_cost_value, cost.first, cost.second));
    }

    private void setEmptyCost() {
        costTextView.setText(getString(R.string.ride_overview_empty_value));
    }

    @Override
    public void onDatePickerUtilPositiveButtonClickedValidDate(Date selectedDate) {
        dateSpinner.setText(AppUtils.getFormattedDate(selectedDate, "dd/MM/yyyy HH:mm"));
        // Integer division truncates to whole seconds, for example 1,234,567 ms becomes 1,234 s.
        selectedDateTimeStampInSeconds = selectedDate.getTime() / 1000;
        // A new date reprices the ride with the route distance from the last directions result and
        // the chosen timestamp, from the pickup to the destination as Home prices it.
        getPresenter().getCost(currentRide.getPickupLatLng(),
                currentRide.getDestinationLatLng(),
                rideRouteDistance,
                currentRide.isReservation(),
                selectedDateTimeStampInSeconds);
    }

    @Override
    public void onDatePickerUtilPositiveButtonClickedInvalidDate() {
        // An invalid date only shows this dialog; the date field and the cost keep their previous
        // values.
        showGenericDialog(getString(R.string.ride_reservation_invalid_date_title),
                getString(R.string.ride_reservation_invalid_date_subtitle),
                getString(R.string.global_ok),
                null,
                null,
                null);
    }

    @Override
    public void onIRideOverviewUtilSetTalkToDriverValues() {
        // Talk-to-driver rides show the talk-to-driver text as the destination. Cost and duration
        // show the empty placeholder with their spinners hidden, and calling is enabled.
        pickupDestinationView.setDestination(getString(R.string.home_drag_view_talk_to_driver));
        setEmptyCost();
        hideCostLoading();
        setEmptyDuration();
        hideDurationLoading();
        enableSubmitButton();
    }

    private void initReservation() {
        // Reservation layout: the date field and reservation button replace the coupon field and
        // the call button.
        couponCode.setVisibility(View.GONE);
        dateSpinner.setVisibility(View.VISIBLE);
        reservationButton.setVisibility(View.VISIBLE);
        callTaxiButton.setVisibility(View.GONE);
    }

    private void initLayout() {

        // The panel is initialised before any fragment is shown in it.
        slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);

        datePickerUtil = new DatePickerUtil(this,
                getString(R.string.ride_reservation_date_picker_title),
                getString(android.R.string.ok),
                getString(android.R.string.cancel));

        // The util gets the map view, ride, containers, the pixel sizes of the corner radius and
        // map paddings, and the accent colour.
        rideOverviewUtil = new RideOverviewUtil(mapView,currentRide,mapContainer,mapProgressBar,pickupDestinationView,this,
                (int) AppUtils.getDimenInPixels(this,R.dimen.dialog_border_radius),
                (int) AppUtils.getDimenInPixels(this,R.dimen.ride_overview_google_map_padding),
                (int) AppUtils.getDimenInPixels(this,R.dimen.ride_overview_google_map_bottom_padding),
                (int) AppUtils.getDimenInPixels(this,R.dimen.ride_overview_google_map_bottom_padding_for_pickup_destination),
                ContextCompat.getColor(this,R.color.colorAccent));

        // The label starts from the ride's payment method, cash or card.
        paymentMethodsTextView.setText(getString(currentRide.isCashPaymentMethod() ?
                R.string.payment_method_cash_option : R.string.payment_method_card_option));

        rideOverviewUtil.initLayout(this);

        // The coupon is acted on only after 1000 ms with no further typing. For example, "AB-12"
        // is stored and validated as "AB12". Empty text clears the coupon and re-enables submit.
        // debounce emits on RxJava's computation scheduler, so results are moved to the main
        // thread before touching views.
        couponCodeChanges = RxTextView.textChanges(couponCode)
                .map(CharSequence::toString)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.equals("")) {
                        getPresenter().setCouponCode(null);
                        enableSubmitButton();
                    } else {
                        final String coupon = s.replaceAll("-","");
                        getPresenter().setCouponCode(coupon);
                        getPresenter().validateCoupon(coupon);
                    }
                });

        // Panel controls start enabled; showRadarLoader disables them while searching.
        enableRideOverviewPaymentsContainer(true);

        hideSpinnerEndDrawables();
    }

    private void getRestoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved ride replaces the one read from the intent.
            Ride ride = savedInstanceState.getParcelable(RIDE_SAVE_INSTANCE_STATE_TAG);
            if (ride != null) {
                currentRide = ride;
            }
        }
    }

    private void getPassData() {
        Intent intent = getIntent();
        if (intent != null) {
            currentRide = intent.getParcelableExtra(RIDE_OVERVIEW_MODEL_ARG);
        }
    }

    private void initHereMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.activityRideOverviewMapFragment);
        // The MapView needs onCreate with the saved state before its scene is loaded.
        mapView.onCreate(savedInstanceState);

        // The scene load result is only logged; the ride display does not wait for it.
        mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
            @Override
            public void onLoadScene(@Nullable MapError mapError) {
                if (mapError == null) {
                    Log.d("TAXIHERE", "Loading map succeded");
                } else {
                    Log.d("TAXIHERE", "Loading map failed: mapError: " + mapError.name());
                }
            }
        });

    }

    private void updateRideDriverOptionFromSharedPrefs() {

        // Any stored value other than CHOOSE_DRIVER's integer selects CLOSEST_DRIVER.
        if (SharedPreferencesUtils.getRideOverviewDriverOption(this) ==
                RideDriverOptionsType.CHOOSE_DRIVER.getIntegerValue()) {
            getPresenter().setDriverOptionsType(RideDriverOptionsType.CHOOSE_DRIVER);
        } else {
            getPresenter().setDriverOptionsType(RideDriverOptionsType.CLOSEST_DRIVER);
        }
    }

    private void initGetClosestDriverRequests(final CallInfoParser response) {
        if (recurringApiCallsForClosestDriver != null) {
            return;
        }
        // The first request fires at once, then at 10, 20, 30 s and so on, scheduled on io and
        // handled on the main thread. Every tick uses the call id from the response that started
        // the loop.
        recurringApiCallsForClosestDriver = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        getPresenter().getClosestDriver(response.getCallId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error stops the loop, and it is not restarted because the field stays
                        // set.
                        if (recurringApiCallsForClosestDriver != null) {
                            recurringApiCallsForClosestDriver.dispose();
                        }
                    }
                });
    }

    private void closeActivity(final boolean cancel) {
        // Clears the payment method, then always returns RESULT_CANCELED carrying the cancel flag
        // and the presenter's ride.
        getPresenter().setPaymentMethod(null);
        final Intent intent = new Intent();
        intent.putExtra("RIDE_OVERVIEW_CANCEL_TAG", cancel);
        intent.putExtra("RIDE_OVERVIEW_RIDE_TAG", getPresenter().getCurrentRide());
        setResult(RESULT_CANCELED, intent);

        finish();
    }

    @Override
    public void onPaymentOptionCashButtonClicked() {
        Timber.d("PaymentMethod > RideOverView > currentRide > paymentMethod  =  CASH");
        getPresenter().setPaymentMethod(PaymentMethod.CASH);
        paymentMethodsTextView.setText(getString(R.string.payment_method_cash_option));
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    public void onPaymentOptionCardButtonClicked() {
        getPresenter().setPaymentMethod(PaymentMethod.CARD);
        paymentMethodsTextView.setText(getString(R.string.payment_method_card_option));
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        // Choosing card also shows the card confirmation dialog, as the add-card result does.
        showCardConfirmationDialog();
    }

    @Override
    public void onPaymentOptionAddNewCardButtonClicked() {
        // Request code 14 brings the card screen's result back to the card branch of
        // onActivityResult.
        startActivityForResultModal(
                new Intent(this, ProfileMyCardsActivity.class),
                14,
                null);
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 14 comes back from the add-card screen started above, 15 from the driver-choice screen
        // and 25 from the date screen.
        switch (requestCode) {
            case 13:
            case 14:
                // Only a successful result selects card payment; any other result leaves the
                // payment method unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                Timber.d("PaymentMethod > RideOverView > currentRide > paymentMethod  =  CARD");
                getPresenter().setPaymentMethod(PaymentMethod.CARD);
                paymentMethodsTextView.setText(getString(R.string.payment_method_card_option));
                showCardConfirmationDialog();
                break;
            case 25:
                // The date picked on AppointmentActivity goes through datePickerUtil, as Home's
                // does, so the reservation from here gets its date.
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // The returned text is parsed as "yyyy-MM-dd HH:mm" in the default locale
                        // and passed to datePickerUtil; unparseable text is logged and no date is
                        // selected.
                        datePickerUtil.selectDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                .parse(data.getStringExtra("selectedDateTime")));
                    } catch (ParseException e) {
                        Timber.e(e);
                    }
                }
                break;
            case 15:
                boolean cancel = true;
                if (data != null) {
                    // Read under "RIDE_OVERVIEW_CANCEL_TAG", the key RideChooseDriverActivity
                    // writes. With no data or no such extra, cancel stays true.
                    cancel = data.getBooleanExtra("RIDE_OVERVIEW_CANCEL_TAG", cancel);
                }
                // Passes the driver-choice result on to this screen's caller.
                closeActivity(cancel);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isReservation() {
        // Reads the presenter's ride, which is the one given to it in onCreate.
        return getPresenter().getCurrentRide().isReservation();
    }

    @Override
    public AppointmentDao getAppointmentDao() {
        return AppUtils.getAppointmentDao(this);
    }

    @Override
    public void showRadarLoader() {
        // While searching, the close, call, payment, coupon and settings controls are disabled,
        // leaving the loader's cancel button.
        radarLoaderContainer.setVisibility(View.VISIBLE);
        closeButton.setEnabled(false);
        callTaxiButton.setEnabled(false);
        enableRideOverviewPaymentsContainer(false);
    }

    @Override
    public void updateRideOverViewDriverOptions(RideDriverOptionsType rideOverViewSelectedOption) {
        // Persists the option, which updateRideDriverOptionFromSharedPrefs reads back on the next
        // visit.
        SharedPreferencesUtils.setRideOverviewDriverOption(this, rideOverViewSelectedOption.getIntegerValue());
    }

    @Override
    public void updateRouteDistance(double distanceInKilometers) {
        rideRouteDistance = distanceInKilometers;
    }

    @Override
    public void onCancelSuccess() {
        closeActivity(false);
    }

    @Override
    public void showPromoCodeInvalid() {
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.call_register_failed_reason_promo_invalid),
                getString(R.string.global_ok),
                null,
                null,
                null);
    }

    @Override
    public void showPromoCodeUsed() {
        showGenericDialog(getString(R.string.global_error_title),
                getString(R.string.call_register_failed_reason_promo_used),
                getString(R.string.global_ok),
                null,
                null,
                null);
    }

    @Override
    public void showRestrictionsApplied(ReservationRegisterResponse response) {
        String message;
        // Maps the server's restriction reason to a localized message; any unknown reason gets the
        // generic message.
        switch (response.getResult().getMessage()) {
            case "STRIKE":
                message = getString(R.string.restrict_reservations_strike_message);
                break;
            case "ROADS":
                message = getString(R.string.restrict_reservations_roads_message);
                break;
            case "HOLIDAY":
                message = getString(R.string.restrict_reservations_holiday_message);
                break;
            case "RUSH_HOURS":
                message = getString(R.string.restrict_reservations_rush_hours_message);
                break;
             default:
                 message = getString(R.string.restrict_reservations_generic_message);
                 break;
        }
        showGenericDialog(getString(R.string.global_error_title),
                message,
                getString(R.string.global_ok),
                null,
                null,
                null);
    }

    private void showConfirmationDialog() {
        // Reservation success dialog: OK returns RESULT_OK and closes the screen.
        showGenericDialog(getString(R.string.ride_overview_reservation),
                getString(R.string.ride_overview_reservation_success),
                getString(R.string.logout_dialog_positive_text),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                null);
    }

    private void showRideReservationConfirmationDialog() {
        // Re-checks the date. The positive button sends the reservation with the same date shown
        // in the message.
        if (datePickerUtil != null && datePickerUtil.getSelectedDate() != null) {
            showGenericDialog(getString(R.string.ride_reservation_confirmation_dialog_title),
                    getString(R.string.ride_reservation_confirmation_dialog_message,
                            AppUtils.getFormattedDate(datePickerUtil.getSelectedDate(), "dd/MM/yyyy HH:mm")),
                    getString(R.string.logout_dialog_positive_text),
                    getString(R.string.logout_dialog_negative_text),
                    new IDialogPositiveCallback() {
                        @Override
                        public void onIDialogPositiveClick(MaterialDialog dialog) {
                            dialog.dismiss();
                            getPresenter().reservationOrHail("1",
                                    datePickerUtil.getSelectedDate());
                        }
                    },
                    new IDialogNegativeCallback() {
                        @Override
                        public void onIDialogNegativeClick(MaterialDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void insertCalendarAppointment(String id, Appointment appointment, AppointmentDao dao) {
        // Writes the appointment through CalendarUtils, then shows the success dialog.
        CalendarUtils.insertCalendarAppointment(getApplicationContext(), id, appointment, dao);
        showConfirmationDialog();
    }

    private void updateUi() {
        if (currentRide.isReservation()) {
            initReservation();
        }
        // Talk-to-driver rides are priced with the pickup as both ends, a distance of 0 and no
        // directions request. Other rides request directions from pickup to destination, and that
        // result later supplies the route and its distance.
        if ( currentRide.isTalkToDriver()) {
            if (rideOverviewUtil != null) {
                rideOverviewUtil.setUpHereMap(this);
            }
            getPresenter().getCost(
                    currentRide.getPickupLatLng(),
                    currentRide.getPickupLatLng(),
                    0.0,
                    currentRide.isReservation(),
                    selectedDateTimeStampInSeconds);
        } else {
            getPresenter().getDirections(
                    currentRide.getPickupLatLng(),
                    currentRide.getDestinationLatLng(),
                    currentRide.isReservation());
        }
    }

    private void enableRideOverviewPaymentsContainer(final boolean enable) {
        // Enabled and clickable are set together for each control.
        paymentMethodsContainer.setEnabled(enable);
        paymentMethodsContainer.setClickable(enable);
        couponCode.setEnabled(enable);
        couponCode.setClickable(enable);
        overviewSettingsLinearLayout.setEnabled(enable);
        overviewSettingsLinearLayout.setClickable(enable);
    }

    private void hideSpinnerEndDrawables() {
        // Removes the compound drawables on all four sides of the date and coupon fields.
        dateSpinner.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        couponCode.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }
}
