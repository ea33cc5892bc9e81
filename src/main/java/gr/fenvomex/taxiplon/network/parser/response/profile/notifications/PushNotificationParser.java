/*
 * Reply listing the user's push messages, nested in PushNotificationResponse beneath the common
 * response fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.notifications;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class PushNotificationParser extends CommonResponse {
    private PushNotificationResponse response;

    public PushNotificationResponse getResponse() {
        return response;
    }
}
