package gr.fenvomex.taxiplon.network.parser.request.ride.cancel;

/**
 * Cancels one registered call or reservation.
 */
public class CancelRideRequest {
    private String callId;

    private CancelRideRequest(Builder builder) {
        callId = builder.callId;
    }

    public static class Builder {
        private String callId;

        public static Builder getInstance() {
            return new Builder();
        }

        /**
         * The id the backend gave the taxi call when it was registered.
         */
        public Builder isCallTaxi(String callId) {
            this.callId = callId;
            return this;
        }

        public CancelRideRequest build() {
            return new CancelRideRequest(this);
        }
    }
}
