/*
 * Binds a ConstraintLayout-rooted layout with a cancel RoundedButton, title and message texts and
 * a Lottie animation view. Both inflate overloads create the tree and pass it to bind. Bind looks
 * up the four children in a fixed order and builds the object only if all of them exist; otherwise
 * it throws, naming the first missing ID.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton loaderCancelCallButton;

  @NonNull
  public final AppCompatTextView loaderMessageText;

  @NonNull
  public final AppCompatTextView loaderTitleText;

  @NonNull
  public final LottieAnimationView radarLoaderAnimation;

  private LayoutLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButton loaderCancelCallButton, @NonNull AppCompatTextView loaderMessageText,
      @NonNull AppCompatTextView loaderTitleText,
      @NonNull LottieAnimationView radarLoaderAnimation) {
    this.rootView = rootView;
    this.loaderCancelCallButton = loaderCancelCallButton;
    this.loaderMessageText = loaderMessageText;
    this.loaderTitleText = loaderTitleText;
    this.radarLoaderAnimation = radarLoaderAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, comes back to be bound; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    // When true, parent must be non-null, because it receives the root via addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups run in the order button, message, title, animation; a null result breaks out with id
    // naming that child, so a layout lacking only the animation reports id/radarLoaderAnimation
    // after three successful lookups.
    missingId: {
      id = R.id.loaderCancelCallButton;
      RoundedButton loaderCancelCallButton = ViewBindings.findChildViewById(rootView, id);
      if (loaderCancelCallButton == null) {
        break missingId;
      }

      id = R.id.loaderMessageText;
      AppCompatTextView loaderMessageText = ViewBindings.findChildViewById(rootView, id);
      if (loaderMessageText == null) {
        break missingId;
      }

      id = R.id.loaderTitleText;
      AppCompatTextView loaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loaderTitleText == null) {
        break missingId;
      }

      id = R.id.radarLoaderAnimation;
      LottieAnimationView radarLoaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (radarLoaderAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLoaderBinding((ConstraintLayout) rootView, loaderCancelCallButton,
          loaderMessageText, loaderTitleText, radarLoaderAnimation);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
