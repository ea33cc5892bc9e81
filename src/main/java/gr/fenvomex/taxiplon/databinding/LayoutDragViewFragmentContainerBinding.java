/*
 * Binds the drag view fragment container layout, a LinearLayout root holding two FrameLayouts, and
 * exposes them through final fields. inflate builds the tree from
 * R.layout.layout_drag_view_fragment_container and hands it to bind, which looks up
 * dragViewCloseImage and then dragViewFragmentContainer by id and constructs the binding only when
 * both exist. A missing view ends in a NullPointerException carrying the resource name of that id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutDragViewFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dragViewCloseImage;

  @NonNull
  public final FrameLayout dragViewFragmentContainer;

  private LayoutDragViewFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dragViewCloseImage,
      @NonNull FrameLayout dragViewFragmentContainer) {
    this.rootView = rootView;
    this.dragViewCloseImage = dragViewCloseImage;
    this.dragViewFragmentContainer = dragViewFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the return value is the inflated root, not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drag_view_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragViewFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure path reports the absent view; with both
      // missing, only dragViewCloseImage is named.
      id = R.id.dragViewCloseImage;
      FrameLayout dragViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dragViewCloseImage == null) {
        break missingId;
      }

      id = R.id.dragViewFragmentContainer;
      FrameLayout dragViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragViewFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new LayoutDragViewFragmentContainerBinding((LinearLayout) rootView,
          dragViewCloseImage, dragViewFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
