/*
 * Binds the row_ride_history layout, whose root is a SwipeLayout, and exposes eight child views
 * plus the root. bind checks the children by id in a fixed order. It then reuses the root as the
 * swipe layout, so the swipeLayout field and getRoot refer to one object. Both inflate overloads
 * end in bind, the only caller of the private constructor. The first missing child raises a
 * NullPointerException with its resource name. A root that is not a SwipeLayout raises a
 * ClassCastException.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import gr.fenvomex.taxiplon.R;

public final class RowRideHistoryBinding implements ViewBinding {
  /**
   * Same view as swipeLayout; the private field gives getRoot its SwipeLayout return type.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final AppCompatTextView rowHistoryItemDate;

  @NonNull
  public final AppCompatTextView rowHistoryItemDestinationAddress;

  @NonNull
  public final AppCompatTextView rowHistoryItemDestinationTo;

  @NonNull
  public final AppCompatTextView rowHistoryItemPickupAddress;

  @NonNull
  public final AppCompatTextView rowHistoryItemPickupFrom;

  @NonNull
  public final AppCompatImageView rowHistoryItemStatusImageView;

  /**
   * Refers to the root itself rather than a child, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Reached only from bind, after all eight lookups and the root cast succeeded.
   */
  private RowRideHistoryBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageView deleteImageView, @NonNull LinearLayout mainLinearLayout,
      @NonNull AppCompatTextView rowHistoryItemDate,
      @NonNull AppCompatTextView rowHistoryItemDestinationAddress,
      @NonNull AppCompatTextView rowHistoryItemDestinationTo,
      @NonNull AppCompatTextView rowHistoryItemPickupAddress,
      @NonNull AppCompatTextView rowHistoryItemPickupFrom,
      @NonNull AppCompatImageView rowHistoryItemStatusImageView,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.mainLinearLayout = mainLinearLayout;
    this.rowHistoryItemDate = rowHistoryItemDate;
    this.rowHistoryItemDestinationAddress = rowHistoryItemDestinationAddress;
    this.rowHistoryItemDestinationTo = rowHistoryItemDestinationTo;
    this.rowHistoryItemPickupAddress = rowHistoryItemPickupAddress;
    this.rowHistoryItemPickupFrom = rowHistoryItemPickupFrom;
    this.rowHistoryItemStatusImageView = rowHistoryItemStatusImageView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved and the row stays
   * detached.
   */
  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the SwipeLayout root rather than parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.row_ride_history, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRideHistoryBinding bind(@NonNull View rootView) {
    // Reset before every lookup; after a break it holds the id whose view was null.
    int id;
    // Lookups stop at the first null in field order; a row missing rowHistoryItemDate and
    // rowHistoryItemPickupFrom reports only rowHistoryItemDate.
    missingId: {
      id = R.id.deleteImageView;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemDate;
      AppCompatTextView rowHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemDate == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemDestinationAddress;
      AppCompatTextView rowHistoryItemDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemDestinationAddress == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemDestinationTo;
      AppCompatTextView rowHistoryItemDestinationTo = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemDestinationTo == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemPickupAddress;
      AppCompatTextView rowHistoryItemPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemPickupAddress == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemPickupFrom;
      AppCompatTextView rowHistoryItemPickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemPickupFrom == null) {
        break missingId;
      }

      id = R.id.rowHistoryItemStatusImageView;
      AppCompatImageView rowHistoryItemStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowHistoryItemStatusImageView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, and the swipe layout is the root itself,
      // so it is taken by cast. A root of another type throws ClassCastException at this point.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new RowRideHistoryBinding((SwipeLayout) rootView, deleteImageView, mainLinearLayout,
          rowHistoryItemDate, rowHistoryItemDestinationAddress, rowHistoryItemDestinationTo,
          rowHistoryItemPickupAddress, rowHistoryItemPickupFrom, rowHistoryItemStatusImageView,
          swipeLayout);
    }
    // Reached only through a break. For example, if only rowHistoryItemStatusImageView is missing,
    // id is R.id.rowHistoryItemStatusImageView, and the message ends with
    // gr.fenvomex.taxiplon:id/rowHistoryItemStatusImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
