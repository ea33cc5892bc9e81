/*
 * Holds direct, typed references to the views of the activity_profile_login layout so callers need
 * no repeated lookups. An instance comes only from inflate or bind. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the progressBar and toolbar views in their own binding types, and passes everything
 * to the private constructor. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * one fixed view tree; inflating the layout again needs a new binding made from that tree.
 */
public final class ActivityProfileLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline activityLoginLogoGuidelineHorizontal;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  @NonNull
  public final AppCompatTextView loginOrText;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final ElevatedEditText mobilePhoneEditText;

  @NonNull
  public final ElevatedEditText passwordEditText;

  @NonNull
  public final CardView profileLoginFacebookButton;

  @NonNull
  public final AppCompatTextView profileLoginFacebookText;

  @NonNull
  public final ImageView profileLoginLogo;

  /**
   * Holds the loading layout's binding built from the view with id progressBar, not that view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final RoundedButton submitButton;

  @NonNull
  public final LayoutToolbarTransparentWhiteBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityProfileLoginBinding(@NonNull ScrollView rootView,
      @NonNull Guideline activityLoginLogoGuidelineHorizontal,
      @NonNull AppCompatTextView forgotPasswordTextView, @NonNull AppCompatTextView loginOrText,
      @NonNull AppCompatTextView loginTitle, @NonNull ElevatedEditText mobilePhoneEditText,
      @NonNull ElevatedEditText passwordEditText, @NonNull CardView profileLoginFacebookButton,
      @NonNull AppCompatTextView profileLoginFacebookText, @NonNull ImageView profileLoginLogo,
      @NonNull LayoutLoadingBinding progressBar, @NonNull RoundedButton submitButton,
      @NonNull LayoutToolbarTransparentWhiteBinding toolbar) {
    this.rootView = rootView;
    this.activityLoginLogoGuidelineHorizontal = activityLoginLogoGuidelineHorizontal;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.loginOrText = loginOrText;
    this.loginTitle = loginTitle;
    this.mobilePhoneEditText = mobilePhoneEditText;
    this.passwordEditText = passwordEditText;
    this.profileLoginFacebookButton = profileLoginFacebookButton;
    this.profileLoginFacebookText = profileLoginFacebookText;
    this.profileLoginLogo = profileLoginLogo;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container applies layout params declared on the layout's
    // root; use the three-argument form when the view will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_profile_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if loginOrText is absent, id already holds R.id.loginOrText when the break runs, so
    // the message names that view; views later in the order are not checked, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.activity_login_logo_guideline_horizontal;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing with this id is found.
      Guideline activityLoginLogoGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLogoGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      AppCompatTextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loginOrText;
      AppCompatTextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.mobilePhoneEditText;
      ElevatedEditText mobilePhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      ElevatedEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.profileLoginFacebookButton;
      CardView profileLoginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginFacebookButton == null) {
        break missingId;
      }

      id = R.id.profileLoginFacebookText;
      AppCompatTextView profileLoginFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginFacebookText == null) {
        break missingId;
      }

      id = R.id.profileLoginLogo;
      ImageView profileLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The found view is wrapped in the loading layout's binding before the next lookup, so an
      // error raised inside that call stops bind before the remaining ids are checked.
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.submitButton;
      RoundedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarTransparentWhiteBinding binding_toolbar = LayoutToolbarTransparentWhiteBinding.bind(toolbar);

      // Reaching this point means every lookup succeeded, so every constructor argument is
      // non-null.
      return new ActivityProfileLoginBinding((ScrollView) rootView,
          activityLoginLogoGuidelineHorizontal, forgotPasswordTextView, loginOrText, loginTitle,
          mobilePhoneEditText, passwordEditText, profileLoginFacebookButton,
          profileLoginFacebookText, profileLoginLogo, binding_progressBar, submitButton,
          binding_toolbar);
    }
    // Turns the numeric id into its full resource name, e.g. gr.fenvomex.taxiplon:id/loginTitle, so
    // the error names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the full resource name means callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
