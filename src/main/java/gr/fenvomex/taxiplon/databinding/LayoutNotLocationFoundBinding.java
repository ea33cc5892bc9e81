/*
 * Binds a ConstraintLayout-rooted overlay layout with a title text and a try-again RoundedButton
 * inside a LinearLayout container. The inflate overloads create the tree and hand it to bind. Bind
 * searches for the three children in order and builds the binding only when every one exists;
 * otherwise it throws with the ID of the first one it could not find.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class LayoutNotLocationFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView layoutNoLocationFoundOverlayTitle;

  @NonNull
  public final RoundedButton layoutNoLocationFoundOverlayTryAgainButton;

  @NonNull
  public final LinearLayout layoutNoLocationFoundOverlayTryAgainContainer;

  /**
   * Reached only from bind once all three children were found, so every public field is non-null.
   */
  private LayoutNotLocationFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView layoutNoLocationFoundOverlayTitle,
      @NonNull RoundedButton layoutNoLocationFoundOverlayTryAgainButton,
      @NonNull LinearLayout layoutNoLocationFoundOverlayTryAgainContainer) {
    this.rootView = rootView;
    this.layoutNoLocationFoundOverlayTitle = layoutNoLocationFoundOverlayTitle;
    this.layoutNoLocationFoundOverlayTryAgainButton = layoutNoLocationFoundOverlayTryAgainButton;
    this.layoutNoLocationFoundOverlayTryAgainContainer = layoutNoLocationFoundOverlayTryAgainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotLocationFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotLocationFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the root itself while letting the parent supply layout
    // parameters; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_not_location_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotLocationFoundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Each null result breaks out with id left on that child; for example, a layout lacking only
    // the button reports id/layoutNoLocationFoundOverlayTryAgainButton after one successful
    // lookup, and the container is never searched.
    missingId: {
      id = R.id.layoutNoLocationFoundOverlayTitle;
      AppCompatTextView layoutNoLocationFoundOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationFoundOverlayTitle == null) {
        break missingId;
      }

      id = R.id.layoutNoLocationFoundOverlayTryAgainButton;
      RoundedButton layoutNoLocationFoundOverlayTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationFoundOverlayTryAgainButton == null) {
        break missingId;
      }

      id = R.id.layoutNoLocationFoundOverlayTryAgainContainer;
      LinearLayout layoutNoLocationFoundOverlayTryAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationFoundOverlayTryAgainContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNotLocationFoundBinding((ConstraintLayout) rootView,
          layoutNoLocationFoundOverlayTitle, layoutNoLocationFoundOverlayTryAgainButton,
          layoutNoLocationFoundOverlayTryAgainContainer);
    }
    // getResourceName supplies the readable package:type/name form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
