/*
 * Reply to cancelling a ride; carries only the CommonResponse fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.cancel;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class CancelRideParser extends CommonResponse {

}
