/*
 * Binds the register header layout, whose root is a RelativeLayout, to a holder with two image
 * views. inflate creates the tree and hands its root to bind. bind looks up both images and
 * returns the holder, or throws naming the first id it could not find.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutRegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView layoutRegisterHeaderBackground;

  @NonNull
  public final AppCompatImageView manImageView;

  private LayoutRegisterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView layoutRegisterHeaderBackground,
      @NonNull AppCompatImageView manImageView) {
    this.rootView = rootView;
    this.layoutRegisterHeaderBackground = layoutRegisterHeaderBackground;
    this.manImageView = manImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. Any attaching happens by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If only manImageView is missing, the first lookup passes
    // and the break leaves id at R.id.manImageView.
    missingId: {
      id = R.id.layoutRegisterHeaderBackground;
      AppCompatImageView layoutRegisterHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterHeaderBackground == null) {
        break missingId;
      }

      id = R.id.manImageView;
      AppCompatImageView manImageView = ViewBindings.findChildViewById(rootView, id);
      if (manImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutRegisterHeaderBinding((RelativeLayout) rootView,
          layoutRegisterHeaderBackground, manImageView);
    }
    // Reached only through a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
