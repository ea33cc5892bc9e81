/*
 * Finds the views of a ride overview screen inside a source view and stores them in a
 * RideOverviewActivity's fields. It also hooks click listeners that forward taps on the date text,
 * reservation, call, settings, cancel-call, close, payment-methods and drag-close views to methods
 * of that activity. All lookups happen in the constructor, so a missing id fails there at once.
 * Unbind must run at most once and undoes both the field assignments and the listeners.
 */
package gr.fenvomex.taxiplon.activity.ride.overview;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public class RideOverviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity that owns the bound fields and receives the clicks. Unbind clears it so that a
   * repeated unbind can be caught.
   */
  private RideOverviewActivity target;

  /**
   * These hold each view that was given a listener so unbind can remove it. dragViewCloseImageView
   * has no activity field and is reachable only through this reference.
   */
  private View activityRideOverviewDateSpinnerView;

  private View reservationButtonView;

  private View callButtonView;

  private View loaderCancelCallButtonView;

  private View closeButtonView;

  private View paymentMethodsContainerView;

  private View overviewSettingsLinearLayoutView;

  private View dragViewCloseImageView;

  /**
   * Searches the activity's whole window from its decor view, so it must run after the content
   * view exists, otherwise the first required lookup throws.
   */
  public RideOverviewActivity_ViewBinding(RideOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideOverviewActivity_ViewBinding(final RideOverviewActivity target, View source) {
    this.target = target;

    View view;
    // The parentContainer field is filled from the activityRideOverviewDialogContainer id. The
    // description strings carry the field name, so a lookup error points at the field rather than
    // the id.
    target.parentContainer = Utils.findRequiredView(source, R.id.activityRideOverviewDialogContainer, "field 'parentContainer'");
    target.paymentMethodsTextView = Utils.findRequiredViewAsType(source, R.id.paymentMethodsTextView, "field 'paymentMethodsTextView'", AppCompatTextView.class);
    target.pickupDestinationView = Utils.findRequiredViewAsType(source, R.id.pickupDestinationView, "field 'pickupDestinationView'", PickupDestinationView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.mapProgressBar = Utils.findRequiredView(source, R.id.mapProgressBar, "field 'mapProgressBar'");
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", AppCompatTextView.class);
    target.costTextView = Utils.findRequiredViewAsType(source, R.id.costTextView, "field 'costTextView'", AppCompatTextView.class);
    target.durationProgressBar = Utils.findRequiredView(source, R.id.activityRideOverviewDurationProgressBar, "field 'durationProgressBar'");
    target.costProgressBar = Utils.findRequiredView(source, R.id.costProgressBar, "field 'costProgressBar'");
    target.estimatedTimeLinearLayout = Utils.findRequiredView(source, R.id.estimatedTimeLinearLayout, "field 'estimatedTimeLinearLayout'");
    target.couponCode = Utils.findRequiredViewAsType(source, R.id.activityRideOverviewCouponCode, "field 'couponCode'", EditText.class);
    // The date spinner is a TextView used as a click target; a tap only calls
    // onRideOverviewDateSpinnerClicked.
    view = Utils.findRequiredView(source, R.id.activityRideOverviewDateSpinner, "field 'dateSpinner' and method 'onRideOverviewDateSpinnerClicked'");
    target.dateSpinner = Utils.castView(view, R.id.activityRideOverviewDateSpinner, "field 'dateSpinner'", TextView.class);
    activityRideOverviewDateSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideOverviewDateSpinnerClicked();
      }
    });
    // reservationButton gets the view as a plain View with no cast, so any widget type at that id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.reservationButton, "field 'reservationButton' and method 'onReservationClick'");
    target.reservationButton = view;
    reservationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationClick();
      }
    });
    // The callButton id fills the callTaxiButton field, and its click calls
    // onRideOverviewSubmitClick. The listener reference is kept under the id's name,
    // callButtonView.
    view = Utils.findRequiredView(source, R.id.callButton, "field 'callTaxiButton' and method 'onRideOverviewSubmitClick'");
    target.callTaxiButton = view;
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideOverviewSubmitClick();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBar'");
    target.bottomBackground = Utils.findRequiredView(source, R.id.activityRideOverviewBottomBackground, "field 'bottomBackground'");
    // Container layouts such as this FrameLayout are click targets themselves, so a tap anywhere
    // inside reaches the handler unless a clickable child consumes it.
    view = Utils.findRequiredView(source, R.id.overviewSettingsLinearLayout, "field 'overviewSettingsLinearLayout' and method 'onRideOverviewSettingsClick'");
    target.overviewSettingsLinearLayout = Utils.castView(view, R.id.overviewSettingsLinearLayout, "field 'overviewSettingsLinearLayout'", FrameLayout.class);
    overviewSettingsLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideOverviewSettingsClick();
      }
    });
    target.radarLoaderContainer = Utils.findRequiredViewAsType(source, R.id.radarLoaderContainer, "field 'radarLoaderContainer'", ConstraintLayout.class);
    // The cancel button is cast to RoundedButton. Debouncing means one tap yields one
    // onCancelCallButtonClicked call.
    view = Utils.findRequiredView(source, R.id.loaderCancelCallButton, "field 'loaderCancelCallButton' and method 'onCancelCallButtonClicked'");
    target.loaderCancelCallButton = Utils.castView(view, R.id.loaderCancelCallButton, "field 'loaderCancelCallButton'", RoundedButton.class);
    loaderCancelCallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelCallButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onRideOverviewCloseClick'");
    target.closeButton = view;
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideOverviewCloseClick();
      }
    });
    target.callOrAppointmentFrameLayout = Utils.findRequiredViewAsType(source, R.id.callOrAppointmentFrameLayout, "field 'callOrAppointmentFrameLayout'", FrameLayout.class);
    // The payment-methods container, not paymentMethodsTextView, takes the click, even though the
    // handler is named for the text view.
    view = Utils.findRequiredView(source, R.id.paymentMethodsContainer, "field 'paymentMethodsContainer' and method 'onPaymentMethodTextViewClicked'");
    target.paymentMethodsContainer = Utils.castView(view, R.id.paymentMethodsContainer, "field 'paymentMethodsContainer'", FrameLayout.class);
    paymentMethodsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodTextViewClicked();
      }
    });
    // Bound for its click only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.dragViewCloseImage, "method 'onDragViewCloseImageClick'");
    dragViewCloseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragViewCloseImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target locally and nulls the field first, so calling unbind a second time fails
    // with IllegalStateException rather than running on a cleared binding.
    RideOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer holds the views.
    target.parentContainer = null;
    target.paymentMethodsTextView = null;
    target.pickupDestinationView = null;
    target.slidingUpPanelLayout = null;
    target.mapContainer = null;
    target.mapProgressBar = null;
    target.durationTextView = null;
    target.costTextView = null;
    target.durationProgressBar = null;
    target.costProgressBar = null;
    target.estimatedTimeLinearLayout = null;
    target.couponCode = null;
    target.dateSpinner = null;
    target.reservationButton = null;
    target.callTaxiButton = null;
    target.progressBar = null;
    target.bottomBackground = null;
    target.overviewSettingsLinearLayout = null;
    target.radarLoaderContainer = null;
    target.loaderCancelCallButton = null;
    target.closeButton = null;
    target.callOrAppointmentFrameLayout = null;
    target.paymentMethodsContainer = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. The order differs from the binding order, which does not matter because
    // each view and listener pair is independent.
    activityRideOverviewDateSpinnerView.setOnClickListener(null);
    activityRideOverviewDateSpinnerView = null;
    reservationButtonView.setOnClickListener(null);
    reservationButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    overviewSettingsLinearLayoutView.setOnClickListener(null);
    overviewSettingsLinearLayoutView = null;
    loaderCancelCallButtonView.setOnClickListener(null);
    loaderCancelCallButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    paymentMethodsContainerView.setOnClickListener(null);
    paymentMethodsContainerView = null;
    dragViewCloseImageView.setOnClickListener(null);
    dragViewCloseImageView = null;
  }
}
