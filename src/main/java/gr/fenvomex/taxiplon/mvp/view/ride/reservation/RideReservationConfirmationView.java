package gr.fenvomex.taxiplon.mvp.view.ride.reservation;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The reservation confirmation screen; it only shows what it was given, so it adds nothing to
 * BaseView.
 */
public interface RideReservationConfirmationView extends BaseView {
}
