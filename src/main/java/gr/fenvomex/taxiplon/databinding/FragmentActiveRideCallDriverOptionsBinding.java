/*
 * Gives typed, non-null access to the views of the fragment_active_ride_call_driver_options
 * layout: two rounded text buttons, a phone action and its container, close and done images, a
 * title and a nested loading view. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required child by id in a fixed
 * order, and it either returns a binding holding all of them or throws an error naming the first
 * id it could not find. The views are stored once in the constructor and are never reassigned.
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
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentActiveRideCallDriverOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView callDriverIHaveArrivedTextView;

  @NonNull
  public final RoundedTextView callDriverIWillArriveTextView;

  @NonNull
  public final AppCompatTextView callDriverPhoneAction;

  @NonNull
  public final ConstraintLayout callDriverPhoneActionContainer;

  @NonNull
  public final AppCompatImageView contactDriverCloseImageView;

  @NonNull
  public final ConstraintLayout contactDriverContainer;

  @NonNull
  public final AppCompatImageView contactDriverDoneImageView;

  @NonNull
  public final AppCompatTextView contactDriverTitleTextView;

  /**
   * Holds the binding for the loading view rather than a raw view, so callers reach that layout's
   * children through this object's fields.
   */
  @NonNull
  public final LayoutLoadingBinding progressBarView;

  /**
   * Private, so instances only come from bind, and bind has already confirmed that every argument
   * was found.
   */
  private FragmentActiveRideCallDriverOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView callDriverIHaveArrivedTextView,
      @NonNull RoundedTextView callDriverIWillArriveTextView,
      @NonNull AppCompatTextView callDriverPhoneAction,
      @NonNull ConstraintLayout callDriverPhoneActionContainer,
      @NonNull AppCompatImageView contactDriverCloseImageView,
      @NonNull ConstraintLayout contactDriverContainer,
      @NonNull AppCompatImageView contactDriverDoneImageView,
      @NonNull AppCompatTextView contactDriverTitleTextView,
      @NonNull LayoutLoadingBinding progressBarView) {
    this.rootView = rootView;
    this.callDriverIHaveArrivedTextView = callDriverIHaveArrivedTextView;
    this.callDriverIWillArriveTextView = callDriverIWillArriveTextView;
    this.callDriverPhoneAction = callDriverPhoneAction;
    this.callDriverPhoneActionContainer = callDriverPhoneActionContainer;
    this.contactDriverCloseImageView = contactDriverCloseImageView;
    this.contactDriverContainer = contactDriverContainer;
    this.contactDriverDoneImageView = contactDriverDoneImageView;
    this.contactDriverTitleTextView = contactDriverTitleTextView;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveRideCallDriverOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveRideCallDriverOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the inflater can build layout params from it
    // while the next lines decide attachment; attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_active_ride_call_driver_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveRideCallDriverOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource
    // id; lookups run in field order, so if callDriverPhoneAction and progressBarView are both
    // absent, only callDriverPhoneAction is reported.
    missingId: {
      id = R.id.callDriverIHaveArrivedTextView;
      RoundedTextView callDriverIHaveArrivedTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDriverIHaveArrivedTextView == null) {
        break missingId;
      }

      id = R.id.callDriverIWillArriveTextView;
      RoundedTextView callDriverIWillArriveTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDriverIWillArriveTextView == null) {
        break missingId;
      }

      id = R.id.callDriverPhoneAction;
      AppCompatTextView callDriverPhoneAction = ViewBindings.findChildViewById(rootView, id);
      if (callDriverPhoneAction == null) {
        break missingId;
      }

      id = R.id.callDriverPhoneActionContainer;
      ConstraintLayout callDriverPhoneActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (callDriverPhoneActionContainer == null) {
        break missingId;
      }

      id = R.id.contactDriverCloseImageView;
      AppCompatImageView contactDriverCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverCloseImageView == null) {
        break missingId;
      }

      id = R.id.contactDriverContainer;
      ConstraintLayout contactDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverContainer == null) {
        break missingId;
      }

      id = R.id.contactDriverDoneImageView;
      AppCompatImageView contactDriverDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverDoneImageView == null) {
        break missingId;
      }

      id = R.id.contactDriverTitleTextView;
      AppCompatTextView contactDriverTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      // Fetched as a plain View because only the loading layout's binding needs it;
      // LayoutLoadingBinding.bind then wraps it, and that binding is what gets stored.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      // Reached only after all nine lookups succeed; if rootView is not a ConstraintLayout, the
      // cast throws ClassCastException instead.
      return new FragmentActiveRideCallDriverOptionsBinding((ConstraintLayout) rootView,
          callDriverIHaveArrivedTextView, callDriverIWillArriveTextView, callDriverPhoneAction,
          callDriverPhoneActionContainer, contactDriverCloseImageView, contactDriverContainer,
          contactDriverDoneImageView, contactDriverTitleTextView, binding_progressBarView);
    }
    // getResourceName returns the form package:id/entry, so a missing callDriverPhoneAction yields
    // "Missing required view with ID: <package>:id/callDriverPhoneAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
