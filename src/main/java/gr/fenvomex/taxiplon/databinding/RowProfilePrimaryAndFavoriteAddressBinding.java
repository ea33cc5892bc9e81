/*
 * Binds the row_profile_primary_and_favorite_address layout, whose root is a RelativeLayout, and
 * exposes eight child views as final public fields. The two inflate overloads feed bind, which
 * also works on an already inflated view. bind checks each id in a fixed order, and it is the only
 * caller of the private constructor. The swipe layout here is found by lookup below the root, not
 * taken from the root itself. The first missing view raises a NullPointerException naming its id.
 * A root of another type raises a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import gr.fenvomex.taxiplon.R;

public final class RowProfilePrimaryAndFavoriteAddressBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout so getRoot returns that type; the single cast happens in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final AppCompatImageView editImageView;

  @NonNull
  public final AppCompatImageView favouriteImageButton;

  @NonNull
  public final ConstraintLayout rowAddressConstraintLayout;

  @NonNull
  public final AppCompatTextView rowSearchResultsAddressSubtitle;

  @NonNull
  public final AppCompatTextView rowSearchResultsAddressTitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Only bind calls this, after all eight lookups succeeded, so none of the fields can be null.
   */
  private RowProfilePrimaryAndFavoriteAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatImageView deleteImageView,
      @NonNull AppCompatImageView editImageView,
      @NonNull AppCompatImageView favouriteImageButton,
      @NonNull ConstraintLayout rowAddressConstraintLayout,
      @NonNull AppCompatTextView rowSearchResultsAddressSubtitle,
      @NonNull AppCompatTextView rowSearchResultsAddressTitle, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.deleteImageView = deleteImageView;
    this.editImageView = editImageView;
    this.favouriteImageButton = favouriteImageButton;
    this.rowAddressConstraintLayout = rowAddressConstraintLayout;
    this.rowSearchResultsAddressSubtitle = rowSearchResultsAddressSubtitle;
    this.rowSearchResultsAddressTitle = rowSearchResultsAddressTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: layout parameters on the root are not applied against a
   * container and the view is not attached.
   */
  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the row root rather than parent; parent
    // is still passed so the inflater can create layout parameters matching it.
    View root = inflater.inflate(R.layout.row_profile_primary_and_favorite_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfilePrimaryAndFavoriteAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the view that was
    // not found.
    int id;
    // Each lookup must succeed before the next runs; if editImageView and swipeLayout are both
    // missing, the exception names only editImageView, because it comes first.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      AppCompatImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.favouriteImageButton;
      AppCompatImageView favouriteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageButton == null) {
        break missingId;
      }

      id = R.id.rowAddressConstraintLayout;
      ConstraintLayout rowAddressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rowSearchResultsAddressSubtitle;
      AppCompatTextView rowSearchResultsAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchResultsAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.rowSearchResultsAddressTitle;
      AppCompatTextView rowSearchResultsAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchResultsAddressTitle == null) {
        break missingId;
      }

      // swipeLayout is a descendant of the RelativeLayout root and is looked up like the other
      // children. A layout whose root is itself the swipe layout would therefore fail here with a
      // NullPointerException.
      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException after
      // all child lookups have passed.
      return new RowProfilePrimaryAndFavoriteAddressBinding((RelativeLayout) rootView, arrowImageView,
          deleteImageView, editImageView, favouriteImageButton, rowAddressConstraintLayout,
          rowSearchResultsAddressSubtitle, rowSearchResultsAddressTitle, swipeLayout);
    }
    // Only reached after a break, with id naming the missing view, for example
    // gr.fenvomex.taxiplon:id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
