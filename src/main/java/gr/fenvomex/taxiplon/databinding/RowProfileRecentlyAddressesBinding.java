/*
 * Binds the row_profile_recently_addresses layout, exposing four child views of its
 * ConstraintLayout root. Both inflate overloads delegate to bind, which is the only caller of the
 * private constructor. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first missing one. A root of another type fails the cast with a ClassCastException.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class RowProfileRecentlyAddressesBinding implements ViewBinding {
  /**
   * The row root; recentlyConstraintLayout is found by lookup below the root, so it is a separate
   * ConstraintLayout from this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton favouriteImageButton;

  @NonNull
  public final ConstraintLayout recentlyConstraintLayout;

  @NonNull
  public final AppCompatTextView rowSearchResultsAddressSubtitle;

  @NonNull
  public final AppCompatTextView rowSearchResultsAddressTitle;

  /**
   * Private; bind calls it only once all four lookups returned views.
   */
  private RowProfileRecentlyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton favouriteImageButton,
      @NonNull ConstraintLayout recentlyConstraintLayout,
      @NonNull AppCompatTextView rowSearchResultsAddressSubtitle,
      @NonNull AppCompatTextView rowSearchResultsAddressTitle) {
    this.rootView = rootView;
    this.favouriteImageButton = favouriteImageButton;
    this.recentlyConstraintLayout = recentlyConstraintLayout;
    this.rowSearchResultsAddressSubtitle = rowSearchResultsAddressSubtitle;
    this.rowSearchResultsAddressTitle = rowSearchResultsAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied against a container and the
   * view is not attached anywhere.
   */
  @NonNull
  public static RowProfileRecentlyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileRecentlyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value, which bind needs; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.row_profile_recently_addresses, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileRecentlyAddressesBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so a break leaves it naming the missing view.
    int id;
    // If favouriteImageButton is absent, binding stops at once and the remaining three views are
    // never checked.
    missingId: {
      id = R.id.favouriteImageButton;
      AppCompatImageButton favouriteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageButton == null) {
        break missingId;
      }

      id = R.id.recentlyConstraintLayout;
      ConstraintLayout recentlyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyConstraintLayout == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new RowProfileRecentlyAddressesBinding((ConstraintLayout) rootView, favouriteImageButton,
          recentlyConstraintLayout, rowSearchResultsAddressSubtitle, rowSearchResultsAddressTitle);
    }
    // Only reached through a break. The message contains the full resource name, for example
    // gr.fenvomex.taxiplon:id/recentlyConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
