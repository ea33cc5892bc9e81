/*
 * Wraps the row_ride_reservation layout and holds a typed reference to each of its twelve child
 * views plus the root ConstraintLayout. Callers get an instance only through inflate or bind, and
 * bind either finds all twelve views or throws. The pickup, destination and date parts each have a
 * container plus text views, and there are image views for cancelling and editing the date. Once
 * built, every field is final, so the binding is tied to one inflated row for its whole life.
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

public final class RowRideReservationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the row's top view cannot be replaced after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appointmentCancelButton;

  @NonNull
  public final ConstraintLayout appointmentDateContainer;

  @NonNull
  public final ConstraintLayout appointmentDateTextContainer;

  @NonNull
  public final AppCompatTextView appointmentDateTextView;

  @NonNull
  public final AppCompatTextView appointmentDestinationAddress;

  @NonNull
  public final ConstraintLayout appointmentDestinationAddressContainer;

  @NonNull
  public final AppCompatTextView appointmentDestinationTo;

  @NonNull
  public final AppCompatTextView appointmentPickupAddress;

  @NonNull
  public final ConstraintLayout appointmentPickupAddressContainer;

  @NonNull
  public final AppCompatTextView appointmentPickupFrom;

  @NonNull
  public final AppCompatTextView appointmentTimeTextView;

  @NonNull
  public final AppCompatImageView editAppointmentDateButton;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private RowRideReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appointmentCancelButton,
      @NonNull ConstraintLayout appointmentDateContainer,
      @NonNull ConstraintLayout appointmentDateTextContainer,
      @NonNull AppCompatTextView appointmentDateTextView,
      @NonNull AppCompatTextView appointmentDestinationAddress,
      @NonNull ConstraintLayout appointmentDestinationAddressContainer,
      @NonNull AppCompatTextView appointmentDestinationTo,
      @NonNull AppCompatTextView appointmentPickupAddress,
      @NonNull ConstraintLayout appointmentPickupAddressContainer,
      @NonNull AppCompatTextView appointmentPickupFrom,
      @NonNull AppCompatTextView appointmentTimeTextView,
      @NonNull AppCompatImageView editAppointmentDateButton) {
    this.rootView = rootView;
    this.appointmentCancelButton = appointmentCancelButton;
    this.appointmentDateContainer = appointmentDateContainer;
    this.appointmentDateTextContainer = appointmentDateTextContainer;
    this.appointmentDateTextView = appointmentDateTextView;
    this.appointmentDestinationAddress = appointmentDestinationAddress;
    this.appointmentDestinationAddressContainer = appointmentDestinationAddressContainer;
    this.appointmentDestinationTo = appointmentDestinationTo;
    this.appointmentPickupAddress = appointmentPickupAddress;
    this.appointmentPickupAddressContainer = appointmentPickupAddressContainer;
    this.appointmentPickupFrom = appointmentPickupFrom;
    this.appointmentTimeTextView = appointmentTimeTextView;
    this.editAppointmentDateButton = editAppointmentDateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRideReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, which suits views that a
    // caller will add somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRideReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, and the view is attached by addView below instead,
    // so the same view object reaches bind in both cases. A true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.row_ride_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRideReservationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path: break exits with id set to
    // the view that was not found.
    missingId: {
      // Ids are checked in a fixed order and the first one missing is reported. For example, if
      // both the date container and the time text view are absent, only the date container's name
      // appears in the message.
      id = R.id.appointmentCancelButton;
      AppCompatImageView appointmentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelButton == null) {
        break missingId;
      }

      id = R.id.appointmentDateContainer;
      ConstraintLayout appointmentDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateContainer == null) {
        break missingId;
      }

      id = R.id.appointmentDateTextContainer;
      ConstraintLayout appointmentDateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTextContainer == null) {
        break missingId;
      }

      id = R.id.appointmentDateTextView;
      // The generic findChildViewById infers its type from this variable, so a view of another
      // class under this id fails with ClassCastException, not with the missing-view message.
      AppCompatTextView appointmentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTextView == null) {
        break missingId;
      }

      id = R.id.appointmentDestinationAddress;
      AppCompatTextView appointmentDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDestinationAddress == null) {
        break missingId;
      }

      id = R.id.appointmentDestinationAddressContainer;
      ConstraintLayout appointmentDestinationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDestinationAddressContainer == null) {
        break missingId;
      }

      id = R.id.appointmentDestinationTo;
      AppCompatTextView appointmentDestinationTo = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDestinationTo == null) {
        break missingId;
      }

      id = R.id.appointmentPickupAddress;
      AppCompatTextView appointmentPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPickupAddress == null) {
        break missingId;
      }

      id = R.id.appointmentPickupAddressContainer;
      ConstraintLayout appointmentPickupAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPickupAddressContainer == null) {
        break missingId;
      }

      id = R.id.appointmentPickupFrom;
      AppCompatTextView appointmentPickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPickupFrom == null) {
        break missingId;
      }

      id = R.id.appointmentTimeTextView;
      AppCompatTextView appointmentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeTextView == null) {
        break missingId;
      }

      id = R.id.editAppointmentDateButton;
      AppCompatImageView editAppointmentDateButton = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentDateButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to ConstraintLayout,
      // which the layout's top element must be.
      return new RowRideReservationBinding((ConstraintLayout) rootView, appointmentCancelButton,
          appointmentDateContainer, appointmentDateTextContainer, appointmentDateTextView,
          appointmentDestinationAddress, appointmentDestinationAddressContainer,
          appointmentDestinationTo, appointmentPickupAddress, appointmentPickupAddressContainer,
          appointmentPickupFrom, appointmentTimeTextView, editAppointmentDateButton);
    }
    // getResourceName gives the full resource name of the id that failed, so the
    // NullPointerException points straight at the layout element to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
