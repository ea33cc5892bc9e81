package gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver;

/**
 * Asks about one registered call.
 */
public class CallRequest {
    private String callId;

    private CallRequest(Builder builder) {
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

        public CallRequest build() {
            return new CallRequest(this);
        }
    }
}
