/*
 * Exposes the eight required child views of the activity_welcome layout as public final fields,
 * among them a ViewPager, a TabLayout and two RoundedButton instances. inflate builds the tree
 * from the layout resource and calls bind. bind looks up each child by ID, stops at the first one
 * missing and throws with its resource name. Otherwise it casts the root to ScrollView and calls
 * the private constructor.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; bind casts the passed view to this class, so a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout footerLinearLayout;

  /**
   * Typed as TabLayout; the lookup's assignment casts to that class, so another view class under
   * this ID fails in bind.
   */
  @NonNull
  public final TabLayout pageIndicatorView;

  /**
   * RoundedButton is a class of this program, and bind requires the view under registerButton to
   * be of that class; the same holds for signInButton.
   */
  @NonNull
  public final RoundedButton registerButton;

  @NonNull
  public final RoundedButton signInButton;

  @NonNull
  public final AppCompatTextView underLogoText;

  @NonNull
  public final AppCompatImageView welcomeGreenShape;

  @NonNull
  public final AppCompatImageView welcomeLogo;

  @NonNull
  public final ViewPager welcomeViewPager;

  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout footerLinearLayout, @NonNull TabLayout pageIndicatorView,
      @NonNull RoundedButton registerButton, @NonNull RoundedButton signInButton,
      @NonNull AppCompatTextView underLogoText, @NonNull AppCompatImageView welcomeGreenShape,
      @NonNull AppCompatImageView welcomeLogo, @NonNull ViewPager welcomeViewPager) {
    this.rootView = rootView;
    this.footerLinearLayout = footerLinearLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.underLogoText = underLogoText;
    this.welcomeGreenShape = welcomeGreenShape;
    this.welcomeLogo = welcomeLogo;
    this.welcomeViewPager = welcomeViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the returned view as the layout root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the one in progress, so the first
    // absent view is the one named. For example, with signInButton missing the error names it, and
    // the four lookups after it are skipped.
    missingId: {
      id = R.id.footerLinearLayout;
      ConstraintLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      TabLayout pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      RoundedButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      RoundedButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.underLogoText;
      AppCompatTextView underLogoText = ViewBindings.findChildViewById(rootView, id);
      if (underLogoText == null) {
        break missingId;
      }

      id = R.id.welcomeGreenShape;
      AppCompatImageView welcomeGreenShape = ViewBindings.findChildViewById(rootView, id);
      if (welcomeGreenShape == null) {
        break missingId;
      }

      id = R.id.welcomeLogo;
      AppCompatImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcomeViewPager;
      ViewPager welcomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityWelcomeBinding((ScrollView) rootView, footerLinearLayout, pageIndicatorView,
          registerButton, signInButton, underLogoText, welcomeGreenShape, welcomeLogo,
          welcomeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
