package gr.fenvomex.taxiplon.network.parser.request.ride.reservation;

/**
 * Moves a reservation to another time (seconds), with the payment method to use.
 */
public class RideReservationUpdateRequest {
    private final String callId;
    private final long callTimeStamp;
    private final int paymentMethod;

    public RideReservationUpdateRequest(String callId, long callTimeStamp, int paymentMethod) {
        this.callId = callId;
        this.callTimeStamp = callTimeStamp;
        this.paymentMethod = paymentMethod;
    }
}
