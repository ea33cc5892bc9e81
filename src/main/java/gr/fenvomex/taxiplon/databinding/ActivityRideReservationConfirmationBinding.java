/*
 * Binds the ride reservation confirmation layout to a typed object whose final fields give direct
 * access to its widgets and to two included sub-layouts. inflate builds the view from
 * activity_ride_reservation_confirmation, attaching it to a parent only on request, and delegates
 * to bind. bind walks twelve ids in a fixed order and stops at the first one with no matching
 * view. It turns that id into a resource name for the exception message. Only when all twelve are
 * found does it cast the root to ScrollView and call the private constructor, which stores each
 * argument once.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class ActivityRideReservationConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ScrollView type comes from the cast at the end
   * of bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding for an included layout rather than the raw view; bind builds it from
   * the view found under this id before moving on.
   */
  @NonNull
  public final LayoutAddressDurationCostBinding addressDurationCostContainer;

  @NonNull
  public final AppCompatTextView estimatedCostText;

  @NonNull
  public final AppCompatTextView passengersText;

  @NonNull
  public final RoundedButton rideReservationConfirmButton;

  @NonNull
  public final AppCompatImageView rideReservationConfirmationCalendarImageView;

  @NonNull
  public final AppCompatImageView rideReservationConfirmationClockImageView;

  @NonNull
  public final ConstraintLayout rideReservationConfirmationDateContainer;

  @NonNull
  public final AppCompatTextView rideReservationConfirmationDateTextView;

  @NonNull
  public final ConstraintLayout rideReservationConfirmationPassengersContainer;

  @NonNull
  public final SwitchCompat rideReservationConfirmationPassengersSwitch;

  @NonNull
  public final AppCompatTextView rideReservationConfirmationTextView;

  /**
   * Also a nested binding, built from the last view bind looks up, so an absent toolbar is
   * reported only after the eleven earlier ids have all been found.
   */
  @NonNull
  public final LayoutToolbarTransparentWhiteBinding rideReservationConfirmationToolbar;

  private ActivityRideReservationConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull LayoutAddressDurationCostBinding addressDurationCostContainer,
      @NonNull AppCompatTextView estimatedCostText, @NonNull AppCompatTextView passengersText,
      @NonNull RoundedButton rideReservationConfirmButton,
      @NonNull AppCompatImageView rideReservationConfirmationCalendarImageView,
      @NonNull AppCompatImageView rideReservationConfirmationClockImageView,
      @NonNull ConstraintLayout rideReservationConfirmationDateContainer,
      @NonNull AppCompatTextView rideReservationConfirmationDateTextView,
      @NonNull ConstraintLayout rideReservationConfirmationPassengersContainer,
      @NonNull SwitchCompat rideReservationConfirmationPassengersSwitch,
      @NonNull AppCompatTextView rideReservationConfirmationTextView,
      @NonNull LayoutToolbarTransparentWhiteBinding rideReservationConfirmationToolbar) {
    this.rootView = rootView;
    this.addressDurationCostContainer = addressDurationCostContainer;
    this.estimatedCostText = estimatedCostText;
    this.passengersText = passengersText;
    this.rideReservationConfirmButton = rideReservationConfirmButton;
    this.rideReservationConfirmationCalendarImageView = rideReservationConfirmationCalendarImageView;
    this.rideReservationConfirmationClockImageView = rideReservationConfirmationClockImageView;
    this.rideReservationConfirmationDateContainer = rideReservationConfirmationDateContainer;
    this.rideReservationConfirmationDateTextView = rideReservationConfirmationDateTextView;
    this.rideReservationConfirmationPassengersContainer = rideReservationConfirmationPassengersContainer;
    this.rideReservationConfirmationPassengersSwitch = rideReservationConfirmationPassengersSwitch;
    this.rideReservationConfirmationTextView = rideReservationConfirmationTextView;
    this.rideReservationConfirmationToolbar = rideReservationConfirmationToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideReservationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideReservationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make LayoutInflater return the parent
    // rather than the ScrollView that bind must receive. The parent is still passed so the root
    // picks up matching layout params.
    View root = inflater.inflate(R.layout.activity_ride_reservation_confirmation, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideReservationConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every absent view: each break skips the return
    // and lands on the throw below, with id still set to the id that failed.
    missingId: {
      id = R.id.addressDurationCostContainer;
      View addressDurationCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDurationCostContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, so any failure inside
      // the sub-layout surfaces before the remaining ids are checked.
      LayoutAddressDurationCostBinding binding_addressDurationCostContainer = LayoutAddressDurationCostBinding.bind(addressDurationCostContainer);

      id = R.id.estimatedCostText;
      AppCompatTextView estimatedCostText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostText == null) {
        break missingId;
      }

      id = R.id.passengersText;
      AppCompatTextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmButton;
      // The lookup result is assigned to the declared type without a check, so a different view
      // class under this id throws ClassCastException here.
      RoundedButton rideReservationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmButton == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationCalendarImageView;
      AppCompatImageView rideReservationConfirmationCalendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationCalendarImageView == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationClockImageView;
      AppCompatImageView rideReservationConfirmationClockImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationClockImageView == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationDateContainer;
      ConstraintLayout rideReservationConfirmationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationDateContainer == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationDateTextView;
      AppCompatTextView rideReservationConfirmationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationDateTextView == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationPassengersContainer;
      ConstraintLayout rideReservationConfirmationPassengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationPassengersContainer == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationPassengersSwitch;
      // The passengers switch must also be a SwitchCompat; a plain platform Switch under this id
      // would fail the same way.
      SwitchCompat rideReservationConfirmationPassengersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationPassengersSwitch == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationTextView;
      AppCompatTextView rideReservationConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.rideReservationConfirmationToolbar;
      View rideReservationConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationConfirmationToolbar == null) {
        break missingId;
      }
      LayoutToolbarTransparentWhiteBinding binding_rideReservationConfirmationToolbar = LayoutToolbarTransparentWhiteBinding.bind(rideReservationConfirmationToolbar);

      // Reached only after every lookup has succeeded. If the given root is not a ScrollView, the
      // cast throws ClassCastException even though all children were found.
      return new ActivityRideReservationConfirmationBinding((ScrollView) rootView,
          binding_addressDurationCostContainer, estimatedCostText, passengersText,
          rideReservationConfirmButton, rideReservationConfirmationCalendarImageView,
          rideReservationConfirmationClockImageView, rideReservationConfirmationDateContainer,
          rideReservationConfirmationDateTextView, rideReservationConfirmationPassengersContainer,
          rideReservationConfirmationPassengersSwitch, rideReservationConfirmationTextView,
          binding_rideReservationConfirmationToolbar);
    }
    // For example, if rideReservationConfirmButton is absent, the cost container and both text
    // views have been found, and id holds R.id.rideReservationConfirmButton. The message becomes
    // "Missing required view with ID: " followed by its "package:id/rideReservationConfirmButton"
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
