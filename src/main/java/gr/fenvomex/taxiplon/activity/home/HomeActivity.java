/*
 * Runs the home map screen. The user picks a pickup and a destination, sees a ride overview with
 * duration, cost, payment method and coupon, and then hails a taxi or books a reservation.
 * ButterKnife click handlers and results from child screens, dispatched by request code in
 * onActivityResult, update the Ride and the views. A HomePresenter does the network work and
 * reports back through the HomeView methods. onCreate takes the Ride from saved state and intent
 * extras before it builds the presenter, and initLayout runs after that because it may already
 * call the presenter. A closest-driver call is followed by an RxJava poll that stops on a final
 * status, on cancel or in onDestroy, and a deep link carrying coordinates is reverse geocoded on
 * resume and then opens the ride overview.
 */
package gr.fenvomex.taxiplon.activity.home;

import android.Manifest;
import android.content.Intent;
import android.core.common.utils.permissions.Permission;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.here.sdk.routing.Route;
import com.mitsest.spotlightviewpager.model.SpotlightViewModel;
import com.mitsest.spotlightviewpager.model.SubtitleModel;
import com.mitsest.spotlightviewpager.view.SpotlightView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.appointment.AppointmentActivity;
import gr.fenvomex.taxiplon.activity.base.BaseMapActivityImpl;
import gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivity;
import gr.fenvomex.taxiplon.activity.profile.addresses.create.ProfileCreateAddressActivity;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.profile.notifications.ProfileNotificationsActivity;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.chooseDriver.RideChooseDriverActivity;
import gr.fenvomex.taxiplon.activity.ride.history.RideHistoryActivity;
import gr.fenvomex.taxiplon.activity.ride.overview.RideOverviewActivity;
import gr.fenvomex.taxiplon.activity.ride.reservations.RideReservationActivity;
import gr.fenvomex.taxiplon.activity.ride.reservations.RideReservationConfirmationActivity;
import gr.fenvomex.taxiplon.activity.settings.SettingsActivity;
import gr.fenvomex.taxiplon.activity.terms.MenuTermsActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.base.NotificationReceiveCallback;
import gr.fenvomex.taxiplon.callback.category.OnCategorySelectedCallback;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.permissions.PermissionDelegate;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.calendar.CalendarUtils;
import gr.fenvomex.taxiplon.common.utils.datePicker.DatePickerUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.restrictReservations.RestrictReservationsUtil;
import gr.fenvomex.taxiplon.common.utils.rideOverview.RideOverviewUtil;
import gr.fenvomex.taxiplon.common.utils.typeface.CustomTypefaceSpan;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.fragment.category.CategoryFragment;
import gr.fenvomex.taxiplon.fragment.category.MockCategoryFragment;
import gr.fenvomex.taxiplon.fragment.ride.coupons.RideCouponFragment;
import gr.fenvomex.taxiplon.fragment.ride.drivers.RideChooseDriverFragment;
import gr.fenvomex.taxiplon.fragment.ride.payment.RidePaymentOptionsFragment;
import gr.fenvomex.taxiplon.fragment.ride.selectAddress.destination.DestinationOptionsFragment;
import gr.fenvomex.taxiplon.fragment.ride.selectAddress.pickup.PickupOptionsFragment;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResponse;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.ride.RideOverviewOptionsFragmentModel;
import gr.fenvomex.taxiplon.mvp.presenter.home.HomePresenter;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.mvp.view.home.HomeView;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateWelcomeMessages;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.Restriction;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The activity is itself the listener for the fragments, utilities and presenter it hosts, which
 * is why it implements so many callback interfaces. Fragments shown in the sliding panel report
 * back through these methods, and several of those handlers end by collapsing the panel.
 */
public class HomeActivity extends BaseMapActivityImpl<HomePresenter>
	implements
	OnCategorySelectedCallback,
	DestinationOptionsFragment.IDestinationLocationOptionsFragment,
	PickupOptionsFragment.IPickupLocationCallback,
	BaseView,
	MockCategoryFragment.IMockCategoryFragment,
	RideOverviewUtil.IRideOverviewUtil,
	DatePickerUtil.IDatePickerUtil,
	RidePaymentOptionsFragment.PaymentOptionsCallback,
	RideChooseDriverFragment.RetryRideHistoryCallback,
	RideCouponFragment.RideCouponCallback,
	IPortraitActivity,
	NotificationReceiveCallback,
	HomeView {

	/* Views */
	@BindView(R.id.pickupDestinationViewRedesign) PickupDestinationViewRedesign pickupDestinationViewRedesign;
	/**
	 * Two pickup/destination widgets are kept alongside the search text views; updatePickupView
	 * and updateDestinationView write the same address text to all of them so they stay in step.
	 */
	@BindView(R.id.directionsForDestinationView) PickupDestinationView pickupDestinationView;
	@BindView(R.id.hailTaxiButton) ConstraintLayout hailTaxiButton;
	@BindView(R.id.reservationButton) ConstraintLayout reservationButton;
	@BindView(R.id.rideReservationLayout) View rideReservationLayout;
	@BindView(R.id.pickupDestinationCallTaxiButton) View callTaxiButton;
	@BindView(R.id.pickupDestinationAppointmentButton) View appointmentButton;
	@BindView(R.id.searchPickupAddressTextView) AppCompatTextView searchPickupAddressTextView;
	@BindView(R.id.searchPickupAddressSearchContainer) ConstraintLayout searchPickupAddressSearchContainer;
	@BindView(R.id.searchDestinationAddressTextView) AppCompatTextView searchDestinationAddressTextView;
	@BindView(R.id.searchDestinationAddressSearchContainer) ConstraintLayout searchDestinationAddressSearchContainer;
	@BindView(R.id.rideOverviewPaymentMethodText) AppCompatTextView rideOverviewPaymentMethodText;
	@BindView(R.id.rideOverviewPaymentMethodImageView) AppCompatImageView rideOverviewPaymentMethodImageView;
	@BindView(R.id.rideOverviewCouponImageView) AppCompatImageView rideOverviewCouponImageView;
	@BindView(R.id.overviewInfoCouponDiscountValueText) AppCompatTextView overviewInfoCouponDiscountValueText;
	@BindView(R.id.reservationDateTextView) AppCompatTextView reservationDateTextView;
	@BindView(R.id.overviewInfoDurationValueText) AppCompatTextView overviewInfoDurationValueText;
	@BindView(R.id.overviewInfoCostValueText) AppCompatTextView overviewInfoCostValueText;
	@BindView(R.id.rideOverviewCostProgressBar) View rideOverviewCostProgressBar;
	@BindView(R.id.loaderCancelCallButton) RoundedButton loaderCancelCallButton;
	@BindView(R.id.rideOverviewDurationProgressBar) View rideOverviewDurationProgressBar;
	@BindView(R.id.radarLoaderContainer) ConstraintLayout radarLoaderContainer;
	@BindView(R.id.progressBarView) View progressBar;
	@BindView(R.id.noGPSEnabledView) View noLocationOverlay;
	@BindView(R.id.noLocationFoundView) View noLocationFoundOverlay;
	@BindView(R.id.slidingUpPanelLayout) SlidingUpPanelLayout slidingUpPanelLayout;
	@BindView(R.id.drawer) DrawerLayout drawerLayout;
	@BindView(R.id.toolbar) Toolbar mToolBar;
	@BindView(R.id.rideOverviewInfoContainer) View rideOverviewInfoContainer;
	@BindView(R.id.toolbarContainer) ViewGroup toolbarContainer;
	@BindView(R.id.rideOverviewCloseImageView) AppCompatImageView rideOverviewCloseImageView;

	/**
	 * Intent extra and saved-state keys. RIDE_TAG serves both the saved instance state and an
	 * incoming Ride; the other keys are read once in getPassData and fall back to false or an
	 * empty string when absent.
	 */
	public static final String ACTIVE_RIDE_DRIVER_CANCEL_TAG = "ACTIVE_RIDE_DRIVER_CANCEL_TAG";
	public static final String IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH = "IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH";
	public static final String RIDE_TAG = "RIDE_TAG";
	public static final String IS_FROM_NORMAL_APP_START = "IS_FROM_NORMAL_APP_START";
	public static final String HAS_PERFORMED_RIDES = "HAS_PERFORMED_RIDES";
	public static final String EXTERNAL_DEEP_LINK_DATA = "EXTERNAL_DEEP_LINK_DATA";
	/**
	 * Created in initLayout; while it is still null, onReservationButtonClick ignores taps.
	 */
	DatePickerUtil datePickerUtil;
	/**
	 * Both come from intent extras. activeRideDriverCancel makes initLayout show the overview at
	 * once, and isFromActiveRideActivityPayedByCash keeps onResume from fetching the last call.
	 */
	private boolean activeRideDriverCancel = false, isFromActiveRideActivityPayedByCash;
	/**
	 * Tags for fragments placed in the sliding panel; the pickup and destination tags are also
	 * registered with slidingUpPanelLayoutDelegate below.
	 */
	private static final String PICKUP_FRAGMENT_TAG = "PICKUP_FRAGMENT_TAG";
	private static final String DESTINATION_FRAGMENT_TAG = "DESTINATION_FRAGMENT_TAG";
	public static final String PAYMENT_METHOD_FRAGMENT_TAG = "PAYMENT_METHOD_FRAGMENT_TAG";
	public static final String RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG = "RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG";
	public static final String RIDE_OVERVIEW_COUPON_FRAGMENT_TAG = "RIDE_OVERVIEW_COUPON_FRAGMENT_TAG";
	/**
	 * Text returned by the appointment screen, parsed as "yyyy-MM-dd HH:mm" into selectedDate;
	 * selectedDate stays set afterwards so the reservation confirmation result (request 23) can
	 * hail with it.
	 */
	private String selectedDateTime = null;
	private Date selectedDate = null;
	/**
	 * The ride being built on this screen. It is replaced as a whole from saved state, intent
	 * extras or a cancelled overview result, so any object holding an earlier Ride reference does
	 * not see those replacements.
	 */
	protected Ride ride = new Ride();
	private UserInfo userInfo = new UserInfo();
	private RideOverviewUtil rideOverviewUtil = null;
	/**
	 * Route length in kilometres, reported through updateRouteDistance and passed to getCost when
	 * a reservation date is chosen.
	 */
	private double rideRouteDistance = 0d;
	/**
	 * Chosen reservation time in Unix seconds; 0 means no reservation time, and every path back to
	 * hail mode sets it to 0 again.
	 */
	private long selectedDateTimeStampInSeconds = 0L;
	/**
	 * These two flags gate the welcome dialog and the rate-us dialog.
	 */
	private boolean isFromNormalAppStart = false,hasPerformedRides=false;
	/**
	 * Sent to the address search screen; it is true only for the first search launched by this
	 * instance, because startSearchAddressActivity sets it to false after every launch.
	 */
	private boolean isUserFirstTapFromButton = true;
	/**
	 * Duration of the search-container animations in milliseconds; the destination search screen
	 * opens 120 ms before they end.
	 */
	private final Long searchAddressAnimationDuration = 500L;
	/**
	 * Raw cost bounds from setCost. Coupon discounts are always computed from these, not from the
	 * displayed text, so a second coupon replaces the first instead of stacking on it.
	 */
	private String minCost = "", maxCost = "";
	/**
	 * The closest-driver polling subscription; while it is non-null, initGetClosestDriverRequests
	 * starts no second poll.
	 */
	private Disposable recurringApiCallsForClosestDriver;
	/**
	 * Appended to the web fallback address in openAppInStore when the store app cannot be opened.
	 */
	private final static String HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID";

	/**
	 * Manages the bottom sliding panel that hosts the option fragments; initLayout binds it to
	 * slidingUpPanelLayout.
	 */
	private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate = new SlidingUpPanelLayoutDelegate(
		R.id.dragViewFragmentContainer, new String[]{
		PICKUP_FRAGMENT_TAG,
		DESTINATION_FRAGMENT_TAG
	});
	/**
	 * Filled by the deep link lookup: the pickup after the first reverse geocoding and the
	 * drop-off after the second, after which both are merged into ride.
	 */
	private AddressModel pickupAddressModel;
	private AddressModel dropoffAddressModel;
	public static final String RIDE_OVERVIEW_CANCEL_TAG = "RIDE_OVERVIEW_CANCEL_TAG";
	public static final String RIDE_OVERVIEW_RIDE_TAG = "RIDE_OVERVIEW_RIDE_TAG";
	/**
	 * Walkthrough overlay; onBackPressed closes it before the activity itself handles back.
	 */
	private SpotlightView spotlightView;

	@OnClick(R.id.loaderCancelCallButton)
	void onLoaderCancelCallButtonClicked() {
		// Asks the presenter to cancel the call that the radar loader is waiting on.
		getPresenter().cancelRide();
	}

	@OnClick(R.id.pickupContainer)
	void onPickupClick() {
		// The pickup row opens the pickup options in the sliding panel, while the pickup icon
		// (onPickupContainerClick) goes straight to the address search.
		slidingUpPanelLayoutDelegate.showFragment(getSupportFragmentManager(), PickupOptionsFragment.newInstance(),
			PICKUP_FRAGMENT_TAG);
	}

	@OnClick(R.id.pickupIconContainer)
	void onPickupContainerClick() {
		startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickupSearchAddress().build());
	}

	@OnClick(R.id.destinationContainer)
	void onDestinationContainerClick() {
		// The destination row goes straight to the search and passes false, so the search screen
		// is not told to use the current location; the destination icon (onDestinationClick) opens
		// the destination options instead.
		startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isDestinationSearchAddress().build(), false);
	}

	@OnClick(R.id.searchPickupAddressTextView)
	void onPickupAddressTextViewClick() {
		startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickupSearchAddress().build());
	}

	@OnClick(R.id.searchPickupAddressSearchContainer)
	void onPickupAddressSearchClick() {
		startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickupSearchAddress().build());
	}

	@OnClick(R.id.searchDestinationAddressSearchContainer)
	void onDestinationAddressContainerClick() {
		// Both containers animate away first, and the search screen is posted to open 380 ms later
		// (500 minus 120), while the animations are still running. The destination container
		// disables itself when its animation starts and onResume enables it again, so taps in
		// between start nothing.
		animateDestinationAddressSearchContainer();
		animatePickupAddressSearchContainer();
		new Handler().postDelayed(
			() -> startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isDestinationSearchAddress().build(),
				false), searchAddressAnimationDuration - 120);
	}

	@OnClick(R.id.destinationIconContainer)
	void onDestinationClick() {
		slidingUpPanelLayoutDelegate.showFragment(getSupportFragmentManager(), DestinationOptionsFragment.newInstance(),
			DESTINATION_FRAGMENT_TAG);

	}

	@OnClick(R.id.rideOverviewPaymentMethodImageView)
	void onChoosePaymentMethodClick() {
		// Payment, driver-option and coupon fragments are built from the presenter's current ride
		// and replace whatever the panel shows; their callbacks below collapse the panel again.
		slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
			RidePaymentOptionsFragment.newInstance(getPresenter().getCurrentRide()), PAYMENT_METHOD_FRAGMENT_TAG);
	}

	@OnClick(R.id.rideOverviewPaymentMethodText)
	void onChoosePaymentMethodTextClick() {
		slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
			RidePaymentOptionsFragment.newInstance(getPresenter().getCurrentRide()), PAYMENT_METHOD_FRAGMENT_TAG);
	}

	@OnClick(R.id.rideOverviewSettingsImageView)
	void onRideSettingsArrowClick() {
		slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
			RideChooseDriverFragment.newInstance(getPresenter().getCurrentRide()), RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG);
	}

	@OnClick(R.id.rideOverviewSettingsTextView)
	void onRideSettingsTextClick() {
		slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
			RideChooseDriverFragment.newInstance(getPresenter().getCurrentRide()), RIDE_OVERVIEW_OPTIONS_FRAGMENT_TAG);
	}

	@OnClick(R.id.rideOverviewCouponImageView)
	void onRideOverviewCouponImageClick() {
		slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
			RideCouponFragment.newInstance(getPresenter().getCurrentRide()), RIDE_OVERVIEW_COUPON_FRAGMENT_TAG);
	}

	@OnClick(R.id.rideOverviewCloseImageView)
	void onRideOverviewCloseButtonClick() {
		// Restart HomeActivity.
		finish();
		startActivity(new Intent(getApplicationContext(), HomeActivity.class));

		// finish only schedules the close, so every step below still runs on this instance: the
		// map is restyled, the pickup marker is redrawn and zoomed to, and the plain search layout
		// comes back with no reservation time and no appointment flag.
		LocationUtils.styleHereMapForRideOverView(mapView, true);
		drawHereMapPickUpMarker(ride.getPickupModel(), true);
		zoomedToCurrentLocation = false;
		zoomHereMapToPickUp(ride.getPickupModel());
		updatePickupView();
		updateDestinationView();
		pickupDestinationViewRedesign.setVisibility(View.GONE);
		rideOverviewInfoContainer.setVisibility(View.GONE);
		searchPickupAddressSearchContainer.setVisibility(View.VISIBLE);
		searchDestinationAddressSearchContainer.setVisibility(View.VISIBLE);
		selectedDateTimeStampInSeconds = 0L;
		SharedPreferencesUtils.setIsAppointment(this, false);
		rideReservationLayout.setVisibility(View.GONE);
		hailTaxiButton.setVisibility(View.VISIBLE);
		reservationButton.setVisibility(View.VISIBLE);
		// The plain hail mode, the same type onCallTaxiClick passes. Coupon and payment method are
		// cleared so the next overview starts empty.
		getPresenter().getCurrentRide().setRideOverviewType(Ride.RIDE_OVERVIEW_TYPE_HAIL);
		getPresenter().setCouponCode(null);
		getPresenter().getCurrentRide().setPaymentMethod(null);
		overviewInfoCouponDiscountValueText.setVisibility(View.GONE);
		overviewInfoDurationValueText.setText(getString(R.string.global_dash));
		overviewInfoCostValueText.setText(getString(R.string.global_dash));

	}

	@OnClick(R.id.pickupDestinationCallTaxiButton)
	void onCallTaxiClick() {
		// Hailing and booking both need a destination position, and without one a dialog is shown;
		// the two buttons differ only in the overview type passed to startRideOverview.
		if (ride.getDestinationLatLng() == null) {
			showEmptyDestinationDialog();
		} else {
			startRideOverview(Ride.RIDE_OVERVIEW_TYPE_HAIL);
		}
	}

	@OnClick(R.id.pickupDestinationAppointmentButton)
	void onAppointmentClick() {
		if (ride.getDestinationLatLng() == null) {
			showEmptyDestinationDialog();
		} else {
			startRideOverview(Ride.RIDE_OVERVIEW_TYPE_RESERVATION);
		}
	}

	@OnClick(R.id.hailTaxiButton)
	void onHailTaxiClick() {
		// The driver option stored by updateRideOverViewDriverOptions picks between choosing a
		// driver and taking the closest one; any stored value other than the choose-driver value
		// falls back to closest. This hail passes a null date, unlike the reservation hail in
		// result 23.
		SharedPreferencesUtils.setIsAppointment(this, false);
		if (SharedPreferencesUtils.getRideOverviewDriverOption(this) == RideDriverOptionsType.CHOOSE_DRIVER.getIntegerValue()) {
			getPresenter().setDriverOptionsType(RideDriverOptionsType.CHOOSE_DRIVER);
		} else {
			getPresenter().setDriverOptionsType(RideDriverOptionsType.CLOSEST_DRIVER);
		}
		getPresenter().checkCancellationLimitAndHail("1", null);
	}

	@OnClick(R.id.reservationButton)
	void onReservationButtonClick() {
		// Both branches reach the date picker screen as request 25; under restrictions a dialog
		// comes first, and its OK button opens the picker (see showRestrictReservationsDialog).
		if (datePickerUtil == null) {
			return;
		}
		if(RestrictReservationsUtil.isRestrictReservations()){
			showRestrictReservationsDialog(getString(R.string.restrict_reservations_generic_message));
		}else{
			startActivityForResultModal(new Intent(this, AppointmentActivity.class), 25, null);
		}
	}

	@OnClick(R.id.rideReservationLayout)
	void onReservationLayoutClick() {
		startActivityForResultModal(new Intent(this, AppointmentActivity.class), 25, null);
	}

	@OnClick(R.id.rideReservationDeleteImageView)
	void onReservationDeleteClick() {
		// Undoes onDatePickerUtilPositiveButtonClickedValidDate: the type goes back to hail, the
		// timestamp to 0, directions are requested again for the hail ride, and the reservation
		// row is swapped back for the hail and reservation buttons.
		final Ride currentRide = getPresenter().getCurrentRide();
		currentRide.setRideOverviewType(Ride.RIDE_OVERVIEW_TYPE_HAIL);
		selectedDateTimeStampInSeconds = 0L;

		getPresenter().getDirections(currentRide.getPickupLatLng(), currentRide.getDestinationLatLng(), currentRide.isReservation());

		SharedPreferencesUtils.setIsAppointment(this, false);
		reservationDateTextView.setText("");
		rideReservationLayout.setVisibility(View.GONE);
		rideOverviewCloseImageView.setVisibility(View.VISIBLE);
		hailTaxiButton.setVisibility(View.VISIBLE);
		reservationButton.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.reservationNextActionImageView)
	void onReservationNextActionClick() {
		// The confirmation screen receives date, duration and cost as the strings currently
		// displayed, not as numbers; its result comes back as request 23.
		final Intent intent = new Intent(this, RideReservationConfirmationActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putParcelable("RIDE_RESERVATION_CONFIRMATION_RIDE_ARG", getPresenter().getCurrentRide());
		bundle.putString("RIDE_RESERVATION_CONFIRMATION_DATE_ARG",
			reservationDateTextView.getText().toString());
		bundle.putString("RIDE_RESERVATION_CONFIRMATION_DURATION_ARG",
			overviewInfoDurationValueText.getText().toString());
		bundle.putString("RIDE_RESERVATION_CONFIRMATION_COST_ARG",
			overviewInfoCostValueText.getText().toString());
		startActivityForResultModal(intent, 23, bundle);
	}

	@OnClick(R.id.noLocationTryAgainButton)
	void onNoLocationTryAgainClick() {
		initUserLocationSearch();
	}

	@OnClick(R.id.noLocationFoundTryAgainButton)
	void onNoLocationFoundTryAgainClick() {
		initUserLocationSearch();
	}

	@OnClick(R.id.currentLocationButtonContainer)
	void onCurrentLocationButtonClick() {
		// The pickup is replaced with an empty AddressModel before the new location search;
		// onBaseMapActivityFinished fills the pickup only when the ride has no pickup position.
		ride.setPickupModel(new AddressModel());
		initUserLocationSearch();
	}

	@OnClick(R.id.dragViewCloseImageView)
	void onDragViewCloseImageClick() {
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
	}


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set up the user interface.
		setContentView(R.layout.activity_home);
		// Order matters: the map is set up first, then the Ride is taken from saved state and
		// after that from intent extras, so extras win when both exist. Only then is the presenter
		// built with that Ride, and initLayout follows because, after a driver cancel, it opens
		// the overview, which calls the presenter.
		initHereMap(savedInstanceState);
		getRestoreData(savedInstanceState);
		getPassData();
		// Initialize presenter.
		setPresenter(new HomePresenter(this, TaxiplonApplication.get().getRoutePlanner(this),
			LocaleUtils.getPreferredLocale(this), AppUtils.getVersionName(this), ride));
		// The version name is cut at its first hyphen before the force-update check (see
		// getCleanVersionName).
		String currentVersionName = getCleanVersionName(AppUtils.getVersionName(this));
		getPresenter().checkForceUpdate(currentVersionName, false);

		initLayout();
		// The notification permission is requested with request code 10 only when it is not
		// already granted.
		if(!Permission.checkPostNotificationPermission(this)){
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
		}

	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// getRestoreData reads this Ride back in the next onCreate.
		outState.putParcelable(RIDE_TAG, ride);
	}

	@Override protected void onResume() {
		super.onResume();
		// Re-enables the destination container that its animation disabled before the search
		// screen opened.
		searchDestinationAddressSearchContainer.setEnabled(true);
		// The search containers return only when neither the overview nor the redesigned
		// pickup/destination view is showing, which is the state left after the containers
		// animated away and the search screen closed.
		if (rideOverviewInfoContainer.getVisibility() != View.VISIBLE && pickupDestinationViewRedesign.getVisibility() != View.VISIBLE) {
			searchDestinationAddressSearchContainer.setVisibility(View.VISIBLE);
			searchPickupAddressSearchContainer.setVisibility(View.VISIBLE);
		}

		// A pending deep link is handled on every resume until setLocationFromDeepLink clears
		// externalDeepLinkData.
		if (!externalDeepLinkData.isEmpty()) {
			setLocationFromDeepLink();
		}
		getPresenter().getProfileNotifications();
		if (!isFromActiveRideActivityPayedByCash) {
			getPresenter().getLastCall();
		}
		getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "HOME", null);
		getPresenter().sendPushId();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Stops the closest-driver poll so its ticks no longer call the presenter once the screen
		// is destroyed.
		if (recurringApiCallsForClosestDriver != null) {
			recurringApiCallsForClosestDriver.dispose();
		}
	}

	@SuppressWarnings("fallthrough") @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes: 8 profile, 9 reservations list, 10 saved addresses, 11 ride history, 12
		// address search, 14 add card, 15 choose driver, 16 ride overview, 17 settings, 23
		// reservation confirmation, 25 reservation date. Case 15 runs case 16's code after its
		// own.
		switch (requestCode) {

			// Profile
			case 8:
				CategoryFragment categoryFragment = getCategoryFragment();
				if (categoryFragment != null && resultCode == RESULT_OK) {
					categoryFragment.getProfileInfo();
				}
				// After a language change a new HomeActivity is started and this one finishes, so
				// the screen is rebuilt from scratch.
				if (data != null && resultCode == RESULT_OK && data.getBooleanExtra("PROFILE_LANGUAGE_CHANGED_TAG", false)) {
					startActivity(new Intent(this, HomeActivity.class));
					finish();
				}
				break;

			// Addresses, ride history and address search
			case 10:
			case 11:
			case 12:
				// Addresses, history and search all return their data under the same key;
				// updateRideFromActivityResult merges payment method and addresses into ride, and
				// updatePickupDestination(true) opens the inline overview when a destination
				// exists.
				if (resultCode == RESULT_OK) {
					zoomedToCurrentLocation = false;
					updateRideFromActivityResult(getString(R.string.bundle_ride_result_mode), data);
					updatePickupDestination(true);
				}
				break;

			// Ride reservations
			case 9:
				if (resultCode == RESULT_OK) {
					pickupDestinationView.switchIcons(true);
					// If the overview is already open and an appointment is pending, the date
					// picker is opened again.
					if (rideOverviewInfoContainer.getVisibility() == View.VISIBLE && SharedPreferencesUtils.isAppointment(this)) {
						startActivityForResultModal(new Intent(this, AppointmentActivity.class), 25, null);
					}
				}
				break;

			// Appointment date selection
			case 25:
				if (resultCode == RESULT_OK && data != null) {
					selectedDateTime = data.getStringExtra("selectedDateTime");
					Calendar c = Calendar.getInstance();
					c.add(Calendar.MONTH, 1);
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
					try {
						selectedDate = simpleDateFormat.parse(selectedDateTime);
					} catch (ParseException e) {
						Timber.e(e);
					}
					// A valid date lies after now plus 15 minutes and before now plus one calendar
					// month. At 10:00, a pick of 10:10 on the same day is rejected and 10:20 is
					// accepted.
					if (selectedDate.before(c.getTime()) && selectedDate.after(AppUtils.addMinutesToCurrentTime(15))) {
						onDatePickerUtilPositiveButtonClickedValidDate(selectedDate);
					} else {
						onDatePickerUtilPositiveButtonClickedInvalidDate();
					}
				}
				break;

			// Reservation confirmation
			case 23:
				// The reservation hail uses the date kept from request 25 and runs only on
				// RESULT_OK; the reset below runs for any result.
				if (resultCode == RESULT_OK && selectedDate != null) {
					getPresenter().checkCancellationLimitAndHail("1", selectedDate);
				}
				// Puts the screen back into plain home mode much as onRideOverviewCloseButtonClick
				// does, but without finishing and without clearing the ride type or the payment
				// method.
				LocationUtils.styleHereMapForRideOverView(mapView, true);
				drawHereMapPickUpMarker(ride.getPickupModel(), true);
				pickupDestinationViewRedesign.setDestination(getString(R.string.home_drag_view_home_talk_to_driver));
				searchDestinationAddressTextView.setText(getString(R.string.empty_value));
				pickupDestinationView.setDestination(getString(R.string.home_drag_view_home_talk_to_driver));
				zoomedToCurrentLocation = false;
				zoomHereMapToPickUp(ride.getPickupModel());
				updatePickupView();
				updateDestinationView();
				pickupDestinationViewRedesign.setVisibility(View.GONE);
				rideOverviewInfoContainer.setVisibility(View.GONE);
				searchPickupAddressSearchContainer.setVisibility(View.VISIBLE);
				searchDestinationAddressSearchContainer.setVisibility(View.VISIBLE);
				selectedDateTimeStampInSeconds = 0L;
				SharedPreferencesUtils.setIsAppointment(this, false);
				rideReservationLayout.setVisibility(View.GONE);
				hailTaxiButton.setVisibility(View.VISIBLE);
				reservationButton.setVisibility(View.VISIBLE);
				getPresenter().setCouponCode(null);
				overviewInfoCouponDiscountValueText.setVisibility(View.GONE);
				overviewInfoDurationValueText.setText(getString(R.string.global_dash));
				overviewInfoCostValueText.setText(getString(R.string.global_dash));
				// This screen is on top again, so it is brought forward rather than stacked twice.
				startActivity(new Intent(getApplicationContext(), HomeActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
				break;

			// Adding a payment method
			case 14:
				// Returning from adding a card changes nothing on this screen.
				return;

			// Choosing a driver
			case 15:
				// Returning from choosing a driver first closes the overview, which starts a fresh
				// HomeActivity, and then applies the ride overview handling below with the same
				// result code.
				onRideOverviewCloseButtonClick();
				// fall through

			// Ride overview
			case 16:
				// A cancelled overview may carry a cancellation flag, shown as a dialog, and an
				// updated Ride, which replaces ride; a cancel without data does nothing.
				if (resultCode == RESULT_CANCELED) {
					if (data == null) {
						return;
					}
					if (data.getBooleanExtra(RIDE_OVERVIEW_CANCEL_TAG, false)) {
						showGenericDialog(getString(R.string.global_error_title), getString(R.string.home_ride_canceled_dialog),
							getString(R.string.global_ok), null, null, null);
					}
					final Ride parcelableExtra = data.getParcelableExtra(RIDE_OVERVIEW_RIDE_TAG);
					if (parcelableExtra != null) {
						this.ride = parcelableExtra;
					}
				}
				break;

			// Settings
			case 17:
				// Any OK from settings restarts this screen.
				if (resultCode == RESULT_OK) {
					startActivity(new Intent(this, HomeActivity.class));
					finish();
				}
				break;
		}
	}

	@Override public void onBackPressed() {
		// Back is handled innermost first: the sliding panel when the delegate consumes it, then
		// an open walkthrough, and only then the activity.
		if (slidingUpPanelLayoutDelegate.onBackPressed()) {
			return;
		}
		if (spotlightView != null && !spotlightView.isClosed() && isAttached()) {
			spotlightView.close();
			return;
		}
		super.onBackPressed();
	}


	/* HomeView implementation */

	@Override public void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override public void hideLoading() {
		progressBar.setVisibility(View.GONE);
	}

	@Override public void onCategoryClicked(int categoryId) {
		// Drawer category ids map to screens or actions; any id not listed falls into default and
		// does nothing. For id 11, language preference 0 opens one help page and any other value
		// opens the other.
		switch (categoryId) {
			case 1:
				startActivityForResultModal(new Intent(this, RideHistoryActivity.class), 11, null);
				break;
			case 2:
				final Bundle bundle = new Bundle();
				bundle.putParcelable(getString(R.string.bundle_favorites_origin),
					ProfileAddressesEnum.Builder.newInstance().isDrawer().build());
				startActivityModal(new Intent(this, ProfileMyCardsActivity.class), bundle);
				break;
			case 4:
				startProfileAddressActivity(ProfileAddressesEnum.Builder.newInstance().isDrawer().isRecent().build());
				break;
			case 6:
				startActivityForResultModal(new Intent(this, SettingsActivity.class), 17, null);
				break;
			case 7:
				showLogoutConfirmationDialog();
				break;
			case 9:
				openPhoneDialer();
				break;
			case 10:
				startProfileNotificationsActivity();
				break;
			case 11:
				final String url = SharedPreferencesUtils.getLanguageSelectionPreference(this) == 0
					? "https://www.cab-service.example/questions/"
					: "https://www.cab-service.example/en/questions-2/";
				final Intent questionsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(questionsIntent);
				break;
			default:
				break;
		}
	}

	/**
	 * Starts ProfileAddressesActivity for the given scenario
	 *
	 * @param profileAddressesEnum the specific use scenario
	 */
	private void startProfileAddressActivity(ProfileAddressesEnum profileAddressesEnum) {
		final Bundle bundle = new Bundle();
		bundle.putParcelable(getString(R.string.bundle_favorites_origin), profileAddressesEnum);
		final Intent intent = new Intent(this, ProfileAddressesActivity.class);
		// Pickup and destination open as a slide and the drawer as a modal; any other origin starts
		// nothing.
		switch (profileAddressesEnum.getOrigin()) {
			case ProfileAddressesEnum.ORIGIN_PICKUP:
			case ProfileAddressesEnum.ORIGIN_DESTINATION:
				startActivityForResultAsSlide(intent, 10, bundle);
				break;

			case ProfileAddressesEnum.ORIGIN_DRAWER:
				startActivityForResultModal(intent, 10, bundle);
				break;
		}
	}

	private void animateDestinationAddressSearchContainer() {
		// The container moves up by 80% of its parent's height (toY is RELATIVE_TO_PARENT -0.8)
		// while the alpha animation runs alongside it over the same 500 ms, because the set's
		// duration applies to both. When the set ends the view is made GONE, so it ends up hidden
		// whatever the alpha.
		final Animation drop = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
			0.0f, Animation.RELATIVE_TO_PARENT, -0.8f);
		drop.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {
				searchDestinationAddressSearchContainer.setEnabled(false);
			}

			@Override public void onAnimationEnd(Animation animation) {
				searchDestinationAddressSearchContainer.setVisibility(View.GONE);
			}

			@Override public void onAnimationRepeat(Animation animation) {

			}
		});

		final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		final AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(drop);
		animSet.addAnimation(fadeIn);
		animSet.setDuration(searchAddressAnimationDuration);
		searchDestinationAddressSearchContainer.startAnimation(animSet);
	}

	private void animatePickupAddressSearchContainer() {
		// Fades the pickup container from opaque to transparent over 500 ms; the end listener is
		// what hides it, since a view animation alone does not change the view's visibility.
		final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(searchAddressAnimationDuration);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {

			}

			@Override public void onAnimationEnd(Animation animation) {
				searchPickupAddressSearchContainer.setVisibility(View.GONE);
			}

			@Override public void onAnimationRepeat(Animation animation) {

			}
		});
		searchPickupAddressSearchContainer.startAnimation(fadeOut);
	}


	private void startSearchAddressActivity(ProfileAddressesEnum profileAddressesEnum, boolean useMyLocation) {
		final Intent intent = new Intent(this, ProfileCreateAddressActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putParcelable(getString(R.string.bundle_addresses), profileAddressesEnum);
		bundle.putBoolean(getString(R.string.bundle_use_current_location), useMyLocation);
		bundle.putBoolean(getString(R.string.bundle_is_user_first_tap_from_button), isUserFirstTapFromButton);

		// The destination's origins edit the destination and pre-fill it; every other origin
		// pre-fills the pickup.
		if (profileAddressesEnum.isDestinationSide()) {
			bundle.putParcelable(getString(R.string.bundle_address_model), ride.getDestinationModel());
		} else {
			bundle.putParcelable(getString(R.string.bundle_address_model), ride.getPickupModel());
		}
		// Results come back as request 12 and pass through updateRideFromActivityResult; the
		// first-tap flag is cleared after every launch, so only the first search of this instance
		// reports true.
		startActivityForResultAsFade(intent, 12, bundle);
		isUserFirstTapFromButton = false;
	}

	private void startSearchAddressActivity(ProfileAddressesEnum profileAddressesEnum) {
		// Defaults useMyLocation to true; only the two destination-container handlers pass false.
		startSearchAddressActivity(profileAddressesEnum, true);
	}

	@Override public void onProfileClicked(UserInfo userInfo) {
		// Opens the profile as request 8, whose OK result refreshes the drawer's profile info.
		final Intent intent = new Intent(this, ProfileActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putParcelable(getString(R.string.bundle_user_info), userInfo);
		startActivityForResultModal(intent, 8, bundle);
	}

	@Override public void onReservationClicked(UserInfo userInfo) {
		// Opens the reservations list as request 9.
		final Intent intent = new Intent(this, RideReservationActivity.class);
		intent.putExtra(getString(R.string.bundle_reservation_user_info), userInfo);
		startActivityForResultModal(intent, 9, null);
	}

	@Override public void openPhoneDialer() {
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:" + "2105550123"));
		startActivity(callIntent);
	}

	@Override public void showLogoutConfirmationDialog() {
		final HomeActivity context = this;
		// On confirm the appointment flag is cleared before the base class drops the user tokens.
		// HomeActivity.super is needed because inside the anonymous callback a plain super would
		// refer to Object.
		showGenericDialog(getString(R.string.logout_dialog_title_text), getString(R.string.logout_dialog_message_text),
			getString(R.string.logout_dialog_positive_text), getString(R.string.logout_dialog_negative_text),
			new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					dialog.dismiss();
					SharedPreferencesUtils.setIsAppointment(context, false);
					HomeActivity.super.clearUserTokens();
				}
			}, new IDialogNegativeCallback() {
				@Override public void onIDialogNegativeClick(MaterialDialog dialog) {
					dialog.dismiss();
				}
			});
	}

	@Override public void onTermsOfUseClicked() {
		startActivityModal(new Intent(this, MenuTermsActivity.class), null);
	}

	@Override public int getMapViewId() {
		// Looks the map view up in the current layout, so it only works after setContentView has
		// run.
		return findViewById(R.id.mapFragment).getId();
	}

	/* Permissions based views */

	@Override public void showGPSNotAvailableOverlay() {
		// Each overlay covers the map and hides the toolbar, and the matching hide method brings
		// the toolbar back.
		noLocationOverlay.setVisibility(View.VISIBLE);
		toolbarContainer.setVisibility(View.GONE);
	}

	@Override public boolean disableInteraction() {
		return false;
	}

	@Override public boolean shouldDisableMyLocationPin() {
		return true;
	}

	@Override public void hideGPSNotAvailableOverlay() {
		noLocationOverlay.setVisibility(View.GONE);
		toolbarContainer.setVisibility(View.VISIBLE);
	}

	@Override public void showNoLocationFoundOverlay() {
		noLocationFoundOverlay.setVisibility(View.VISIBLE);
		toolbarContainer.setVisibility(View.GONE);
	}

	@Override public void hideNoLocationFoundOverlay() {
		noLocationFoundOverlay.setVisibility(View.GONE);
		toolbarContainer.setVisibility(View.VISIBLE);
	}

	@Override public boolean shouldShowTooltip() {
		return true;
	}

	/* Base Map callback */

	@Override public boolean shouldPerformReverseGeocoding() {
		return true;
	}

	@Override public void onBaseMapActivityFinished() {
		// Once the base map has located the user, location updates stop. The located address
		// becomes the pickup only when the ride has no pickup position yet, so a restored or
		// passed pickup is kept, and the views are refreshed without opening the overview.
		removeLocationUpdates();

		if (ride.getPickupLatLng() == null) {
			ride.setPickupModel(addressModel);
		}
		updatePickupDestination(false);
	}

	@Override public void onFirstZoomFinish() {
		super.onFirstZoomFinish();
	}

	@Override public void onIDestinationLocationOptionsFragmentSubmitClick(int selectedOption) {
		// Option 0 searches, 1 clears the destination (which updateDestinationView shows as the
		// talk-to-driver text), 2 lists home addresses and 3 recent ones. The panel collapses
		// after every option, including unknown ones, which do nothing else.
		switch (selectedOption) {
			case 0:
				startSearchAddressActivity(
					ProfileAddressesEnum.Builder.newInstance().isDestinationSearchAddress().build());
				break;

			case 1:
				ride.setDestinationModel(new AddressModel());
				updateDestinationView();
				break;

			case 2:
				startProfileAddressActivity(ProfileAddressesEnum.Builder.newInstance().isDestination().isHomes().build());
				break;

			case 3:
				startProfileAddressActivity(ProfileAddressesEnum.Builder.newInstance().isDestination().isRecent().build());
				break;
		}
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
	}

	@Override public void onIPickupLocationOptionsFragmentButtonClick(int selectedOption) {
		// Option 1 starts a new location search for the pickup instead of opening a screen; the
		// other options mirror the destination ones.
		switch (selectedOption) {
			case 0:
				startSearchAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickupSearchAddress().build());
				break;

			case 1:
				initUserLocationSearch();
				break;

			case 2:
				startProfileAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickup().isHomes().build());
				break;

			case 3:
				startProfileAddressActivity(ProfileAddressesEnum.Builder.newInstance().isPickup().isRecent().build());
				break;
		}
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
	}

	@Override public void onNotificationArrived(String callId, String driverId, String msgId) {
		// A non-empty message id turns on the unread badge; every notification fetches the last
		// call again.
		if (!TextUtils.isEmpty(msgId)) {
			updateUnreadNotificationsGreenDotVisibility(true);
		}
		getPresenter().getLastCall();
	}

	/* API Callbacks */

	@Override public void hasActiveRide(RideHistoryAndReservation activeRide, Driver activeDriver,
		DriverStatusEnum activeDriverStatus, boolean pendingRating) {
		// A missing driver, ride or call id shows a generic error instead of opening the active
		// ride. Otherwise finishAffinity closes this activity and those below it in the task, so
		// back does not return here.
		if (activeDriver == null || activeRide == null || activeRide.getCallID() == null) {
			showGenericError();
			return;
		}
		startActivityAsSlide(
			ActiveRideActivity.getActiveRideIntent(this, activeDriver, activeRide.getCallID(), new Ride(activeRide),
				activeDriverStatus, activeRide.getPaymentStatus(), pendingRating), null);
		finishAffinity();
	}

	@Override public void updatePaymentOption(PaymentMethod paymentMethod) {
		// A missing method defaults to cash, and the choice is stored in preferences as its
		// integer value.
		if (paymentMethod == null) {
			paymentMethod = PaymentMethod.CASH;
		}
		ride.setPaymentMethod(paymentMethod);
		SharedPreferencesUtils.setPaymentOption(this, paymentMethod.getIntegerValue());
	}

	@Override public void showForceUpdateDialog(boolean isHuaweiInstallation) {
		showUpdateDialog(isHuaweiInstallation);
	}

	/**
	 * Shows the welcome message in the selected language, when the app was started normally
	 *
	 * @param welcomeMessages welcomeMessages parsed by the server
	 */
	@Override public void showWelcomeMessageDialog(ForceUpdateWelcomeMessages welcomeMessages) {
		if (!isFromNormalAppStart || welcomeMessages == null) {
			return;
		}
		String welcomeMessageText = null;
		// Preference 0 selects the Greek text; 1 and any other value select the English one. A
		// null text shows no dialog.
		if (SharedPreferencesUtils.getLanguageSelectionPreference(this) == 0) {
			welcomeMessageText = welcomeMessages.getEl_GR();
		} else if (SharedPreferencesUtils.getLanguageSelectionPreference(this) == 1) {
			welcomeMessageText = welcomeMessages.getEn_US();
		} else {
			welcomeMessageText = welcomeMessages.getEn_US();
		}

		if (welcomeMessageText != null) {
			showWelcomeDialog(welcomeMessageText);
		}
	}

	@Override public void showRateUsDialog() {
		// Reached from the welcome dialog's OK button; checkShowRateUsDialog adds its own
		// conditions before anything is shown.
		checkShowRateUsDialog();
	}

	@Override public void updateUnreadNotificationsGreenDotVisibility(boolean hasUnread) {
		// The drawer's notifications item and the toolbar menu icon both follow hasUnread.
		final CategoryFragment categoryFragment = getCategoryFragment();
		if (categoryFragment != null) {
			categoryFragment.refreshCategoryNotificationsItem(hasUnread);
		}
		if (hasUnread) {
			mToolBar.setNavigationIcon(R.drawable.ic_menu_badge);
		} else {
			mToolBar.setNavigationIcon(R.drawable.ic_menu);
		}
	}

	@Override public void updateRouteDistance(double distanceInKm) {
		this.rideRouteDistance = distanceInKm;
	}

	@Override public void displayHereMapRoute(Route route) {
		// A route is drawn only after setRideOverviewInfo has created rideOverviewUtil; before
		// that it is dropped.
		if (rideOverviewUtil != null) {
			rideOverviewUtil.drawRouteOnMapAndZoom(route,this);
		}
	}

	@Override public void setDuration(long duration) {
		overviewInfoDurationValueText.setText(getString(R.string.ride_overview_duration_value, duration));
	}

	@Override public void setCost(Pair<String, String> cost) {
		// first is the lower bound and second the upper one; both are kept as text for the coupon
		// arithmetic.
		minCost = cost.first;
		maxCost = cost.second;
		setCostFormattedTextView(minCost, maxCost);
	}

	@Override public void showDurationLoading() {
		overviewInfoDurationValueText.setVisibility(View.GONE);
		rideOverviewDurationProgressBar.setVisibility(View.VISIBLE);
	}

	@Override public void hideDurationLoading() {
		overviewInfoDurationValueText.setVisibility(View.VISIBLE);
		rideOverviewDurationProgressBar.setVisibility(View.GONE);
	}

	@Override public void showCostLoading() {
		// While cost loads the coupon icon is hidden too, and hideCostLoading shows it again.
		overviewInfoCostValueText.setVisibility(View.GONE);
		rideOverviewCouponImageView.setVisibility(View.GONE);
		rideOverviewCostProgressBar.setVisibility(View.VISIBLE);
	}

	@Override public void hideCostLoading() {
		overviewInfoCostValueText.setVisibility(View.VISIBLE);
		rideOverviewCouponImageView.setVisibility(View.VISIBLE);
		rideOverviewCostProgressBar.setVisibility(View.GONE);
	}

	@Override public boolean isReservation() {
		// Reads the presenter's ride, not the ride field of this activity.
		return getPresenter().getCurrentRide().isReservation();
	}

	@Override public void onPaymentOptionCardButtonClicked() {
		//not implemented
	}

	@Override public void onPaymentOptionCashButtonClicked() {
		//not implemented
	}

	@Override public void onPaymentOptionAddNewCardButtonClicked() {
		// Opens card setup as request 14, whose result is ignored.
		startActivityForResultModal(new Intent(this, ProfileMyCardsActivity.class), 14, null);
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
	}

	@Override public void onPaymentOptionCloseButtonClicked() {
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
	}

	@Override public void onPaymentOptionDoneButtonClicked(PaymentMethod paymentMethod) {
		// Only cash and card are handled, and card also asks for confirmation; any other value
		// leaves the panel open and changes nothing.
		if (paymentMethod == PaymentMethod.CASH) {
			getPresenter().setPaymentMethod(PaymentMethod.CASH);
			rideOverviewPaymentMethodText.setText(getString(R.string.payment_method_cash_option));
			rideOverviewPaymentMethodImageView.setImageResource(R.drawable.ic_cash);
			slidingUpPanelLayoutDelegate.collapseBottomDragView();
		} else if (paymentMethod == PaymentMethod.CARD) {
			getPresenter().setPaymentMethod(PaymentMethod.CARD);
			rideOverviewPaymentMethodText.setText(getString(R.string.payment_method_card_option));
			rideOverviewPaymentMethodImageView.setImageResource(R.drawable.ic_credit_card);
			slidingUpPanelLayoutDelegate.collapseBottomDragView();
			showCardConfirmationDialog();
		}
	}

	@Override public void onRideOverviewOptionsFragmentSubmitClick(RideOverviewOptionsFragmentModel model) {
		// The options fragment's result sets the ride comments and the driver option on the
		// presenter.
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
		getPresenter().setRideComments(model.getExtraNotes());
		getPresenter().setDriverOptionsType(model.getRideOverViewSelectedOption());
		AppUtils.closeKeyboard(this);
	}

	@Override public void onRideOverviewOptionsFragmentCloseClick() {
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
		AppUtils.closeKeyboard(this);
	}

	@Override public void updateRideOverViewDriverOptions(RideDriverOptionsType rideOverViewSelectedOption) {
		// Stored so the next onHailTaxiClick reuses this driver option.
		SharedPreferencesUtils.setRideOverviewDriverOption(this, rideOverViewSelectedOption.getIntegerValue());
	}

	@Override public void updateUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override public void onReserveTaxiResponseSuccess(final ReservationRegisterResponse response, final Appointment appt,
		final AppointmentDao appointmentDao) {
		// Only reservations reach the calendar. From Marshmallow the calendar permissions are
		// requested with code 18: granted inserts the event and confirms, rejected confirms
		// without inserting, and never-ask-again shows nothing. Earlier versions insert directly.
		if (response.isReservation()) {
			if (AppUtils.isMarshmallow()) {
				executeActionWithPermission(new PermissionDelegate.PermissionAction() {
					@Override public String[] getRequestedPermissions() {
						return new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
					}

					@Override public int getPermissionRequestCode() {
						return 18;
					}

					@Override public void onPermissionGranted() {
						insertCalendarAppointment(response.getId(), appt, appointmentDao);
					}

					@Override public void onPermissionRejected() {
						showConfirmationDialog();
					}

					@Override public void onPermissionNeverAskAgainChecked() {
					}
				});
			} else {
				insertCalendarAppointment(response.getId(), appt, appointmentDao);
			}
		}
	}

	@Override public AppointmentDao getAppointmentDao() {
		return AppUtils.getAppointmentDao(this);
	}

	@Override public void onHailTaxiResponseSuccess(ReservationRegisterResponse response, Ride ride) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("CHOOSE_DRIVER_ACTIVITY_RESERVATION_ARG", response);
		bundle.putParcelable("CHOOSE_DRIVER_ACTIVITY_RIDE_ARG", ride);
		// Opens driver selection as request 15; when it returns, result case 15 closes the
		// overview.
		startActivityForResultAsFade(new Intent(this, RideChooseDriverActivity.class), 15, bundle);
	}

	@Override public void onFindClosestDriverResponseSuccess(final CallInfoParser response) {
		// CANCELLED and NO_CARS_FOUND stop the poll, hide the loaders and show the cancellation
		// dialog. COMPLETED_OK with a driver id and a call id fetches that driver, and the id must
		// parse as a long. Any other status starts polling with this response's call id, which
		// does nothing while a poll already exists.
		if (response.getCallStatus() == CallStatusEnum.CANCELLED || response.getCallStatus() == CallStatusEnum.NO_CARS_FOUND
			|| response.getCallStatus() == CallStatusEnum.COMPLETED_OK) {
			if (recurringApiCallsForClosestDriver != null) {
				recurringApiCallsForClosestDriver.dispose();
			}
			if (response.getCallStatus() != CallStatusEnum.COMPLETED_OK) {
				recurringApiCallsForClosestDriver = null;
				hideLoading();
				setRadarLoaderVisibility(false);
				showGenericDialog(getString(R.string.global_error_title), getString(R.string.home_ride_canceled_dialog),
					getString(R.string.global_ok), null, null, null);
				return;
			}
		}
		if (response.getCallStatus() == CallStatusEnum.COMPLETED_OK && response.getDriverId() != null
			&& response.getCallId() != null) {
			getPresenter().getDriverInfoForClosestDriver(Long.parseLong(response.getDriverId()), response.getCallId());
		} else {
			initGetClosestDriverRequests(response);
		}
	}

	@Override public void onGetDriverInfoSuccess(Driver driver, String callId, Ride ride) {
		hideLoading();
		// Opens the active ride with no status and no payment status, and closes this task's
		// activities.
		startActivity(ActiveRideActivity.getActiveRideIntent(this, driver, callId, ride, null, null, false));
		finishAffinity();
	}

	@Override public void onMissingUserInfo() {
		// The OK button opens the profile with the user info last given to updateUserInfo and
		// finishes this screen.
		showGenericDialog(getString(R.string.global_error_title),
			getString(R.string.invalid_user_info_missing_data),
			getString(R.string.global_ok), null, new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					final Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
					final Bundle bundle = new Bundle();
					bundle.putParcelable(getString(R.string.bundle_user_info), HomeActivity.this.userInfo);
					startActivityModal(intent, bundle);
					HomeActivity.this.finish();
				}
			}, null);
	}

	@Override public void showPromoCodeInvalid() {
		showGenericDialog(getString(R.string.global_error_title),
			getString(R.string.call_register_failed_reason_promo_invalid),
			getString(R.string.global_ok), null, null, null);
	}

	@Override public void showPromoCodeUsed() {
		showGenericDialog(getString(R.string.global_error_title),
			getString(R.string.call_register_failed_reason_promo_used),
			getString(R.string.global_ok), null, null, null);
	}

	@Override public void showRestrictionsApplied(ReservationRegisterResponse response) {
		final String message;
		// Server restriction codes map to specific texts; any other code gets the generic
		// restriction text.
		switch (response.getResult().getMessage()) {
			case "RUSH_HOURS":
				message = getString(R.string.restrict_reservations_rush_hours_message);
				break;
			case "STRIKE":
				message = getString(R.string.restrict_reservations_strike_message);
				break;
			case "ROADS":
				message = getString(R.string.restrict_reservations_roads_message);
				break;
			case "HOLIDAY":
				message = getString(R.string.restrict_reservations_holiday_message);
				break;
			case "OUT_OF_COVERAGE":
				message = getString(R.string.out_of_coverage);
				break;
			default:
				message = getString(R.string.restrict_reservations_generic_message);
				break;
		}
		showGenericDialog(getString(R.string.global_error_title), message,
			getString(R.string.global_ok), null, null, null);
	}

	@Override public void enableSubmitButton() {
		callTaxiButton.setEnabled(true);
	}

	@Override public void disableSubmitButton() {
		callTaxiButton.setEnabled(false);
	}

	@Override public void onRideCouponFragmentCloseClick() {
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
		AppUtils.closeKeyboard(this);
	}

	@Override public void onRideCouponFragmentDoneClick(String couponCode, double couponValue) {
		// The discount is applied in whole units to both stored bounds and clamped at 0. With
		// minCost "12", maxCost "15" and a coupon of 4.7, the cast gives 4 and the display shows 8
		// and 11; a coupon of 20 shows 0 and 0. Bounds that are not integers, such as "12.5",
		// throw NumberFormatException, which is logged, and the displayed cost stays as it was.
		getPresenter().setCouponCode(couponCode);
		slidingUpPanelLayoutDelegate.collapseBottomDragView();
		AppUtils.closeKeyboard(this);
		try {
			int min = Integer.parseInt(minCost);
			min = min - (int) couponValue;
			min = min < 0 ? 0 : min;
			int max = Integer.parseInt(maxCost);
			max = max - (int) couponValue;
			max = max < 0 ? 0 : max;
			setCostFormattedTextView(String.format("%s",min), String.format("%s",max));
		} catch (NumberFormatException n) {
			Timber.e("Could not parse %s", n.getMessage());
		}

		// A positive coupon replaces the coupon icon with the discount text. The plain text is set
		// first, so if styling fails the unstyled text remains; the last character gets the font
		// from assets and a 16 dp size.
		if (couponValue > 0) {
			String discount = String.format(getString(R.string.ride_overview_coupon_discount_value), (int)couponValue);
			rideOverviewCouponImageView.setVisibility(View.GONE);
			overviewInfoCouponDiscountValueText.setVisibility(View.VISIBLE);
			overviewInfoCouponDiscountValueText.setText(discount);

			try {
				final SpannableStringBuilder builder = new SpannableStringBuilder(discount);
				Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Regular.ttf");
				builder.setSpan(new CustomTypefaceSpan("", font), discount.length() - 1, discount.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);

				builder.setSpan(new AbsoluteSizeSpan(16, true), discount.length() - 1, discount.length(), 0);
				overviewInfoCouponDiscountValueText.setText(builder);

			} catch (Exception e) {
				Timber.d(e);
			}
		}
	}



	@Override public void onDatePickerUtilPositiveButtonClickedValidDate(Date date) {
		Ride currentRide = getPresenter().getCurrentRide();
		// Picking a reservation date switches the ride to the reservation overview and forces the
		// closest-driver option before the cost is requested again.
		currentRide.setRideOverviewType(Ride.RIDE_OVERVIEW_TYPE_RESERVATION);
		currentRide.setDriverOptionsType(RideDriverOptionsType.CLOSEST_DRIVER);
		// Integer division drops the milliseconds, so 90,500 ms becomes 90 s.
		selectedDateTimeStampInSeconds = date.getTime() / 1000L;
		getPresenter().getCost(currentRide.getPickupLatLng(), currentRide.getDestinationLatLng(), rideRouteDistance,
			currentRide.isReservation(), selectedDateTimeStampInSeconds);
		// The date is shown as day/month/four-digit year with a 24-hour time, and the reservation
		// row replaces the close icon and the hail and reservation buttons.
		reservationDateTextView.setText(AppUtils.getFormattedDate(date, "dd/MM/yyyy HH:mm"));
		rideOverviewCloseImageView.setVisibility(View.GONE);
		rideReservationLayout.setVisibility(View.VISIBLE);
		hailTaxiButton.setVisibility(View.GONE);
		reservationButton.setVisibility(View.GONE);
	}

	@Override public void onDatePickerUtilPositiveButtonClickedInvalidDate() {
		showGenericDialog(getString(R.string.ride_reservation_invalid_date_title),
			getString(R.string.ride_reservation_invalid_date_subtitle),
			getString(R.string.global_ok), null, null, null);
	}

	@Override public void onCancelSuccess() {
		// The poll is stopped and forgotten, so a later call can start a new one.
		radarLoaderContainer.setVisibility(View.GONE);
		setRadarLoaderVisibility(false);
		if (recurringApiCallsForClosestDriver != null) {
			recurringApiCallsForClosestDriver.dispose();
		}
		recurringApiCallsForClosestDriver = null;
	}

	@Override public void showRadarLoader() {
		setRadarLoaderVisibility(true);
		// The call button stays disabled while the radar runs, until enableSubmitButton is called.
		callTaxiButton.setEnabled(false);
	}

	@Override public void setRestrictionsList(List<Restriction> restrictions) {
		// Stored in a static field of RestrictReservationsUtil, so it outlives this activity
		// instance.
		RestrictReservationsUtil.restrictionsList = restrictions;
	}

	@Override public void showInvalidLocationDialog() {
		showGenericDialog("", getString(R.string.home_invalid_location_dialog_text),
			getString(R.string.home_invalid_location_dialog_ok), null, MaterialDialog::dismiss, null);
	}

	private void setRadarLoaderVisibility(boolean visible) {
		radarLoaderContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/* Helpers */

	private void updateRideFromActivityResult(String bundleKey, Intent data) {
		// The same extra is read twice: once for the payment method and once for the pickup and
		// destination. A wrong type is logged, and the ride keeps whatever was applied before the
		// failing step.
		if (data != null) {
			try {
				ride.updatePaymentMethod(data.getParcelableExtra(bundleKey));
				ride.updatePickupAndDestination(data.getParcelableExtra(bundleKey));
			} catch (ClassCastException e) {
				Timber.e(e);
			}
		}
	}

	private void initLayout() {
		// Sets up and closes the drawer, creates the date picker, logs when the drawer opens,
		// binds the sliding panel, and after a driver cancel shows the overview at once.
		final CategoryFragment categoryFragment = getCategoryFragment();
		if (categoryFragment != null) {
			categoryFragment.setup(R.id.fragment_drawer, drawerLayout, mToolBar);
			categoryFragment.closeDrawer();
		}

		datePickerUtil = new DatePickerUtil(this, getString(R.string.ride_reservation_date_picker_title),
			getString(android.R.string.ok), getString(android.R.string.cancel));

		drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override public void onDrawerSlide(View drawerView, float slideOffset) {

			}

			@Override public void onDrawerOpened(View drawerView) {
				getApplicationModuleProvider().getAnalyticsProvider().logScreenName(HomeActivity.this,
					"BURGER_MENU", null);
			}

			@Override public void onDrawerClosed(View drawerView) {

			}

			@Override public void onDrawerStateChanged(int newState) {

			}
		});

		slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);

		if (activeRideDriverCancel) {
			updatePickupDestination(true);
		}
		setPickupDestinationAddressContainerStyling();
	}

	private void setPickupDestinationAddressContainerStyling() {
		pickupDestinationViewRedesign.setContainerBackground(R.drawable.drawable_pickup_destination_address_background);
		pickupDestinationViewRedesign.setColorToInsideItems(R.color.colorAddressSearchItem);
	}

	private void updatePickupView() {
		// Without pickup text only the search field is reset; the two pickup/destination views
		// keep their earlier pickup text.
		if (ride.getPickupAddressText() != null) {
			pickupDestinationViewRedesign.setPickup(ride.getPickupAddressText());
			pickupDestinationView.setPickup(ride.getPickupAddressText());
			searchPickupAddressTextView.setText(ride.getPickupAddressText());
			pickupDestinationView.enableButtons();
		} else {
			searchPickupAddressTextView.setText(getString(R.string.empty_value));
		}
	}

	private void updateDestinationView() {
		// A null destination, or one at latitude 0 and longitude 0, counts as none and is shown as
		// the talk-to-driver text in the hint colour.
		if (ride.getDestinationLatLng() == null || ride.getDestinationLatLng().equals(new LatLng(0, 0))) {
			pickupDestinationViewRedesign.setDestination(getString(R.string.home_drag_view_home_talk_to_driver));
			searchDestinationAddressTextView.setText(getString(R.string.empty_value));
			pickupDestinationView.setDestination(getString(R.string.home_drag_view_home_talk_to_driver));
			pickupDestinationView.setDestinationTextColored(ContextCompat.getColor(this, R.color.colorEditTextHint));
		} else {
			pickupDestinationViewRedesign.setDestination(ride.getDestinationAddressText());
			searchDestinationAddressTextView.setText(ride.getDestinationAddressText());
			pickupDestinationView.setDestination(ride.getDestinationAddressText());
			pickupDestinationView.setDestinationTextColored(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		}
	}

	private void updatePickupDestination(boolean shouldShowOverview) {
		// The inline overview appears only when asked for and a real destination exists; it needs
		// setRideOverviewInfo to run after the container is visible. Because the container is then
		// visible, the pickup marker is skipped, and setRideOverviewInfo itself removes the
		// marker.
		zoomHereMapToPickUp(ride.getPickupModel());
		updatePickupView();
		updateDestinationView();
		if (shouldShowOverview && ride.getDestinationLatLng() != null && !ride.getDestinationLatLng().equals(new LatLng(0, 0))) {
			pickupDestinationViewRedesign.setVisibility(View.VISIBLE);
			rideOverviewInfoContainer.setVisibility(View.VISIBLE);
			searchPickupAddressSearchContainer.setVisibility(View.GONE);
			searchDestinationAddressSearchContainer.setVisibility(View.GONE);
			setRideOverviewInfo();
		}
		if (rideOverviewInfoContainer.getVisibility() != View.VISIBLE) {
			drawHereMapPickUpMarker(ride.getPickupModel(), true);
		}
		hideLoading();
	}

	@Override public void onMockCategoryFragmentInflated(View mockProfile) {
		// The walkthrough runs once: the seen flag is saved before the steps are built, so it is
		// not offered again even when the activity is detached and no spotlight is shown. Each
		// step is added only if its view exists, burger menu first, and the step callbacks close
		// or open the drawer.
		if (SharedPreferencesUtils.hasSeenHomeWalkthrough(this)) {
			return;
		}
		SharedPreferencesUtils.setHomeWalkthroughSeen(this);
		final List<SpotlightViewModel> spotlightViewModelList = new ArrayList<>();
		final View sandwich = AppUtils.getToolbarNavigationIcon(mToolBar);
		if (sandwich != null) {
			spotlightViewModelList.add(new SpotlightViewModel(getString(R.string.walkthrough_hail_burger_menu_title),
					new SubtitleModel(getString(R.string.walkthrough_hail_burger_menu_subtitle), 5), sandwich,
					new SpotlightViewModel.ISpotlightViewModel() {
						@Override public void onSpotlightViewBeforeMove() {
							pickupDestinationView.switchIcons(false);
							if (drawerLayout != null) {
								drawerLayout.closeDrawer(GravityCompat.START);
							}
						}
					}
				)
			);
		}
		if (mockProfile != null) {
			spotlightViewModelList.add(new SpotlightViewModel(getString(R.string.walkthrough_hail_my_card_title),
					new SubtitleModel(getString(R.string.walkthrough_hail_my_card_subtitle), 5), mockProfile,
					new SpotlightViewModel.ISpotlightViewModel() {
						@Override public void onSpotlightViewBeforeMove() {
							if (drawerLayout != null) {
								drawerLayout.openDrawer(GravityCompat.START);
							}
						}
					}
				)
			);
		}
		if (isAttached()) {
			spotlightView = SpotlightView.addSpotlightView(this, spotlightViewModelList);
		}
	}

	private void setRideOverviewInfo() {
		// Talk-to-driver rides ask for cost with the pickup as both ends and a distance of 0;
		// other rides ask for directions. The pickup marker is then removed, a new
		// RideOverviewUtil is built for the map in the accent colour, and a pending appointment
		// reopens the date picker as request 25.
		final Ride currentRide = getPresenter().getCurrentRide();
		if (currentRide.isTalkToDriver()) {
			if (rideOverviewUtil != null) {
				rideOverviewUtil.setUpHereMap(this);
			}
			getPresenter()
				.getCost(currentRide.getPickupLatLng(), currentRide.getPickupLatLng(), 0, currentRide.isReservation(),
					selectedDateTimeStampInSeconds);
		} else {
			getPresenter()
				.getDirections(currentRide.getPickupLatLng(), currentRide.getDestinationLatLng(), currentRide.isReservation());
		}
		if (currentRide.isCashPaymentMethod()) {
			rideOverviewPaymentMethodText.setText(getString(R.string.payment_method_cash_option));
			rideOverviewPaymentMethodImageView.setImageResource(R.drawable.ic_cash);
		} else if (ride.isCardPaymentMethod()) {
			rideOverviewPaymentMethodText.setText(getString(R.string.payment_method_card_option));
			rideOverviewPaymentMethodImageView.setImageResource(R.drawable.ic_credit_card);
		}
		removeHereMapPickUpMarker();
		rideOverviewUtil = new RideOverviewUtil(this.mapView, currentRide, null, progressBar, null, this,
				0, 0, 0, 0, ContextCompat.getColor(this,R.color.colorAccent));
		rideOverviewUtil.setUpHereMap(this);
		if (SharedPreferencesUtils.isAppointment(this)) {
			startActivityForResultModal(new Intent(this, AppointmentActivity.class), 25, null);
		}
	}


	private void getRestoreData(Bundle savedInstanceState) {
		// Nothing is restored unless the saved state holds a Ride.
		if (savedInstanceState != null) {
			final Ride parcelableExtra = savedInstanceState.getParcelable(RIDE_TAG);
			if (parcelableExtra != null) {
				this.ride = parcelableExtra;
			}
		}
	}

	public void getPassData() {
		// Runs after getRestoreData, so a Ride passed in the intent replaces a restored one.
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			final Ride parcelableExtra = extras.getParcelable(RIDE_TAG);
			if (parcelableExtra != null) {
				this.ride = parcelableExtra;
			}
			activeRideDriverCancel = extras.getBoolean(ACTIVE_RIDE_DRIVER_CANCEL_TAG, false);
			isFromActiveRideActivityPayedByCash = extras.getBoolean(IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH, false);
			isFromNormalAppStart = extras.getBoolean(IS_FROM_NORMAL_APP_START, false);
			hasPerformedRides = extras.getBoolean(HAS_PERFORMED_RIDES, false);
			externalDeepLinkData = extras.getString(EXTERNAL_DEEP_LINK_DATA, "");
		}
	}

	private CategoryFragment getCategoryFragment() {
		// Returns null when the drawer fragment is absent or has another type.
		final Fragment fragment = getSupportFragmentManager()
			.findFragmentByTag(getString(R.string.categories_fragment_tag));
		if (fragment instanceof CategoryFragment) {
			return (CategoryFragment) fragment;
		}
		return null;
	}

	private void startRideOverview(int rideType) {
		// The type is set before the checks, so a ride without a pickup position or text still
		// gets the new type even though no screen opens. The overview screen returns as request
		// 16.
		ride.setRideOverviewType(rideType);
		if (ride.getPickupLatLng() == null || ride.getPickupAddressText() == null) {
			return;
		}
		final Intent intent = new Intent(this, RideOverviewActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putParcelable("RIDE_OVERVIEW_MODEL_ARG", ride);
		startActivityForResultModal(intent, 16, bundle);
	}

	private void startProfileNotificationsActivity() {
		startActivityModal(new Intent(this, ProfileNotificationsActivity.class), null);
	}

	private void showUpdateDialog(boolean isHuaweiInstallation) {
		// The installation type picks the app-gallery or the play-store subtitle, and the OK
		// button opens the matching store.
		String messageText;
		if (isHuaweiInstallation) {
			messageText = getString(R.string.force_update_subtitle_app_gallery);
		} else {
			messageText = getString(R.string.force_update_subtitle_play_store);
		}
		showGenericDialog(getString(R.string.force_update_title),
			messageText, getString(R.string.force_update_cta_button),
			null, new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					openAppInStore(isHuaweiInstallation);
				}
			}, null);
	}

	private void showWelcomeDialog(String message) {
		// The welcome dialog's OK leads on to the rate-us check.
		showGenericDialog("", message, getString(R.string.welcome_message_dialog_OK), null,
			new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					dialog.dismiss();
					showRateUsDialog();
				}
			}, null);
	}

	private void checkShowRateUsDialog() {
		// shouldShowRateUsDialog is checked last, so its timestamp is updated only when the other
		// conditions already hold.
		if (!isFromNormalAppStart || !hasPerformedRides || !shouldShowRateUsDialog()) {
			return;
		}
		showGenericDialog("", getString(R.string.rate_us_dialog_message),
			getString(R.string.rate_us_dialog_yes), getString(R.string.rate_us_dialog_no),
			new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					openAppInStore(false);
					dialog.dismiss();
				}
			},
			new IDialogNegativeCallback() {
				@Override public void onIDialogNegativeClick(MaterialDialog dialog) {
					dialog.dismiss();
				}
			});
	}

	private boolean shouldShowRateUsDialog() {
		// A 120-day throttle: 121 days after the stored time it returns true and stores now, while
		// 30 days after it returns false and leaves the time as it is.
		boolean rateUsDialogShouldShow = false;
		final long timeNowInMilliseconds = System.currentTimeMillis();
		if (timeNowInMilliseconds - SharedPreferencesUtils.getRateUsDialogTimeStamp(this)
			> TimeUnit.DAYS.toMillis(120)) {
			rateUsDialogShouldShow = true;
			SharedPreferencesUtils.setRateUsDialogTimeStamp(this, timeNowInMilliseconds);
		}
		return rateUsDialogShouldShow;
	}


	private void openAppInStore(boolean isHuaweiInstallation) {
		// Each branch first tries the store app's URI scheme; when no app handles it,
		// startActivity throws and the web page opens instead.
		if (isHuaweiInstallation) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getPackageName())));
			} catch (Exception e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C"+HUAWEI_APP_ID)));
			}
		} else {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (Exception e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
	}

	private void showWalkthrough() {
		if (SharedPreferencesUtils.hasSeenHomeWalkthrough(this)) {
			return;
		}
		// commitNowAllowingStateLoss adds the mock drawer fragment at once and does not fail if
		// the state was already saved.
		getSupportFragmentManager().beginTransaction()
			.add(R.id.fragment_drawer_mock, new MockCategoryFragment())
			.commitNowAllowingStateLoss();
	}

	private void showEmptyDestinationDialog() {
		// No dialog is shown once the activity is detached.
		if (!isAttached()) {
			return;
		}
		showGenericDialog(getString(R.string.ride_rate_driver_dialog_title),
			getString(R.string.home_no_destination_location_dialog_text),
			getString(R.string.ride_rate_driver_dialog_ok), null, new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					dialog.dismiss();
				}
			}, null);
	}

	private String getCleanVersionName(String versionName) {
		// Null or empty gives an empty string; otherwise everything from the first hyphen on is
		// dropped, so "a-b-c" becomes "a".
		if (versionName == null || versionName.isEmpty()) {
			return "";
		}
		if (versionName.contains("-")) {
			versionName = versionName.split("-")[0];
		}
		return versionName;
	}

	private void setLocationFromDeepLink() {
		if (externalDeepLinkData.isEmpty()) {
			return;
		}
		// Expects pickup_latitude, pickup_longitude, dropoff_latitude and dropoff_longitude as
		// query parameters. A missing one passes null to parseDouble, which throws, and the outer
		// catch then shows the invalid-link dialog and clears the link.
		final Uri uri = Uri.parse(externalDeepLinkData);
		try {
			final double pickupLat = Double.parseDouble(uri.getQueryParameter("pickup_latitude"));
			final double pickupLng = Double.parseDouble(uri.getQueryParameter("pickup_longitude"));
			final double destinationLat = Double.parseDouble(uri.getQueryParameter("dropoff_latitude"));
			final double destinationLng = Double.parseDouble(uri.getQueryParameter("dropoff_longitude"));
			// The pickup is geocoded first and the destination lookup is chained in flatMap; work
			// runs on the io scheduler and results are delivered on the main thread.
			geocodingSource.safeExecute(geocodingSource.reverseGeocoding(pickupLat, pickupLng, true)
					.flatMap(new Function<LocationResponse, ObservableSource<LocationResponse>>() {
						@Override public ObservableSource<LocationResponse> apply(LocationResponse pickupResponse) {
							// A pickup with no results or no centroid shows the no-location
							// overlay, on the main thread, instead of continuing to the
							// destination lookup.
							if (pickupResponse.getResults() == null
									|| pickupResponse.getResults().isEmpty()
									|| pickupResponse.getResults().get(0).getCentroid() == null) {
								// flatMap runs upstream of observeOn and so off the main thread,
								// which is why the overlay goes through runOnUiThread; the empty
								// observable ends the chain without a value.
								runOnUiThread(() -> showNoLocationFoundOverlay());
								return Observable.empty();
							}
							pickupAddressModel = pickupResponse.getResults().get(0).toAddressModel();
							return geocodingSource.reverseGeocoding(destinationLat, destinationLng, true);
						}
					}).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<LocationResponse>() {
						@Override public void accept(LocationResponse locationResponse) {
							// Results that arrive after the activity is detached are dropped.
							if (!isAttached()) {
								return;
							}
							if (locationResponse == null || locationResponse.getResults() == null
									|| locationResponse.getResults().isEmpty()
									|| locationResponse.getResults().get(0).getCentroid() == null) {
								// Something went wrong.
								showNoLocationFoundOverlay();
							} else {
								dropoffAddressModel = locationResponse.getResults().get(0).toAddressModel();
								hideNoLocationFoundOverlay();
								if (mapView != null) {
									// The update is posted to the map view. A temporary Ride
									// carries both models into updatePickupAndDestination, and the
									// views refresh without the inline overview because
									// startRideOverview opens the overview screen instead.
									mapView.post(() -> {
										final Ride ride = new Ride();
										ride.setPickupModel(pickupAddressModel);
										ride.setDestinationModel(dropoffAddressModel);
										HomeActivity.this.ride.updatePickupAndDestination(ride);
										updatePickupDestination(false);
										// With a usable destination the overview opens directly in
										// hail mode.
										if (HomeActivity.this.ride.getDestinationLatLng() == null)
											showEmptyDestinationDialog();
										else
											startRideOverview(Ride.RIDE_OVERVIEW_TYPE_HAIL);
									});
								}
								// Cleared after a usable destination so later resumes do not
								// repeat the lookup.
								externalDeepLinkData = "";
							}
						}
					}, new Consumer<Throwable>() {
						@Override public void accept(Throwable throwable) {
							Timber.e(throwable);
							if (!isAttached()) {
								return;
							}
							// Something went wrong.
							showInvalidDeepLinkDataDialog();
							// Errors also clear the link after the dialog, so the same bad link is
							// not retried.
							externalDeepLinkData = "";
						}
					}));
		} catch (Exception e) {
			Timber.e(e);
			showInvalidDeepLinkDataDialog();
			externalDeepLinkData = "";
		}
	}

	/**
	 * Shows error to user when it tries to open an external link with invalid data. (Dialog with only OK button)
	 */
	private void showInvalidDeepLinkDataDialog() {
		showGenericDialog("", getString(R.string.home_deeplink_error_dialog_text),
				getString(R.string.home_deeplink_error_dialog_ok), null,
				new IDialogPositiveCallback() {
					@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
						dialog.dismiss();
					}
				}, null);
	}

	/**
	 * Inserts the appointment into the calendar and displays a confirmation dialog
	 */
	private void insertCalendarAppointment(String callId, Appointment appt, AppointmentDao appointmentDao) {
		CalendarUtils.insertCalendarAppointment(getApplicationContext(), callId, appt, appointmentDao);
		showConfirmationDialog();// show confirmation box after appointment added in calendar
	}

	private void showConfirmationDialog() {
		// The OK button runs onRideOverviewCloseButtonClick, which restarts the home screen.
		showGenericDialog(getString(R.string.ride_overview_reservation),
			getString(R.string.ride_overview_reservation_success), getString(R.string.logout_dialog_positive_text), null,
			new IDialogPositiveCallback() {
				@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
					dialog.dismiss();
					onRideOverviewCloseButtonClick();
				}
			}, null);
	}

	private void initGetClosestDriverRequests(final CallInfoParser response) {
		if (recurringApiCallsForClosestDriver != null) {
			return;
		}
		// The interval ticks at once and then every 10 seconds (0, 10, 20 s and so on), each tick
		// asking the presenter for the closest driver of the call id in the first response. Ticks
		// are observed on the main thread, and an error only disposes the poll.
		recurringApiCallsForClosestDriver = Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Consumer<Long>() {
				@Override public void accept(Long aLong) {
					getPresenter().getClosestDriver(response.getCallId());
				}
			}, new Consumer<Throwable>() {
				@Override public void accept(Throwable throwable) {
					if (recurringApiCallsForClosestDriver != null) {
						recurringApiCallsForClosestDriver.dispose();
					}
				}
			});
	}

	private void setCostFormattedTextView(String minValue, String maxValue) {
		// The plain text is set first so a styling failure still leaves the cost visible. The last
		// character then gets the font and a 16 dp size; for a 9-character string that spans index
		// 8 to 9.
		overviewInfoCostValueText.setText(getString(R.string.ride_overview_cost_value, minValue, maxValue));
		try {
			final String costValue = getString(R.string.ride_overview_cost_value, minValue, maxValue);
			SpannableStringBuilder builder = new SpannableStringBuilder(costValue);
			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Regular.ttf");
			builder.setSpan(new CustomTypefaceSpan("", font), costValue.length() - 1, costValue.length(),
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			builder.setSpan(new AbsoluteSizeSpan(16, true), costValue.length() - 1, costValue.length(), 0);

			overviewInfoCostValueText.setText(builder);
		} catch (Exception e) {
			Timber.d(e);
		}
	}
	@Override public void showAccountBlockedDialog(String blockedUntilDate) {
		// No dialog is shown once the activity is detached.
		if (!isAttached()) {
			return;
		}

		// The blocked-until date is reformatted as day/month/two-digit year with a 0–23 hour.
		Date blockedUntilDateParsed = AppUtils.stringToDate(blockedUntilDate);
		String stringDate = AppUtils.getFormattedDate(blockedUntilDateParsed, "dd/MM/yy HH:mm");
		showGenericDialog(getString(R.string.ride_rate_driver_dialog_title),
				getString(R.string.blocked_user_dialog_message_with_days)+ " " + stringDate,
				getString(R.string.ride_rate_driver_dialog_ok), null, new IDialogPositiveCallback() {
					@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
						dialog.dismiss();
					}
				}, null);
	}

	private void showRestrictReservationsDialog(String restrictionsErrorMessage) {
		if (!isAttached()) {
			return;
		}
		// The message is informational: its OK button still opens the date picker as request 25.
		showGenericDialog(getString(R.string.global_error_title), restrictionsErrorMessage,
				getString(R.string.global_ok), null, new IDialogPositiveCallback() {
					@Override public void onIDialogPositiveClick(MaterialDialog dialog) {
						dialog.dismiss();
						startActivityForResultModal(new Intent(getApplicationContext(), AppointmentActivity.class),
								25, null);
					}
				}, null);
	}

	@Override public void onIRideOverviewUtilSetPickupDestinationView() {
	}

	@Override public void onIRideOverviewUtilSetTalkToDriverValues() {
	}

}
