/*
 * Binds the ride overview info layout to a holder of seven child views plus a nested binding for
 * an included reservation layout. inflate builds the tree and calls bind, which looks up each id
 * in order. For the included layout, bind finds its root view and then delegates to
 * LayoutRideReservationBinding.bind. It returns the fully built holder or throws naming the first
 * id missing at this level.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutRideOverviewInfoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hailTaxiButton;

  /**
   * Declared as platform ImageView, so any ImageView subclass with this id fits.
   */
  @NonNull
  public final ImageView hailTaxiButtonIcon;

  @NonNull
  public final TextView hailTaxiButtonText;

  @NonNull
  public final ConstraintLayout reservationButton;

  @NonNull
  public final AppCompatImageView reservationButtonIcon;

  @NonNull
  public final ConstraintLayout rideOverviewActionContainer;

  @NonNull
  public final AppCompatImageView rideOverviewCloseImageView;

  /**
   * Holds a nested binding rather than a raw view. bind builds it from the view found under
   * R.id.rideReservationLayout.
   */
  @NonNull
  public final LayoutRideReservationBinding rideReservationLayout;

  private LayoutRideOverviewInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hailTaxiButton, @NonNull ImageView hailTaxiButtonIcon,
      @NonNull TextView hailTaxiButtonText, @NonNull ConstraintLayout reservationButton,
      @NonNull AppCompatImageView reservationButtonIcon,
      @NonNull ConstraintLayout rideOverviewActionContainer,
      @NonNull AppCompatImageView rideOverviewCloseImageView,
      @NonNull LayoutRideReservationBinding rideReservationLayout) {
    this.rootView = rootView;
    this.hailTaxiButton = hailTaxiButton;
    this.hailTaxiButtonIcon = hailTaxiButtonIcon;
    this.hailTaxiButtonText = hailTaxiButtonText;
    this.reservationButton = reservationButton;
    this.reservationButtonIcon = reservationButtonIcon;
    this.rideOverviewActionContainer = rideOverviewActionContainer;
    this.rideOverviewCloseImageView = rideOverviewCloseImageView;
    this.rideReservationLayout = rideReservationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideOverviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideOverviewInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false. An attach request is carried out
    // afterward with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ride_overview_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideOverviewInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so the error path reports the right
    // one. For example, if reservationButton is absent, the three hail-taxi lookups have already
    // succeeded, id is R.id.reservationButton at the break, and the message names it.
    missingId: {
      id = R.id.hailTaxiButton;
      ConstraintLayout hailTaxiButton = ViewBindings.findChildViewById(rootView, id);
      if (hailTaxiButton == null) {
        break missingId;
      }

      id = R.id.hailTaxiButtonIcon;
      ImageView hailTaxiButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (hailTaxiButtonIcon == null) {
        break missingId;
      }

      id = R.id.hailTaxiButtonText;
      TextView hailTaxiButtonText = ViewBindings.findChildViewById(rootView, id);
      if (hailTaxiButtonText == null) {
        break missingId;
      }

      id = R.id.reservationButton;
      ConstraintLayout reservationButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationButton == null) {
        break missingId;
      }

      id = R.id.reservationButtonIcon;
      AppCompatImageView reservationButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationButtonIcon == null) {
        break missingId;
      }

      id = R.id.rideOverviewActionContainer;
      ConstraintLayout rideOverviewActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideOverviewActionContainer == null) {
        break missingId;
      }

      id = R.id.rideOverviewCloseImageView;
      AppCompatImageView rideOverviewCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideOverviewCloseImageView == null) {
        break missingId;
      }

      id = R.id.rideReservationLayout;
      // Fetched as plain View because it is the root of the included layout. Only its presence is
      // checked here; its children are checked next.
      View rideReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this call and bypasses the missing-id
      // handler below.
      LayoutRideReservationBinding binding_rideReservationLayout = LayoutRideReservationBinding.bind(rideReservationLayout);

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRideOverviewInfoContainerBinding((ConstraintLayout) rootView, hailTaxiButton,
          hailTaxiButtonIcon, hailTaxiButtonText, reservationButton, reservationButtonIcon,
          rideOverviewActionContainer, rideOverviewCloseImageView, binding_rideReservationLayout);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
