/*
 * Wraps a layout whose root is a FrameLayout and that has no bound children, so bind reduces to a
 * null check and a cast. Inflating goes through the same bind step.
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

public final class LayoutLoadingWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoadingWhiteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingWhiteBinding bind(@NonNull View rootView) {
    // Catches a null root explicitly, since no child lookup would otherwise touch it before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this throws ClassCastException.
    return new LayoutLoadingWhiteBinding((FrameLayout) rootView);
  }
}
