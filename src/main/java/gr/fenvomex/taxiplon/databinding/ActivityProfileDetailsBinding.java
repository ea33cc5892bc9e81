/*
 * Binds the activity_profile_details layout, whose ConstraintLayout root holds the profile rows,
 * labels, picture, containers and toolbar views. The inflate overloads inflate the layout without
 * attaching it, attach it by hand if asked, and pass the root to bind. bind looks up each required
 * view under the root in a fixed order, wraps the included loading and toolbar layouts in their
 * own bindings, and reuses the root as profileContainer; the first missing ID ends the lookup with
 * a NullPointerException naming it.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;
import gr.fenvomex.taxiplon.ui.profile.row.UserProfileRowView;

public final class ActivityProfileDetailsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, returned by getRoot; profileContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileRowView profileAppointmentNotificationRowView;

  /**
   * Not looked up: bind assigns the cast root here, so this field and getRoot return one view and
   * this entry can never trigger the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final UserProfileRowView profileDarkModeRowView;

  @NonNull
  public final UserProfileRowView profileDeleteAccountRowView;

  @NonNull
  public final UserProfileRowView profileEmailRowView;

  /**
   * Typed as UserProfileRowView like profileMiscLabel and profileSettingsLabel, so the view behind
   * this ID must be of that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UserProfileRowView profileInfoLabel;

  @NonNull
  public final UserProfileRowView profileLanguageRowView;

  @NonNull
  public final UserProfileRowView profileMiscLabel;

  @NonNull
  public final UserProfileRowView profileMobileRowView;

  @NonNull
  public final UserProfileRowView profileNameRowView;

  @NonNull
  public final UserProfileRowView profilePasswordRowView;

  @NonNull
  public final ProfilePictureWithBadge profilePhotoPictureWithBadge;

  @NonNull
  public final UserProfileRowView profileSettingsLabel;

  @NonNull
  public final LinearLayout profileSettingsListContainer;

  @NonNull
  public final ConstraintLayout profileSettingsPictureContainer;

  @NonNull
  public final UserProfileRowView profileSurNameRowView;

  /**
   * Holds a LayoutLoadingBinding built over the included view found with the progressBar ID, not
   * the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final AppCompatImageView sideNavShapes;

  /**
   * Holds a LayoutToolbarTransparentBinding over the included toolbar view; toolbarTitle is a
   * separate lookup under the same root.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every
   * required view has been found.
   */
  private ActivityProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileRowView profileAppointmentNotificationRowView,
      @NonNull ConstraintLayout profileContainer,
      @NonNull UserProfileRowView profileDarkModeRowView,
      @NonNull UserProfileRowView profileDeleteAccountRowView,
      @NonNull UserProfileRowView profileEmailRowView, @NonNull UserProfileRowView profileInfoLabel,
      @NonNull UserProfileRowView profileLanguageRowView,
      @NonNull UserProfileRowView profileMiscLabel,
      @NonNull UserProfileRowView profileMobileRowView,
      @NonNull UserProfileRowView profileNameRowView,
      @NonNull UserProfileRowView profilePasswordRowView,
      @NonNull ProfilePictureWithBadge profilePhotoPictureWithBadge,
      @NonNull UserProfileRowView profileSettingsLabel,
      @NonNull LinearLayout profileSettingsListContainer,
      @NonNull ConstraintLayout profileSettingsPictureContainer,
      @NonNull UserProfileRowView profileSurNameRowView, @NonNull LayoutLoadingBinding progressBar,
      @NonNull AppCompatImageView sideNavShapes, @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.profileAppointmentNotificationRowView = profileAppointmentNotificationRowView;
    this.profileContainer = profileContainer;
    this.profileDarkModeRowView = profileDarkModeRowView;
    this.profileDeleteAccountRowView = profileDeleteAccountRowView;
    this.profileEmailRowView = profileEmailRowView;
    this.profileInfoLabel = profileInfoLabel;
    this.profileLanguageRowView = profileLanguageRowView;
    this.profileMiscLabel = profileMiscLabel;
    this.profileMobileRowView = profileMobileRowView;
    this.profileNameRowView = profileNameRowView;
    this.profilePasswordRowView = profilePasswordRowView;
    this.profilePhotoPictureWithBadge = profilePhotoPictureWithBadge;
    this.profileSettingsLabel = profileSettingsLabel;
    this.profileSettingsListContainer = profileSettingsListContainer;
    this.profileSettingsPictureContainer = profileSettingsPictureContainer;
    this.profileSurNameRowView = profileSurNameRowView;
    this.progressBar = progressBar;
    this.sideNavShapes = sideNavShapes;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, which bind needs;
    // parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the throw after this block, skipping the return, with id still
    // holding the ID that was searched last.
    missingId: {
      // Lookups stop at the first miss, so the order here fixes which ID is reported: if
      // profileEmailRowView and toolbarTitle are both absent, id equals R.id.profileEmailRowView
      // at the break and only that name appears in the message.
      id = R.id.profileAppointmentNotificationRowView;
      UserProfileRowView profileAppointmentNotificationRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileAppointmentNotificationRowView == null) {
        break missingId;
      }

      // The root is used directly as profileContainer, with no ID lookup and no null check, and id
      // is left unchanged.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.profileDarkModeRowView;
      UserProfileRowView profileDarkModeRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileDarkModeRowView == null) {
        break missingId;
      }

      id = R.id.profileDeleteAccountRowView;
      UserProfileRowView profileDeleteAccountRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteAccountRowView == null) {
        break missingId;
      }

      id = R.id.profileEmailRowView;
      UserProfileRowView profileEmailRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailRowView == null) {
        break missingId;
      }

      id = R.id.profileInfoLabel;
      UserProfileRowView profileInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLabel == null) {
        break missingId;
      }

      id = R.id.profileLanguageRowView;
      UserProfileRowView profileLanguageRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageRowView == null) {
        break missingId;
      }

      id = R.id.profileMiscLabel;
      UserProfileRowView profileMiscLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileMiscLabel == null) {
        break missingId;
      }

      id = R.id.profileMobileRowView;
      UserProfileRowView profileMobileRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileMobileRowView == null) {
        break missingId;
      }

      id = R.id.profileNameRowView;
      UserProfileRowView profileNameRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameRowView == null) {
        break missingId;
      }

      id = R.id.profilePasswordRowView;
      UserProfileRowView profilePasswordRowView = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordRowView == null) {
        break missingId;
      }

      id = R.id.profilePhotoPictureWithBadge;
      ProfilePictureWithBadge profilePhotoPictureWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoPictureWithBadge == null) {
        break missingId;
      }

      id = R.id.profileSettingsLabel;
      UserProfileRowView profileSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLabel == null) {
        break missingId;
      }

      id = R.id.profileSettingsListContainer;
      LinearLayout profileSettingsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsListContainer == null) {
        break missingId;
      }

      id = R.id.profileSettingsPictureContainer;
      ConstraintLayout profileSettingsPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPictureContainer == null) {
        break missingId;
      }

      id = R.id.profileSurNameRowView;
      UserProfileRowView profileSurNameRowView = ViewBindings.findChildViewById(rootView, id);
      if (profileSurNameRowView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Only checks that a view with the progressBar ID exists under the root; it is then wrapped
      // below rather than stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The found view is passed as the root of the included layout's binding, and the resulting
      // LayoutLoadingBinding goes into the progressBar field.
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.sideNavShapes;
      AppCompatImageView sideNavShapes = ViewBindings.findChildViewById(rootView, id);
      if (sideNavShapes == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern for the toolbar include, yielding the LayoutToolbarTransparentBinding stored
      // in toolbarLayout.
      LayoutToolbarTransparentBinding binding_toolbarLayout = LayoutToolbarTransparentBinding
          .bind(toolbarLayout);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting rootView again here matches profileContainer; a root that is not a
      // ConstraintLayout would already have thrown ClassCastException at the earlier cast.
      return new ActivityProfileDetailsBinding((ConstraintLayout) rootView,
          profileAppointmentNotificationRowView, profileContainer, profileDarkModeRowView,
          profileDeleteAccountRowView, profileEmailRowView, profileInfoLabel, profileLanguageRowView,
          profileMiscLabel, profileMobileRowView, profileNameRowView, profilePasswordRowView,
          profilePhotoPictureWithBadge, profileSettingsLabel, profileSettingsListContainer,
          profileSettingsPictureContainer, profileSurNameRowView, binding_progressBar,
          sideNavShapes, binding_toolbarLayout, toolbarTitle);
    }
    // getResourceName converts the integer ID left in id into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
