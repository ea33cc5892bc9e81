/*
 * Binds a layout built from nested FrameLayouts: a root frame holding a picture image and a badge
 * container, with its own inner container and badge image. inflate creates the tree and calls
 * bind, which checks four required ids in a fixed order. bind returns a holder with all of them,
 * or throws naming the first one missing.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutProfilePictureWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final FrameLayout badgeInsideContainer;

  @NonNull
  public final AppCompatImageView pictureImageView;

  private LayoutProfilePictureWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeContainer, @NonNull AppCompatImageView badgeImageView,
      @NonNull FrameLayout badgeInsideContainer, @NonNull AppCompatImageView pictureImageView) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeImageView = badgeImageView;
    this.badgeInsideContainer = badgeInsideContainer;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePictureWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePictureWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root comes back for bind. An attach request is handled
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_picture_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePictureWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which view was not found. For example,
    // if badgeInsideContainer is absent, the first two lookups succeed, the break runs with id
    // equal to R.id.badgeInsideContainer, and pictureImageView is never searched for.
    missingId: {
      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badgeImageView;
      AppCompatImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.badgeInsideContainer;
      FrameLayout badgeInsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeInsideContainer == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutProfilePictureWithBadgeBinding((FrameLayout) rootView, badgeContainer,
          badgeImageView, badgeInsideContainer, pictureImageView);
    }
    // Only a break reaches this point. The resource name of the last id tried goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
