/*
 * View binding for layout_address_duration_cost: it inflates the layout, or takes an inflated
 * root, and looks up seven child views by id. The first one missing makes bind throw, so every
 * binding it returns has all its views. It holds the pickup and destination view, the duration and
 * cost texts, and the payment method container with its icon, arrow and text.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;

/**
 * Holds the views of layout_address_duration_cost: the pickup and destination, the duration, the
 * cost and the payment method. Every field is non-null once bind returns.
 */
public final class LayoutAddressDurationCostBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. It must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durationCostCostValueText;

  @NonNull
  public final AppCompatTextView durationCostDurationValueText;

  @NonNull
  public final AppCompatImageView durationCostPaymentMethodArrowImageView;

  @NonNull
  public final ConstraintLayout durationCostPaymentMethodContainer;

  @NonNull
  public final AppCompatImageView durationCostPaymentMethodImageView;

  @NonNull
  public final AppCompatTextView durationCostPaymentMethodText;

  /**
   * A custom view type, so the layout must declare this id with that exact class or the lookup
   * result will not fit.
   */
  @NonNull
  public final PickupDestinationViewRedesign pickupDestinationView;

  /**
   * Private, so bindings are only made by bind, after every view has been found.
   */
  private LayoutAddressDurationCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durationCostCostValueText,
      @NonNull AppCompatTextView durationCostDurationValueText,
      @NonNull AppCompatImageView durationCostPaymentMethodArrowImageView,
      @NonNull ConstraintLayout durationCostPaymentMethodContainer,
      @NonNull AppCompatImageView durationCostPaymentMethodImageView,
      @NonNull AppCompatTextView durationCostPaymentMethodText,
      @NonNull PickupDestinationViewRedesign pickupDestinationView) {
    this.rootView = rootView;
    this.durationCostCostValueText = durationCostCostValueText;
    this.durationCostDurationValueText = durationCostDurationValueText;
    this.durationCostPaymentMethodArrowImageView = durationCostPaymentMethodArrowImageView;
    this.durationCostPaymentMethodContainer = durationCostPaymentMethodContainer;
    this.durationCostPaymentMethodImageView = durationCostPaymentMethodImageView;
    this.durationCostPaymentMethodText = durationCostPaymentMethodText;
    this.pickupDestinationView = pickupDestinationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressDurationCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML have no parent to produce
    // layout parameters, and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressDurationCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches by hand below. A parent given here still supplies
    // the layout parameters. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_address_duration_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressDurationCostBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding that view's
    // id. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.durationCostCostValueText;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      AppCompatTextView durationCostCostValueText = ViewBindings.findChildViewById(rootView, id);
      if (durationCostCostValueText == null) {
        break missingId;
      }

      id = R.id.durationCostDurationValueText;
      AppCompatTextView durationCostDurationValueText = ViewBindings.findChildViewById(rootView, id);
      if (durationCostDurationValueText == null) {
        break missingId;
      }

      id = R.id.durationCostPaymentMethodArrowImageView;
      AppCompatImageView durationCostPaymentMethodArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationCostPaymentMethodArrowImageView == null) {
        break missingId;
      }

      id = R.id.durationCostPaymentMethodContainer;
      ConstraintLayout durationCostPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationCostPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.durationCostPaymentMethodImageView;
      AppCompatImageView durationCostPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationCostPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.durationCostPaymentMethodText;
      AppCompatTextView durationCostPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (durationCostPaymentMethodText == null) {
        break missingId;
      }

      // Checked last, so if several views are missing, the one reported is the first missing in
      // this order.
      id = R.id.pickupDestinationView;
      PickupDestinationViewRedesign pickupDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAddressDurationCostBinding((ConstraintLayout) rootView,
          durationCostCostValueText, durationCostDurationValueText,
          durationCostPaymentMethodArrowImageView, durationCostPaymentMethodContainer,
          durationCostPaymentMethodImageView, durationCostPaymentMethodText, pickupDestinationView);
    }
    // Turns the failed id into its resource name, for example
    // "gr.fenvomex.taxiplon:id/durationCostCostValueText".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a lookup has failed, since a successful bind returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
