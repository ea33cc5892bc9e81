/*
 * Adds to BaseView two callbacks for the notifications list: the fetched messages, or an empty
 * state.
 */
package gr.fenvomex.taxiplon.mvp.view.profile.notifications;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;

import java.util.List;

public interface ProfileNotificationsView extends BaseView {
    void onRetrievePushNotifications(List<PushNotificationMessage> pushNotificationMessages);

    void showEmpty();
}
