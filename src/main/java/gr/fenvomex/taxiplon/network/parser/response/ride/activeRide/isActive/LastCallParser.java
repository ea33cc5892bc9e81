/*
 * Reply about the user's most recent call: the ride itself, flags saying whether a driver is
 * attached and whether rating or payment is still outstanding, the driver's status and the payment
 * method. The fields have no setters, so values arrive only when the reply is built from outside.
 * A field never set stays false for the booleans and null for the objects, so callers must allow
 * for a null ride, status or payment method.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.isActive;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

/**
 * The user's latest call, if any, with its driver's status.
 */
public class LastCallParser extends CommonResponse {
    private RideHistoryAndReservation ride;
    private boolean hasDriver;
    private boolean pendingRating;
    private DriverStatusEnum driverStatus;
    private boolean pendingPay;
    private PaymentMethod paymentMethod;

    public RideHistoryAndReservation getRide() {
        return ride;
    }

    public boolean isHasDriver() {
        return hasDriver;
    }

    public boolean isPendingRating() {
        return pendingRating;
    }

    public DriverStatusEnum getDriverStatus() {
        return driverStatus;
    }

    public boolean isPendingPay() {
        return pendingPay;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
