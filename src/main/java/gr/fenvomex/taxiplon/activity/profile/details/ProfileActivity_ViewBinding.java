/*
 * Binds the profile details screen's views into fields of ProfileActivity and forwards clicks on
 * the photo and on five of the rows to the activity's handlers. Lookups, casts and listeners are
 * all set up in the two-argument constructor from a given root view, and a missing or mistyped
 * required view throws during binding. unbind nulls the activity's fields, detaches the seven
 * listeners it set, and throws if called a second time.
 */
package gr.fenvomex.taxiplon.activity.profile.details;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;
import gr.fenvomex.taxiplon.ui.profile.row.UserProfileRowView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and treats an already-null value as a repeat
   * call.
   */
  private ProfileActivity target;

  /**
   * One field per clickable view, kept so unbind can detach listeners independently of the
   * activity's own fields.
   */
  private View profilePhotoPictureWithBadgeClickView;
  private View profileNameRowClickView;
  private View profileSurNameRowClickView;
  private View profileEmailRowClickView;
  private View profileLanguageRowClickView;
  private View profileAppointmentNotificationRowClickView;
  private View profileDeleteAccountRowClickView;

  /**
   * Searches from the window's decor view, so this constructor works only after the activity's
   * content view has been set.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // The local view variable is reused for every clickable lookup; each result is copied into its
    // own click field before the next reassignment, which is what lets unbind reach all seven.
    View view = Utils.findRequiredView(source, R.id.profilePhotoPictureWithBadge, "field 'profilePictureWithBadge' and method 'onProfilePictureWithBadgeClick'");
    // The layout id is profilePhotoPictureWithBadge but the field is profilePictureWithBadge; the
    // description string uses the field name, so errors name the field, not the id.
    target.profilePictureWithBadge = Utils.castView(view, R.id.profilePhotoPictureWithBadge, "field 'profilePictureWithBadge'", ProfilePictureWithBadge.class);
    profilePhotoPictureWithBadgeClickView = view;
    // Debouncing drops quick repeat taps, so the handler does not run twice in a row from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onProfilePictureWithBadgeClick();
      }
    });
    // The toolbar and the three section label rows are bound without listeners.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", Toolbar.class);
    target.profileInfoLabel = Utils.findRequiredViewAsType(source, R.id.profileInfoLabel, "field 'profileInfoLabel'", UserProfileRowView.class);
    target.profileSettingsLabel = Utils.findRequiredViewAsType(source, R.id.profileSettingsLabel, "field 'profileSettingsLabel'", UserProfileRowView.class);
    target.profileMiscLabel = Utils.findRequiredViewAsType(source, R.id.profileMiscLabel, "field 'profileMiscLabel'", UserProfileRowView.class);

    view = Utils.findRequiredView(source, R.id.profileNameRowView, "field 'profileNameRowView' and method 'onNameClick'");
    target.profileNameRowView = Utils.castView(view, R.id.profileNameRowView, "field 'profileNameRowView'", UserProfileRowView.class);
    profileNameRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNameClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.profileSurNameRowView, "field 'profileSurNameRowView' and method 'onSurNameClick'");
    target.profileSurNameRowView = Utils.castView(view, R.id.profileSurNameRowView, "field 'profileSurNameRowView'", UserProfileRowView.class);
    profileSurNameRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSurNameClick();
      }
    });
    // The mobile row is bound with no click handler, unlike the name, surname and email rows
    // around it.
    target.profileMobileRowView = Utils.findRequiredViewAsType(source, R.id.profileMobileRowView, "field 'profileMobileRowView'", UserProfileRowView.class);

    view = Utils.findRequiredView(source, R.id.profileEmailRowView, "field 'profileEmailRowView' and method 'onEmailClick'");
    target.profileEmailRowView = Utils.castView(view, R.id.profileEmailRowView, "field 'profileEmailRowView'", UserProfileRowView.class);
    profileEmailRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEmailClick();
      }
    });
    // The password row also gets no listener here, so taps on it reach no handler set by this
    // binding.
    target.profilePasswordRowView = Utils.findRequiredViewAsType(source, R.id.profilePasswordRowView, "field 'profilePasswordRowView'", UserProfileRowView.class);

    view = Utils.findRequiredView(source, R.id.profileLanguageRowView, "field 'profileLanguageRowView' and method 'onLanguageClick'");
    target.profileLanguageRowView = Utils.castView(view, R.id.profileLanguageRowView, "field 'profileLanguageRowView'", UserProfileRowView.class);
    profileLanguageRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLanguageClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.profileAppointmentNotificationRowView, "field 'profileAppointmentNotificationRowView' and method 'onAppointmentNotificationClick'");
    target.profileAppointmentNotificationRowView = Utils.castView(view, R.id.profileAppointmentNotificationRowView, "field 'profileAppointmentNotificationRowView'", UserProfileRowView.class);
    profileAppointmentNotificationRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAppointmentNotificationClick();
      }
    });
    // The dark mode row is bound without a listener; any toggle behaviour must be wired by the
    // activity.
    target.profileDarkModeRowView = Utils.findRequiredViewAsType(source, R.id.profileDarkModeRowView, "field 'profileDarkModeRowView'", UserProfileRowView.class);

    view = Utils.findRequiredView(source, R.id.profileDeleteAccountRowView, "field 'profileDeleteAccountRowView' and method 'onDeleteAccountClick'");
    target.profileDeleteAccountRowView = Utils.castView(view, R.id.profileDeleteAccountRowView, "field 'profileDeleteAccountRowView'", UserProfileRowView.class);
    profileDeleteAccountRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDeleteAccountClick();
      }
    });

    // The progressBar id is stored as a plain View, so any view type under that id binds without a
    // cast.
    target.aviLoadingIndicatorView = Utils.findRequiredView(source, R.id.progressBar, "field 'aviLoadingIndicatorView'");
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second unbind call sees null and
    // throws.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen view fields on the activity, including the rows bound without listeners.
    target.profilePictureWithBadge = null;
    target.toolbarLayout = null;
    target.profileInfoLabel = null;
    target.profileSettingsLabel = null;
    target.profileMiscLabel = null;
    target.profileNameRowView = null;
    target.profileSurNameRowView = null;
    target.profileMobileRowView = null;
    target.profileEmailRowView = null;
    target.profilePasswordRowView = null;
    target.profileLanguageRowView = null;
    target.profileAppointmentNotificationRowView = null;
    target.profileDarkModeRowView = null;
    target.profileDeleteAccountRowView = null;
    target.aviLoadingIndicatorView = null;

    // Each listener captures target, so detaching them cuts the references from the views back to
    // the activity before the click fields themselves are cleared.
    profilePhotoPictureWithBadgeClickView.setOnClickListener(null);
    profilePhotoPictureWithBadgeClickView = null;
    profileNameRowClickView.setOnClickListener(null);
    profileNameRowClickView = null;
    profileSurNameRowClickView.setOnClickListener(null);
    profileSurNameRowClickView = null;
    profileEmailRowClickView.setOnClickListener(null);
    profileEmailRowClickView = null;
    profileLanguageRowClickView.setOnClickListener(null);
    profileLanguageRowClickView = null;
    profileAppointmentNotificationRowClickView.setOnClickListener(null);
    profileAppointmentNotificationRowClickView = null;
    profileDeleteAccountRowClickView.setOnClickListener(null);
    profileDeleteAccountRowClickView = null;
  }
}
