/*
 * Holds typed references to a drag view header, a LinearLayout root with an image button and a
 * title text view. Callers inflate R.layout.layout_drag_view_header through either inflate
 * overload or call bind on an existing tree; both paths end in bind, which finds
 * layoutDragViewSubmitButton first and layoutDragViewTitle second. The binding is built only when
 * both are present; otherwise a NullPointerException names the first missing id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutDragViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton layoutDragViewSubmitButton;

  @NonNull
  public final AppCompatTextView layoutDragViewTitle;

  private LayoutDragViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton layoutDragViewSubmitButton,
      @NonNull AppCompatTextView layoutDragViewTitle) {
    this.rootView = rootView;
    this.layoutDragViewSubmitButton = layoutDragViewSubmitButton;
    this.layoutDragViewTitle = layoutDragViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drag_view_header, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDragViewSubmitButton;
      AppCompatImageButton layoutDragViewSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragViewSubmitButton == null) {
        break missingId;
      }

      id = R.id.layoutDragViewTitle;
      AppCompatTextView layoutDragViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragViewTitle == null) {
        break missingId;
      }

      return new LayoutDragViewHeaderBinding((LinearLayout) rootView,
          layoutDragViewSubmitButton, layoutDragViewTitle);
    }
    // Runs only after a break; id then holds the failed lookup, for example layoutDragViewTitle
    // when the button was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
