package gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

/**
 * The state of a call, its driver once one took it, and its fare in cents (and minutes) once
 * dropped off.
 */
public class CallInfoParser extends CommonResponse {
    private CallStatusEnum callStatus;
    private String driverId;
    private String callId;
    private Integer cost;
    private String rideDuration;

    public CallStatusEnum getCallStatus() {
        return callStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getCallId() {
        return callId;
    }

    public Integer getCost() {
        return cost;
    }

    public String getRideDuration() {
        return rideDuration;
    }
}
