/*
 * Gives typed access to the two RoundedTextView children, cancelNegativeButton and
 * cancelPositiveButton, of the fragment_ride_reservation_cancel layout under a LinearLayout root.
 * Inflation ends in bind, which looks up both by id in that order and builds the binding only if
 * both exist. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentRideReservationCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView cancelNegativeButton;

  @NonNull
  public final RoundedTextView cancelPositiveButton;

  private FragmentRideReservationCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView cancelNegativeButton,
      @NonNull RoundedTextView cancelPositiveButton) {
    this.rootView = rootView;
    this.cancelNegativeButton = cancelNegativeButton;
    this.cancelPositiveButton = cancelPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideReservationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideReservationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflater returning the layout's own root; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ride_reservation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideReservationCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup, which the lines after the block resolve into
    // the error message.
    missingId: {
      id = R.id.cancelNegativeButton;
      RoundedTextView cancelNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelNegativeButton == null) {
        break missingId;
      }

      id = R.id.cancelPositiveButton;
      RoundedTextView cancelPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPositiveButton == null) {
        break missingId;
      }

      // Reached only with both buttons found; rootView must be a LinearLayout for the cast to
      // succeed.
      return new FragmentRideReservationCancelBinding((LinearLayout) rootView, cancelNegativeButton,
          cancelPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
