/*
 * Looks up ProfileNotificationsActivity's toolbar, list, empty view and progress bar by id and
 * stores them in its fields; unbind() sets them back to null. The lookups run in the constructor,
 * so the activity's layout must already be set, or a required lookup fails.
 */
package gr.fenvomex.taxiplon.activity.profile.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class ProfileNotificationsActivity_ViewBinding implements Unbinder {
  private ProfileNotificationsActivity target;

  public ProfileNotificationsActivity_ViewBinding(ProfileNotificationsActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileNotificationsActivity_ViewBinding(ProfileNotificationsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.profileNotificationsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.profileNotificationsEmptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.profileNotificationsProgressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ProfileNotificationsActivity target = this.target;
    // unbind() works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
