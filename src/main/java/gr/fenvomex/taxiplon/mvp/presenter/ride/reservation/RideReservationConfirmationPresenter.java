package gr.fenvomex.taxiplon.mvp.presenter.ride.reservation;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.reservation.RideReservationConfirmationView;

/**
 * Presenter for the reservation confirmation screen, which makes no requests of its own.
 */
public class RideReservationConfirmationPresenter extends BasePresenter<RideReservationConfirmationView> {

    public RideReservationConfirmationPresenter(RideReservationConfirmationView view) {
        super(view);
    }
}
