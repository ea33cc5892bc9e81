/*
 * Binds a layout with a LinearLayout root and one required text child, addressNameTextView. The
 * inflate overloads build the tree from R.layout.layout_address_ballon and pass it to bind. bind
 * either returns a binding holding that text view or throws NullPointerException naming its id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutAddressBallonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressNameTextView;

  private LayoutAddressBallonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressNameTextView) {
    this.rootView = rootView;
    this.addressNameTextView = addressNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBallonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static LayoutAddressBallonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_ballon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, addressNameTextView is the only id that can appear in the error. The
   * LinearLayout cast of the root runs only after that lookup succeeds.
   */
  @NonNull
  public static LayoutAddressBallonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.addressNameTextView;
      AppCompatTextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      return new LayoutAddressBallonBinding((LinearLayout) rootView, addressNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
