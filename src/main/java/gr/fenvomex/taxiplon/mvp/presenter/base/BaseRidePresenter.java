/*
 * Sends a driver rating for a ride and reports the outcome to the ride view: success, a server
 * message on a failed reply, or a network or generic error. The request goes through makeRequest,
 * so it runs off the main thread and is disposed along with the presenter's other requests on
 * detach.
 */
package gr.fenvomex.taxiplon.mvp.presenter.base;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.view.base.BaseRideView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.rate.RateDriverRequest;

/**
 * Base of the presenters of a ride in progress (active ride, taximeter): sends the user's rating
 * of the ride's driver.
 */
public abstract class BaseRidePresenter<V extends BaseRideView> extends BasePresenter<V> {

    public BaseRidePresenter(V view) {
        super(view);
    }

    protected void rateDriver(String driverId, int rating, String callId) {
        // With no view attached nothing is sent at all, so a rating made while detached is lost.
        if (!isViewAttached()) {
            return;
        }
        makeRequest(TaxiplonAPIClient.rateDriver(new RateDriverRequest(driverId, rating, callId)),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        getView().onRateDriverSuccess();
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        // A failed reply with no body shows nothing.
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException error) {
                        // showThrowableError checks again that the view is attached before it
                        // shows anything.
                        showThrowableError(error);
                    }
                }));
    }
}
