/*
 * Holds typed references to the views of the activity_ride_overview layout, whose root is a
 * FrameLayout. The two inflate methods build the view tree and hand it to bind. bind looks up each
 * required id below the root, wraps included layouts in their own binding classes, and only then
 * calls the private constructor. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a caller gets either a fully populated instance or none.
 * Every field is final and is set once in the constructor.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null for the life of the object.
 */
public final class ActivityRideOverviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed through getRoot, with the FrameLayout
   * type that bind's cast guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRideOverviewBottomBackground;

  @NonNull
  public final AppCompatEditText activityRideOverviewCouponCode;

  @NonNull
  public final AppCompatTextView activityRideOverviewDateSpinner;

  @NonNull
  public final ConstraintLayout activityRideOverviewDialogContainer;

  /**
   * Nested binding for an included layout: bind found the include's root by this id and passed it
   * to LayoutLoadingWhiteInlineBinding.bind, so the include's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutLoadingWhiteInlineBinding activityRideOverviewDurationProgressBar;

  /**
   * Declared as the map SDK's MapView, so bind's assignment requires the view under this id to be
   * that class.
   */
  @NonNull
  public final MapView activityRideOverviewMapFragment;

  @NonNull
  public final RoundedButton callButton;

  @NonNull
  public final FrameLayout callOrAppointmentFrameLayout;

  /**
   * Nested binding built by DialogCloseBinding.bind from the view found under id closeButton.
   */
  @NonNull
  public final DialogCloseBinding closeButton;

  @NonNull
  public final LayoutLoadingWhiteInlineBinding costProgressBar;

  @NonNull
  public final AppCompatTextView costTextView;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final LinearLayout estimatedTimeLinearLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout mapParentContainer;

  /**
   * Nested binding for an included loading layout, separate from progressBarView although both use
   * LayoutLoadingBinding.
   */
  @NonNull
  public final LayoutLoadingBinding mapProgressBar;

  /**
   * Typed as FrameLayout; the view under this id must be a FrameLayout or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout overviewSettingsLinearLayout;

  @NonNull
  public final FrameLayout paymentMethodsContainer;

  @NonNull
  public final AppCompatTextView paymentMethodsTextView;

  @NonNull
  public final PickupDestinationView pickupDestinationView;

  @NonNull
  public final LayoutLoadingBinding progressBarView;

  @NonNull
  public final ConstraintLayout radarLoaderContainer;

  @NonNull
  public final RoundedButton reservationButton;

  @NonNull
  public final LinearLayout rideOverviewPaymentsContainer;

  /**
   * Panel layout from the slidinguppanel library; it is one of the looked-up descendants, not the
   * root.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  /**
   * Only stores references that bind has already found and checked; it does no lookups or null
   * checks of its own.
   */
  private ActivityRideOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRideOverviewBottomBackground,
      @NonNull AppCompatEditText activityRideOverviewCouponCode,
      @NonNull AppCompatTextView activityRideOverviewDateSpinner,
      @NonNull ConstraintLayout activityRideOverviewDialogContainer,
      @NonNull LayoutLoadingWhiteInlineBinding activityRideOverviewDurationProgressBar,
      @NonNull MapView activityRideOverviewMapFragment, @NonNull RoundedButton callButton,
      @NonNull FrameLayout callOrAppointmentFrameLayout, @NonNull DialogCloseBinding closeButton,
      @NonNull LayoutLoadingWhiteInlineBinding costProgressBar,
      @NonNull AppCompatTextView costTextView, @NonNull FrameLayout dateContainer,
      @NonNull AppCompatTextView durationTextView,
      @NonNull LinearLayout estimatedTimeLinearLayout, @NonNull FrameLayout mapContainer,
      @NonNull FrameLayout mapParentContainer, @NonNull LayoutLoadingBinding mapProgressBar,
      @NonNull FrameLayout overviewSettingsLinearLayout,
      @NonNull FrameLayout paymentMethodsContainer,
      @NonNull AppCompatTextView paymentMethodsTextView,
      @NonNull PickupDestinationView pickupDestinationView,
      @NonNull LayoutLoadingBinding progressBarView,
      @NonNull ConstraintLayout radarLoaderContainer, @NonNull RoundedButton reservationButton,
      @NonNull LinearLayout rideOverviewPaymentsContainer,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout) {
    this.rootView = rootView;
    this.activityRideOverviewBottomBackground = activityRideOverviewBottomBackground;
    this.activityRideOverviewCouponCode = activityRideOverviewCouponCode;
    this.activityRideOverviewDateSpinner = activityRideOverviewDateSpinner;
    this.activityRideOverviewDialogContainer = activityRideOverviewDialogContainer;
    this.activityRideOverviewDurationProgressBar = activityRideOverviewDurationProgressBar;
    this.activityRideOverviewMapFragment = activityRideOverviewMapFragment;
    this.callButton = callButton;
    this.callOrAppointmentFrameLayout = callOrAppointmentFrameLayout;
    this.closeButton = closeButton;
    this.costProgressBar = costProgressBar;
    this.costTextView = costTextView;
    this.dateContainer = dateContainer;
    this.durationTextView = durationTextView;
    this.estimatedTimeLinearLayout = estimatedTimeLinearLayout;
    this.mapContainer = mapContainer;
    this.mapParentContainer = mapParentContainer;
    this.mapProgressBar = mapProgressBar;
    this.overviewSettingsLinearLayout = overviewSettingsLinearLayout;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.paymentMethodsTextView = paymentMethodsTextView;
    this.pickupDestinationView = pickupDestinationView;
    this.progressBarView = progressBarView;
    this.radarLoaderContainer = radarLoaderContainer;
    this.reservationButton = reservationButton;
    this.rideOverviewPaymentsContainer = rideOverviewPaymentsContainer;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRideOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false makes inflate
    // return the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_ride_overview, parent, false);
    if (attachToParent) {
      // Only attachToParent is checked, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRideOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while success reaches the
    // return inside the block. The code after the block therefore runs only on failure.
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the view that was
      // missing. Lookups run in this fixed order, and the first absent id ends the search.
      id = R.id.activityRideOverviewBottomBackground;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The generic result is cast to FrameLayout here, so a view of another class throws
      // ClassCastException rather than yielding null.
      FrameLayout activityRideOverviewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewBottomBackground == null) {
        break missingId;
      }

      id = R.id.activityRideOverviewCouponCode;
      AppCompatEditText activityRideOverviewCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewCouponCode == null) {
        break missingId;
      }

      id = R.id.activityRideOverviewDateSpinner;
      AppCompatTextView activityRideOverviewDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewDateSpinner == null) {
        break missingId;
      }

      id = R.id.activityRideOverviewDialogContainer;
      ConstraintLayout activityRideOverviewDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewDialogContainer == null) {
        break missingId;
      }

      id = R.id.activityRideOverviewDurationProgressBar;
      // Included layouts are fetched as plain View, because only their own binding class knows
      // their inner structure.
      View activityRideOverviewDurationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewDurationProgressBar == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and throws its own exception if one is
      // missing. Such a failure does not pass through missingId.
      LayoutLoadingWhiteInlineBinding binding_activityRideOverviewDurationProgressBar = LayoutLoadingWhiteInlineBinding.bind(activityRideOverviewDurationProgressBar);

      id = R.id.activityRideOverviewMapFragment;
      MapView activityRideOverviewMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityRideOverviewMapFragment == null) {
        break missingId;
      }

      id = R.id.callButton;
      RoundedButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callOrAppointmentFrameLayout;
      FrameLayout callOrAppointmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (callOrAppointmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Same pattern as the other includes: the found view becomes the root of a
      // DialogCloseBinding.
      DialogCloseBinding binding_closeButton = DialogCloseBinding.bind(closeButton);

      id = R.id.costProgressBar;
      View costProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (costProgressBar == null) {
        break missingId;
      }
      LayoutLoadingWhiteInlineBinding binding_costProgressBar = LayoutLoadingWhiteInlineBinding.bind(costProgressBar);

      id = R.id.costTextView;
      AppCompatTextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.estimatedTimeLinearLayout;
      LinearLayout estimatedTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapParentContainer;
      FrameLayout mapParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapParentContainer == null) {
        break missingId;
      }

      id = R.id.mapProgressBar;
      View mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }
      // mapProgressBar and progressBarView are two separate includes of the same loading layout,
      // each with its own binding.
      LayoutLoadingBinding binding_mapProgressBar = LayoutLoadingBinding.bind(mapProgressBar);

      id = R.id.overviewSettingsLinearLayout;
      FrameLayout overviewSettingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewSettingsLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodsContainer;
      FrameLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodsTextView;
      AppCompatTextView paymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTextView == null) {
        break missingId;
      }

      id = R.id.pickupDestinationView;
      PickupDestinationView pickupDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      id = R.id.radarLoaderContainer;
      ConstraintLayout radarLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarLoaderContainer == null) {
        break missingId;
      }

      id = R.id.reservationButton;
      RoundedButton reservationButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationButton == null) {
        break missingId;
      }

      id = R.id.rideOverviewPaymentsContainer;
      LinearLayout rideOverviewPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideOverviewPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. rootView is cast to FrameLayout, so binding a tree
      // whose root is another class throws ClassCastException.
      return new ActivityRideOverviewBinding((FrameLayout) rootView,
          activityRideOverviewBottomBackground, activityRideOverviewCouponCode,
          activityRideOverviewDateSpinner, activityRideOverviewDialogContainer,
          binding_activityRideOverviewDurationProgressBar, activityRideOverviewMapFragment,
          callButton, callOrAppointmentFrameLayout, binding_closeButton, binding_costProgressBar,
          costTextView, dateContainer, durationTextView, estimatedTimeLinearLayout, mapContainer,
          mapParentContainer, binding_mapProgressBar, overviewSettingsLinearLayout,
          paymentMethodsContainer, paymentMethodsTextView, pickupDestinationView,
          binding_progressBarView, radarLoaderContainer, reservationButton,
          rideOverviewPaymentsContainer, slidingUpPanelLayout);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // ending in id/callButton, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause, and it reaches inflate's callers
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
