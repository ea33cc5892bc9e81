/*
 * Binds the taximeter ride screen's views into the activity's fields and wires three click
 * handlers, and unbind undoes all of it. The constructor resolves each id with ButterKnife's
 * Utils, which throws if a required view is missing or has the wrong type, so the layout must
 * contain every id used here. The three clickable views are kept in fields only so unbind can
 * detach their listeners. The target field acts as the bound flag, so unbind can run only once.
 */
package gr.fenvomex.taxiplon.activity.ride.active.taximeter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

public class ActiveRideTaximeterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ActiveRideTaximeterActivity target;

  /**
   * Holds the payment-method container only so unbind can remove its click listener.
   */
  private View paymentMethodContainerView;

  private View submitButtonView;

  private View dragViewCloseImageView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  public ActiveRideTaximeterActivity_ViewBinding(ActiveRideTaximeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveRideTaximeterActivity_ViewBinding(final ActiveRideTaximeterActivity target,
      View source) {
    this.target = target;

    target.progressBarView = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBarView'");
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.addressDurationCostContainer = Utils.findRequiredViewAsType(source, R.id.addressDurationCostContainer, "field 'addressDurationCostContainer'", ConstraintLayout.class);
    target.pickupDestinationView = Utils.findRequiredViewAsType(source, R.id.pickupDestinationView, "field 'pickupDestinationView'", PickupDestinationViewRedesign.class);
    target.durationCostPaymentMethodImageView = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodImageView, "field 'durationCostPaymentMethodImageView'", AppCompatImageView.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.durationCostPaymentMethodContainer, "field 'durationCostPaymentMethodContainer' and method 'onPaymentMethodTextViewClicked'");
    // castView checks that the same found view is a ConstraintLayout before storing it on the
    // activity.
    target.durationCostPaymentMethodContainer = Utils.castView(view, R.id.durationCostPaymentMethodContainer, "field 'durationCostPaymentMethodContainer'", ConstraintLayout.class);
    paymentMethodContainerView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap calls onPaymentMethodTextViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodTextViewClicked();
      }
    });
    target.durationCostPaymentMethodText = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodText, "field 'durationCostPaymentMethodText'", AppCompatTextView.class);
    target.durationCostPaymentMethodArrowImageView = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodArrowImageView, "field 'durationCostPaymentMethodArrowImageView'", AppCompatImageView.class);
    target.durationCostCostValueText = Utils.findRequiredViewAsType(source, R.id.durationCostCostValueText, "field 'durationCostCostValueText'", AppCompatTextView.class);
    target.durationCostDurationValueText = Utils.findRequiredViewAsType(source, R.id.durationCostDurationValueText, "field 'durationCostDurationValueText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.activeRideTaximeterSubmitButton, "field 'activeRideTaximeterSubmitButton' and method 'onSubmitClicked'");
    target.activeRideTaximeterSubmitButton = Utils.castView(view, R.id.activeRideTaximeterSubmitButton, "field 'activeRideTaximeterSubmitButton'", RoundedButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.activeRideTaximeterDriverCardView = Utils.findRequiredViewAsType(source, R.id.activeRideTaximeterDriverCardView, "field 'activeRideTaximeterDriverCardView'", CardView.class);
    target.activeRideTaximeterDriverCard = Utils.findRequiredViewAsType(source, R.id.activeRideTaximeterDriverCard, "field 'activeRideTaximeterDriverCard'", DriverCardView.class);
    // This view gets no activity field, only a click handler, so this binding's field is its only
    // reference here.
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
    ActiveRideTaximeterActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind sees the released state.
    this.target = null;

    target.progressBarView = null;
    target.slidingUpPanelLayout = null;
    target.addressDurationCostContainer = null;
    target.pickupDestinationView = null;
    target.durationCostPaymentMethodImageView = null;
    target.durationCostPaymentMethodContainer = null;
    target.durationCostPaymentMethodText = null;
    target.durationCostPaymentMethodArrowImageView = null;
    target.durationCostCostValueText = null;
    target.durationCostDurationValueText = null;
    target.activeRideTaximeterSubmitButton = null;
    target.activeRideTaximeterDriverCardView = null;
    target.activeRideTaximeterDriverCard = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which
    // reference the activity, alive.
    paymentMethodContainerView.setOnClickListener(null);
    paymentMethodContainerView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    dragViewCloseImageView.setOnClickListener(null);
    dragViewCloseImageView = null;
  }
}
