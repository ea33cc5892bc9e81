package gr.fenvomex.taxiplon.network.parser.response.ride.call;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

/**
 * The reply to registering or moving a call: the call's id, or a failed result whose message
 * names the restriction (RUSH_HOURS, STRIKE, ROADS, HOLIDAY, OUT_OF_COVERAGE).
 */
public class RegisterResponse extends CommonResponse {
    private String id;

    public RegisterResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
