/*
 * Gives typed access to one address row in the profile screen: a ConstraintLayout with a favourite
 * image and title and subtitle texts. inflate creates the view detached, optionally attaches it,
 * then calls bind. bind resolves the three children in a fixed order before building the object,
 * so no field is ever null. A missing child raises a NullPointerException carrying the id's
 * resource name, and nothing is returned.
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

public final class RowProfileAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an AppCompatImageView, not a button class, so the view with this id need only be
   * an image view.
   */
  @NonNull
  public final AppCompatImageView favouriteImageButton;

  /**
   * The subtitle is declared before the title, and bind looks them up in that same order.
   */
  @NonNull
  public final AppCompatTextView rowSearchResultsAddressSubtitle;

  @NonNull
  public final AppCompatTextView rowSearchResultsAddressTitle;

  private RowProfileAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView favouriteImageButton,
      @NonNull AppCompatTextView rowSearchResultsAddressSubtitle,
      @NonNull AppCompatTextView rowSearchResultsAddressTitle) {
    this.rootView = rootView;
    this.favouriteImageButton = favouriteImageButton;
    this.rowSearchResultsAddressSubtitle = rowSearchResultsAddressSubtitle;
    this.rowSearchResultsAddressTitle = rowSearchResultsAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false returns the row itself, which bind needs as its root. The optional
    // addView keeps attaching separate from inflating.
    View root = inflater.inflate(R.layout.row_profile_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileAddAddressBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The favourite image is checked first. If both texts are missing, the error names
      // rowSearchResultsAddressSubtitle, because that lookup comes before the title's.
      id = R.id.favouriteImageButton;
      AppCompatImageView favouriteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageButton == null) {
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

      // This line runs only when every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      return new RowProfileAddAddressBinding((ConstraintLayout) rootView, favouriteImageButton,
          rowSearchResultsAddressSubtitle, rowSearchResultsAddressTitle);
    }
    // The resource name makes the failure readable, and getResourceName throws its own exception
    // if the id is not found in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
