package gr.fenvomex.taxiplon.mvp.view.ride.history;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

import java.util.List;

/**
 * A list of the user's past rides or of his reservations, and the answers to cancelling or moving a
 * reservation.
 */
public interface RideHistoryAndReservationView extends BaseView {
    void showEmpty();

    void onRetrieveRideHistoryAndReservation(List<RideHistoryAndReservation> rideHistoryAndReservationList);

    void onSuccessDeleteHistoryItem();

    void onReservationCanceled(RideReservationCancel response);

    void onReservationReminder(RegisterResponse response);

    void showRestrictionsApplied(RegisterResponse response);

    void showOutOfCoverage();
}
