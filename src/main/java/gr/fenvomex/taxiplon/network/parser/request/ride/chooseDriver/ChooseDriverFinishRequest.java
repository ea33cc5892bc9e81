package gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver;

/**
 * Ends a choose-driver call: the action taken and the driver it names.
 */
public class ChooseDriverFinishRequest {
    private String callId;
    private String driverId;
    private ChooseDriverFinishActionEnum action;

    public ChooseDriverFinishRequest(ChooseDriverFinishActionEnum action, String driverId, String callId) {
        this.action = action;
        this.driverId = driverId;
        this.callId = callId;
    }
}
