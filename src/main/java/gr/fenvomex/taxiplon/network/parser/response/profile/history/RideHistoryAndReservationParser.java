/*
 * Reply to the ride-history request, with the rides nested in RideHistoryAndReservationResponse
 * beneath the common response fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class RideHistoryAndReservationParser extends CommonResponse {
    private RideHistoryAndReservationResponse response;

    public RideHistoryAndReservationResponse getResponse() {
        return response;
    }
}
