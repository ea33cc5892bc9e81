/*
 * Reply to cancelling a reservation; carries only the CommonResponse fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.reservations;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class RideReservationCancel extends CommonResponse {

}
