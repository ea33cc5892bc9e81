package gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest;

/**
 * The state of a registered call: still searching, a driver took it, no driver was found, or it
 * was cancelled.
 */
public enum CallStatusEnum {
    PENDING,
    COMPLETED_OK,
    NO_CARS_FOUND,
    CANCELLED
}
