/*
 * Binds the dialog_close layout, whose only required child is a FloatingActionButton under
 * closeActionButton, beneath a FrameLayout root. inflate creates the tree and passes it to bind.
 * bind returns the wrapper, or throws naming the ID when the button is absent.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.fenvomex.taxiplon.R;

public final class DialogCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton closeActionButton;

  private DialogCloseBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton closeActionButton) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root. Attaching is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeActionButton;
      // Searches below the root only. The typed assignment casts the found view, so a view under
      // this ID that is not a FloatingActionButton throws ClassCastException.
      FloatingActionButton closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCloseBinding((FrameLayout) rootView, closeActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
