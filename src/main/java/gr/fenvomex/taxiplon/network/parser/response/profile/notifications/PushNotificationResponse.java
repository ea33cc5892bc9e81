/*
 * Payload of the notifications reply: the list of messages, null when never set.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.notifications;

import java.util.List;

public class PushNotificationResponse {
    private List<PushNotificationMessage> msgs;

    public List<PushNotificationMessage> getMsgs() {
        return msgs;
    }
}
