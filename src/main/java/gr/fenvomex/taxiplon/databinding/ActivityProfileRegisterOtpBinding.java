/*
 * Binds the registration one-time-password screen's view tree to typed fields: the logo guideline,
 * phone text, PIN entry box, logo, loading overlay, request-code text and toolbar. inflate builds
 * the tree from R.layout.activity_profile_register_otp and passes its root to bind. bind finds
 * each required view in turn and wraps the loading and toolbar includes in their own bindings. On
 * the first absent view it throws, naming that view's resource id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import gr.fenvomex.taxiplon.R;

public final class ActivityProfileRegisterOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline activityOtpLogoGuidelineHorizontal;

  @NonNull
  public final AppCompatTextView mobilePhoneTextView;

  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final ImageView profileOtpLogo;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final AppCompatTextView requestOTPTextView;

  /**
   * The same object as rootView, so scrollView and getRoot() return one instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutToolbarTransparentWhiteBinding toolbar;

  /**
   * Private; bind calls it only after all lookups have succeeded.
   */
  private ActivityProfileRegisterOtpBinding(@NonNull ScrollView rootView,
      @NonNull Guideline activityOtpLogoGuidelineHorizontal,
      @NonNull AppCompatTextView mobilePhoneTextView, @NonNull PinEntryEditText pinEntryEditText,
      @NonNull ImageView profileOtpLogo, @NonNull LayoutLoadingBinding progressBar,
      @NonNull AppCompatTextView requestOTPTextView, @NonNull ScrollView scrollView,
      @NonNull LayoutToolbarTransparentWhiteBinding toolbar) {
    this.rootView = rootView;
    this.activityOtpLogoGuidelineHorizontal = activityOtpLogoGuidelineHorizontal;
    this.mobilePhoneTextView = mobilePhoneTextView;
    this.pinEntryEditText = pinEntryEditText;
    this.profileOtpLogo = profileOtpLogo;
    this.progressBar = progressBar;
    this.requestOTPTextView = requestOTPTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root, not parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_profile_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRegisterOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and goes to the throw with id set to the failed lookup.
    missingId: {
      id = R.id.activity_otp_logo_guideline_horizontal;
      Guideline activityOtpLogoGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (activityOtpLogoGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.mobilePhoneTextView;
      AppCompatTextView mobilePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneTextView == null) {
        break missingId;
      }

      id = R.id.pinEntryEditText;
      PinEntryEditText pinEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryEditText == null) {
        break missingId;
      }

      id = R.id.profileOtpLogo;
      ImageView profileOtpLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileOtpLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The loading include is fetched as a plain View, then bound through its own binding type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.requestOTPTextView;
      AppCompatTextView requestOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestOTPTextView == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, so no id is recorded and no break can occur,
      // but a root that is not a ScrollView throws ClassCastException at this cast.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarTransparentWhiteBinding binding_toolbar = LayoutToolbarTransparentWhiteBinding.bind(toolbar);

      return new ActivityProfileRegisterOtpBinding((ScrollView) rootView,
          activityOtpLogoGuidelineHorizontal, mobilePhoneTextView, pinEntryEditText, profileOtpLogo,
          binding_progressBar, requestOTPTextView, scrollView, binding_toolbar);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
