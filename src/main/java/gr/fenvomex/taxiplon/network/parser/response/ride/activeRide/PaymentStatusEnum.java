/*
 * Payment state of a ride, carried as a Serializable field inside RideHistoryAndReservation
 * parcels.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.activeRide;

public enum PaymentStatusEnum {
    UNPAID,
    PAID
}
