/*
 * Drives the screen for a ride already in progress. It polls the server for the driver's status
 * and position, fetches routes through RoutePlanner to draw directions, distance and time, and
 * sends message, dial, cancel, cost and rating requests, reporting each result to the
 * ActiveRideView. State shared by the methods is the Ride passed at construction, which getCost
 * and setCallId also modify, and the Disposable of the polling timer. Server calls go through
 * makeRequest with a response consumer and an ErrorConsumer. Route fetches run on the io scheduler
 * and are observed on the main thread. Most public methods return early when isViewAttached is
 * false.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.activeRide;

import android.core.networking.error.RetrofitException;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.common.utils.location.routePlaner.RoutePlanner;
import gr.fenvomex.taxiplon.common.utils.marker.MarkerAnimationUtils;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.data.route.RouteData;
import gr.fenvomex.taxiplon.mvp.presenter.base.BaseRidePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.activeRide.ActiveRideView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.DriverInCallInfoRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.message.MessagesSendRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.sendMessage.MessageSendResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverInCallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ActiveRidePresenter extends BaseRidePresenter<ActiveRideView> {

    /**
     * The ride every request reads its call id, driver and pickup or destination points from; it
     * is never null-checked except in manualRefresh.
     */
    private Ride currentActiveRide;
    private final RoutePlanner routePlanner;
    /**
     * Null until the first successful initGetDriverInCallInfoRequests; it stays non-null after
     * disposal, which is what limits polling to one start per presenter.
     */
    private Disposable recurringApiCallsForDriverInCallInfo;

    public ActiveRidePresenter(ActiveRideView view, RoutePlanner routePlanner, Ride currentActiveRide) {
        super(view);
        this.routePlanner = routePlanner;
        this.currentActiveRide = currentActiveRide;
    }

    /**
     * Makes one status request; it is called on every polling tick and by manualRefresh, and
     * returns silently if either id is null.
     */
    public void getDriverInCallInfo(String driverId, String callId) {
        if (!isViewAttached() || driverId == null || callId == null) {
            return;
        }
        DriverInCallInfoRequest getDriverPositionRequest = DriverInCallInfoRequest.Builder.getInstance()
                .callId(callId)
                .driverId(driverId)
                .build();
        makeRequest(TaxiplonAPIClient.getDriverInCallInfo(getDriverPositionRequest),
                new SimpleConsumer<>(getView(), new IResponseConsumer<DriverInCallInfoParser>() {
                    @Override
                    public void onSuccess(DriverInCallInfoParser response) {
                        DriverStatusEnum driverStatus = response.getDriverStatus();
                        CallStatusEnum callStatus = response.getCallStatus();
                        LatLng latLng = response.getLatLng();
                        String polyline = response.getPolyline();
                        // Cancellation is checked first, so a cancelled call is reported even when
                        // the response still carries a position.
                        if (callStatus == CallStatusEnum.CANCELLED) {
                            getView().showDriverCanceledError();
                        } else if (latLng != null && driverStatus != null) {
                            getView().onGetDriverInCallInfoSuccess(driverStatus, latLng, polyline);
                        } else {
                            getView().showGenericError();
                        }
                    }

                    @Override
                    public void onFail(DriverInCallInfoParser response) {
                        // A failure without a parsed response shows nothing from here.
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException error) {
                        // Only connectivity failures are surfaced by this callback; other error
                        // kinds get no view call from it, so a failed poll tick does not show a
                        // generic error.
                        if (error != null && error.getKind() == RetrofitException.Kind.NETWORK) {
                            getView().showNoInternetError();
                        }
                    }
                })
        );
    }

    /**
     * Routes from the ride's pickup point to the given destination, then shows kilometres, minutes
     * and the drawn route; the polyline is handed through unchanged to drawDirections.
     */
    public void getDirectionsPriorToTaxiArriving(final LatLng destination, final String polyline) {
        if (!isViewAttached() || currentActiveRide.getPickupLatLng() == null || destination == null) {
            return;
        }

        Disposable routeDisposable = routePlanner.fetchRoute(currentActiveRide.getPickupLatLng(), destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (RouteData data) -> {
                            // The view can detach while the route is being fetched, so attachment
                            // is checked again before any view call.
                            if (!isViewAttached()) return;
                            // An empty route is treated as an error, and hideLoading is reached
                            // only after this check passes.
                            if (data == null || data.getSegments() == null || data.getSegments().isEmpty()) {
                                getView().showGenericError();
                                return;
                            }
                            getView().hideLoading();
                            // The cast assumes RoutePlanner stores a HERE SDK Route as original
                            // data; an exception thrown inside this consumer is routed by RxJava
                            // to the error consumer below, which shows the generic error.
                            Route originalData = (Route) data.getOriginalData();
                            // The HERE duration overwrites the estimate before
                            // getEstimatedTimeAsString reads it, so these two lines must stay in
                            // this order.
                            data.setEstimatedTimeInSeconds(getEstimatedHereMapTimeInSeconds(originalData));
                            getView().setKilometersAway(getRouteDistanceInKilometers(originalData));
                            getView().setMinutesAway(data.getEstimatedTimeAsString());
                            getView().drawDirections(data.getSegments(), true, polyline, true);
                        },
                        throwable -> {
                            Timber.e(throwable);
                            if (!isViewAttached()) return;
                            getView().showGenericError();
                        }
                );
        // Each route subscription is passed to the planner rather than kept here.
        routePlanner.safeExecute(routeDisposable);
    }

    /**
     * Draws the remaining leg after pickup, without a polyline and with the second drawDirections
     * flag false, unlike the pre-arrival route.
     */
    private void getDirectionsAfterTaxiArrived(final LatLng origin, final LatLng destination) {
        if (!isViewAttached() || origin == null || destination == null) {
            return;
        }

        Disposable routeDisposable = routePlanner.fetchRoute(origin, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RouteData>() {
                               @Override
                               public void accept(RouteData routeData) {
                                   if (!isViewAttached()) return;
                                   // Loading is hidden before validating the result here, so the
                                   // spinner clears even when the route turns out empty.
                                   getView().hideLoading();
                                   if (routeData == null || routeData.getSegments() == null || routeData.getSegments().isEmpty()) {
                                       getView().showGenericError();
                                       return;
                                   }
                                   getView().drawDirections(routeData.getSegments(), false, null, true);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.e(throwable);
                                if (!isViewAttached()) return;
                                // The error path also hides loading so the screen does not stay
                                // blocked after a failed fetch.
                                getView().hideLoading();
                                getView().showGenericError();
                            }
                        }
                );
        routePlanner.safeExecute(routeDisposable);
    }

    /**
     * Needs the driver's id from the shared ride; a null message or missing driver sends nothing.
     */
    public void sendMessage(String messageToSend) {
        if (!isViewAttached() || currentActiveRide.getDriver() == null || currentActiveRide.getDriver().getDriverId() == null || messageToSend == null) {
            return;
        }

        makeRequest(TaxiplonAPIClient.sendMessage(new MessagesSendRequest(currentActiveRide.getDriver().getDriverId(), messageToSend)),
                new ResponseConsumer<>(getView(), new IResponseConsumer<MessageSendResponse>() {
                    @Override
                    public void onSuccess(MessageSendResponse response) {
                        // Success only logs; the view is not told, so any echo of the message in
                        // the UI is the view's own concern.
                        Timber.d("Message send successfully");
                    }

                    @Override
                    public void onFail(MessageSendResponse response) {
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(final RetrofitException error) {
                        // Error display for transport failures is delegated to the base presenter.
                        showThrowableError(error);
                    }
                }));
    }

    /**
     * An explicit call id wins over the ride's; for example getCost(null) with a ride call id of
     * "42" requests the cost for "42", and with both null nothing is sent.
     */
    public void getCost(String callId) {
        if (!isViewAttached() || (callId == null && currentActiveRide.getCallId() == null)) return;
        CallRequest callRequest = CallRequest.Builder.getInstance()
                .isCallTaxi(callId == null ? currentActiveRide.getCallId() : callId)
                .build();
        makeRequest(TaxiplonAPIClient.getCallInfo(callRequest),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CallInfoParser>() {
                    @Override
                    public void onSuccess(final CallInfoParser response) {
                        if (response.getCost() != null) {
                            // The cost is stored on the shared ride before the taximeter opens, so
                            // the view receives the ride already carrying it.
                            currentActiveRide.setCost(response.getCost());
                            getView().onOpenTaximeter(currentActiveRide);
                        } else {
                            getView().showGenericError();
                        }
                    }

                    @Override
                    public void onFail(final CallInfoParser response) {
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(final RetrofitException error) {
                        showThrowableError(error);
                    }
                }));
    }

    public void dialDriver() {
        // Dialing is done through the server with the driver's id, and the view is only told that
        // the request succeeded.
        if (!isViewAttached() || (currentActiveRide.getDriver() == null || currentActiveRide.getDriver().getDriverId() == null))
            return;

        makeRequest(TaxiplonAPIClient.dialDriver(currentActiveRide.getDriver().getDriverId()),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(final CommonResponse response) {
                        getView().onDialDriverSuccessful();
                    }

                    @Override
                    public void onFail(final CommonResponse response) {
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(final RetrofitException error) {
                        showThrowableError(error);
                    }
                }));
    }

    public void cancelRide() {
        // Cancels using the ride's own call id, so setCallId must have run first if the id arrived
        // after construction.
        if (!isViewAttached() || currentActiveRide.getCallId() == null)
            return;

        CancelRideRequest request = CancelRideRequest.Builder.getInstance().isCallTaxi(currentActiveRide.getCallId()).build();
        makeRequest(TaxiplonAPIClient.cancelRide(request),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CancelRideParser>() {
                    @Override
                    public void onSuccess(final CancelRideParser response) {
                        getView().onCancelSuccess();
                    }

                    @Override
                    public void onFail(final CancelRideParser response) {
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(final RetrofitException error) {
                        showThrowableError(error);
                    }
                }));
    }

    public void initGetDriverInCallInfoRequests() {
        // Requires a driver and call id on the ride, and refuses a second start: since the field
        // is never reset, a later call after cancelling returns here.
        if (!isViewAttached() || currentActiveRide.getDriver() == null || currentActiveRide.getCallId() == null || recurringApiCallsForDriverInCallInfo != null)
            return;

        recurringApiCallsForDriverInCallInfo
                = Observable.interval(0, MarkerAnimationUtils.POLLING_DURATION_IN_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // The driver was checked non-null only when polling began; it is read
                        // again on every tick.
                        getDriverInCallInfo(currentActiveRide.getDriver().getDriverId(), currentActiveRide.getCallId());
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On a timer error the subscription is disposed, ending polling
                                // without notifying the view.
                                if (recurringApiCallsForDriverInCallInfo != null) {
                                    recurringApiCallsForDriverInCallInfo.dispose();
                                }
                            }
                        }
                );
    }

    /**
     * Queries the force-update endpoint and forwards only its non-null payload; unlike most
     * methods it does not check view attachment first.
     */
    public void checkCancellationLimit() {
        makeRequest(TaxiplonAPIClient.checkForceUpdate(),
                new ResponseConsumer<>(getView(), new IResponseConsumer<ForceUpdateParser>() {
                    @Override
                    public void onSuccess(ForceUpdateParser response) {
                        if (response.getResponse() != null){
                            getView().onCancelationsLimitCheckSuccess(response.getResponse());
                        }
                    }

                    @Override
                    public void onFail(ForceUpdateParser response) {
                        if (response != null) {
                            // Failures and transport errors are only logged, so the view gets no
                            // callback when the check cannot complete.
                            Timber.d("HomePresenter -> checkForceUpdate -> onFail -> %s", response.getResult().getMessage());
                        }
                    }
                }),
                new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException error) {
                        Timber.d("HomePresenter -> checkForceUpdate -> Retrofit Exception");
                        if (error != null)
                            Timber.d("Status" + error.getCode() + "Message" + error.getMessage());
                    }
                }));
    }

    public void getDirectionsAfterTaxiArrived(LatLng origin) {
        // No route is fetched when the ride is a talk-to-driver ride or has no destination; a null
        // origin is rejected by the private overload.
        if (!isViewAttached() || currentActiveRide.isTalkToDriver() || currentActiveRide.getDestinationLatLng() == null) {
            return;
        }
        getDirectionsAfterTaxiArrived(origin, currentActiveRide.getDestinationLatLng());
    }

    /**
     * The disposable is disposed but not cleared. This also runs once the view is detached, so the
     * poll stopped from onDestroy does not outlive the activity.
     */
    public void cancelRecurringApiCallsForDriverInCallInfo() {
        if (recurringApiCallsForDriverInCallInfo != null) {
            recurringApiCallsForDriverInCallInfo.dispose();
        }
    }

    public void getRating(int rating) {
        // Rating needs both the driver id and the call id; the request itself is made by
        // rateDriver in the base presenter.
        if (!isViewAttached() || currentActiveRide.getDriver() == null || currentActiveRide.getDriver().getDriverId() == null || currentActiveRide.getCallId() == null)
            return;
        rateDriver(currentActiveRide.getDriver().getDriverId(), rating, currentActiveRide.getCallId());
    }

    public void getRoute(LatLng driverCoordinates) {
        // Only passes the shared ride and the given driver point to the view, which does the
        // routing work.
        if(!isViewAttached()) return;
        getView().onRoute(currentActiveRide, driverCoordinates);
    }

    public void getDestinationMarker() {
        // The view decides where to draw from the ride it is given.
        if(!isViewAttached()) return;
        getView().drawDestinationMarker(currentActiveRide);
    }

    public void setCallId(String callId) {
        // The call id is dropped when no view is attached, so a later cancel or poll may still see
        // the old value.
        if(!isViewAttached()) return;
        currentActiveRide.setCallId(callId);
    }

    /**
     * Returns the shared instance itself, so changes made through it are seen by every method
     * here.
     */
    public Ride getCurrentActiveRide(){
        return currentActiveRide;
    }

    /**
     * Converts metres to kilometres; for example a 3200 m route gives 3.2.
     */
    private double getRouteDistanceInKilometers(Route route) {
        //in meters
        double length = route.getLengthInMeters();
        return length / 1000;
    }

    private long getEstimatedHereMapTimeInSeconds(Route hereMapRoute) {
        // Duration.getSeconds drops any fractional second, so 95.7 s becomes 95.
        return hereMapRoute.getDuration().getSeconds();
    }

    /**
     * Detaches the base view first, then the route planner, so route work tied to the planner is
     * released with the screen.
     */
    @Override
    public void detach() {
        super.detach();
        routePlanner.detach();
    }

    /**
     * Runs a single status request outside the timer, with null checks on the ride, driver and
     * call id; it neither starts nor resets polling.
     */
    public void manualRefresh() {
        if(currentActiveRide == null) return;
        Driver driver = currentActiveRide.getDriver();
        String callId = currentActiveRide.getCallId();
        if(driver == null || callId == null) return;
        getDriverInCallInfo(driver.getDriverId(), callId);
    }
}
