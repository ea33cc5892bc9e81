package gr.fenvomex.taxiplon.network.parser.request.ride.payment;

/**
 * Asks the billing service to charge a call's fare to the user's card; the receipt goes to the
 * email.
 */
public class PayRideRequest {
    private String callId;
    private String email;

    public PayRideRequest(String callId, String email) {
        this.callId = callId;
        this.email = email;
    }
}
