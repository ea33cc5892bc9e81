/*
 * Gives typed access to the ride reservation layout: the book button, the clock and date views,
 * the view named reservationDeteleImageView and the title text. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view straight to bind. bind looks up all
 * five children before building the object, so every instance has all of its fields set. If a
 * child is missing, bind throws a NullPointerException that names the first id it could not find.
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
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class LayoutRideReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException instead of building a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton reservationActionBookButton;

  @NonNull
  public final AppCompatImageView reservationClockImageView;

  @NonNull
  public final AppCompatTextView reservationDateTextView;

  @NonNull
  public final AppCompatImageView reservationDeteleImageView;

  @NonNull
  public final AppCompatTextView reservationTitleTextView;

  /**
   * The constructor is private, so bind is the only caller, and each reference reaching it has
   * already passed a null check.
   */
  private LayoutRideReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButton reservationActionBookButton,
      @NonNull AppCompatImageView reservationClockImageView,
      @NonNull AppCompatTextView reservationDateTextView,
      @NonNull AppCompatImageView reservationDeteleImageView,
      @NonNull AppCompatTextView reservationTitleTextView) {
    this.rootView = rootView;
    this.reservationActionBookButton = reservationActionBookButton;
    this.reservationClockImageView = reservationClockImageView;
    this.reservationDateTextView = reservationDateTextView;
    this.reservationDeteleImageView = reservationDeteleImageView;
    this.reservationTitleTextView = reservationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_ attributes have no container to resolve
    // against, so the returned root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent, and the parent only supplies layout params. Attaching is done separately below, and
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ride_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideReservationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reservationActionBookButton;
      RoundedButton reservationActionBookButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationActionBookButton == null) {
        break missingId;
      }

      id = R.id.reservationClockImageView;
      AppCompatImageView reservationClockImageView = ViewBindings.findChildViewById(rootView, id);
      if (reservationClockImageView == null) {
        break missingId;
      }

      id = R.id.reservationDateTextView;
      AppCompatTextView reservationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateTextView == null) {
        break missingId;
      }

      id = R.id.reservationDeteleImageView;
      AppCompatImageView reservationDeteleImageView = ViewBindings.findChildViewById(rootView, id);
      if (reservationDeteleImageView == null) {
        break missingId;
      }

      id = R.id.reservationTitleTextView;
      AppCompatTextView reservationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationTitleTextView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return views. The lookup order decides
      // which id is reported when several are missing: if both the clock and date views are
      // absent, the clock id is named.
      return new LayoutRideReservationBinding((ConstraintLayout) rootView,
          reservationActionBookButton, reservationClockImageView, reservationDateTextView,
          reservationDeteleImageView, reservationTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
