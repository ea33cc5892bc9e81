/*
 * Gives typed access to the fragment_active_ride_dropped_off_options layout: a LinearLayout root
 * with a negative and a positive RoundedTextView button. Inflating ends in bind, which checks both
 * buttons in order and either returns the binding or throws an error naming the missing one.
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

public final class FragmentActiveRideDroppedOffOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView droppedOffNegativeButton;

  @NonNull
  public final RoundedTextView droppedOffPositiveButton;

  /**
   * Private, so only bind creates instances, and only after both buttons have been found.
   */
  private FragmentActiveRideDroppedOffOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView droppedOffNegativeButton,
      @NonNull RoundedTextView droppedOffPositiveButton) {
    this.rootView = rootView;
    this.droppedOffNegativeButton = droppedOffNegativeButton;
    this.droppedOffPositiveButton = droppedOffPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveRideDroppedOffOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveRideDroppedOffOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_active_ride_dropped_off_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveRideDroppedOffOptionsBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are missing, only the first checked, droppedOffNegativeButton, appears in
    // the error, because the first failure breaks out immediately.
    missingId: {
      id = R.id.droppedOffNegativeButton;
      RoundedTextView droppedOffNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (droppedOffNegativeButton == null) {
        break missingId;
      }

      id = R.id.droppedOffPositiveButton;
      RoundedTextView droppedOffPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (droppedOffPositiveButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentActiveRideDroppedOffOptionsBinding((LinearLayout) rootView,
          droppedOffNegativeButton, droppedOffPositiveButton);
    }
    // getResourceName turns the failing int id into package:id/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
