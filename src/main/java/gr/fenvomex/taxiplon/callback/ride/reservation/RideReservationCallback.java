package gr.fenvomex.taxiplon.callback.ride.reservation;

import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

/**
 * The cancel and change-time buttons of a reservation row.
 */
public interface RideReservationCallback {
    void onCancelButtonClicked(RideHistoryAndReservation rideHistoryAndReservation);

    void onChangeTimeOfReminderClicked(RideHistoryAndReservation rideHistoryAndReservation);
}
