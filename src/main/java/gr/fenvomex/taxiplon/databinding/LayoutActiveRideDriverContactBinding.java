/*
 * Binds the four named children of a ConstraintLayout-rooted layout: a container, two images and a
 * text. The inflate overloads build the tree from R.layout.layout_active_ride_driver_contact and
 * hand it to bind. bind resolves the children in order and throws NullPointerException naming the
 * first absent id. The fields are final and set once, so each instance refers to a single view
 * tree.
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

/**
 * Three of its child ids have the same names as in the driver-arrival binding, but each binding
 * resolves them only under its own root.
 */
public final class LayoutActiveRideDriverContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeRideContactDriverSoloContainer;

  @NonNull
  public final AppCompatImageView driverArrivalContactArrowImageView;

  @NonNull
  public final AppCompatImageView driverArrivalContactImageView;

  @NonNull
  public final AppCompatTextView driverArrivalContactText;

  /**
   * Called only from bind once all four children are found. The arguments are stored without
   * checks.
   */
  private LayoutActiveRideDriverContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeRideContactDriverSoloContainer,
      @NonNull AppCompatImageView driverArrivalContactArrowImageView,
      @NonNull AppCompatImageView driverArrivalContactImageView,
      @NonNull AppCompatTextView driverArrivalContactText) {
    this.rootView = rootView;
    this.activeRideContactDriverSoloContainer = activeRideContactDriverSoloContainer;
    this.driverArrivalContactArrowImageView = driverArrivalContactArrowImageView;
    this.driverArrivalContactImageView = driverArrivalContactImageView;
    this.driverArrivalContactText = driverArrivalContactText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveRideDriverContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. If attachToParent is true and parent is
   * null, addView throws before bind runs.
   */
  @NonNull
  public static LayoutActiveRideDriverContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_active_ride_driver_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order decides which id is reported. For example, with both images missing, the break
   * happens at driverArrivalContactArrowImageView, so only that name reaches the message. The
   * ConstraintLayout cast comes after the lookups. A wrong root type with a child missing
   * therefore throws NullPointerException, not ClassCastException.
   */
  @NonNull
  public static LayoutActiveRideDriverContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.activeRideContactDriverSoloContainer;
      ConstraintLayout activeRideContactDriverSoloContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeRideContactDriverSoloContainer == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactArrowImageView;
      AppCompatImageView driverArrivalContactArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactArrowImageView == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactImageView;
      AppCompatImageView driverArrivalContactImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactImageView == null) {
        break missingId;
      }

      id = R.id.driverArrivalContactText;
      AppCompatTextView driverArrivalContactText = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalContactText == null) {
        break missingId;
      }

      return new LayoutActiveRideDriverContactBinding((ConstraintLayout) rootView,
          activeRideContactDriverSoloContainer, driverArrivalContactArrowImageView,
          driverArrivalContactImageView, driverArrivalContactText);
    }
    // Converts the id left by the break into its resource name so the message says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
