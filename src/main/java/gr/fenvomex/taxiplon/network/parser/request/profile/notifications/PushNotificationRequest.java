package gr.fenvomex.taxiplon.network.parser.request.profile.notifications;

/**
 * Names one of the user's push messages (to mark it read or delete it).
 */
public class PushNotificationRequest {
    private String id;

    public PushNotificationRequest(String id) {
        this.id = id;
    }
}
