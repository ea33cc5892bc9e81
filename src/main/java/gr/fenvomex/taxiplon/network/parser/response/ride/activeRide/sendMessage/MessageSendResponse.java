/*
 * Reply to sending a message during a ride; adds nothing to CommonResponse.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.sendMessage;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class MessageSendResponse extends CommonResponse {

}
