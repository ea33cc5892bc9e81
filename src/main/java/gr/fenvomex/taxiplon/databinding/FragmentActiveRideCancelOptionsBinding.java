/*
 * Gives typed access to the fragment_active_ride_cancel_options layout: a LinearLayout root
 * holding a dismiss button, a submit button and a DragViewHeaderSimple title. Both inflate
 * overloads end in bind, which checks the three children in order and returns a binding or throws
 * an error naming the first missing id.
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
import gr.fenvomex.taxiplon.ui.dragViewHeader.DragViewHeaderSimple;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentActiveRideCancelOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView activeRideCancelOptionsDismiss;

  @NonNull
  public final RoundedTextView activeRideCancelOptionsSubmit;

  @NonNull
  public final DragViewHeaderSimple activeRideCancelRideTitle;

  private FragmentActiveRideCancelOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView activeRideCancelOptionsDismiss,
      @NonNull RoundedTextView activeRideCancelOptionsSubmit,
      @NonNull DragViewHeaderSimple activeRideCancelRideTitle) {
    this.rootView = rootView;
    this.activeRideCancelOptionsDismiss = activeRideCancelOptionsDismiss;
    this.activeRideCancelOptionsSubmit = activeRideCancelOptionsSubmit;
    this.activeRideCancelRideTitle = activeRideCancelRideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveRideCancelOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveRideCancelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built from it, and attachment happens just
    // below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_ride_cancel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveRideCancelOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return with id still set; if the dismiss button is present
    // but the submit button is absent, id is R.id.activeRideCancelOptionsSubmit and the title is
    // never looked up.
    missingId: {
      id = R.id.activeRideCancelOptionsDismiss;
      RoundedTextView activeRideCancelOptionsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (activeRideCancelOptionsDismiss == null) {
        break missingId;
      }

      id = R.id.activeRideCancelOptionsSubmit;
      RoundedTextView activeRideCancelOptionsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activeRideCancelOptionsSubmit == null) {
        break missingId;
      }

      id = R.id.activeRideCancelRideTitle;
      DragViewHeaderSimple activeRideCancelRideTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeRideCancelRideTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentActiveRideCancelOptionsBinding((LinearLayout) rootView,
          activeRideCancelOptionsDismiss, activeRideCancelOptionsSubmit, activeRideCancelRideTitle);
    }
    // The name has the form package:id/entry, so the message identifies the exact absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
