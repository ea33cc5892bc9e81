/*
 * Shows the details of one past ride, lets the user rate it once on a five-step scale, and offers
 * to request the same ride again. onCreate reads the ride history item from the intent extras,
 * builds a Ride from it, and then initLayout sets up the map, asks the presenter for driver info
 * and directions, and fills in the date, addresses, cost, duration and payment method. The
 * presenter answers through the view callbacks: onRetrieveDriverInfo fills the driver card and
 * decides whether rating is still open, displayHereMapRoute draws the route, and
 * onRatingSubmitSuccess locks the rating. The rating and isRatingEnabled fields are shared by the
 * tap handlers, the submit button and setupRatingInfo. The recall button opens a fragment in the
 * sliding bottom panel, and a positive answer there hands the Ride to the home screen.
 */
package gr.fenvomex.taxiplon.activity.ride.history.details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.Route;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout.SlidingUpPanelLayoutDelegate;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.rideOverview.RideOverviewUtil;
import gr.fenvomex.taxiplon.common.utils.typeface.CustomTypefaceSpan;
import gr.fenvomex.taxiplon.fragment.ride.history.RetryRideHistoryFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.history.details.RideHistoryDetailsPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryDetailsView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

import timber.log.Timber;

public class RideHistoryDetailsActivity extends BaseActivity<RideHistoryDetailsPresenter>
        implements RideHistoryDetailsView, RetryRideHistoryFragment.IRideRecallOptionsFragment,
                   RideOverviewUtil.IRideOverviewUtil, IModalActivity {
    /**
     * Used on the driver card when the driver has no rating, so a driver without evaluations is
     * shown with a full 5.
     */
    private static final float NO_EVALUATION = 5;
    /**
     * The same tag is registered with the panel delegate and passed when the fragment is shown, so
     * the two must stay identical for the delegate to recognise its fragment.
     */
    private static final String RIDE_RECALL_FRAGMENT_TAG = "RIDE_RECALL_FRAGMENT_TAG";

    @BindView(R.id.toolbarLayout)
    Toolbar toolbar;
    @BindView(R.id.slidingUpPanelLayout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.driverCardView)
    CardView driverCardView;
    @BindView(R.id.activityRideHistoryDetailsDriverCardView)
    DriverCardView activityRideHistoryDetailsDriverCardView;
    @BindView(R.id.ratingDriverInfoTextView)
    AppCompatTextView rideRatingInfoLabelTextView;
    @BindView(R.id.rideDateAndTimeTextView)
    AppCompatTextView rideDateAndTimeTextView;
    @BindView(R.id.pickupDestinationView)
    PickupDestinationViewRedesign pickupDestinationView;
    @BindView(R.id.pickupSearchImageView)
    AppCompatImageView pickupSearchImageView;
    @BindView(R.id.destinationSearchImageView)
    AppCompatImageView destinationSearchImageView;
    @BindView(R.id.durationCostDurationValueText)
    AppCompatTextView durationCostDurationValueText;
    @BindView(R.id.durationCostCostValueText)
    AppCompatTextView durationCostCostValueText;
    @BindView(R.id.durationCostPaymentMethodText)
    AppCompatTextView durationCostPaymentMethodText;
    @BindView(R.id.durationCostPaymentMethodImageView)
    AppCompatImageView durationCostPaymentMethodImageView;

    @BindView(R.id.ratingDriverBarTextView)
    AppCompatTextView rideRatingOptionLabelTextView;
    @BindView(R.id.rideRatingOption1)
    AppCompatImageView rideRatingOption1;
    @BindView(R.id.rideRatingOption2)
    AppCompatImageView rideRatingOption2;
    @BindView(R.id.rideRatingOption3)
    AppCompatImageView rideRatingOption3;
    @BindView(R.id.rideRatingOption4)
    AppCompatImageView rideRatingOption4;
    @BindView(R.id.rideRatingOption5)
    AppCompatImageView rideRatingOption5;
    @BindView(R.id.driverInfoProgressBar)
    View driverInfoProgressBar;
    @BindView(R.id.rideRatingLayout)
    View rideRatingLayout;
    @BindView(R.id.rideHistoryDetailsSubmitButton)
    RoundedButton rideHistoryDetailsSubmitButton;

    /**
     * Hosts the bottom-panel fragments in the drag view container. It only becomes usable after
     * initLayout calls init with the panel layout.
     */
    private final SlidingUpPanelLayoutDelegate slidingUpPanelLayoutDelegate =
            new SlidingUpPanelLayoutDelegate(R.id.dragViewFragmentContainer,
                                             new String[]{RIDE_RECALL_FRAGMENT_TAG});
    private RideOverviewUtil rideOverviewUtil;
    private MapView mapView;

    private Ride ride;
    private RideHistoryAndReservation currentRideHistoryAndReservationItem;
    /**
     * Stays -1 until an option is tapped, then holds 1 to 5. The submit handler sends this value,
     * and onRatingSubmitSuccess reuses it to lock the display.
     */
    int rating = -1;
    /**
     * Cleared when the history item already has a positive rating or a submit succeeds. From then
     * on the option tap handlers do nothing.
     */
    boolean isRatingEnabled = true;

    /**
     * Each option handler follows the same pattern: option N stores N, repaints the first N
     * options as stars, and bounces those N options together.
     */
    @OnClick(R.id.rideRatingOption1)
    void onRatingOption1Click() {
        if (isRatingEnabled) {
            rating = 1;
            setViewsFromRating(1);
            bounceAnimateImageView(rideRatingOption1);
        }
    }

    @OnClick(R.id.rideRatingOption2)
    void onRatingOption2Click() {
        if (isRatingEnabled) {
            rating = 2;
            setViewsFromRating(2);
            // Every filled option bounces, not only the tapped one, so the animation follows the
            // visible star row.
            bounceAnimateImageView(rideRatingOption1);
            bounceAnimateImageView(rideRatingOption2);
        }
    }

    @OnClick(R.id.rideRatingOption3)
    void onRatingOption3Click() {
        if (isRatingEnabled) {
            rating = 3;
            setViewsFromRating(3);
            bounceAnimateImageView(rideRatingOption1);
            bounceAnimateImageView(rideRatingOption2);
            bounceAnimateImageView(rideRatingOption3);
        }
    }

    @OnClick(R.id.rideRatingOption4)
    void onRatingOption4Click() {
        if (isRatingEnabled) {
            rating = 4;
            setViewsFromRating(4);
            bounceAnimateImageView(rideRatingOption1);
            bounceAnimateImageView(rideRatingOption2);
            bounceAnimateImageView(rideRatingOption3);
            bounceAnimateImageView(rideRatingOption4);
        }
    }

    @OnClick(R.id.rideRatingOption5)
    void onRatingOption5Click() {
        if (isRatingEnabled) {
            rating = 5;
            setViewsFromRating(5);
            bounceAnimateImageView(rideRatingOption1);
            bounceAnimateImageView(rideRatingOption2);
            bounceAnimateImageView(rideRatingOption3);
            bounceAnimateImageView(rideRatingOption4);
            bounceAnimateImageView(rideRatingOption5);
        }
    }

    @OnClick(R.id.rideHistoryDetailsSubmitButton)
    void onRideHistoryDetailsSubmitButtonClicked() {
        // Without a history item nothing is sent and the spinner is not shown. The driver id is
        // sent as a String and the call id identifies which ride is rated.
        if (currentRideHistoryAndReservationItem != null) {
            showLoading();
            getPresenter().rateDriver(String.valueOf(currentRideHistoryAndReservationItem.getDriverId()), rating,
                                      currentRideHistoryAndReservationItem.getCallID());
        }
    }

    @OnClick(R.id.recallButton)
    void onRecallButtonClicked() {
        // A fresh fragment instance is built on every click, and the delegate shows it under the
        // shared tag.
        slidingUpPanelLayoutDelegate.showFragment(getSupportFragmentManager(), RetryRideHistoryFragment.newInstance(),
                                                  RIDE_RECALL_FRAGMENT_TAG);
    }

    @OnClick(R.id.dragViewCloseImage)
    void onDragViewCloseImageClick() {
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initLayout, which returns early unless both the history item and the
        // Ride were set here.
        getPassData();

        // The presenter has to exist before initLayout, because initLayout immediately asks it for
        // driver info and directions.
        setPresenter(new RideHistoryDetailsPresenter(this, TaxiplonApplication.get().getRoutePlanner(this)));
        setContentView(R.layout.activity_ride_history_details);

        initToolbar(toolbar, "");
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "HISTORY DETAILS", null);
        // mapView stays null when initLayout returned early for lack of extras, so every lifecycle
        // forward is guarded.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // The delegate returns true when it consumed the back press for its panel. Only otherwise
        // does the activity close with RESULT_CANCELED.
        if (slidingUpPanelLayoutDelegate.onBackPressed()) {
            return;
        }

        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showLoading() {
        driverInfoProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        driverInfoProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRetrieveDriverInfo(Driver driver) {
        setUpDriverInfo(driver);
    }

    @Override
    public void displayHereMapRoute(Route hereMapRoute) {
        // rideOverviewUtil is null when initLayout bailed out, and a late route is then dropped.
        if (rideOverviewUtil != null) {
            rideOverviewUtil.drawRouteOnMapAndZoom(hereMapRoute, this);
        }
    }

    @Override
    public void hideDriverInfoLoading() {
        driverInfoProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Both the spinner and the whole driver card are hidden, while the rating layout stays as
        // it was.
        driverInfoProgressBar.setVisibility(View.GONE);
        driverCardView.setVisibility(View.GONE);
    }

    @Override
    public void hideDriverInfo() {
        driverCardView.setVisibility(View.GONE);
        rideRatingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRatingSubmitSuccess() {
        // rating is positive here, so setupRatingInfo takes its locked branch: the stars stay
        // filled, and the submit button and info label are hidden.
        isRatingEnabled = false;
        setupRatingInfo(rating);
    }

    @Override
    public void onIRideOverviewUtilSetPickupDestinationView() {
    }

    @Override
    public void onIRideOverviewUtilSetTalkToDriverValues() {
    }

    @Override
    public void onIRideRecallNegativeButtonClicked() {
        slidingUpPanelLayoutDelegate.collapseBottomDragView();
    }

    @Override
    public void onIRecallPositiveButtonClicked() {
        // ride is null when the activity was opened without a usable history item, and the panel
        // is then left open.
        if (ride == null) {
            return;
        }

        slidingUpPanelLayoutDelegate.collapseBottomDragView();
        deliverRideToHome(ride);
    }

    /**
     * The bundle key comes from a string resource. A missing bundle or item leaves both fields
     * null, and the later setup steps skip their work.
     */
    public void getPassData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return;
        }

        currentRideHistoryAndReservationItem = bundle.getParcelable(getString(R.string.bundle_history_item));

        if (currentRideHistoryAndReservationItem == null) {
            return;
        }

        ride = new Ride(currentRideHistoryAndReservationItem);
    }

    private void initLayout() {
        // Returning here leaves mapView and rideOverviewUtil null, which the lifecycle and route
        // methods check for.
        if (currentRideHistoryAndReservationItem == null || ride == null) {
            return;
        }

        slidingUpPanelLayoutDelegate.init(slidingUpPanelLayout);
        // The util draws the directions route that displayHereMapRoute hands it on this map.
        mapView = findViewById(R.id.rideHistoryDetailsMapView);
        // The map is created without the activity's saved state.
        mapView.onCreate(null);
        rideOverviewUtil = new RideOverviewUtil(mapView, ride, null, null, null, this,
                0, 0, 0, 0, ContextCompat.getColor(this, R.color.colorAccent));
        rideOverviewUtil.setUpHereMap(this);
        // Both requests complete asynchronously, and their results come back through
        // onRetrieveDriverInfo and displayHereMapRoute.
        getPresenter().getDriverInfo(currentRideHistoryAndReservationItem.getDriverId());
        getPresenter().getDirections(ride.getPickupLatLng(), ride.getRealDestinationLatLng());
        rideDateAndTimeTextView.setText(
                AppUtils.getFormattedDate(currentRideHistoryAndReservationItem.getReceivedTimeStamp(), "dd/MM/yyyy HH:mm"));
        pickupDestinationView.setDestination(ride.getDestinationAddressText());
        pickupDestinationView.setPickup(ride.getPickupAddressText());
        setCostAndDurationValues();
        setPaymentMethodTextAndImage();
        pickupSearchImageView.setVisibility(View.GONE);
        destinationSearchImageView.setVisibility(View.GONE);
        setPickupDestinationAddressContainerStyling();
    }

    private void setPickupDestinationAddressContainerStyling() {
        pickupDestinationView.setContainerBackground(R.drawable.drawable_pickup_destination_address_background);
        pickupDestinationView.setColorToInsideItems(R.color.colorAddressSearchItem);
    }

    private void setUpDriverInfo(Driver driver) {
        // The card is filled before the history item is checked, so driver details still show when
        // the item is missing.
        activityRideHistoryDetailsDriverCardView.setName(driver.getFirstName(), driver.getLastName());
        activityRideHistoryDetailsDriverCardView.setCar(driver.getCarMake(), driver.getTaxiModel(),
                                                        driver.getLicenseNumber());
        // getRating may be null and is then replaced by NO_EVALUATION; otherwise the number is
        // converted to a float.
        activityRideHistoryDetailsDriverCardView.setRating(
                driver.getRating() != null ? driver.getRating().floatValue() : NO_EVALUATION);
        activityRideHistoryDetailsDriverCardView.setDriverImage(driver.getDriverImageUrl());
        activityRideHistoryDetailsDriverCardView.setFeats(driver.isKnowsEnglish(), driver.hasPhoneCharger(),
                                                          driver.hasWifi(), driver.hasPowerSupply());

        if (currentRideHistoryAndReservationItem == null)
        {
            return;
        }

        // A missing stored rating becomes -1, which opens rating. A stored value such as 4 becomes
        // the int 4, which shows four stars locked. A stored 0 also opens rating, because
        // setupRatingInfo only locks for values above 0.
        if (currentRideHistoryAndReservationItem.getRatingRide() == null) {
            setupRatingInfo(-1);
        } else {
            setupRatingInfo(currentRideHistoryAndReservationItem.getRatingRide().intValue());
        }
    }

    /**
     * Positive values lock the rating. Non-positive values show the submit button disabled with
     * all five dots, and a later tap enables it through setViewsFromRating.
     */
    private void setupRatingInfo(int progress) {
        if (progress > 0) {
            isRatingEnabled = false;
            setViewsFromRating(progress);
            // setViewsFromRating enables the button for any positive value, so the disable has to
            // come after it to keep a locked rating from being resubmitted.
            rideHistoryDetailsSubmitButton.setEnabled(false);
            rideHistoryDetailsSubmitButton.setVisibility(View.GONE);
            rideRatingInfoLabelTextView.setVisibility(View.GONE);
            rideRatingLayout.setBackground(null);
        } else {
            rideHistoryDetailsSubmitButton.setVisibility(View.VISIBLE);
            rideHistoryDetailsSubmitButton.setEnabled(false);
            setViewsFromRating(0);
        }
    }

    private void setCostAndDurationValues() {
        if (currentRideHistoryAndReservationItem == null) {
            return;
        }

        // A cost of exactly 0 counts as no cost and shows the empty placeholder instead of an
        // amount.
        if (currentRideHistoryAndReservationItem.getCost() != 0) {
            durationCostCostValueText.setText(getString(R.string.history_details_cost_value, AppUtils
                    .getFormattedAmount(LocaleUtils.getPreferredLocale(this),
                                        currentRideHistoryAndReservationItem.getCost())));

            // Only the last character of the formatted cost gets the bundled font and a larger
            // size. For a text of length 8 the spans cover index 7 up to 8. Empty text makes the
            // start -1 and setSpan throws. Any failure, including a missing font asset, is logged,
            // and the plain formatted text already set stays in place.
            try {
                String s = durationCostCostValueText.getText().toString();
                SpannableStringBuilder ssb = new SpannableStringBuilder(s);
                Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Regular.ttf");
                CustomTypefaceSpan myTypefaceSpan = new CustomTypefaceSpan("", myTypeFace);
                ssb.setSpan(myTypefaceSpan, s.length() - 1, s.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The second argument true makes 24 a size in density-independent pixels rather
                // than raw pixels.
                final AbsoluteSizeSpan biggerTextSpan = new AbsoluteSizeSpan(24, true);
                ssb.setSpan(biggerTextSpan, s.length() - 1, s.length(), 0);
                durationCostCostValueText.setText(ssb);
            } catch (Exception e) {
                Timber.d(e);
            }
        } else {
            durationCostCostValueText.setText(getString(R.string.history_details_empty_value));
        }

        // Both null and empty durations fall back to a placeholder, which comes from a different
        // string resource than the cost placeholder.
        if (!TextUtils.isEmpty(currentRideHistoryAndReservationItem.getRideDuration())) {
            durationCostDurationValueText.setText(getString(R.string.history_details_duration_value,
                                                            currentRideHistoryAndReservationItem.getRideDuration()));
        } else {
            durationCostDurationValueText.setText(getString(R.string.ride_overview_empty_value));
        }
    }

    private void setPaymentMethodTextAndImage() {
        if (ride == null) {
            return;
        }

        // A method that is neither cash nor card leaves the payment text as the layout defines it.
        if (ride.isCashPaymentMethod()) {
            durationCostPaymentMethodText.setText(getString(R.string.payment_method_cash_option));
        } else if (ride.isCardPaymentMethod()) {
            durationCostPaymentMethodText.setText(getString(R.string.payment_method_card_option));
        }
    }

    /**
     * Grows the view to 130% around its centre in 200 ms. When that ends, the listener starts the
     * reverse scale back to 100%, so a bounce takes about 400 ms.
     */
    private void bounceAnimateImageView(AppCompatImageView imageView) {
        Animation zoomInAnimation =
                new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        final Animation zoomOutAnimation =
                new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        zoomInAnimation.setDuration(200);
        zoomOutAnimation.setDuration(200);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(zoomOutAnimation);
            }
        });
        imageView.startAnimation(zoomInAnimation);
    }

    /**
     * Values outside 0 to 5, such as -1, paint the same empty state as 0. Any positive value
     * enables submit, while non-positive values leave the button state unchanged.
     */
    private void setViewsFromRating(int progress) {
        switch (progress) {
            case 0:
                setViewsFromRating0();
                break;
            case 1:
                setViewsFromRating1();
                break;
            case 2:
                setViewsFromRating2();
                break;
            case 3:
                setViewsFromRating3();
                break;
            case 4:
                setViewsFromRating4();
                break;
            case 5:
                setViewsFromRating5();
                break;
            default:
                setViewsFromRating0();
                break;
        }

        if (progress > 0) {
            rideHistoryDetailsSubmitButton.setEnabled(true);
        }
    }

    /**
     * All five options show dots and the label text is cleared.
     */
    private void setViewsFromRating0() {
        rideRatingOption1.setImageResource(R.drawable.green_dot);
        rideRatingOption2.setImageResource(R.drawable.green_dot);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(null);
    }

    /**
     * The numbered variants fill the first N options with stars, leave the rest as dots, and show
     * label text N, so 1 gives one star and four dots.
     */
    private void setViewsFromRating1() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.green_dot);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_1);
    }

    private void setViewsFromRating2() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_2);
    }

    private void setViewsFromRating3() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_3);
    }

    private void setViewsFromRating4() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_4);
    }

    /**
     * Every option is a star, with the label for the highest rating.
     */
    private void setViewsFromRating5() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption5.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_5);
    }
}
