/*
 * Gives typed access to the three required views of the fragment_pickup_options layout, whose root
 * must be a LinearLayout. inflate creates the tree from that layout and hands its root to bind.
 * bind finds the drag header and the two RoundedTextView children by id and only then calls the
 * private constructor, so a built binding never holds a null field.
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

public final class FragmentPickupOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragViewHeaderSimple dragViewHeaderView;

  @NonNull
  public final RoundedTextView fragmentPickupOptionsSavedAddresses;

  @NonNull
  public final RoundedTextView fragmentPickupOptionsSearchAddress;

  private FragmentPickupOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull DragViewHeaderSimple dragViewHeaderView,
      @NonNull RoundedTextView fragmentPickupOptionsSavedAddresses,
      @NonNull RoundedTextView fragmentPickupOptionsSearchAddress) {
    this.rootView = rootView;
    this.dragViewHeaderView = dragViewHeaderView;
    this.fragmentPickupOptionsSavedAddresses = fragmentPickupOptionsSavedAddresses;
    this.fragmentPickupOptionsSearchAddress = fragmentPickupOptionsSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent before bind runs. When attachToParent is true and an id is
   * missing, the exception is thrown after the view is already attached.
   */
  @NonNull
  public static FragmentPickupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order header, saved addresses, search address, and each failure breaks out
   * at once. With the header missing, the other two ids are never looked up.
   */
  @NonNull
  public static FragmentPickupOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dragViewHeaderView;
      DragViewHeaderSimple dragViewHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dragViewHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentPickupOptionsSavedAddresses;
      RoundedTextView fragmentPickupOptionsSavedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPickupOptionsSavedAddresses == null) {
        break missingId;
      }

      id = R.id.fragmentPickupOptionsSearchAddress;
      RoundedTextView fragmentPickupOptionsSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPickupOptionsSearchAddress == null) {
        break missingId;
      }

      return new FragmentPickupOptionsBinding((LinearLayout) rootView, dragViewHeaderView,
          fragmentPickupOptionsSavedAddresses, fragmentPickupOptionsSearchAddress);
    }
    // id still holds the value assigned just before the failed lookup, which is what makes the
    // message name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
