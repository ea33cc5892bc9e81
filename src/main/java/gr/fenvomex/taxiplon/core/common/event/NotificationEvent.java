package gr.fenvomex.taxiplon.core.common.event;

/**
 * A push notification about a ride, posted sticky on the EventBus.
 */
public class NotificationEvent {
    private final String callId;

    public NotificationEvent(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
