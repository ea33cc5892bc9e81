/*
 * Wraps a FrameLayout-rooted layout with no bound children; the inflate overloads create the tree,
 * and bind checks it for null and casts it.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.taxiplon.R;

public final class LayoutLoadingWhiteInlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoadingWhiteInlineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingWhiteInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingWhiteInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached, so the root itself reaches
    // bind; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_loading_white_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingWhiteInlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with ClassCastException.
    return new LayoutLoadingWhiteInlineBinding((FrameLayout) rootView);
  }
}
