package gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.rate;

/**
 * The user's rating (1 to 5) of the driver of a call.
 */
public class RateDriverRequest {
    private String driverId;
    private int rate;
    private String callId;

    public RateDriverRequest(String driverId, int rate, String callId) {
        this.driverId = driverId;
        this.rate = rate;
        this.callId = callId;
    }
}
