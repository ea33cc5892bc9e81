/*
 * Loads a list of rides, from the reservations endpoint or the history endpoint depending on a
 * flag, and acts on one reservation: cancelling the one stored with
 * setRideHistoryAndReservationModel, or updating a reservation passed in with a new time and
 * payment option. Each of the three requests is skipped when no view is attached and shows loading
 * first. Failures share one helper that prefers the server's message and falls back to a generic
 * error. The exception is an update refused with the restriction code, which goes to its own view
 * callback.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.history;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryAndReservationView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationUpdateRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservationParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Loads the user's past rides or reservations, and cancels or moves the reservation chosen in the
 * list. A move refused for a restriction (result code 15) is shown with its restriction code.
 */
public class RideHistoryAndReservationPresenter extends BasePresenter<RideHistoryAndReservationView> {
    /**
     * Result code on a failed reservation update that means a restriction applies; other failure
     * codes take the usual error path.
     */
    private static final int RESULT_CODE_RESTRICTIONS = 15;

    private UserInfo user;
    /**
     * The reservation chosen in the list; getReservationID and getReservationCancel read it, and
     * it stays null until the setter is called.
     */
    private RideHistoryAndReservation rideHistoryAndReservationModel;

    public RideHistoryAndReservationPresenter(RideHistoryAndReservationView view) {
        super(view);
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setRideHistoryAndReservationModel(RideHistoryAndReservation rideHistoryAndReservationModel) {
        this.rideHistoryAndReservationModel = rideHistoryAndReservationModel;
    }

    public String getReservationID() {
        // Returns null while no model is set, which getReservationCancel treats as nothing to
        // cancel.
        return rideHistoryAndReservationModel != null ? rideHistoryAndReservationModel.getReservationID() : null;
    }

    /**
     * The list is always handed to the view (so a list emptied by a cancel is cleared); an empty
     * one also shows the empty view.
     */
    public void getRideHistoryAndReservation(boolean isReservation) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The flag picks the endpoint; both return the same parser type, so one consumer handles
        // either list.
        makeRequest(isReservation ? TaxiplonAPIClient.getRideReservations() : TaxiplonAPIClient.getRideHistory(),
                new ResponseConsumer<>(getView(), new IResponseConsumer<RideHistoryAndReservationParser>() {
                    @Override
                    public void onSuccess(RideHistoryAndReservationParser response) {
                        // A missing response body or ride list becomes a new empty list, so the
                        // view never receives null. For example, a body whose rides are null
                        // yields an empty list, and then showEmpty runs.
                        List<RideHistoryAndReservation> rides = response.getResponse() != null
                                && response.getResponse().getRides() != null
                                ? response.getResponse().getRides() : new ArrayList<>();
                        getView().onRetrieveRideHistoryAndReservation(rides);
                        if (rides.isEmpty()) {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(RideHistoryAndReservationParser response) {
                        showFailure(response);
                    }
                }),
                new ErrorConsumer<>(getView(), this::showThrowableError));
    }

    public void getReservationCancel() {
        // No request is sent without an attached view and a stored reservation id.
        if (!isViewAttached() || getReservationID() == null) {
            return;
        }
        getView().showLoading();
        // The reservation id is sent through the same isCallTaxi builder field used for call ids.
        makeRequest(TaxiplonAPIClient.cancelReservation(CancelRideRequest.Builder.getInstance().isCallTaxi(getReservationID()).build()),
                new ResponseConsumer<>(getView(), new IResponseConsumer<RideReservationCancel>() {
                    @Override
                    public void onSuccess(RideReservationCancel response) {
                        getView().onReservationCanceled(response);
                    }

                    @Override
                    public void onFail(RideReservationCancel response) {
                        showFailure(response);
                    }
                }),
                new ErrorConsumer<>(getView(), this::showThrowableError));
    }

    public void getReservationReminder(RideHistoryAndReservation rideHistoryAndReservation, Date selectedDate, int paymentOption) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // rideHistoryAndReservation and selectedDate must not be null. The time is sent in whole
        // seconds: getTime() is in milliseconds and integer division drops the rest, so 90,500 ms
        // becomes 90.
        RideReservationUpdateRequest request = new RideReservationUpdateRequest(rideHistoryAndReservation.getReservationID(),
                selectedDate.getTime() / 1000, paymentOption);
        makeRequest(TaxiplonAPIClient.updateReservation(request),
                new ResponseConsumer<>(getView(), new IResponseConsumer<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse response) {
                        getView().onReservationReminder(response);
                    }

                    @Override
                    public void onFail(RegisterResponse response) {
                        // Each step is null-checked, so a null response or result falls through to
                        // showFailure, which shows the generic error for those. Code 15 hands the
                        // whole response to the view.
                        if (response != null && response.getResult() != null
                                && response.getResult().getResultCode() == RESULT_CODE_RESTRICTIONS) {
                            getView().showRestrictionsApplied(response);
                        } else {
                            showFailure(response);
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), this::showThrowableError));
    }

    /**
     * Used by all three failure paths: a response with a result shows its message, anything else
     * the generic error.
     */
    private void showFailure(CommonResponse response) {
        if (response != null && response.getResult() != null) {
            getView().showServerError(response.getResult().getMessage());
        } else {
            getView().showGenericError();
        }
    }
}
