/*
 * Wraps the views of the activity_splash layout in typed, non-null fields so callers reach them
 * without their own lookups. Either inflate overload turns the layout resource into a view tree
 * and hands it to bind. bind finds each required child by ID in a fixed order and builds the
 * instance only when all of them are present; otherwise it throws, naming the first absent ID. Two
 * of the children are include roots, and each is wrapped in its own binding class. getRoot exposes
 * the RelativeLayout at the top of the tree.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to RelativeLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline activitySplashAppGuideline;

  @NonNull
  public final Guideline activitySplashGreenGuidelineHorizontal;

  @NonNull
  public final Guideline activitySplashYellowGuidelineHorizontal;

  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * Holds the binding of the included loading layout, not its raw root view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final LayoutNotAvailableGpsBinding noGPSEnabledView;

  @NonNull
  public final AppCompatImageView splashGreenShape;

  @NonNull
  public final AppCompatImageView splashLogo;

  @NonNull
  public final AppCompatImageView splashYellowShape;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it; the constructor just stores the references.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline activitySplashAppGuideline,
      @NonNull Guideline activitySplashGreenGuidelineHorizontal,
      @NonNull Guideline activitySplashYellowGuidelineHorizontal,
      @NonNull ConstraintLayout backgroundView, @NonNull LayoutLoadingBinding loadingView,
      @NonNull LayoutNotAvailableGpsBinding noGPSEnabledView,
      @NonNull AppCompatImageView splashGreenShape, @NonNull AppCompatImageView splashLogo,
      @NonNull AppCompatImageView splashYellowShape) {
    this.rootView = rootView;
    this.activitySplashAppGuideline = activitySplashAppGuideline;
    this.activitySplashGreenGuidelineHorizontal = activitySplashGreenGuidelineHorizontal;
    this.activitySplashYellowGuidelineHorizontal = activitySplashYellowGuidelineHorizontal;
    this.backgroundView = backgroundView;
    this.loadingView = loadingView;
    this.noGPSEnabledView = noGPSEnabledView;
    this.splashGreenShape = splashGreenShape;
    this.splashLogo = splashLogo;
    this.splashYellowShape = splashYellowShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent, gets no layout params
    // from one and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // Adding the view in a separate step lets bind receive the layout's own root rather than the
    // parent. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found. Lookups run top to bottom: if every view before
    // splashLogo is present and splashLogo is absent, the error names splashLogo, and
    // splashYellowShape is never searched.
    missingId: {
      id = R.id.activity_splash_app_guideline;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches. The typed assignment adds a cast, so a view with the
      // right ID but another class throws ClassCastException instead of breaking.
      Guideline activitySplashAppGuideline = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashAppGuideline == null) {
        break missingId;
      }

      id = R.id.activity_splash_green_guideline_horizontal;
      Guideline activitySplashGreenGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashGreenGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.activity_splash_yellow_guideline_horizontal;
      Guideline activitySplashYellowGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashYellowGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The include root is fetched as a plain View and, only after the null check, handed to
      // LayoutLoadingBinding.bind, which wraps that subtree.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.noGPSEnabledView;
      View noGPSEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (noGPSEnabledView == null) {
        break missingId;
      }
      // Same pattern as the loading include: the found view becomes the root of a
      // LayoutNotAvailableGpsBinding, and that binding is what the field holds.
      LayoutNotAvailableGpsBinding binding_noGPSEnabledView = LayoutNotAvailableGpsBinding.bind(noGPSEnabledView);

      id = R.id.splashGreenShape;
      AppCompatImageView splashGreenShape = ViewBindings.findChildViewById(rootView, id);
      if (splashGreenShape == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashYellowShape;
      AppCompatImageView splashYellowShape = ViewBindings.findChildViewById(rootView, id);
      if (splashYellowShape == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplashAppGuideline,
          activitySplashGreenGuidelineHorizontal, activitySplashYellowGuidelineHorizontal,
          backgroundView, binding_loadingView, binding_noGPSEnabledView, splashGreenShape,
          splashLogo, splashYellowShape);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
