/*
 * Connects HomeActivity to its layout: the constructor finds each required view by id in a root
 * view, stores it into the activity's fields (casting it when a specific type is needed) and
 * installs debouncing click listeners that call the activity's handler methods. Each view that
 * receives a listener is also kept in a field here, because unbind() must detach those listeners
 * later. unbind() clears every activity field the constructor set, removes every listener and may
 * be called only once. The binding must be created after the layout exists, since any missing id
 * makes the constructor throw.
 */
package gr.fenvomex.taxiplon.activity.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

/**
 * Looks up HomeActivity's views by id, assigns its fields and wires its click handlers; unbind()
 * undoes all of it.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind() sets it to null, so this field also marks a binding that has
     * already been released.
     */
    private HomeActivity target;

    /**
     * Views that received a click listener, kept so that unbind() can remove it; views bound only
     * to activity fields are not kept here. The constructor assigns each of these 25 fields
     * exactly once.
     */
    private View loaderCancelCallButtonView;
    private View pickupContainerView;
    private View pickupIconContainerView;
    private View destinationContainerView;
    private View searchPickupAddressTextViewView;
    private View searchPickupAddressSearchContainerView;
    private View searchDestinationAddressSearchContainerView;
    private View destinationIconContainerView;
    private View rideOverviewPaymentMethodImageViewView;
    private View rideOverviewPaymentMethodTextView;
    private View rideOverviewSettingsImageViewView;
    private View rideOverviewSettingsTextViewView;
    private View rideOverviewCouponImageViewView;
    private View rideOverviewCloseImageViewView;
    private View pickupDestinationCallTaxiButtonView;
    private View pickupDestinationAppointmentButtonView;
    private View hailTaxiButtonView;
    private View reservationButtonView;
    private View rideReservationLayoutView;
    private View rideReservationDeleteImageViewView;
    private View reservationNextActionImageViewView;
    private View noLocationTryAgainButtonView;
    private View noLocationFoundTryAgainButtonView;
    private View currentLocationButtonContainerView;
    private View dragViewCloseImageViewView;

    /**
     * Uses the window's decor view as the search root, so this only works after HomeActivity has
     * called setContentView; before that the required views are not found and the constructor
     * throws.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it. Every lookup must find its
     * view, and the description string passed to each lookup is what ButterKnife puts into the
     * exception message when an id is missing or the view has the wrong type.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // get a field but no click handler.
        target.pickupDestinationViewRedesign = Utils.findRequiredViewAsType(source, R.id.pickupDestinationViewRedesign, "field 'pickupDestinationViewRedesign'", PickupDestinationViewRedesign.class);
        // The id and the field name differ here: the view with id directionsForDestinationView
        // ends up in pickupDestinationView.
        target.pickupDestinationView = Utils.findRequiredViewAsType(source, R.id.directionsForDestinationView, "field 'pickupDestinationView'", PickupDestinationView.class);
        // A view that carries both a field and a handler is found once with findRequiredView, then
        // cast, stored in its raw-view field and given its listener, all through the reused local
        // variable view.
        View view = Utils.findRequiredView(source, R.id.hailTaxiButton, "field 'hailTaxiButton' and method 'onHailTaxiClick'");
        // castView throws if the view under this id is not a ConstraintLayout, so changing the
        // element type in the layout means changing this class too.
        target.hailTaxiButton = Utils.castView(view, R.id.hailTaxiButton, "field 'hailTaxiButton'", ConstraintLayout.class);
        // The uncast reference is what unbind() later uses to clear the listener.
        hailTaxiButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has run the re-enable step posted by an earlier click from any such listener, so
        // a rapid double tap calls onHailTaxiClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHailTaxiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.reservationButton, "field 'reservationButton' and method 'onReservationButtonClick'");
        target.reservationButton = Utils.castView(view, R.id.reservationButton, "field 'reservationButton'", ConstraintLayout.class);
        reservationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReservationButtonClick();
            }
        });
        // The reservation layout is clickable as a whole through onReservationLayoutClick, while
        // rideReservationDeleteImageView and reservationNextActionImageView get handlers of their
        // own further down.
        view = Utils.findRequiredView(source, R.id.rideReservationLayout, "field 'rideReservationLayout' and method 'onReservationLayoutClick'");
        // No cast here: the activity's rideReservationLayout field takes the plain View.
        target.rideReservationLayout = view;
        rideReservationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReservationLayoutClick();
            }
        });
        // The id pickupDestinationCallTaxiButton is bound to the field callTaxiButton and, like
        // the appointment button below, is stored as a plain View.
        view = Utils.findRequiredView(source, R.id.pickupDestinationCallTaxiButton, "field 'callTaxiButton' and method 'onCallTaxiClick'");
        target.callTaxiButton = view;
        pickupDestinationCallTaxiButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallTaxiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pickupDestinationAppointmentButton, "field 'appointmentButton' and method 'onAppointmentClick'");
        target.appointmentButton = view;
        pickupDestinationAppointmentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAppointmentClick();
            }
        });
        // The pickup address text view is clickable itself, while the destination address text
        // view, looked up a little further down, gets only a field and no handler.
        view = Utils.findRequiredView(source, R.id.searchPickupAddressTextView, "field 'searchPickupAddressTextView' and method 'onPickupAddressTextViewClick'");
        target.searchPickupAddressTextView = Utils.castView(view, R.id.searchPickupAddressTextView, "field 'searchPickupAddressTextView'", AppCompatTextView.class);
        searchPickupAddressTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickupAddressTextViewClick();
            }
        });
        // The pickup and destination search containers must both be ConstraintLayouts in the
        // layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.searchPickupAddressSearchContainer, "field 'searchPickupAddressSearchContainer' and method 'onPickupAddressSearchClick'");
        target.searchPickupAddressSearchContainer = Utils.castView(view, R.id.searchPickupAddressSearchContainer, "field 'searchPickupAddressSearchContainer'", ConstraintLayout.class);
        searchPickupAddressSearchContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickupAddressSearchClick();
            }
        });
        target.searchDestinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.searchDestinationAddressTextView, "field 'searchDestinationAddressTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.searchDestinationAddressSearchContainer, "field 'searchDestinationAddressSearchContainer' and method 'onDestinationAddressContainerClick'");
        target.searchDestinationAddressSearchContainer = Utils.castView(view, R.id.searchDestinationAddressSearchContainer, "field 'searchDestinationAddressSearchContainer'", ConstraintLayout.class);
        searchDestinationAddressSearchContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDestinationAddressContainerClick();
            }
        });
        // The payment method text and the payment method image call two different handlers,
        // onChoosePaymentMethodTextClick and onChoosePaymentMethodClick.
        view = Utils.findRequiredView(source, R.id.rideOverviewPaymentMethodText, "field 'rideOverviewPaymentMethodText' and method 'onChoosePaymentMethodTextClick'");
        target.rideOverviewPaymentMethodText = Utils.castView(view, R.id.rideOverviewPaymentMethodText, "field 'rideOverviewPaymentMethodText'", AppCompatTextView.class);
        rideOverviewPaymentMethodTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePaymentMethodTextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rideOverviewPaymentMethodImageView, "field 'rideOverviewPaymentMethodImageView' and method 'onChoosePaymentMethodClick'");
        target.rideOverviewPaymentMethodImageView = Utils.castView(view, R.id.rideOverviewPaymentMethodImageView, "field 'rideOverviewPaymentMethodImageView'", AppCompatImageView.class);
        rideOverviewPaymentMethodImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePaymentMethodClick();
            }
        });
        // The coupon image calls onRideOverviewCouponImageClick; the coupon discount value text
        // bound right after it has no handler.
        view = Utils.findRequiredView(source, R.id.rideOverviewCouponImageView, "field 'rideOverviewCouponImageView' and method 'onRideOverviewCouponImageClick'");
        target.rideOverviewCouponImageView = Utils.castView(view, R.id.rideOverviewCouponImageView, "field 'rideOverviewCouponImageView'", AppCompatImageView.class);
        rideOverviewCouponImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideOverviewCouponImageClick();
            }
        });
        // This run of lookups fills display-only fields: text values, progress bars and containers
        // with no click handlers, so none of them appears among this class's listener fields.
        target.overviewInfoCouponDiscountValueText = Utils.findRequiredViewAsType(source, R.id.overviewInfoCouponDiscountValueText, "field 'overviewInfoCouponDiscountValueText'", AppCompatTextView.class);
        target.reservationDateTextView = Utils.findRequiredViewAsType(source, R.id.reservationDateTextView, "field 'reservationDateTextView'", AppCompatTextView.class);
        target.overviewInfoDurationValueText = Utils.findRequiredViewAsType(source, R.id.overviewInfoDurationValueText, "field 'overviewInfoDurationValueText'", AppCompatTextView.class);
        target.overviewInfoCostValueText = Utils.findRequiredViewAsType(source, R.id.overviewInfoCostValueText, "field 'overviewInfoCostValueText'", AppCompatTextView.class);
        // Progress bars and several containers are stored as a plain View, so any View subclass in
        // the layout satisfies them.
        target.rideOverviewCostProgressBar = Utils.findRequiredView(source, R.id.rideOverviewCostProgressBar, "field 'rideOverviewCostProgressBar'");
        // loaderCancelCallButton must be a RoundedButton in the layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.loaderCancelCallButton, "field 'loaderCancelCallButton' and method 'onLoaderCancelCallButtonClicked'");
        target.loaderCancelCallButton = Utils.castView(view, R.id.loaderCancelCallButton, "field 'loaderCancelCallButton'", RoundedButton.class);
        loaderCancelCallButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoaderCancelCallButtonClicked();
            }
        });
        target.rideOverviewDurationProgressBar = Utils.findRequiredView(source, R.id.rideOverviewDurationProgressBar, "field 'rideOverviewDurationProgressBar'");
        target.radarLoaderContainer = Utils.findRequiredViewAsType(source, R.id.radarLoaderContainer, "field 'radarLoaderContainer'", ConstraintLayout.class);
        // Layout ids and field names differ in this group: progressBarView goes to progressBar,
        // noGPSEnabledView to noLocationOverlay, noLocationFoundView to noLocationFoundOverlay and
        // drawer to drawerLayout.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBar'");
        target.noLocationOverlay = Utils.findRequiredView(source, R.id.noGPSEnabledView, "field 'noLocationOverlay'");
        target.noLocationFoundOverlay = Utils.findRequiredView(source, R.id.noLocationFoundView, "field 'noLocationFoundOverlay'");
        // slidingUpPanelLayout must be the SlidingUpPanelLayout widget from the sliding panel
        // library, while toolbarContainer may be any ViewGroup.
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.rideOverviewInfoContainer = Utils.findRequiredView(source, R.id.rideOverviewInfoContainer, "field 'rideOverviewInfoContainer'");
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", ViewGroup.class);
        // rideOverviewCloseImageView is the last view bound with both a field and a handler.
        view = Utils.findRequiredView(source, R.id.rideOverviewCloseImageView, "field 'rideOverviewCloseImageView' and method 'onRideOverviewCloseButtonClick'");
        target.rideOverviewCloseImageView = Utils.castView(view, R.id.rideOverviewCloseImageView, "field 'rideOverviewCloseImageView'", AppCompatImageView.class);
        rideOverviewCloseImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideOverviewCloseButtonClick();
            }
        });
        // From here on, views get a handler but no activity field: each view is kept only in this
        // class, for unbind(), and the description string names just the method.
        view = Utils.findRequiredView(source, R.id.pickupContainer, "method 'onPickupClick'");
        pickupContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickupClick();
            }
        });
        // The names pair up as they stand: pickupIconContainer calls onPickupContainerClick while
        // pickupContainer calls onPickupClick, and in the same way destinationContainer calls
        // onDestinationContainerClick while destinationIconContainer calls onDestinationClick.
        view = Utils.findRequiredView(source, R.id.pickupIconContainer, "method 'onPickupContainerClick'");
        pickupIconContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickupContainerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.destinationContainer, "method 'onDestinationContainerClick'");
        destinationContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDestinationContainerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.destinationIconContainer, "method 'onDestinationClick'");
        destinationIconContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDestinationClick();
            }
        });
        // The settings arrow image and the settings text have separate handlers,
        // onRideSettingsArrowClick and onRideSettingsTextClick.
        view = Utils.findRequiredView(source, R.id.rideOverviewSettingsImageView, "method 'onRideSettingsArrowClick'");
        rideOverviewSettingsImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideSettingsArrowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rideOverviewSettingsTextView, "method 'onRideSettingsTextClick'");
        rideOverviewSettingsTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideSettingsTextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rideReservationDeleteImageView, "method 'onReservationDeleteClick'");
        rideReservationDeleteImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReservationDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.reservationNextActionImageView, "method 'onReservationNextActionClick'");
        reservationNextActionImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReservationNextActionClick();
            }
        });
        // The two try-again buttons, noLocationTryAgainButton and noLocationFoundTryAgainButton,
        // call separate handlers.
        view = Utils.findRequiredView(source, R.id.noLocationTryAgainButton, "method 'onNoLocationTryAgainClick'");
        noLocationTryAgainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoLocationTryAgainClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.noLocationFoundTryAgainButton, "method 'onNoLocationFoundTryAgainClick'");
        noLocationFoundTryAgainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoLocationFoundTryAgainClick();
            }
        });
        // currentLocationButtonContainer is bound as a container view;
        // onCurrentLocationButtonClick runs for taps anywhere inside it that no child consumes.
        view = Utils.findRequiredView(source, R.id.currentLocationButtonContainer, "method 'onCurrentLocationButtonClick'");
        currentLocationButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCurrentLocationButtonClick();
            }
        });
        // The drag view close image is the last binding, and unbind() clears it like every other
        // listener view.
        view = Utils.findRequiredView(source, R.id.dragViewCloseImageView, "method 'onDragViewCloseImageClick'");
        dragViewCloseImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDragViewCloseImageClick();
            }
        });
    }

    /**
     * Releases the binding in two passes: first every activity field the constructor set, then
     * every stored listener view.
     */
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind() finds target null and throws here, instead of failing later on view
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so from this point on the binder counts as released even if a
        // later step fails.
        this.target = null;

        // All 31 activity fields the constructor assigned are nulled here, one for one; a newly
        // added binding needs a matching line, or the activity keeps its reference to that view
        // after unbinding.
        target.pickupDestinationViewRedesign = null;
        target.pickupDestinationView = null;
        target.hailTaxiButton = null;
        target.reservationButton = null;
        target.rideReservationLayout = null;
        target.callTaxiButton = null;
        target.appointmentButton = null;
        target.searchPickupAddressTextView = null;
        target.searchPickupAddressSearchContainer = null;
        target.searchDestinationAddressTextView = null;
        target.searchDestinationAddressSearchContainer = null;
        target.rideOverviewPaymentMethodText = null;
        target.rideOverviewPaymentMethodImageView = null;
        target.rideOverviewCouponImageView = null;
        target.overviewInfoCouponDiscountValueText = null;
        target.reservationDateTextView = null;
        target.overviewInfoDurationValueText = null;
        target.overviewInfoCostValueText = null;
        target.rideOverviewCostProgressBar = null;
        target.loaderCancelCallButton = null;
        target.rideOverviewDurationProgressBar = null;
        target.radarLoaderContainer = null;
        target.progressBar = null;
        target.noLocationOverlay = null;
        target.noLocationFoundOverlay = null;
        target.slidingUpPanelLayout = null;
        target.drawerLayout = null;
        target.mToolBar = null;
        target.rideOverviewInfoContainer = null;
        target.toolbarContainer = null;
        target.rideOverviewCloseImageView = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds target; views without listeners were never stored, so only these 25 need this
        // step.
        loaderCancelCallButtonView.setOnClickListener(null);
        // The view fields are cleared in a different order from the constructor's, which does not
        // matter because each listener and field pair is independent.
        loaderCancelCallButtonView = null;
        pickupContainerView.setOnClickListener(null);
        pickupContainerView = null;
        pickupIconContainerView.setOnClickListener(null);
        pickupIconContainerView = null;
        destinationContainerView.setOnClickListener(null);
        destinationContainerView = null;
        searchPickupAddressTextViewView.setOnClickListener(null);
        searchPickupAddressTextViewView = null;
        searchPickupAddressSearchContainerView.setOnClickListener(null);
        searchPickupAddressSearchContainerView = null;
        searchDestinationAddressSearchContainerView.setOnClickListener(null);
        searchDestinationAddressSearchContainerView = null;
        destinationIconContainerView.setOnClickListener(null);
        destinationIconContainerView = null;
        rideOverviewPaymentMethodImageViewView.setOnClickListener(null);
        rideOverviewPaymentMethodImageViewView = null;
        rideOverviewPaymentMethodTextView.setOnClickListener(null);
        rideOverviewPaymentMethodTextView = null;
        rideOverviewSettingsImageViewView.setOnClickListener(null);
        rideOverviewSettingsImageViewView = null;
        rideOverviewSettingsTextViewView.setOnClickListener(null);
        rideOverviewSettingsTextViewView = null;
        rideOverviewCouponImageViewView.setOnClickListener(null);
        rideOverviewCouponImageViewView = null;
        rideOverviewCloseImageViewView.setOnClickListener(null);
        rideOverviewCloseImageViewView = null;
        pickupDestinationCallTaxiButtonView.setOnClickListener(null);
        pickupDestinationCallTaxiButtonView = null;
        pickupDestinationAppointmentButtonView.setOnClickListener(null);
        pickupDestinationAppointmentButtonView = null;
        hailTaxiButtonView.setOnClickListener(null);
        hailTaxiButtonView = null;
        reservationButtonView.setOnClickListener(null);
        reservationButtonView = null;
        rideReservationLayoutView.setOnClickListener(null);
        rideReservationLayoutView = null;
        rideReservationDeleteImageViewView.setOnClickListener(null);
        rideReservationDeleteImageViewView = null;
        reservationNextActionImageViewView.setOnClickListener(null);
        reservationNextActionImageViewView = null;
        noLocationTryAgainButtonView.setOnClickListener(null);
        noLocationTryAgainButtonView = null;
        noLocationFoundTryAgainButtonView.setOnClickListener(null);
        noLocationFoundTryAgainButtonView = null;
        currentLocationButtonContainerView.setOnClickListener(null);
        currentLocationButtonContainerView = null;
        dragViewCloseImageViewView.setOnClickListener(null);
        dragViewCloseImageViewView = null;
    }
}
