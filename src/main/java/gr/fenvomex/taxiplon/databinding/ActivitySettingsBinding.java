/*
 * Exposes the settings screen's six widgets as final typed fields bound to the activity_settings
 * layout. inflate creates the view, optionally adds it to a parent, and calls bind. bind looks up
 * each id in order with no nested bindings. It throws a NullPointerException naming the first id
 * it cannot find, and otherwise casts the root to LinearLayout and passes everything to the
 * private constructor.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, available through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appointmentNotificationImageView;

  @NonNull
  public final LinearLayout appointmentNotificationRelativeLayout;

  @NonNull
  public final AppCompatImageView appointmentNotificationRightArrowImageView;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final LinearLayout languageRelativeLayout;

  @NonNull
  public final AppCompatImageView languageRightArrowImageView;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appointmentNotificationImageView,
      @NonNull LinearLayout appointmentNotificationRelativeLayout,
      @NonNull AppCompatImageView appointmentNotificationRightArrowImageView,
      @NonNull AppCompatImageView languageImageView,
      @NonNull LinearLayout languageRelativeLayout,
      @NonNull AppCompatImageView languageRightArrowImageView) {
    this.rootView = rootView;
    this.appointmentNotificationImageView = appointmentNotificationImageView;
    this.appointmentNotificationRelativeLayout = appointmentNotificationRelativeLayout;
    this.appointmentNotificationRightArrowImageView = appointmentNotificationRightArrowImageView;
    this.languageImageView = languageImageView;
    this.languageRelativeLayout = languageRelativeLayout;
    this.languageRightArrowImageView = languageRightArrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attachToRoot true would return
    // the parent instead of the settings root that bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here carries id, set just before each search, down to the throw, so the message
    // names exactly the lookup that failed.
    missingId: {
      id = R.id.appointmentNotificationImageView;
      AppCompatImageView appointmentNotificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNotificationImageView == null) {
        break missingId;
      }

      id = R.id.appointmentNotificationRelativeLayout;
      // The found view must really be a LinearLayout; any other class under this id throws
      // ClassCastException at this assignment.
      LinearLayout appointmentNotificationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNotificationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.appointmentNotificationRightArrowImageView;
      AppCompatImageView appointmentNotificationRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNotificationRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageRelativeLayout;
      LinearLayout languageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.languageRightArrowImageView;
      AppCompatImageView languageRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageRightArrowImageView == null) {
        break missingId;
      }

      // Only reached when all six views exist; a root of another class fails this cast.
      return new ActivitySettingsBinding((LinearLayout) rootView, appointmentNotificationImageView,
          appointmentNotificationRelativeLayout, appointmentNotificationRightArrowImageView,
          languageImageView, languageRelativeLayout, languageRightArrowImageView);
    }
    // For example, if languageImageView is absent, the three appointment-notification views have
    // been found and id holds R.id.languageImageView, whose resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
