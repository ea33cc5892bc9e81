/*
 * Request body naming a call and its driver. The constructor is private, so it is built only
 * through the nested Builder; builder fields left unset stay null.
 */
package gr.fenvomex.taxiplon.network.parser.request.ride.activeRide;

/**
 * Asks where the driver of a call is and what he is doing.
 */
public class DriverInCallInfoRequest {
    private String callId;
    private String driverId;

    private DriverInCallInfoRequest(Builder builder) {
        callId = builder.callId;
        driverId = builder.driverId;
    }

    public static class Builder {
        private String callId;
        private String driverId;

        public static Builder getInstance() {
            return new Builder();
        }

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        public Builder driverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        /**
         * Each build() makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public DriverInCallInfoRequest build() {
            return new DriverInCallInfoRequest(this);
        }
    }
}
