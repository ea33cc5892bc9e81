/*
 * Binds a layout whose AppBarLayout root is exposed both through getRoot and as the appbar field.
 * Its toolbar child is wrapped in its own LayoutToolbarTransparentWhiteBinding. The inflate
 * overloads build the tree from R.layout.layout_collapsing_appbar and pass it to bind. bind casts
 * the root, finds the toolbar view and hands it to that nested binding.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.taxiplon.R;

public final class LayoutCollapsingAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutToolbarTransparentWhiteBinding toolbar;

  private LayoutCollapsingAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutToolbarTransparentWhiteBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collapsing_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingAppbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class throws ClassCastException even
    // when the toolbar is present. appbar and rootView end up referring to the same object.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Leaves the block with the id of the child view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight through, because this method catches
      // nothing.
      LayoutToolbarTransparentWhiteBinding binding_toolbar = LayoutToolbarTransparentWhiteBinding.bind(toolbar);

      return new LayoutCollapsingAppbarBinding((AppBarLayout) rootView, appbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
