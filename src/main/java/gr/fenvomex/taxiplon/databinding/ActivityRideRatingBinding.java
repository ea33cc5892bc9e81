/*
 * Holds typed references to the activity_ride_rating layout: a map view, five image views for
 * rating options, a label, a submit button and an overlay view, under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up the ten ids in a fixed order and
 * either returns a complete instance or throws a NullPointerException naming the first id it could
 * not find. The layout contains no included sub-layouts, so every field is a direct view reference
 * rather than a nested binding.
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

import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

/**
 * The constructor is private, so instances come only from bind, with every public field non-null.
 */
public final class ActivityRideRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final ConstraintLayout rideRatingContainer;

  /**
   * One of five separate option views. bind requires all five ids, so removing any one from the
   * layout makes binding fail.
   */
  @NonNull
  public final AppCompatImageView rideRatingOption1;

  @NonNull
  public final AppCompatImageView rideRatingOption2;

  @NonNull
  public final AppCompatImageView rideRatingOption3;

  @NonNull
  public final AppCompatImageView rideRatingOption4;

  @NonNull
  public final AppCompatImageView rideRatingOption5;

  @NonNull
  public final AppCompatTextView rideRatingOptionLabelTextView;

  @NonNull
  public final RoundedButton rideRatingSubmitButton;

  /**
   * Typed as plain View, so any view class under id transparentView satisfies bind.
   */
  @NonNull
  public final View transparentView;

  /**
   * Only stores the references that bind has already checked.
   */
  private ActivityRideRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapFragment, @NonNull ConstraintLayout rideRatingContainer,
      @NonNull AppCompatImageView rideRatingOption1, @NonNull AppCompatImageView rideRatingOption2,
      @NonNull AppCompatImageView rideRatingOption3, @NonNull AppCompatImageView rideRatingOption4,
      @NonNull AppCompatImageView rideRatingOption5,
      @NonNull AppCompatTextView rideRatingOptionLabelTextView,
      @NonNull RoundedButton rideRatingSubmitButton, @NonNull View transparentView) {
    this.rootView = rootView;
    this.mapFragment = mapFragment;
    this.rideRatingContainer = rideRatingContainer;
    this.rideRatingOption1 = rideRatingOption1;
    this.rideRatingOption2 = rideRatingOption2;
    this.rideRatingOption3 = rideRatingOption3;
    this.rideRatingOption4 = rideRatingOption4;
    this.rideRatingOption5 = rideRatingOption5;
    this.rideRatingOptionLabelTextView = rideRatingOptionLabelTextView;
    this.rideRatingSubmitButton = rideRatingSubmitButton;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, and parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ride_rating, parent, false);
    if (attachToParent) {
      // Only attachToParent is checked, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The result is cast to MapView at this assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.rideRatingContainer;
      ConstraintLayout rideRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingContainer == null) {
        break missingId;
      }

      id = R.id.rideRatingOption1;
      AppCompatImageView rideRatingOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOption1 == null) {
        break missingId;
      }

      id = R.id.rideRatingOption2;
      AppCompatImageView rideRatingOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOption2 == null) {
        break missingId;
      }

      id = R.id.rideRatingOption3;
      AppCompatImageView rideRatingOption3 = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOption3 == null) {
        break missingId;
      }

      id = R.id.rideRatingOption4;
      AppCompatImageView rideRatingOption4 = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOption4 == null) {
        break missingId;
      }

      id = R.id.rideRatingOption5;
      AppCompatImageView rideRatingOption5 = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOption5 == null) {
        break missingId;
      }

      id = R.id.rideRatingOptionLabelTextView;
      AppCompatTextView rideRatingOptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingOptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.rideRatingSubmitButton;
      RoundedButton rideRatingSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (rideRatingSubmitButton == null) {
        break missingId;
      }

      // As the last lookup, this id is reported only if all nine earlier views were found.
      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityRideRatingBinding((ConstraintLayout) rootView, mapFragment,
          rideRatingContainer, rideRatingOption1, rideRatingOption2, rideRatingOption3,
          rideRatingOption4, rideRatingOption5, rideRatingOptionLabelTextView,
          rideRatingSubmitButton, transparentView);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into the
    // package:type/entry name, for example one ending in id/rideRatingOption3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
