/*
 * Shows a two-button confirmation screen for a ride reservation and passes each button press to
 * the hosting Activity. The host is captured in onAttach only if it implements
 * RideReservationCancelCallback. ButterKnife binding in onViewCreated links the two buttons to the
 * click handlers at the end of the class, which forward to that callback when one was captured.
 */
package gr.fenvomex.taxiplon.fragment.ride.reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.callback.ride.reservation.RideReservationCancelCallback;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

public class RideReservationCancelFragment extends BaseFragment {

    /**
     * Takes no arguments, so no Bundle is attached to the new instance.
     */
    public static RideReservationCancelFragment newInstance() {
        return new RideReservationCancelFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ride_reservation_cancel, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here installs the @OnClick handlers below; without it neither button reacts.
        ButterKnife.bind(this, view);
    }

    /**
     * Set in onAttach and checked for null before every use, so presses are dropped when the host
     * lacks the interface.
     */
    private RideReservationCancelCallback rideReservationCancelCallback;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the field stays null and both buttons do
        // nothing.
        if (context instanceof RideReservationCancelCallback) {
            rideReservationCancelCallback = (RideReservationCancelCallback) context;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showServerError(final String errorDescription) {

    }

    /**
     * The negative button reports through onCancelReservationButtonClicked, and the positive one
     * below through onSubmitReservationButtonClicked.
     */
    @OnClick(R.id.cancelNegativeButton)
    void onNegativeButtonClicked(){
        if (rideReservationCancelCallback != null) {
            rideReservationCancelCallback.onCancelReservationButtonClicked();
        }
    }
    @OnClick(R.id.cancelPositiveButton)
    void onPositiveButtonClicked() {
        if (rideReservationCancelCallback != null) {
            rideReservationCancelCallback.onSubmitReservationButtonClicked();
        }
    }
}
