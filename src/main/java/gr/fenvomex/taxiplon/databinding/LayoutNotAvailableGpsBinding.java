/*
 * Binds a ConstraintLayout-rooted overlay layout with a title text, a message text, and a
 * try-again RoundedButton inside its LinearLayout container. The two inflate overloads build the
 * tree and pass it to bind. Bind looks up the four children in a fixed order and constructs the
 * binding only when all are present; the first absent child stops the search, and its ID appears
 * in the thrown exception. Fields are final, so the binding stays tied to the one view tree it was
 * made from.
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

public final class LayoutNotAvailableGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView layoutNoLocationOverlayTitle;

  @NonNull
  public final RoundedButton layoutNoLocationOverlayTryAgainButton;

  @NonNull
  public final LinearLayout layoutNoLocationOverlayTryAgainContainer;

  @NonNull
  public final AppCompatTextView noGpsEnabledMessage;

  /**
   * Private so that instances come only from bind, after every child was found.
   */
  private LayoutNotAvailableGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView layoutNoLocationOverlayTitle,
      @NonNull RoundedButton layoutNoLocationOverlayTryAgainButton,
      @NonNull LinearLayout layoutNoLocationOverlayTryAgainContainer,
      @NonNull AppCompatTextView noGpsEnabledMessage) {
    this.rootView = rootView;
    this.layoutNoLocationOverlayTitle = layoutNoLocationOverlayTitle;
    this.layoutNoLocationOverlayTryAgainButton = layoutNoLocationOverlayTryAgainButton;
    this.layoutNoLocationOverlayTryAgainContainer = layoutNoLocationOverlayTryAgainContainer;
    this.noGpsEnabledMessage = noGpsEnabledMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotAvailableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotAvailableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this root rather than the parent; the parent, when given,
    // still supplies layout parameters, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_not_available_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotAvailableGpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The order is title, button, container, message; if, for example, the container is missing,
    // id holds R.id.layoutNoLocationOverlayTryAgainContainer and the message lookup never runs.
    missingId: {
      id = R.id.layoutNoLocationOverlayTitle;
      AppCompatTextView layoutNoLocationOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationOverlayTitle == null) {
        break missingId;
      }

      id = R.id.layoutNoLocationOverlayTryAgainButton;
      RoundedButton layoutNoLocationOverlayTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationOverlayTryAgainButton == null) {
        break missingId;
      }

      id = R.id.layoutNoLocationOverlayTryAgainContainer;
      LinearLayout layoutNoLocationOverlayTryAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLocationOverlayTryAgainContainer == null) {
        break missingId;
      }

      id = R.id.noGpsEnabledMessage;
      AppCompatTextView noGpsEnabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (noGpsEnabledMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNotAvailableGpsBinding((ConstraintLayout) rootView,
          layoutNoLocationOverlayTitle, layoutNoLocationOverlayTryAgainButton,
          layoutNoLocationOverlayTryAgainContainer, noGpsEnabledMessage);
    }
    // getResourceName converts the failing ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
