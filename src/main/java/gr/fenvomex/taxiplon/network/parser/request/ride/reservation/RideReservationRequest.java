/*
 * Request body to register a ride, assembled only through Builder: each setter stores one value
 * and returns the builder for chaining, and build() copies all twelve values into a new request.
 * Whether the request is a hail or a reservation depends on which of resultType and callTimeStamp
 * are set. build() performs no checks, so the caller chooses the combination.
 */
package gr.fenvomex.taxiplon.network.parser.request.ride.reservation;

import gr.fenvomex.taxiplon.model.data.location.LatLng;

/**
 * Registers a taxi call (resultType: closest driver or choose driver) or, with a call time
 * stamp in seconds and no resultType, a reservation.
 */
public class RideReservationRequest {
    /**
     * Left null for a reservation; set to CLOSEST_DRIVER or CHOOSE_DRIVER for a hail.
     */
    private RideDriverOptionsType resultType;
    private String callerPhone;
    private String roadName;
    /**
     * A primitive int, so an unset payment method is 0 rather than absent.
     */
    private int paymentMethod;
    private LatLng pickup;
    private LatLng destination;
    private String destinationAddress;
    private String taxisNo;
    private String customerName;
    private String comments;
    /**
     * A boxed Long, so it can stay null for an immediate call. A millisecond clock value must be
     * divided by 1000 before it is set here.
     */
    private Long callTimeStamp;
    private String promoCode;

    /**
     * Copies every builder field; a field added to Builder must also be copied here or it is
     * dropped.
     */
    private RideReservationRequest(Builder builder) {
        resultType = builder.resultType;
        callerPhone = builder.callerPhone;
        roadName = builder.roadName;
        paymentMethod = builder.paymentMethod;
        pickup = builder.pickup;
        destination = builder.destination;
        destinationAddress = builder.destinationAddress;
        taxisNo = builder.taxisNo;
        customerName = builder.customerName;
        comments = builder.comments;
        callTimeStamp = builder.callTimeStamp;
        promoCode = builder.promoCode;
    }

    public static class Builder {
        private RideDriverOptionsType resultType;
        private String callerPhone;
        private String roadName;
        private int paymentMethod;
        private LatLng pickup;
        private LatLng destination;
        private String destinationAddress;
        private String taxisNo;
        private String customerName;
        private String comments;
        private Long callTimeStamp;
        private String promoCode;

        /**
         * Returns a fresh builder each time, so values never carry over between requests.
         */
        public static Builder getInstance() {
            return new Builder();
        }

        public Builder resultType(RideDriverOptionsType resultType) {
            this.resultType = resultType;
            return this;
        }

        public Builder callerPhone(String callerPhone) {
            this.callerPhone = callerPhone;
            return this;
        }

        public Builder roadName(String roadName) {
            this.roadName = roadName;
            return this;
        }

        public Builder paymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder pickup(LatLng pickup) {
            this.pickup = pickup;
            return this;
        }

        public Builder destination(LatLng destination) {
            this.destination = destination;
            return this;
        }

        public Builder destinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
            return this;
        }

        public Builder taxisNo(String taxisNo) {
            this.taxisNo = taxisNo;
            return this;
        }

        public Builder customerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder comments(String comments) {
            this.comments = comments;
            return this;
        }

        public Builder callTimeStamp(Long callTimeStamp) {
            this.callTimeStamp = callTimeStamp;
            return this;
        }

        public Builder promoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Later setter calls replace the builder's references and do not change requests already
         * built.
         */
        public RideReservationRequest build() {
            return new RideReservationRequest(this);
        }
    }
}
