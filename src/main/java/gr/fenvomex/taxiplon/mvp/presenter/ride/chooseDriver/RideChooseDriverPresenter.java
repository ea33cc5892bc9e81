/*
 * Sends three kinds of request for one taxi call, each named by its call id: fetching the drivers
 * offered, finishing the choice with an action and a driver, and cancelling. Every request goes
 * through the base presenter's makeRequest with a response consumer for success or failure and an
 * error consumer for transport errors. Results come back to the view through a dedicated callback
 * per request. The presenter keeps no fields, so the call id and driver are carried by each
 * method's arguments and captured in its callbacks.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.chooseDriver;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.chooseDriver.RideChooseDriverView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.ChooseDriverFinishActionEnum;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.ChooseDriverFinishRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.chooseDriver.ChooseDriverResponseWrapper;

import timber.log.Timber;

/**
 * Presenter for the choose-driver screen: the drivers offered for a call (polled by the screen),
 * the choice of one of them, and the cancel of the call.
 */
public class RideChooseDriverPresenter extends BasePresenter<RideChooseDriverView> {

    public RideChooseDriverPresenter(RideChooseDriverView view) {
        super(view);
    }

    /**
     * Polled every few seconds, so a failure is only logged instead of showing a dialog each time.
     */
    public void resultsForSelectDriverCallTaxi(String callId) {
        // Unlike chooseDriverFinish, no loading indicator is shown before this request. The call
        // id goes into the CallRequest builder's isCallTaxi field.
        makeRequest(
                TaxiplonAPIClient.getChooseDriverOffers(CallRequest.Builder.getInstance().isCallTaxi(callId).build()),
                new SimpleConsumer<>(getView(), new IResponseConsumer<ChooseDriverResponseWrapper>() {
                    @Override
                    public void onSuccess(ChooseDriverResponseWrapper response) {
                        // The whole wrapper goes to the view unchanged; no offer is filtered or
                        // read here.
                        getView().onResultsForSelectDriverSuccess(response);
                    }

                    @Override
                    public void onFail(ChooseDriverResponseWrapper response) {
                        // callId is captured from the method argument, so each log line names the
                        // call that was polled.
                        Timber.d("Choose driver offers failed for call %s", callId);
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        Timber.d("Choose driver offers -> Error occurred");
                    }
                }));
    }

    public void chooseDriverFinish(ChooseDriverFinishActionEnum action, final Driver driver, final String callId) {
        // driver must not be null: its id is read while the request is built, before anything is
        // sent.
        getView().showLoading();
        makeRequest(
                TaxiplonAPIClient.chooseDriverFinish(new ChooseDriverFinishRequest(action, driver.getDriverId(), callId)),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        // The view gets back the same driver and call id that were passed in, held
                        // by the callback, not values from the response.
                        getView().onChooseDriverFinishSuccess(driver, callId);
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        // A null response on failure shows nothing here.
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        // Transport errors go to the base presenter's shared error display, unlike
                        // the offers request, which only logs them.
                        showThrowableError(exception);
                    }
                }));
    }

    /**
     * isForcedCancelledFromUser is not sent to the backend; it only travels through to the success
     * callback.
     */
    public void cancelRide(String callId, final boolean isForcedCancelledFromUser) {
        // No loading indicator is shown for the cancel, and the call id is sent through the same
        // isCallTaxi builder field as the offers request.
        makeRequest(
                TaxiplonAPIClient.cancelRide(CancelRideRequest.Builder.getInstance().isCallTaxi(callId).build()),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CancelRideParser>() {
                    @Override
                    public void onSuccess(CancelRideParser response) {
                        getView().onCancelSelectDriverSuccess(isForcedCancelledFromUser);
                    }

                    @Override
                    public void onFail(CancelRideParser response) {
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        showThrowableError(exception);
                    }
                }));
    }
}
