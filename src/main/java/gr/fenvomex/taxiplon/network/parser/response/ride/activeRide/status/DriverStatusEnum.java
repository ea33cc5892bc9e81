package gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status;

/**
 * Where the driver of a call is, in the order a ride goes through.
 */
public enum DriverStatusEnum {
    NONE,
    ON_ROUTE,
    ARRIVED,
    PICKED_UP,
    DROPPED_OFF,
    PENDING_PAYMENT_APPROVAL
}
