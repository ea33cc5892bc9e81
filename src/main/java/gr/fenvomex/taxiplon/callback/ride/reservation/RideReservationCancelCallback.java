package gr.fenvomex.taxiplon.callback.ride.reservation;

/**
 * The two buttons of the cancel-reservation panel: keep it, or cancel it.
 */
public interface RideReservationCancelCallback {
    void onCancelReservationButtonClicked();

    void onSubmitReservationButtonClicked();
}
