/*
 * Binds a ConstraintLayout-rooted layout whose single required child is a Lottie animation view.
 * The inflate overloads build the tree and hand it to bind, which finds that child or throws
 * naming its ID.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.taxiplon.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bubbleLoaderAnimation;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bubbleLoaderAnimation) {
    this.rootView = rootView;
    this.bubbleLoaderAnimation = bubbleLoaderAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself for bind, while the parent still shapes
    // its layout parameters; attaching follows only if asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, break out with its ID.
    int id;
    missingId: {
      id = R.id.bubbleLoaderAnimation;
      LottieAnimationView bubbleLoaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLoaderAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, bubbleLoaderAnimation);
    }
    // Only reached when the animation view is absent, so the message always names
    // bubbleLoaderAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
