/*
 * Gives typed access to a layout whose root element is the Toolbar itself. Because of this, bind
 * needs no child lookup, and both the root and toolbar fields hold the same object. inflate
 * inflates detached, optionally attaches, then calls bind.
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

public final class LayoutToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTransparentBinding bind(@NonNull View rootView) {
    // Without a child lookup, the only failure bind reports itself is a null argument. A
    // non-Toolbar root surfaces later as a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting once and reusing the view for both constructor arguments keeps root and toolbar
    // identical.
    Toolbar toolbar = (Toolbar) rootView;
    return new LayoutToolbarTransparentBinding((Toolbar) rootView, toolbar);
  }
}
