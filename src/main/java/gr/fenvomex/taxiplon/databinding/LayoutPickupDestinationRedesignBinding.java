/*
 * Binds the pickup/destination layout to a holder with twelve typed child references plus the
 * root. inflate creates the tree and hands its root to bind. bind looks up the views one after
 * another, in the order of the fields. It either returns a holder with every reference non-null or
 * throws naming the first id it could not find. Callers read the public final fields directly;
 * bind does no further lookups after it returns.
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

public final class LayoutPickupDestinationRedesignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. No public field aliases it here,
   * unlike layouts whose root is bound as a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final AppCompatImageView destinationImageView;

  @NonNull
  public final AppCompatImageView destinationSearchImageView;

  @NonNull
  public final AppCompatTextView destinationToTextView;

  @NonNull
  public final ConstraintLayout pickupContainer;

  @NonNull
  public final ConstraintLayout pickupDestinationAddressContainer;

  @NonNull
  public final AppCompatTextView pickupDestinationDestinationValue;

  /**
   * Declared as plain View, so any kind of view carrying this id satisfies the binding.
   */
  @NonNull
  public final View pickupDestinationHorizontalLine;

  @NonNull
  public final AppCompatTextView pickupDestinationPickupValue;

  @NonNull
  public final AppCompatTextView pickupFromTextView;

  @NonNull
  public final AppCompatImageView pickupImageView;

  @NonNull
  public final AppCompatImageView pickupSearchImageView;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup returned non-null.
   */
  private LayoutPickupDestinationRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destinationContainer,
      @NonNull AppCompatImageView destinationImageView,
      @NonNull AppCompatImageView destinationSearchImageView,
      @NonNull AppCompatTextView destinationToTextView,
      @NonNull ConstraintLayout pickupContainer,
      @NonNull ConstraintLayout pickupDestinationAddressContainer,
      @NonNull AppCompatTextView pickupDestinationDestinationValue,
      @NonNull View pickupDestinationHorizontalLine,
      @NonNull AppCompatTextView pickupDestinationPickupValue,
      @NonNull AppCompatTextView pickupFromTextView,
      @NonNull AppCompatImageView pickupImageView,
      @NonNull AppCompatImageView pickupSearchImageView) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.destinationImageView = destinationImageView;
    this.destinationSearchImageView = destinationSearchImageView;
    this.destinationToTextView = destinationToTextView;
    this.pickupContainer = pickupContainer;
    this.pickupDestinationAddressContainer = pickupDestinationAddressContainer;
    this.pickupDestinationDestinationValue = pickupDestinationDestinationValue;
    this.pickupDestinationHorizontalLine = pickupDestinationHorizontalLine;
    this.pickupDestinationPickupValue = pickupDestinationPickupValue;
    this.pickupFromTextView = pickupFromTextView;
    this.pickupImageView = pickupImageView;
    this.pickupSearchImageView = pickupSearchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupDestinationRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupDestinationRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Layout params still come from
    // parent when one is given, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_pickup_destination_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupDestinationRedesignBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error code with id still set to the
    // view it was looking for. For example, if pickupContainer is absent, the four destination
    // lookups have already passed, id is R.id.pickupContainer at the break, and the message names
    // it. The later pickup views are never checked in that case.
    missingId: {
      id = R.id.destinationContainer;
      // The generic lookup casts its result to the declared type. A view with this id but an
      // incompatible class therefore throws ClassCastException here rather than reaching the null
      // check.
      ConstraintLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.destinationImageView;
      AppCompatImageView destinationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageView == null) {
        break missingId;
      }

      id = R.id.destinationSearchImageView;
      AppCompatImageView destinationSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationSearchImageView == null) {
        break missingId;
      }

      id = R.id.destinationToTextView;
      AppCompatTextView destinationToTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationToTextView == null) {
        break missingId;
      }

      id = R.id.pickupContainer;
      ConstraintLayout pickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupContainer == null) {
        break missingId;
      }

      id = R.id.pickupDestinationAddressContainer;
      ConstraintLayout pickupDestinationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationAddressContainer == null) {
        break missingId;
      }

      id = R.id.pickupDestinationDestinationValue;
      AppCompatTextView pickupDestinationDestinationValue = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationDestinationValue == null) {
        break missingId;
      }

      id = R.id.pickupDestinationHorizontalLine;
      View pickupDestinationHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationHorizontalLine == null) {
        break missingId;
      }

      id = R.id.pickupDestinationPickupValue;
      AppCompatTextView pickupDestinationPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationPickupValue == null) {
        break missingId;
      }

      id = R.id.pickupFromTextView;
      AppCompatTextView pickupFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromTextView == null) {
        break missingId;
      }

      id = R.id.pickupImageView;
      AppCompatImageView pickupImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupImageView == null) {
        break missingId;
      }

      id = R.id.pickupSearchImageView;
      AppCompatImageView pickupSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupSearchImageView == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout fails with
      // ClassCastException after all twelve lookups have succeeded.
      return new LayoutPickupDestinationRedesignBinding((ConstraintLayout) rootView,
          destinationContainer, destinationImageView, destinationSearchImageView,
          destinationToTextView, pickupContainer, pickupDestinationAddressContainer,
          pickupDestinationDestinationValue, pickupDestinationHorizontalLine,
          pickupDestinationPickupValue, pickupFromTextView, pickupImageView, pickupSearchImageView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
