/*
 * Gives typed access to the choose-driver list row: a LinearLayout with top and bottom Space views
 * around a CardView container and a DriverCardView. Callers get a binding from inflate, or from
 * bind on an existing row view. bind looks up all four children in a fixed order and throws a
 * NullPointerException naming the first missing one. Any returned binding therefore holds all four
 * views, set once in the private constructor.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

public final class RowChooseDriverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The spacer views are exposed so callers can change their size or visibility; bind requires
   * both to exist even if they are unused.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final DriverCardView chooseDriverItemDriverCardView;

  /**
   * Typed as CardView, so the view with this id must be a CardView or a subclass.
   */
  @NonNull
  public final CardView driverCardOuterContainer;

  @NonNull
  public final Space topSpace;

  private RowChooseDriverItemBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull DriverCardView chooseDriverItemDriverCardView,
      @NonNull CardView driverCardOuterContainer, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.chooseDriverItemDriverCardView = chooseDriverItemDriverCardView;
    this.driverCardOuterContainer = driverCardOuterContainer;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChooseDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChooseDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the LinearLayout root is returned. The parent, when given,
    // supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.row_choose_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChooseDriverItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go bottomSpace, card view, outer container, topSpace. If only topSpace is missing,
      // the three earlier lookups succeed and the message names topSpace.
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.chooseDriverItemDriverCardView;
      DriverCardView chooseDriverItemDriverCardView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverItemDriverCardView == null) {
        break missingId;
      }

      id = R.id.driverCardOuterContainer;
      CardView driverCardOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCardOuterContainer == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the lookup
      // order above; the LinearLayout cast requires that root type.
      return new RowChooseDriverItemBinding((LinearLayout) rootView, bottomSpace,
          chooseDriverItemDriverCardView, driverCardOuterContainer, topSpace);
    }
    // Only a break from the labelled block reaches here, so id always names a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
