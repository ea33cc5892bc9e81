/*
 * Gives typed access to the category header row: a RelativeLayout root with an image container, a
 * profile name text and a ProfilePictureWithBadge view. The inflate overloads inflate the layout,
 * optionally attach it and hand it to bind. bind resolves the three children in declaration order
 * and stops at the first missing one with a NullPointerException. As a result, a binding exists
 * only when all three views do.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;

public final class RowCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain FrameLayout, so any child-specific behaviour must come from the views inside
   * it.
   */
  @NonNull
  public final FrameLayout imageContainerFrameLayout;

  @NonNull
  public final AppCompatTextView profileNameTextView;

  /**
   * The view with this id must be a ProfilePictureWithBadge or a subclass, because bind assigns
   * the lookup result to that type.
   */
  @NonNull
  public final ProfilePictureWithBadge profilePhotoImageView;

  private RowCategoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageContainerFrameLayout,
      @NonNull AppCompatTextView profileNameTextView,
      @NonNull ProfilePictureWithBadge profilePhotoImageView) {
    this.rootView = rootView;
    this.imageContainerFrameLayout = imageContainerFrameLayout;
    this.profileNameTextView = profileNameTextView;
    this.profilePhotoImageView = profilePhotoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only provides layout params; the returned view is the RelativeLayout
    // root, since attachToRoot is false.
    View root = inflater.inflate(R.layout.row_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is checked first, then the name, then the photo. With only the photo
      // missing, the message names profilePhotoImageView after the other two succeed.
      id = R.id.imageContainerFrameLayout;
      FrameLayout imageContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      AppCompatTextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ProfilePictureWithBadge profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; the cast requires the top element to be a
      // RelativeLayout.
      return new RowCategoryHeaderBinding((RelativeLayout) rootView, imageContainerFrameLayout,
          profileNameTextView, profilePhotoImageView);
    }
    // id still holds the value set just before the failed lookup, which is why the assignment
    // precedes each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
