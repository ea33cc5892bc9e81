/*
 * Binds the profile registration screen's view tree to typed fields, so callers get its inputs,
 * consent checkboxes, links, button, loading overlay and toolbar without looking up ids
 * themselves. Both inflate overloads build the tree from R.layout.activity_profile_register and
 * hand its root to bind. bind finds each required view beneath the root and checks each one in a
 * fixed order. It wraps the loading and toolbar includes in their own binding types, then calls
 * the private constructor. If a view is absent it stops at the first one and throws with that
 * view's resource name.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

public final class ActivityProfileRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView GDPRAgreeText;

  @NonNull
  public final AppCompatCheckBox GDPRCheckBox;

  @NonNull
  public final AppCompatTextView GDPRHyperLink;

  @NonNull
  public final Guideline activityRegisterLogoGuidelineHorizontal;

  @NonNull
  public final ElevatedEditText emailEditText;

  @NonNull
  public final ElevatedEditText firstNameEditText;

  /**
   * A nested binding rather than a view: the included loading layout's own children are reached
   * through it, and its root through its getRoot().
   */
  @NonNull
  public final LayoutLoadingBinding fragmentRegisterProgressBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ElevatedEditText phoneEditText;

  @NonNull
  public final ImageView profileRegisterLogo;

  @NonNull
  public final RoundedButton registerSubmitButton;

  @NonNull
  public final AppCompatTextView registerTitle;

  @NonNull
  public final ElevatedEditText surnameEditText;

  @NonNull
  public final AppCompatTextView termsAgreeText;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsHyperLink;

  @NonNull
  public final LinearLayout termsOfUseLayout;

  /**
   * Also a nested binding, wrapping the included toolbar layout.
   */
  @NonNull
  public final LayoutToolbarTransparentWhiteBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded; every public field is therefore non-null.
   */
  private ActivityProfileRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView GDPRAgreeText, @NonNull AppCompatCheckBox GDPRCheckBox,
      @NonNull AppCompatTextView GDPRHyperLink,
      @NonNull Guideline activityRegisterLogoGuidelineHorizontal,
      @NonNull ElevatedEditText emailEditText, @NonNull ElevatedEditText firstNameEditText,
      @NonNull LayoutLoadingBinding fragmentRegisterProgressBar, @NonNull LinearLayout linearLayout,
      @NonNull ElevatedEditText phoneEditText, @NonNull ImageView profileRegisterLogo,
      @NonNull RoundedButton registerSubmitButton, @NonNull AppCompatTextView registerTitle,
      @NonNull ElevatedEditText surnameEditText, @NonNull AppCompatTextView termsAgreeText,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull AppCompatTextView termsHyperLink,
      @NonNull LinearLayout termsOfUseLayout,
      @NonNull LayoutToolbarTransparentWhiteBinding toolbar) {
    this.rootView = rootView;
    this.GDPRAgreeText = GDPRAgreeText;
    this.GDPRCheckBox = GDPRCheckBox;
    this.GDPRHyperLink = GDPRHyperLink;
    this.activityRegisterLogoGuidelineHorizontal = activityRegisterLogoGuidelineHorizontal;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.fragmentRegisterProgressBar = fragmentRegisterProgressBar;
    this.linearLayout = linearLayout;
    this.phoneEditText = phoneEditText;
    this.profileRegisterLogo = profileRegisterLogo;
    this.registerSubmitButton = registerSubmitButton;
    this.registerTitle = registerTitle;
    this.surnameEditText = surnameEditText;
    this.termsAgreeText = termsAgreeText;
    this.termsCheckBox = termsCheckBox;
    this.termsHyperLink = termsHyperLink;
    this.termsOfUseLayout = termsOfUseLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than parent, which bind
    // needs because it casts that root to ScrollView; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_profile_register, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw below,
    // while id still holds the lookup that failed.
    missingId: {
      // Lookups run in field order, so if both GDPRAgreeText and toolbar were absent, only
      // GDPRAgreeText would be named in the exception.
      id = R.id.GDPRAgreeText;
      AppCompatTextView GDPRAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (GDPRAgreeText == null) {
        break missingId;
      }

      id = R.id.GDPRCheckBox;
      AppCompatCheckBox GDPRCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (GDPRCheckBox == null) {
        break missingId;
      }

      id = R.id.GDPRHyperLink;
      AppCompatTextView GDPRHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (GDPRHyperLink == null) {
        break missingId;
      }

      id = R.id.activity_register_logo_guideline_horizontal;
      Guideline activityRegisterLogoGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLogoGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      ElevatedEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      ElevatedEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.fragmentRegisterProgressBar;
      // An included layout is first found as a plain View under the include's id, then passed to
      // its own binding's bind.
      View fragmentRegisterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterProgressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fragmentRegisterProgressBar = LayoutLoadingBinding.bind(fragmentRegisterProgressBar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      ElevatedEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.profileRegisterLogo;
      ImageView profileRegisterLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileRegisterLogo == null) {
        break missingId;
      }

      id = R.id.registerSubmitButton;
      RoundedButton registerSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSubmitButton == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      AppCompatTextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      ElevatedEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.termsAgreeText;
      AppCompatTextView termsAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreeText == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsHyperLink;
      AppCompatTextView termsHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (termsHyperLink == null) {
        break missingId;
      }

      id = R.id.termsOfUseLayout;
      LinearLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarTransparentWhiteBinding binding_toolbar = LayoutToolbarTransparentWhiteBinding.bind(toolbar);

      // The root is cast here, so a tree whose root is not a ScrollView fails with
      // ClassCastException instead of the missing-view exception.
      return new ActivityProfileRegisterBinding((ScrollView) rootView, GDPRAgreeText, GDPRCheckBox,
          GDPRHyperLink, activityRegisterLogoGuidelineHorizontal, emailEditText, firstNameEditText,
          binding_fragmentRegisterProgressBar, linearLayout, phoneEditText, profileRegisterLogo,
          registerSubmitButton, registerTitle, surnameEditText, termsAgreeText, termsCheckBox,
          termsHyperLink, termsOfUseLayout, binding_toolbar);
    }
    // Turns the numeric id into its full name, such as gr.fenvomex.taxiplon:id/emailEditText, so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names a view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
