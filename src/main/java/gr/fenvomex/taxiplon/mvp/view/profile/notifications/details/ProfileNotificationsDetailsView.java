/*
 * Adds to BaseView one callback, for a deleted notification.
 */
package gr.fenvomex.taxiplon.mvp.view.profile.notifications.details;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

public interface ProfileNotificationsDetailsView extends BaseView {
    void onDeletePushNotification();
}
