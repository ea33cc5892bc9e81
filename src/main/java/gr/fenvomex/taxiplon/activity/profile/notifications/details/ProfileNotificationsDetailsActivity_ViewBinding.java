/*
 * Binds the notification details activity to its layout. It finds the toolbar, the date and
 * message views and the progress bar by id under a root view and stores them in the activity's
 * fields. It also routes taps on the delete image to onNotificationDeleteClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses every assignment and
 * detaches the click listener.
 */
package gr.fenvomex.taxiplon.activity.profile.notifications.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class ProfileNotificationsDetailsActivity_ViewBinding implements Unbinder {
  private ProfileNotificationsDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View notificationsDeleteImageView;

  public ProfileNotificationsDetailsActivity_ViewBinding(ProfileNotificationsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileNotificationsDetailsActivity_ViewBinding(final ProfileNotificationsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field if the id is absent from the
    // layout, so a missing view is caught while binding rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.notificationsDetailsToolbarLayout, "field 'toolbar'", Toolbar.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.notificationsDetailsDateTextView, "field 'date'", AppCompatTextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.notificationsDetailsMessageTextView, "field 'msg'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.notificationsDetailsProgressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.notificationsDeleteImageView, "method 'onNotificationDeleteClicked'");
    notificationsDeleteImageView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not issue two delete
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNotificationsDetailsActivity target = this.target;
    // unbind can succeed only once; a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.date = null;
    target.msg = null;
    target.progressBar = null;

    notificationsDeleteImageView.setOnClickListener(null);
    notificationsDeleteImageView = null;
  }
}
