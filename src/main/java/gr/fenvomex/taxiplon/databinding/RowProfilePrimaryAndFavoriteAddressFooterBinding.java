/*
 * Binds the row_profile_primary_and_favorite_address_footer layout, exposing two child views of
 * its RelativeLayout root. Both inflate overloads and direct callers go through bind. bind looks
 * up the two ids in order and throws a NullPointerException naming the first one missing.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class RowProfilePrimaryAndFavoriteAddressFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatTextView rowAddOrEditTitleTextView;

  /**
   * Private; bind calls it only once both lookups succeed, which keeps the NonNull fields
   * non-null.
   */
  private RowProfilePrimaryAndFavoriteAddressFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImageView,
      @NonNull AppCompatTextView rowAddOrEditTitleTextView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.rowAddOrEditTitleTextView = rowAddOrEditTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned rather than parent, while parent still
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.row_profile_primary_and_favorite_address_footer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressFooterBinding bind(@NonNull View rootView) {
    int id;
    // addImageView is checked first; if both views are absent, only its id is reported.
    missingId: {
      id = R.id.addImageView;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.rowAddOrEditTitleTextView;
      AppCompatTextView rowAddOrEditTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowAddOrEditTitleTextView == null) {
        break missingId;
      }

      return new RowProfilePrimaryAndFavoriteAddressFooterBinding((RelativeLayout) rootView,
          addImageView, rowAddOrEditTitleTextView);
    }
    // Reached only through a break. For example, if addImageView is found but
    // rowAddOrEditTitleTextView is not, id still holds R.id.rowAddOrEditTitleTextView, and the
    // message ends with gr.fenvomex.taxiplon:id/rowAddOrEditTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
