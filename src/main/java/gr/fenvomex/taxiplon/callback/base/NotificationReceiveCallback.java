package gr.fenvomex.taxiplon.callback.base;

/**
 * A resumed screen implementing this receives the push notification broadcast from BaseActivity.
 */
public interface NotificationReceiveCallback {
    void onNotificationArrived(String callId, String driverId, String msgId);
}
