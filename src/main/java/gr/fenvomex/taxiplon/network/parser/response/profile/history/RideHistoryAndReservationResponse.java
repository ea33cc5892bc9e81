/*
 * Inner payload of the history reply: the list of past rides and reservations, null when never
 * set.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history;

import java.util.List;

public class RideHistoryAndReservationResponse {
    private List<RideHistoryAndReservation> rides;

    public List<RideHistoryAndReservation> getRides() {
        return rides;
    }
}
