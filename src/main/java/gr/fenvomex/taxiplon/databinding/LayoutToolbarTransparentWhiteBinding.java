/*
 * Gives typed access to a layout made only of a root Toolbar. The binding exposes nothing beyond
 * getRoot. Both inflate overloads end in bind, which checks for null and casts.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.taxiplon.R;

public final class LayoutToolbarTransparentWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The root is the only state, so callers reach the toolbar through getRoot.
   */
  private LayoutToolbarTransparentWhiteBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_transparent_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTransparentWhiteBinding bind(@NonNull View rootView) {
    // An explicit check is needed because bind makes no child lookups, which would otherwise have
    // exposed a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element that is not a Toolbar throws ClassCastException here instead of returning a
    // binding.
    return new LayoutToolbarTransparentWhiteBinding((Toolbar) rootView);
  }
}
