/*
 * Gives typed access to the two RoundedTextView children of the fragment_ride_recall_options
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and hand its root
 * to bind. bind requires recallNegativeButton and then recallPositiveButton, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentRideRecallOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTextView recallNegativeButton;

  @NonNull
  public final RoundedTextView recallPositiveButton;

  private FragmentRideRecallOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTextView recallNegativeButton,
      @NonNull RoundedTextView recallPositiveButton) {
    this.rootView = rootView;
    this.recallNegativeButton = recallNegativeButton;
    this.recallPositiveButton = recallPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideRecallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideRecallOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; attaching
    // afterwards needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_ride_recall_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideRecallOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the negative button is missing, id stays R.id.recallNegativeButton and the positive
    // button is never looked up.
    missingId: {
      id = R.id.recallNegativeButton;
      RoundedTextView recallNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (recallNegativeButton == null) {
        break missingId;
      }

      id = R.id.recallPositiveButton;
      RoundedTextView recallPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (recallPositiveButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new FragmentRideRecallOptionsBinding((LinearLayout) rootView, recallNegativeButton,
          recallPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
