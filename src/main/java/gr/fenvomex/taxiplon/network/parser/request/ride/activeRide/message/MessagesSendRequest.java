package gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.message;

/**
 * A text message from the user to the driver of the active ride.
 */
public class MessagesSendRequest {
    private String driverId;
    private String message;

    public MessagesSendRequest(String driverId, String message) {
        this.driverId = driverId;
        this.message = message;
    }
}
