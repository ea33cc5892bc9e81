/*
 * Backs the ride history details screen with three independent actions: loading the driver's
 * profile, drawing the route between two points, and submitting a driver rating. Server calls go
 * through makeRequest, with a ResponseConsumer for success or failure replies and an ErrorConsumer
 * for transport errors. Route lookups go through the injected RoutePlanner on an IO thread and are
 * handled on the main thread. The planner is shared state, and detach releases it together with
 * the view.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.history.details;

import android.core.networking.error.RetrofitException;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.common.utils.location.routePlaner.RoutePlanner;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryDetailsView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.rate.RateDriverRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.DriverInfoParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class RideHistoryDetailsPresenter extends BasePresenter<RideHistoryDetailsView> {
    private final RoutePlanner routePlanner;

    public RideHistoryDetailsPresenter(RideHistoryDetailsView view, RoutePlanner routePlanner) {
        super(view);
        this.routePlanner = routePlanner;
    }

    @Override
    public void detach() {
        super.detach();
        // The planner is detached here because getDirections hands its subscription to the
        // planner's safeExecute, so the planner goes with the presenter.
        routePlanner.detach();
    }

    /**
     * Returns without any request when no view is attached, because the callbacks below call
     * getView() directly.
     */
    public void getDriverInfo(long driverId) {
        if (!isViewAttached()) {
            return;
        }
        makeRequest(
                TaxiplonAPIClient.getDriverInfo(driverId),
                new ResponseConsumer(getView(),
                        new IResponseConsumer<DriverInfoParser>() {

                            @Override
                            public void onSuccess(DriverInfoParser response) {
                                // A reply with no response body ends here, and the loading
                                // indicator is left as it is.
                                if (response.getResponse() == null) return;

                                // A body without a driver switches the screen to its empty state;
                                // otherwise loading is hidden before the driver is handed to the
                                // view.
                                if (response.getResponse().getDriver() == null) {
                                    getView().showEmpty();
                                } else {
                                    getView().hideDriverInfoLoading();
                                    getView().onRetrieveDriverInfo(response.getResponse().getDriver());
                                }
                            }

                            @Override
                            public void onFail(DriverInfoParser response) {
                                // A failed reply hides both the loading indicator and the driver
                                // section, so no partial profile stays on screen.
                                getView().hideDriverInfoLoading();
                                getView().hideDriverInfo();
                            }
                        }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException error) {
                        showThrowableError(error);
                    }
                })
        );
    }

    public void getDirections(final LatLng from, final LatLng to) {
        // Null endpoints or the (0, 0) placeholder skip the lookup entirely, so no route request
        // is made.
        if (!isViewAttached() || from == null || to == null) return;

        if (!isValidLatLng(from) || !isValidLatLng(to)) return;

        routePlanner.safeExecute(routePlanner.fetchRoute(from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The view can detach while the route is in flight, so attachment is checked
                    // again before touching it.
                    if (!isViewAttached()) return;
                    // Only a HERE SDK Route payload can be drawn; a null result or any other
                    // payload type shows the generic error.
                    if (data != null && data.getOriginalData() != null &&
                            data.getOriginalData() instanceof Route) {
                        getView().displayHereMapRoute((Route) data.getOriginalData());
                    } else {
                        getView().showGenericError();
                    }
                }, e -> {
                    // The error is logged before the attachment check, so it is recorded even when
                    // the screen is already gone.
                    Timber.e(e);
                    if (!isViewAttached()) return;
                    getView().showGenericError();
                }));
    }

    // A position of exactly (0, 0) is treated as an unset location
    private boolean isValidLatLng(final LatLng latLng) {
        // For example (0, 23.7) is accepted, while (0, 0) is rejected.
        return !(latLng.latitude == 0 && latLng.longitude == 0);
    }

    public void rateDriver(String driverId, int rate, String callId) {
        // Invalid arguments end the call before a request is built, so the view gets no callback
        // at all.
        if (!checkRateDriverArguments(driverId, rate, callId)) return;

        RateDriverRequest request = new RateDriverRequest(driverId, rate, callId);

        makeRequest(
                TaxiplonAPIClient.rateDriver(request),
                new ResponseConsumer(getView(),
                        new IResponseConsumer<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                // The loading indicator is hidden on success, failure and
                                // transport error alike.
                                getView().hideDriverInfoLoading();
                                getView().onRatingSubmitSuccess();
                            }

                            @Override
                            public void onFail(CommonResponse response) {
                                getView().hideDriverInfoLoading();
                                // The server's message is shown only when a reply object arrived.
                                if (response != null)
                                    getView().showServerError(response.getResult().getMessage());
                            }
                        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException error) {
                        getView().hideDriverInfoLoading();
                        showThrowableError(error);
                    }
                }));
    }

    private boolean checkRateDriverArguments(String driverId, int rate, String callId) {
        // Both ids must be non-null and the rate at most 5: for example, a rate of 5 passes and a
        // rate of 6 is rejected.
        return driverId != null && callId != null && rate <= 5;
    }
}
