/*
 * Shows a passenger's accepted taxi ride on a HERE map and drives the screen from the driver
 * statuses that ActiveRidePresenter reports. Start-up reads the ride, driver status, payment
 * status and pending-rating flag from the launching Intent, lets saved instance state override
 * them, and then builds the presenter around that ride. Once the base map is finished, the
 * presenter's recurring driver-info requests call back into onGetDriverInCallInfoSuccess. That
 * method switches on the status to update the driver card, route drawing and markers, or to start
 * rating and payment. Cancelling, calling or messaging the driver goes through fragments in a
 * sliding-up panel, and the end states leave for HomeActivity.
 */
package gr.fenvomex.taxiplon.activity.ride.active;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.Rectangle2D;
import com.here.sdk.core.Size2D;
import com.here.sdk.mapview.MapMarker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseMapActivityImpl;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.ride.active.taximeter.ActiveRideTaximeterActivity;
import gr.fenvomex.taxiplon.activity.ride.rating.RideRatingActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.base.NotificationReceiveCallback;
import gr.fenvomex.taxiplon.callback.ride.rating.RatingOptionsCallback;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.common.utils.location.hereMaps.HereMapsUtils;
import gr.fenvomex.taxiplon.common.utils.marker.MarkerAnimationUtils;
import gr.fenvomex.taxiplon.core.common.event.NotificationEvent;
import gr.fenvomex.taxiplon.fragment.ride.active.callDriver.ActiveRideCallDriverFragment;
import gr.fenvomex.taxiplon.fragment.ride.active.cancel.ActiveRideCancelFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.ride.activeRide.ActiveRidePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.activeRide.ActiveRideView;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.PaymentStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.ui.driver.active.ActiveRideDriverCardView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Using Mvp design pattern
 */
public class ActiveRideActivity extends BaseMapActivityImpl<ActiveRidePresenter>
        implements ActiveRideView, ActiveRideCancelFragment.ICancelActiveRideFragment, ActiveRideCallDriverFragment.ICallDriverOptionsCallback, IPortraitActivity, RatingOptionsCallback, NotificationReceiveCallback {

    /**
     * Extra keys that getActiveRideIntent writes and getPassData reads back.
     */
    public static final String ACTIVE_RIDE_ACTIVITY_RIDE_ARG = "ACTIVE_RIDE_ACTIVITY_RIDE_ARG";
    public static final String ACTIVE_RIDE_ACTIVITY_DRIVER_STATUS_ARG = "ACTIVE_RIDE_ACTIVITY_DRIVER_STATUS_ARG";
    public static final String ACTIVE_RIDE_ACTIVITY_PAYMENT_STATUS_ARG = "ACTIVE_RIDE_ACTIVITY_PAYMENT_STATUS_ARG";
    /**
     * Also reused as the saved-instance-state key for pendingRating, so one key names the flag in
     * both the Intent and the Bundle.
     */
    public static final String ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG = "ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG";
    /**
     * Saved-state keys read in getRestoreData; values stored under them take precedence over the
     * Intent extras.
     */
    private static final String DRIVER_STATUS_SAVE_INSTANCE_STATE_TAG = "DRIVER_STATUS_SAVE_INSTANCE_STATE_TAG";
    private static final String PAYMENT_STATUS_SAVE_INSTANCE_STATE_TAG = "PAYMENT_STATUS_SAVE_INSTANCE_STATE_TAG";

    /**
     * Bindings
     */
    @BindView(R.id.activeRideDriverCard)
    ActiveRideDriverCardView driverCardView;
    @BindView(R.id.slidingUpPanelLayout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.activeRideCancelRideSeekBar)
    SeekBar activeRideCancelRideSeekBar;
    @BindView(R.id.progressBarView)
    View progressBar;

    /**
     * Markers
     */
    private MapMarker destinationMarker;
    /**
     * Created in initLayout with MAP_ZOOM. It derives the taxi's start position from a polyline
     * and redraws the route, so it must exist before any status update is handled.
     */
    private MarkerAnimationUtils markerAnimationUtils;

    /**
     * Data
     */
    private static final float NO_EVALUATION = 5;
    /**
     * Replaced in onCreate by the Intent's ride and then by any saved ride, before the presenter
     * receives it.
     */
    protected Ride currentActiveRide = new Ride();
    /**
     * Last status reported by the presenter. It decides back-press routing and the start-up branch
     * in onBaseMapActivityFinished, and it is saved across recreation.
     */
    private DriverStatusEnum driverStatus = DriverStatusEnum.NONE;
    /**
     * Together with driverStatus, an UNPAID value after DROPPED_OFF makes start-up zoom to the
     * stored address instead of polling the driver.
     */
    private PaymentStatusEnum paymentStatus = PaymentStatusEnum.UNPAID;
    /**
     * When true, the driver card is hidden at start-up and DROPPED_OFF opens the rating screen
     * directly instead of asking first.
     */
    private boolean pendingRating = false;

    /**
     * Dialogs
     */
    private MaterialDialog rateDialog;
    /**
     * Built once and kept, so a repeated driver-cancel error shows the same dialog again instead
     * of building a new one.
     */
    private MaterialDialog showRideCancellationByDriverDialog;

    /**
     * Layout Ids
     */
    private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate = new SlidingUpPanelLayoutDelegate(R.id.dragViewFragmentContainer);

    private final static String RIDE_SAVE_INSTANCE_STATE_TAG = "RIDE_TAG";

    /**
     * Flag to indicate that we have done 1 zoom manipulation using both the pickup point
     * and the taxi it picks up together in order to be in the center.
     */
    private boolean pickupAndTaxiZoom = false;

    /**
     * START / GENERAL
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_ride);

        // Intent extras are read first and saved state second, so after a recreation the restored
        // ride and statuses replace what the Intent carried.
        getPassData();
        getRestoreData(savedInstanceState);

        // The presenter is constructed only after both reads, so it receives the final ride
        // object.
        setPresenter(new ActiveRidePresenter(this, TaxiplonApplication.get().getRoutePlanner(this), currentActiveRide));

        // initLayout uses the driver card and cancel slider from the layout set above, and it
        // creates markerAnimationUtils before the map is initialised.
        initLayout();
        initHereMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "ACTIVE RIDE", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's recurring driver-info requests so that no more status callbacks
        // are started for this screen.
        getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All four values are restored by getRestoreData. pickupAndTaxiZoom is not saved, so a
        // recreated screen frames pickup and taxi once more.
        outState.putParcelable(RIDE_SAVE_INSTANCE_STATE_TAG, currentActiveRide);
        outState.putSerializable(DRIVER_STATUS_SAVE_INSTANCE_STATE_TAG, driverStatus);
        outState.putSerializable(PAYMENT_STATUS_SAVE_INSTANCE_STATE_TAG, paymentStatus);
        outState.putSerializable(ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG, pendingRating);
    }

    @OnClick(R.id.dragViewCloseImage)
    void onDragViewCloseImageClick() {
        // Closing the panel also hides the rating fragment.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        handleRatingFragmentVisibility(false);
    }

    /**
     * Both contact containers open the same call-driver options fragment in the panel; its choices
     * come back through the ICallDriverOptionsCallback methods below.
     */
    @OnClick(R.id.activeRideContactDriverContainer)
    void onActiveRideContactDriverContainerClick() {
        /* Open the drag view with driver call options fragment inside */
        slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(), ActiveRideCallDriverFragment.newInstance());
    }

    /**
     * Same action as onActiveRideContactDriverContainerClick.
     */
    @OnClick(R.id.activeRideContactDriverSoloContainer)
    void onActiveRideContactDriverSoloContainerClick() {
        /* Open the drag view with driver call options fragment inside */
        slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(), ActiveRideCallDriverFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // The rating fragment is hidden first on every back press.
        handleRatingFragmentVisibility(false);
        // If the sliding panel consumed the back press and no rating is pending, stop here
        if (slidingUpPanelLayoutDelegate.onBackPressed()) {
            // With a pending rating, the press falls through even when the panel consumed it, so
            // the screen can still leave through the status checks below.
            if (!pendingRating) return;
        }

        /* If ride has ended (driver status is DROPPED_OFF), pressing back will take you to home.
         * Otherwise, if the ride is ongoing, proceed with standard back behavior. */
        if (driverStatus == DriverStatusEnum.DROPPED_OFF) {
            // A finished ride goes to HomeActivity, and finishAffinity closes this screen and the
            // activities below it with the same affinity, so back cannot return to the ended ride.
            Intent homeActivityIntent = new Intent(this, HomeActivity.class);
            startActivityAsSlide(homeActivityIntent, null);
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the rating of the driver
        if (requestCode == 24 && resultCode == Activity.RESULT_OK && data != null) {
            // Request code 24 matches the one onRateDriver passes when starting
            // RideRatingActivity. A missing extra reads as 0, the same as no stars: a result of 4
            // goes to the presenter, while 0 leaves for home without rating.
            int rating = data.getIntExtra("RIDE_RATING_VALUE_ARG", 0);
            if (rating != 0) { // rating is at least 1 star
                getPresenter().getRating(rating);
            } else {
                finishAffinityAndGoToHome();
            }
        }
    }

    /**
     * BASE MAP ACTIVITY
     */
    @Override
    public int getMapViewId() {
        // Returns the id of the map container declared in the activity layout.
        return findViewById(R.id.mapFragment).getId();
    }

    @Override
    public void onBaseMapActivityFinished() {
        // Runs when base map setup ends, and returns early if the view has detached or no
        // presenter exists yet.
        if (!isAttached() || getPresenter() == null) {
            return;
        }
        // Perform check if the status of the ride is DROPPED_OFF but the payment status is still UNPAID.
        if (driverStatus == DriverStatusEnum.DROPPED_OFF && paymentStatus == PaymentStatusEnum.UNPAID) {
            // In that case zoom the map to the stored address
            zoomHereMapToPickUp(addressModel);
        } else { // In case that the ride is ongoing, proceed normally
            // Starts the recurring driver-info requests whose results arrive in
            // onGetDriverInCallInfoSuccess.
            getPresenter().initGetDriverInCallInfoRequests();
        }
    }

    /**
     * ACTIVE RIDE VIEW
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDriverInCallInfoSuccess(DriverStatusEnum status, LatLng location, String polyline) {
        // The status is stored before branching, so back navigation and saved state see the newest
        // value even when a branch leaves the screen.
        driverStatus = status;
        switch (status) {
            // Awaiting payment approval only asks the presenter for the cost; no map work is done.
            case PENDING_PAYMENT_APPROVAL:
                getPresenter().getCost(null);
                break;
            case DROPPED_OFF:
                // If DROPPED_OFF is reported again, showRateDriverDialog will not add a second
                // dialog while one is showing, and onRateDriver stops the recurring requests.
                if (pendingRating) {
                    onRateDriver();
                } else {
                    showRateDriverDialog();
                }
                break;

            // ARRIVED and ON_ROUTE differ only in the card title; both refresh the route and
            // redraw the taxi's approach.
            case ARRIVED:
                driverCardView.setTitle(getString(R.string.active_ride_driver_arrived_text));
                getPresenter().getRoute(location);
                getDirectionsPriorToTaxiArriving(location, polyline);
                break;

            case NONE:
                driverCardView.setTitle(getString(R.string.active_ride_ride_was_accepted_text));
                break;

            case ON_ROUTE:
                driverCardView.setTitle(getString(R.string.active_ride_driver_on_my_way_text));
                getPresenter().getRoute(location);
                getDirectionsPriorToTaxiArriving(location, polyline);
                break;

            case PICKED_UP:
                onPickedUp(location, polyline);
                driverCardView.setTitle(getString(R.string.active_ride_picked_up_text));
                // After pickup the directions start where the polyline starts; if no start can be
                // taken from it, the reported location is used instead.
                LatLng startPosition = markerAnimationUtils.getStartTaxiPosition(polyline);
                startPosition = startPosition != null ? startPosition : location;
                getPresenter().getDirectionsAfterTaxiArrived(startPosition);
                break;

            // Any other status is handled like the approach states, but the card title is left
            // unchanged.
            default:
                getPresenter().getRoute(location);
                getDirectionsPriorToTaxiArriving(location, polyline);
                break;
        }
    }

    @Override
    protected void onMapReady() {
        super.onMapReady();
        // Registers the one-shot layout listener again now that the map exists.
        refreshMapPadding();
    }

    private void refreshMapPadding() {
        // The listener removes itself on the first global layout, so each call yields at most one
        // callback.
        driverCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                driverCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void drawDirections(List<LatLng> points, boolean updateMap, String polyline, boolean shouldUpdateBoundingBox) {
        // Directions can arrive before the map exists; they are dropped in that case.
        if (mapView == null) {
            return;
        }

        // A route needs at least two points, and its last point is passed as the route's end. With
        // updateMap false the current drawing is left as it is.
        if (updateMap && points.size() >= 2) {
            LatLng lastPoint = points.get(points.size() - 1);
            markerAnimationUtils.updateRoute(mapView, polyline, lastPoint, shouldUpdateBoundingBox);
        }
    }

    @Override
    public void setKilometersAway(double kilometersAway) {
        // The pattern #.## keeps up to two decimals and drops trailing zeros, so 2.456 becomes
        // 2.46 and 3.0 becomes 3, before the value goes into the localized kilometers string.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        driverCardView.setKilometersAway(getString(R.string.active_ride_kilometers_value, decimalFormat.format(kilometersAway)));
    }

    @Override
    public void setMinutesAway(String minutesAway) {
        driverCardView.setMinutesAway(minutesAway);
    }

    @Override
    public void onCancelSuccess() {
        // A successful cancel returns to HomeActivity and closes this screen's task stack through
        // finishAffinity.
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
    }

    @Override
    public void onOpenTaximeter(Ride activeRide) {
        if (!isAttached()) {
            return;
        }

        // Checking first means unregister is called only for a registered subscriber, and this
        // screen stops receiving bus events while the taximeter is in front.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Timber.d("PaymentMethod > ActiveRideActivity > activeRide > paymentMethod  =  " + activeRide.getPaymentMethod().getIntegerValue());
        // Polling stops before the hand-over, so status callbacks no longer drive this screen
        // while the taximeter runs.
        getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        Intent intent = new Intent(this, ActiveRideTaximeterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TAXIMETRO_ACTIVITY_RIDE_ARG", activeRide);
        startActivityModal(intent, bundle);
    }

    @Override
    public void showDriverCanceledError() {
        // The dialog needs an attached view, but polling is cancelled in every case so the
        // cancelled ride is not queried again.
        if (isAttached()) {
            showRideCancellationByDriverDialog();
        }
        getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    }

    @Override
    public void onDialDriverSuccessful() {
        if (isAttached()) {
            showRideDialDriverDialog();
        }
    }

    @Override
    public void showServerError(String errorMessage) {
        // Pairs the shared global error title with the server's message.
        showServerError(getString(R.string.global_error_title), errorMessage);
    }

    @Override
    public boolean disableInteraction() {
        // The map stays interactive on this screen.
        return false;
    }

    @Override
    public boolean shouldPerformReverseGeocoding() {
        // Returns false, so the base map does not reverse-geocode on this screen.
        return false;
    }

    /**
     * User cancels
     */
    @Override
    public void onICancelActiveRideFragmentDismissClicked() {
        // Dismissing the cancel fragment only collapses the panel and leaves the ride untouched.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    public void onICancelActiveRideFragmentSubmitClicked() {
        if (!isAttached()) {
            return;
        }
        // The panel collapses right after the request is issued, not after its result arrives.
        getPresenter().cancelRide();
        slidingUpPanelLayoutDelegate.collapseBottomDragView();

    }

    /**
     * End user cancels
     */

    /**
     * Options Clicked
     */
    @Override
    public void onICallDriverOptionsDoneClicked(String messageToDriver) {
        // The message is sent and the panel closed without waiting for the send result.
        getPresenter().sendMessage(messageToDriver);
        slidingUpPanelLayoutDelegate.collapseBottomDragView();

    }

    @Override
    public void onICallDriverOptionsCloseClicked() {
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    public void onICallDriverOptionsCallDriverClicked() {
        // The panel closes before the presenter starts dialing.
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        getPresenter().dialDriver();

    }

    @Override
    public void onRatingOptionsFragmentOptionsClicked(int ratingValue) {

        // Ratings picked in the options fragment take the same presenter path as those returned
        // from RideRatingActivity.
        getPresenter().getRating(ratingValue);

    }

    @Override
    public void onRatingOptionsFragmentOptionsDismissed() {

    }

    @Override
    public void onRateDriverSuccess() {
        // A confirmed rating ends the flow with the payment dialog, whose button leaves for home.
        showRideSuccessfulPaymentDialog();
    }

    @Override
    public void onNotificationArrived(String callId, String driverId, String msgId) {
        // Only notifications that carry both a call id and a driver id trigger an immediate
        // driver-info fetch; TextUtils.isEmpty treats null and empty alike.
        if (!TextUtils.isEmpty(callId) && !TextUtils.isEmpty(driverId)) {
            getPresenter().getDriverInCallInfo(driverId, callId);
        }
    }

    /**
     * Builds the launch Intent. It writes the call id and driver into the given ride object
     * itself, and it substitutes ON_ROUTE for a null driver status and UNPAID for a null payment
     * status.
     */
    public static Intent getActiveRideIntent(Context context, Driver currentDriver, String callId, Ride currentActiveRide, DriverStatusEnum driverStatus, PaymentStatusEnum paymentStatus, boolean pendingRating) {
        currentActiveRide.setCallId(callId);
        currentActiveRide.setDriver(currentDriver);

        Bundle bundle = new Bundle();
        bundle.putParcelable(ACTIVE_RIDE_ACTIVITY_RIDE_ARG, currentActiveRide);
        bundle.putSerializable(ACTIVE_RIDE_ACTIVITY_DRIVER_STATUS_ARG, driverStatus != null ? driverStatus : DriverStatusEnum.ON_ROUTE);
        bundle.putSerializable(ACTIVE_RIDE_ACTIVITY_PAYMENT_STATUS_ARG, paymentStatus != null ? paymentStatus : PaymentStatusEnum.UNPAID);
        bundle.putBoolean(ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG, pendingRating);

        Intent activeRideIntent = new Intent(context, ActiveRideActivity.class);
        activeRideIntent.putExtras(bundle);

        return activeRideIntent;
    }

    /**
     * HELPERS / GENERAL
     */

    /**
     * Pass Data
     */
    private void getPassData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Values written by getActiveRideIntent are read back here; the pending flag defaults
            // to false when absent.
            currentActiveRide = intent.getParcelableExtra(ACTIVE_RIDE_ACTIVITY_RIDE_ARG);
            driverStatus = (DriverStatusEnum) intent.getSerializableExtra(ACTIVE_RIDE_ACTIVITY_DRIVER_STATUS_ARG);
            paymentStatus = (PaymentStatusEnum) intent.getSerializableExtra(ACTIVE_RIDE_ACTIVITY_PAYMENT_STATUS_ARG);
            pendingRating = intent.getBooleanExtra(ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG, false);

            Timber.d("PaymentMethod > ActiveRideActivity > method is > " + currentActiveRide.getPaymentMethod().getIntegerValue());
        }
    }

    private void getRestoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each restored value is applied only when present, so a missing entry keeps the
            // Intent value. pendingRating is the exception: an absent entry resets it to false.
            Ride savedRide = savedInstanceState.getParcelable(RIDE_SAVE_INSTANCE_STATE_TAG);
            if (savedRide != null)
                currentActiveRide = savedRide;
            DriverStatusEnum savedDriverStatus = (DriverStatusEnum) savedInstanceState.getSerializable(DRIVER_STATUS_SAVE_INSTANCE_STATE_TAG);
            if (savedDriverStatus != null) {
                driverStatus = savedDriverStatus;
            }
            PaymentStatusEnum savedPaymentStatus = (PaymentStatusEnum) savedInstanceState.getSerializable(PAYMENT_STATUS_SAVE_INSTANCE_STATE_TAG);
            if (savedPaymentStatus != null) {
                paymentStatus = savedPaymentStatus;
            }
            pendingRating = savedInstanceState.getBoolean(ACTIVE_RIDE_ACTIVITY_IS_PENDING_RATING_ARG, false);
        }
    }

    /**
     * On Create
     */
    private void initLayout() {
        // Created before the driver view and cancel slider are set up, so it is ready for the
        // first route update.
        markerAnimationUtils = new MarkerAnimationUtils(this, MAP_ZOOM);
        initDriverView();
        initCancelRideListener();

        if (pendingRating) {
            /* Dont show activeRideDriverCard if we want to show the Rating Fragment */
            driverCardView.setVisibility(View.GONE);
        } else {
            driverCardView.setVisibility(View.VISIBLE);
        }

        // Binds the delegate to the panel that later hosts the cancel, call-driver and rating
        // fragments.
        slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);
        // The card's refresh button asks the presenter for a manual refresh.
        driverCardView.setOnRefreshClickListener(view -> getPresenter().manualRefresh());
    }

    @Override
    public void onRoute(Ride ride, LatLng taxiLocation) {
        // A null ride draws nothing.
        if (ride == null) {
            return;
        }

        // The pickup marker is drawn on every route update, but the zoom below runs only the first
        // time.
        drawHereMapPickUpMarker(ride.getPickupModel(), true);
        // Zoom into the map in order to include the pick up destination marker and the taxi location
        zoomToIncludePickupAndTaxi(ride, taxiLocation);
    }

    /**
     * Zoom the Map View in order to Include both pick up point and taxi location on screen
     */
    public void zoomToIncludePickupAndTaxi(Ride ride, LatLng taxiCurrentLocation) {
        // Check if we have valid map and valid pick up point
        if (mapView != null && ride.getPickupLatLng() != null && !pickupAndTaxiZoom) {
            // The viewport spans the whole map view, from its top-left corner at 0,0 to its full
            // width and height.
            Rectangle2D mapViewport = new Rectangle2D(new Point2D(0.0, 0.0), new Size2D(mapView.getWidth(), mapView.getHeight()));
            // Mark the fact that we have performed zoom in order to avoid performing it again
            pickupAndTaxiZoom = true;

            // With a taxi position the camera frames the box around pickup and taxi; without one
            // it only centres on the pickup, and the flag set above still blocks later zooms.
            if (taxiCurrentLocation != null) {
                GeoBox boundingBox = HereMapsUtils.getGeoBoundingBox(ride.getPickupLatLng(), taxiCurrentLocation);
                mapView.getCamera().lookAt(boundingBox, new GeoOrientationUpdate(null, null), mapViewport);
            } else {
                mapView.getCamera().lookAt(HereMapsUtils.toGeoCoordinate(ride.getPickupLatLng()));
            }
        }
    }

    private void onPickedUp(LatLng location, String polyline) {
        // After pickup, the own-location display is switched on and the destination marker
        // requested; the route is redrawn from the given location with the bounding box updated.
        toggleHereMapMyLocation(true);
        getPresenter().getDestinationMarker();

        markerAnimationUtils.updateRoute(mapView, polyline, location, true);
        driverCardView.driverArrived();
        refreshMapPadding();
    }

    private void onPendingPaymentApproval() {
        // Location updates are stopped before the card switches to its dropped-off state.
        removeLocationUpdates();
        toggleHereMapMyLocation(true);
        driverCardView.droppedOff();
        refreshMapPadding();
    }

    @Override
    public void drawDestinationMarker(Ride ride) {
        // No destination marker is drawn for talk-to-driver rides, and nothing is drawn before the
        // map exists.
        if (mapView == null || ride.isTalkToDriver()) {
            return;
        }

        if (ride.getDestinationLatLng() != null) {
            // The previous marker is removed first, so repeated calls leave a single destination
            // marker on the map.
            if (destinationMarker != null) {
                mapView.getMapScene().removeMapMarker(destinationMarker);
            }
            destinationMarker = LocationUtils.getDestinationMapMarker(this, new GeoCoordinates(ride.getDestinationLatLng().latitude, ride.getDestinationLatLng().longitude));
            mapView.getMapScene().addMapMarker(destinationMarker);
        }
    }

    /**
     * Consumes a sticky payment notification event for this ride, if one is pending.
     */
    private boolean hasPaymentNotificationEvent() {
        // A sticky event stays on the bus until it is removed; removing it after use means the
        // same notification is acted on once. An event with a null or empty call id is left in
        // place, and false is returned.
        NotificationEvent notificationEvent = EventBus.getDefault().getStickyEvent(NotificationEvent.class);
        if (notificationEvent != null && notificationEvent.getCallId() != null && !TextUtils.isEmpty(notificationEvent.getCallId())) {
            Timber.d("Event Bus -> Sticky Event Received");
            getPresenter().setCallId(notificationEvent.getCallId());
            EventBus.getDefault().removeStickyEvent(notificationEvent);
            return true;
        }
        return false;
    }

    // START Helper for Dialogs
    private void showRideDialDriverDialog() {
        // The dial confirmation has a single button that only dismisses it.
        if (!isAttached()) {
            return;
        }

        showGenericDialog(getString(R.string.ride_dialer_dialog_title),
                getString(R.string.ride_dialer_dialog_message),
                getString(R.string.ride_dialer_dialog_positive_text),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }, null);

    }

    private void showRideSuccessfulPaymentDialog() {
        if (!isAttached()) {
            return;
        }

        showGenericDialog(getString(R.string.ride_payment_dialog_title),
                getString(R.string.ride_payment_dialog_content),
                getString(R.string.ride_payment_dialog_yes_button),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        // Confirming opens HomeActivity with IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH set
                        // to true and closes this screen's task stack.
                        dialog.dismiss();
                        Intent homeActivityIntent = new Intent(ActiveRideActivity.this, HomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH", true);
                        startActivityAsSlide(homeActivityIntent, bundle);
                        finishAffinity();
                    }
                }, null);
    }

    private void showRideCancellationByDriverDialog() {
        if (!isAttached()) {
            return;
        }

        // A dialog built earlier is shown again instead of a new one being created.
        if (showRideCancellationByDriverDialog != null) {
            showRideCancellationByDriverDialog.show();
            return;
        }

        showRideCancellationByDriverDialog = showGenericDialog(getString(R.string.ride_cancellation_dialog_title),
                getString(R.string.active_ride_driver_canceled),
                getString(R.string.active_ride_driver_canceled_positive_text),
                getString(R.string.active_ride_driver_canceled_negative_text),
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        // The positive choice hands the presenter's current ride and a true cancel
                        // flag to HomeActivity; the negative choice below sends a null ride and
                        // false.
                        dialog.dismiss();
                        Intent homeActivityIntent = new Intent(ActiveRideActivity.this, HomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("RIDE_TAG", getPresenter().getCurrentActiveRide());
                        bundle.putBoolean("ACTIVE_RIDE_DRIVER_CANCEL_TAG", true);
                        homeActivityIntent.putExtras(bundle);
                        startActivity(homeActivityIntent);
                        finishAffinity();
                        slidingUpPanelLayoutDelegate.collapseBottomDragView();
                    }
                }, new IDialogNegativeCallback() {
                    @Override
                    public void onIDialogNegativeClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        Intent homeActivityIntent = new Intent(ActiveRideActivity.this, HomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("RIDE_TAG", null);
                        bundle.putBoolean("ACTIVE_RIDE_DRIVER_CANCEL_TAG", false);
                        homeActivityIntent.putExtras(bundle);
                        startActivity(homeActivityIntent);
                        finishAffinity();
                    }
                });
    }

    private void showRateDriverDialog() {
        // && binds tighter than ||, so this returns when the view is detached or when an earlier
        // rate dialog is still showing; a dialog that was already closed does not block a new one.
        if (!isAttached() || rateDialog != null && rateDialog.isShowing()) {
            return;
        }

        rateDialog = showGenericDialog(getString(R.string.ride_rate_driver_dialog_title),
                getString(R.string.ride_rate_driver_dialog_message),
                getString(R.string.ride_rate_driver_dialog_ok),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        onRateDriver();
                        dialog.dismiss();
                    }
                }, null);
    }

    /**
     * Rating
     */
    private void onRateDriver() {
        Intent rideRatingIntent = new Intent(this, RideRatingActivity.class);
        // Request code 24 is the value onActivityResult checks. Cancelling the recurring requests
        // stops later DROPPED_OFF reports from triggering rating again.
        startActivityForResultModal(rideRatingIntent, 24, null);
        getPresenter().cancelRecurringApiCallsForDriverInCallInfo();
    }

    private void getDirectionsPriorToTaxiArriving(LatLng location, String polyline) {
        // Without a driver location, no approach directions are requested.
        if (location == null) {
            return;
        }

        // Same fallback as PICKED_UP: the polyline's start position if one is found, otherwise the
        // reported location. The polyline is passed on as well.
        LatLng startPosition = markerAnimationUtils.getStartTaxiPosition(polyline);
        startPosition = startPosition != null ? startPosition : location;
        getPresenter().getDirectionsPriorToTaxiArriving(startPosition, polyline);
    }

    /**
     * Driver View
     */
    public void initDriverView() {
        // Without a driver, the card keeps its layout defaults.
        if (currentActiveRide.getDriver() == null) {
            return;
        }
        Driver driver = currentActiveRide.getDriver();
        driverCardView.setBackground(ContextCompat.getColor(this, R.color.colorDriverCardBackground));
        driverCardView.setTextAndIconColors(ContextCompat.getColor(this, R.color.colorDriverCardText));
        driverCardView.setTitle(this.getString(R.string.active_ride_ride_was_accepted_text));
        driverCardView.setName(driver.getFirstName(), driver.getLastName());
        driverCardView.setCar(driver.getCarMake(), driver.getTaxiModel(), driver.getLicenseNumber());
        // A driver with no rating is shown with NO_EVALUATION, which is 5.
        driverCardView.setRating((driver.getRating() != null) ? driver.getRating().floatValue() : NO_EVALUATION);
        driverCardView.setDriverImage(driver.getDriverImageUrl());
        driverCardView.setFeats(driver.isKnowsEnglish(), driver.hasPhoneCharger(), driver.hasWifi(), driver.hasPowerSupply());
    }

    /**
     * User cancels
     */
    private void initCancelRideListener() {
        activeRideCancelRideSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing at 95 or below snaps the slider back to 0, so a partial drag never
                // cancels.
                if (seekBar.getProgress() <= 95) {
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Crossing 95, at 96 for instance, resets the slider and asks the presenter to
                // check the cancellation limit; the cancel fragment appears only through a
                // successful check.
                if (progress > 95) {
                    // User slid far enough to request a cancellation
                    seekBar.setProgress(0); // reset slider's position to 0
                    getPresenter().checkCancellationLimit();
                }
            }
        });
    }

    @Override
    public void onCancelationsLimitCheckSuccess(ForceUpdateResponse forceUpdate) {
        // Opens the cancel confirmation in the panel with the limit figures from the response; its
        // submit and dismiss buttons return to the ICancelActiveRideFragment methods above.
        slidingUpPanelLayoutDelegate.replaceFragment(getSupportFragmentManager(),
                ActiveRideCancelFragment.newInstance(forceUpdate.getCancellationsPeriodInDays(),
                        forceUpdate.getMaxCancellationsAllowed(),
                        forceUpdate.getActiveCancellations(),
                        forceUpdate.getFirstCancellation(),
                        forceUpdate.getPunishedUntil(),
                        forceUpdate.getPunishedDurationDays()));
    }

    @Override
    public void onCancelationsLimitCheckError() {

    }

    @Override
    public boolean shouldShowLoading() {
        // Returns false for this screen, as do the two switches below.
        return false;
    }

    @Override
    public boolean shouldShowTooltip() {
        return false;
    }

    @Override
    public boolean shouldDisableMyLocationPin() {
        return false;
    }

}
