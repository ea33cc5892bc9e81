/*
 * Runs the home screen of a taxi booking flow. Each public method sends one TaxiplonAPIClient call
 * through makeRequest from BasePresenter, along with a success/fail consumer and an ErrorConsumer,
 * and reports the outcome to the attached HomeView. getDirections fetches a route from the
 * RoutePlanner and then calls getCost. The setters fill in the shared currentRide, which
 * reservationOrHail later reads to build the booking request. A booking can continue through
 * getClosestDriver and getDriverInfoForClosestDriver, and cancelRide sends the reservationID
 * stored when a booking succeeds. currentRide, couponCode, name and reservationID are shared
 * between calls, so the order of calls decides what each request carries.
 */
package gr.fenvomex.taxiplon.mvp.presenter.home;

import android.core.common.utils.common.string.StringUtils;
import android.core.networking.error.RetrofitException;
import android.text.TextUtils;
import android.util.Pair;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.location.routePlaner.RoutePlanner;
import gr.fenvomex.taxiplon.common.utils.polyline.PolyUtil;
import gr.fenvomex.taxiplon.common.utils.version.VersionComparator;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.data.route.RouteData;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.home.HomeView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SetPushIdRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cost.CostRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateParser;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateWelcomeMessages;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.Restriction;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.DriverInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationMessage;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.isActive.LastCallParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cost.CostOuterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Keeps the ride being composed on the home screen, plus the values a booking request needs from
 * earlier calls, across several asynchronous requests.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Lowest lower-bound fare shown for a non-reservation ride. getCostFromCostResponse raises any
     * smaller floored minimum to this value.
     */
    private static final double RIDE_OVERVIEW_MIN_COST = 3.00;
    /**
     * Lowest lower-bound fare shown when the view reports a reservation. It replaces
     * RIDE_OVERVIEW_MIN_COST in that case.
     */
    private static final double RIDE_OVERVIEW_RESERVATION_MIN_COST = 5.00;
    /**
     * Used only by getDirections, which builds the route stream with fetchRoute and passes the
     * subscription to safeExecute.
     */
    private final RoutePlanner routePlanner;
    /**
     * Shared ride state. The setters and getCost write to it and reservationOrHail reads it. No
     * method checks it for null, so the constructor must receive a non-null ride.
     */
    private Ride currentRide;
    /**
     * Built only on a successful reservation and then handed to the view with the appointment DAO.
     */
    private Appointment appointment;
    /**
     * Stays null until setCouponCode is called, which turns null or empty input into "". It is
     * sent as the promo code of the booking request.
     */
    private String couponCode;
    /**
     * Passed by getDirections to getCost. While it is null, the cost request is built without a
     * timestamp.
     */
    private Long appointmentTimeStamp = null;
    /**
     * Locale used to format the min and max fare strings shown to the user.
     */
    private Locale currentLocale;
    /**
     * name starts as "" and is replaced during reservationOrHail only for users eligible for call
     * registration. reservationID starts as "" and is updated after a successful booking.
     * versionName is sent with the user-info request.
     */
    private String name, reservationID = "", versionName;

    /**
     * Stores the collaborators and the ride passed in. name is set to "" so that a customer name
     * is always present in the reservation request, even when the user-info step does not replace
     * it.
     */
    public HomePresenter(HomeView view, RoutePlanner routePlanner, Locale currentLocale, String versionName, Ride currentRide) {
        super(view);
        this.routePlanner = routePlanner;
        this.currentLocale = currentLocale;
        this.versionName = versionName;
        this.currentRide = currentRide;
        //Set name empty by default, value will be updated from UserInfo
        name = "";
    }

    /**
     * Checks whether the user already has a ride in progress. The view is told about it only after
     * a second request fetches the assigned driver.
     */
    public void getLastCall() {
        makeRequest(TaxiplonAPIClient.getLastCall(), new ResponseConsumer<>(getView(), new IResponseConsumer<LastCallParser>() {
            @Override
            public void onSuccess(LastCallParser response) {
                // All five conditions must hold: the ride exists, it is not cancelled, it has a
                // driver, no rating is pending, and the driver status is one of the active states
                // in shouldProceedToActiveRide. Otherwise nothing is shown.
                if (response.getRide() != null
                        && response.getRide().getCallStatus() != CallStatusEnum.CANCELLED
                        && response.isHasDriver()
                        && !response.isPendingRating()
                        && shouldProceedToActiveRide(response.getDriverStatus())) {
                    // Runs asynchronously. The payment option below is therefore updated before
                    // the driver info arrives, not after it.
                    getDriverInfo(response);
                    // The payment method is pushed to the view only when the last call is still
                    // waiting for payment.
                    if (response.isPendingPay()) {
                        getView().updatePaymentOption(response.getPaymentMethod());
                    }
                }
            }

            @Override
            public void onFail(LastCallParser response) {
                // Failures here are only logged. The home screen stays as it is and no error is
                // shown.
                if (response != null) {
                    Timber.d("HomePresenter -> getLastCall -> onFail -> %s", response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                // Network errors are logged with their code and message. No UI feedback is given.
                Timber.d("HomePresenter -> getLastCall -> Retrofit Exception");
                if (exception != null) {
                    Timber.d("Status" + exception.getCode()
                            + "Message" + exception.getMessage());
                }
            }
        }));
    }

    /**
     * Fetches the driver of the last call and reports the active ride. The call site admits only
     * rides with no pending rating, so the pending-rating flag passed to the view is false on this
     * path.
     */
    private void getDriverInfo(final LastCallParser getLastCallResponse) {
        // Missing ride or driver status ends the lookup early. This keeps hasActiveRide from
        // receiving a null ride or status.
        if (getLastCallResponse.getRide() == null || getLastCallResponse.getDriverStatus() == null) {
            Timber.d("HomePresenter -> getDriverInfo -> error");
            return;
        }
        if (getLastCallResponse.getRide().getDriverId() == 0) { // No driver assigned to the ride.
            return;
        }
        makeRequest(TaxiplonAPIClient.getDriverInfo(getLastCallResponse.getRide().getDriverId()), new ResponseConsumer<>(getView(), new IResponseConsumer<DriverInfoParser>() {
            @Override
            public void onSuccess(DriverInfoParser response) {
                // Combines the ride and driver status from the last-call response with the driver
                // object from this response.
                getView().hasActiveRide(getLastCallResponse.getRide(), response.getDriver(), getLastCallResponse.getDriverStatus(), getLastCallResponse.isPendingRating());
            }

            @Override
            public void onFail(DriverInfoParser response) {
                if (response != null) {
                    Timber.d("HomePresenter -> getDriverInfo -> onFail -> %s", response.getResult().getMessage());
                    // Unlike the last-call failure, a failed driver lookup is shown to the user as
                    // a server error.
                    getView().showServerError(response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                Timber.d("HomePresenter -> getDriverInfo -> Retrofit Exception");
                if (exception != null) {
                    Timber.d("Status" + exception.getCode()
                            + "Message" + exception.getMessage());
                }
            }
        }));
    }

    /**
     * Reads the server's app configuration in one response. It applies the restriction list, the
     * minimum-version check for the store this build uses, the welcome-or-rate-us dialog, and a
     * check of whether the current location lies inside a restricted zone.
     */
    public void checkForceUpdate(final String versionName, final boolean isHuawei) {
        makeRequest(TaxiplonAPIClient.checkForceUpdate(), new ResponseConsumer<>(getView(), new IResponseConsumer<ForceUpdateParser>() {
            @Override
            public void onSuccess(ForceUpdateParser response) {
                if (response.getResponse() != null) {
                    // The restriction list goes to the view before the version check, so it is set
                    // whether or not a force update follows.
                    getView().setRestrictionsList(response.getResponse().getRestrictions());
                    if (isHuawei) {
                        // Only a comparison result of exactly 2 shows the force-update dialog. Any
                        // other result falls through to the welcome or rate-us dialog instead.
                        if (new VersionComparator().compare(versionName, response.getResponse().getMinVersion_Huawei()) == 2) {
                            getView().showForceUpdateDialog(true);
                        } else {
                            Timber.d("HomePresenter -> checkForceUpdate -> onSuccess -> Huawei -> user has no need for force update");
                            checkShowWelcomeOrRateUsDialog(response.getResponse().getWelcome_Messages());
                        }
                    } else {
                        // Same check as the Huawei branch, but against the Android minimum
                        // version, and the dialog is told it is not a Huawei build.
                        if (new VersionComparator().compare(versionName, response.getResponse().getMinVersion_Android()) == 2) {
                            getView().showForceUpdateDialog(false);
                        } else {
                            Timber.d("HomePresenter -> checkForceUpdate -> onSuccess -> Google -> user has no need for force update");
                            checkShowWelcomeOrRateUsDialog(response.getResponse().getWelcome_Messages());
                        }
                    }

                    // The zone check runs after the version branch, so it runs even when the
                    // force-update dialog was just shown. Without a known location the check is
                    // skipped.
                    LatLng currentLatLng = TaxiplonApplication.get().getLocationSource().getCurrentLocation();
                    if (currentLatLng != null) {
                        // The restriction list is iterated without a null check, so the response
                        // must carry a list, possibly empty, whenever getResponse is present.
                        for (Restriction restriction : response.getResponse().getRestrictions()) {
                            if (restriction.getPolyline() == null) {
                                continue;
                            }
                            try {
                                // Each restriction is an encoded polyline decoded into a point
                                // list. A single point or an empty list cannot form an area and is
                                // skipped.
                                List<LatLng> list = PolyUtil.decode(restriction.getPolyline());
                                if (list.size() <= 1) {
                                    continue;
                                }
                                // An open ring is closed by repeating its first point. For example
                                // A, B, C becomes A, B, C, A before the containment test.
                                if (!PolyUtil.isClosedPolygon(list)) {
                                    list.add(list.get(0));
                                }
                                // The first restriction that contains the user stops the loop, so
                                // the invalid-location dialog is shown at most once per response.
                                if (PolyUtil.containsLocation(currentLatLng, list, true)) {
                                    getView().showInvalidLocationDialog();
                                    break;
                                }
                            } catch (Exception e) {
                                Timber.d(e);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(ForceUpdateParser response) {
                if (response != null) {
                    Timber.d("HomePresenter -> checkForceUpdate -> onFail -> %s", response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                Timber.d("HomePresenter -> checkForceUpdate -> Retrofit Exception");
                if (exception != null) {
                    Timber.d("Status" + exception.getCode()
                            + "Message" + exception.getMessage());
                }
            }
        }));
    }

    /**
     * Uses the same configuration endpoint as checkForceUpdate, here only to read the blocked
     * flag. Only an unblocked user goes on to reservationOrHail, with the same taxi count and
     * timestamp.
     */
    public void checkCancellationLimitAndHail(final String taxisNo, final Date callTimestamp) {
        makeRequest(TaxiplonAPIClient.checkForceUpdate(), new ResponseConsumer<>(getView(), new IResponseConsumer<ForceUpdateParser>() {
            @Override
            public void onSuccess(ForceUpdateParser response) {
                if (response.getResponse() != null) {
                    if (response.getResponse().isUserBlocked()) {
                        // A blocked user sees the dialog with the punishment end taken from the
                        // response. No booking request is sent.
                        getView().showAccountBlockedDialog(response.getResponse().getPunishedUntil());
                    } else {
                        reservationOrHail(taxisNo, callTimestamp);
                    }
                }
            }

            @Override
            public void onFail(ForceUpdateParser response) {
                if (response != null) {
                    Timber.d("HomePresenter -> checkForceUpdate -> onFail -> %s", response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                Timber.d("HomePresenter -> checkForceUpdate -> Retrofit Exception");
                if (exception != null) {
                    Timber.d("Status" + exception.getCode()
                            + "Message" + exception.getMessage());
                }
            }
        }));
    }

    /**
     * Fetches the user's push messages and sets the unread marker on the home screen from them.
     */
    public void getProfileNotifications() {
        makeRequest(TaxiplonAPIClient.getPushMessages(), new ResponseConsumer<>(getView(), new IResponseConsumer<PushNotificationParser>() {
            @Override
            public void onSuccess(PushNotificationParser response) {
                // Without a response body the marker keeps its previous visibility.
                if (response.getResponse() != null) {
                    boolean shouldShowGreenDot = hasUnreadNotificationMessages(response.getResponse().getMsgs());
                    getView().updateUnreadNotificationsGreenDotVisibility(shouldShowGreenDot);
                }
            }

            @Override
            public void onFail(PushNotificationParser response) {
                if (response != null) {
                    Timber.d("HomePresenter -> getProfileNotifications -> onFail -> %s", response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                Timber.d("HomePresenter -> getProfileNotifications -> Retrofit Exception");
                if (exception != null) {
                    Timber.d("Status" + exception.getCode()
                            + "Message" + exception.getMessage());
                }
            }
        }));
    }

    /**
     * Arrived, on route, picked up and pending payment approval are the only statuses that count
     * as an active ride. A null status returns false.
     */
    private boolean shouldProceedToActiveRide(DriverStatusEnum driverStatusEnum) {
        return driverStatusEnum != null && (
                driverStatusEnum.equals(DriverStatusEnum.ARRIVED)
                        || (driverStatusEnum.equals(DriverStatusEnum.ON_ROUTE))
                        || (driverStatusEnum.equals(DriverStatusEnum.PICKED_UP))
                        || (driverStatusEnum.equals(DriverStatusEnum.PENDING_PAYMENT_APPROVAL))
        );
    }

    /**
     * Exactly one of the two dialogs is shown: the welcome message when both translations are
     * present, otherwise the rate-us dialog.
     */
    private void checkShowWelcomeOrRateUsDialog(ForceUpdateWelcomeMessages welcomeMessages){
        if (!areWelcomeMessagesEmptyOrNull(welcomeMessages)) {
            getView().showWelcomeMessageDialog(welcomeMessages);
        }
        else{
            getView().showRateUsDialog();
        }
    }

    /**
     * Both the English and Greek texts must be non-empty. For example, English text with an empty
     * Greek text counts as empty and leads to the rate-us dialog.
     */
    private boolean areWelcomeMessagesEmptyOrNull(ForceUpdateWelcomeMessages welcomeMessages){
        return welcomeMessages == null ||
                StringUtils.isEmptyOrNull(welcomeMessages.getEn_US()) ||
                StringUtils.isEmptyOrNull(welcomeMessages.getEl_GR());
    }

    /**
     * Returns true at the first message with no read date. An empty list gives false. The list
     * itself must not be null, because it is iterated directly.
     */
    private boolean hasUnreadNotificationMessages(List<PushNotificationMessage> pushNotificationMessageList) {
        boolean unreadMessages = false;
        for (PushNotificationMessage pushNotificationMessage : pushNotificationMessageList) {
            if (pushNotificationMessage.getDateRead() == null) {
                unreadMessages = true;
                break;
            }
        }
        return unreadMessages;
    }

    public Ride getCurrentRide() {
        return currentRide;
    }

    /**
     * Computes the route between two points, shows its distance, duration and line on the map, and
     * starts the fare request for it. A detached view or a missing point returns before any
     * loading indicator is shown.
     */
    public void getDirections(final LatLng origin, final LatLng destination, final boolean isReservation) {
        if (!isViewAttached() || origin == null || destination == null) {
            return;
        }

        // The duration spinner is hidden in the success branch, once the route data has been
        // applied.
        getView().showDurationLoading();

        // Route computation runs on the IO scheduler and results arrive on the Android main
        // thread, so the view calls below run on the UI thread.
        routePlanner.safeExecute(routePlanner.fetchRoute(origin, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RouteData>() {
                               @Override
                               public void accept(RouteData routeData) {
                                   // The view may have detached while the route was being
                                   // computed. In that case the result is dropped.
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // Only route data backed by a HERE SDK Route is used. Any other
                                   // or missing payload shows a generic error.
                                   if (routeData != null && routeData.getOriginalData() != null && routeData.getOriginalData() instanceof Route) {
                                       Route route = (Route) routeData.getOriginalData();
                                       // The estimated seconds are stored on routeData before the
                                       // minutes value is read for setDuration.
                                       routeData.setEstimatedTimeInSeconds(getEstimatedHereMapTimeInSeconds(route));
                                       // Distance is converted to kilometres for the fare request.
                                       // For example, a route of 12 345 m is sent as 12.345 km.
                                       getCost(origin, destination, getRouteDistanceInKilometers(route), isReservation, appointmentTimeStamp);
                                       getView().updateRouteDistance(getRouteDistanceInKilometers(route));
                                       getView().setDuration(routeData.getEstimatedTimeInMinutes());
                                       getView().displayHereMapRoute(route);
                                       getView().hideDurationLoading();
                                   } else {
                                       getView().showGenericError();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            // Route failures are logged, then shown as a generic error if the view
                            // is still attached.
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.e(throwable);
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().showGenericError();
                            }
                        }));
    }

    /**
     * Requests the fare range for a trip. On success it shows the formatted range, records whether
     * driver selection is supported, and enables the submit button. A missing origin or
     * destination returns silently.
     */
    public void getCost(final LatLng origin, final LatLng destination, double distance, boolean isReservation, Long appointmentTimeStamp) {
        if (!checkCostArguments(origin, destination)) {
            return;
        }

        // The timestamped request variant is used only when a timestamp is given.
        CostRequest costRequest = appointmentTimeStamp == null ?
                new CostRequest(origin.latitude, origin.longitude, destination.latitude, destination.longitude, distance, isReservation)
                : new CostRequest(origin.latitude, origin.longitude, destination.latitude, destination.longitude, distance, isReservation, appointmentTimeStamp);

        getView().showCostLoading();

        makeRequest(TaxiplonAPIClient.getCost(costRequest), new SimpleConsumer<>(getView(), new IResponseConsumer<CostOuterResponse>() {
                    @Override
                    public void onSuccess(CostOuterResponse response) {
                        // The formatted min and max pair comes from getCostFromCostResponse. The
                        // submit button is enabled only in this success path.
                        getView().setCost(getCostFromCostResponse(response));
                        currentRide.setSupportDriverSelectCalls(response.isSupportDriverSelectCalls());
                        getView().hideCostLoading();
                        getView().enableSubmitButton();
                    }

                    @Override
                    public void onFail(CostOuterResponse response) {
                        // The cost spinner is hidden even when there is no response body. Driver
                        // selection is turned off only when the server returned a failure body.
                        getView().hideCostLoading();
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                            currentRide.setSupportDriverSelectCalls(false);
                        }
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        // Network errors also hide the spinner before the error is shown.
                        getView().hideCostLoading();
                        showThrowableError(exception);
                    }
                })
        );
    }

    /**
     * Converts metres to kilometres with floating-point division. For example, 8 500 m gives 8.5.
     */
    private double getRouteDistanceInKilometers(Route route) {
        return route.getLengthInMeters() / 1000.0;
    }

    /**
     * Whole seconds of the route duration, as stored on the route data.
     */
    private long getEstimatedHereMapTimeInSeconds(Route route) {
        return route.getDuration().getSeconds();
    }

    private Pair<String, String> getCostFromCostResponse(CostOuterResponse costResponse) {
        // Both bounds are floored to whole units before the minimum is raised. A non-reservation
        // min of 2.70 floors to 2 and is raised to 3.00. A reservation min of 4.99 floors to 4 and
        // is raised to 5.00. A min of 7.80 simply becomes 7. The max is floored and then raised to
        // the min, so a max of 2.90 shows as 3 when the min shows as 3.
        double minCost = Math.floor(costResponse.getMinCost());
        double maxCost = Math.floor(costResponse.getMaxCost());

        // Which minimum applies depends on the view's current reservation state, not on the
        // isReservation argument given to getCost.
        if (getView().isReservation() && minCost < RIDE_OVERVIEW_RESERVATION_MIN_COST) {
            minCost = RIDE_OVERVIEW_RESERVATION_MIN_COST;
        }

        if (!getView().isReservation() && minCost < RIDE_OVERVIEW_MIN_COST) {
            minCost = RIDE_OVERVIEW_MIN_COST;
        }
        // Keeps max at least equal to min. For example, a floored max of 2 under a raised min of 3
        // becomes 3.
        maxCost = Math.max(maxCost, minCost);

        // Both bounds are formatted with currentLocale into the pair the view shows.
        return new Pair<>(AppUtils.getFormattedAmountWithoutTrailingZeros(currentLocale, minCost), AppUtils.getFormattedAmountWithoutTrailingZeros(currentLocale, maxCost));
    }

    /**
     * Writes to the shared ride. reservationOrHail later requires this to be non-null and sends
     * its integer value.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        currentRide.setPaymentMethod(paymentMethod);
    }

    /**
     * Stored on the shared ride and sent as the comments of the booking request.
     */
    public void setRideComments(String comments) {
        currentRide.setComments(comments);
    }

    /**
     * Updates both the ride and the view, so the overview always shows the option the request will
     * carry.
     */
    public void setDriverOptionsType(RideDriverOptionsType rideOverViewSelectedOption) {
        currentRide.setDriverOptionsType(rideOverViewSelectedOption);
        getView().updateRideOverViewDriverOptions(rideOverViewSelectedOption);
    }

    /**
     * Null and empty input both become "", so after this call the promo code sent is never null.
     */
    public void setCouponCode(String couponCode) {
        if (couponCode != null && !couponCode.isEmpty()) {
            this.couponCode = couponCode;
        } else {
            this.couponCode = "";
        }
    }

    /**
     * Sends a booking built from the shared ride. Depending on the ride it then creates an
     * appointment, hands off to driver choice, or starts the closest-driver search. Incomplete
     * ride data returns silently, without any UI.
     */
    public void reservationOrHail(final String taxisNumber, final Date callTimestamp) {
        if (!checkReservationArguments(currentRide.getPickupAddressText(), currentRide.getPickupLatLng(), taxisNumber, currentRide.getDriverOptionsType(), currentRide.getPaymentMethod())) {
            return;
        }

        // The full-screen loader is skipped for closest-driver rides, which show the radar loader
        // once the booking succeeds.
        if (!currentRide.isClosestDriver()) {
            getView().showLoading();
        }
        // User info is fetched first and the reservation is chained on it with flatMap, so the
        // reservation always carries the caller phone from this response rather than a cached one.
        // Any of the null checks below quietly ends the chain, after showing a generic error.
        makeRequest(TaxiplonAPIClient.getUserInfo(versionName).flatMap(new Function<UserInfoParser, ObservableSource<ReservationRegisterResponse>>() {
                    @Override
                    public ObservableSource<ReservationRegisterResponse> apply(UserInfoParser userInfoOuterResponse) {

                        // Returning an empty observable completes the chain without a value, so no
                        // success, fail or error callback runs.
                        if (!isViewAttached()) {
                            return Observable.empty();
                        }

                        if (userInfoOuterResponse == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }

                        UserInfoResponse userInfoResponse = userInfoOuterResponse.getResponse();

                        if (userInfoResponse == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }

                        UserInfo userInfo = userInfoResponse.getUserInfo();

                        if (userInfo == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }
                        // The view receives fresh user info before the request is built, even if
                        // the booking later fails.
                        getView().updateUserInfo(userInfo);
                        // The name is only replaced for eligible users. Otherwise it keeps its
                        // previous value, which is "" until set.
                        if(userInfo.isEligibleForCallRegister()) {
                            name = userInfo.getName();
                        }
                        // A point-of-interest pickup is sent by its short address, any other
                        // pickup by its full address text.
                        String pickupRoadName = currentRide.getPickupModel().getAddressType() == AddressModel.ADDRESS_POI
                                ? currentRide.getPickupModel().getShortAddress() : currentRide.getPickupAddressText();

                        // The destination model is used without a null check, even though
                        // checkReservationArguments does not check it, so it must be set before
                        // booking.
                        String destinationAddress = currentRide.getDestinationModel().getAddressType() == AddressModel.ADDRESS_POI
                                ? currentRide.getDestinationModel().getShortAddress() : currentRide.getDestinationAddressText();

                        RideReservationRequest rideReservationRequest = RideReservationRequest.Builder
                                .getInstance()
                                .resultType(currentRide.isReservation() ? null : currentRide.getDriverOptionsType())
                                .callerPhone(userInfo.getMobilePhone())
                                .roadName(pickupRoadName)
                                .paymentMethod(currentRide.getPaymentMethod().getIntegerValue())
                                .pickup(currentRide.getPickupLatLng())
                                .destination(currentRide.getDestinationLatLng())
                                .destinationAddress(destinationAddress)
                                .taxisNo(taxisNumber)
                                .customerName(name)
                                .comments(currentRide.getComments())
                                .callTimeStamp(callTimestamp != null ? getSecondsFromTimestamp(callTimestamp.getTime()) : null)
                                .promoCode(couponCode)
                                .build();
                        Timber.d("Ride reservation -> coupon code is -> %s", couponCode);
                        Timber.d("PaymentMethod > Ride reservation -> payment method is -> %s", currentRide.getPaymentMethod().getIntegerValue());
                        return TaxiplonAPIClient.rideOverviewReservation(rideReservationRequest);
                    }
                }),
                new ResponseConsumer<>(getView(), new IResponseConsumer<ReservationRegisterResponse>() {
                    @Override
                    public void onSuccess(ReservationRegisterResponse response) {
                        // cancelRide later uses reservationID. It is overwritten only when the
                        // register response carries an id and otherwise keeps its earlier value.
                        if (response.getRegisterResponse() != null && response.getRegisterResponse().getId() != null) {
                            reservationID = response.getId();
                        }
                        // Exactly one of three paths runs: a reservation builds a calendar
                        // appointment, driver choice goes back to the view, and otherwise the
                        // closest driver is looked up.
                        if (currentRide.isReservation()) { // Its appointment
                            appointment = new Appointment();
                            appointment.setPickupAddress(currentRide.getPickupAddressText());
                            if (currentRide.getPickupLatLng() != null) {
                                appointment.setPickupLat(currentRide.getPickupLatLng().latitude);
                                appointment.setPickupLong(currentRide.getPickupLatLng().longitude);
                            }
                            if (callTimestamp != null) {
                                // The appointment stores the reservation time in milliseconds,
                                // unlike the seconds sent in the request.
                                appointment.setReservationTimeStamp(callTimestamp.getTime());
                            }
                            if (currentRide.getDestinationAddressText() != null) {
                                appointment.setDestination(currentRide.getDestinationAddressText());
                            }
                            appointment.setTitle("Taxiplon Appointment");
                            appointment.setComments(currentRide.getComments());

                            getView().onReserveTaxiResponseSuccess(response, appointment, getView().getAppointmentDao());
                        } else if (currentRide.isChooseDriver()) { // User wants to choose driver instead of finding closest driver
                            getView().onHailTaxiResponseSuccess(response, currentRide);
                        } else { // Not a reservation and not choose driver, so presenter will get closest driver.
                            getView().showRadarLoader();
                            Timber.d("Cancel Ride get closest drive with id -> %s", response.getId());
                            // A null id here is caught by getClosestDriver, which shows a generic
                            // error.
                            getClosestDriver(response.getId());
                        }
                    }

                    @Override
                    public void onFail(ReservationRegisterResponse response) {
                        if (response == null) {
                            return;
                        }
                        // Server result codes 15, 4, 10 and 11 each map to a dedicated view
                        // reaction. Any other code shows the server message as-is.
                        int resultCode = response.getResult().getResultCode();
                        switch (resultCode) {
                            case 15:
                                getView().showRestrictionsApplied(response);
                                break;
                            case 4:
                                getView().onMissingUserInfo();
                                break;
                            case 10:
                                getView().showPromoCodeInvalid();
                                break;
                            case 11:
                                getView().showPromoCodeUsed();
                                break;
                            default:
                                getView().showServerError(response.getResult().getMessage());
                                break;

                        }
                    }
                }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        // Errors without a body, and errors whose body error string equals
                        // user_blocked ignoring case, are not shown. Every error is still logged.
                        if (exception != null && exception.getErrorBody() != null
                                && !exception.getErrorBody().getError().equalsIgnoreCase("user_blocked")) {
                            showThrowableError(exception);
                        }
                        Timber.d("Ride reservation -> Error occurred");
                    }
                })
        );
    }

    /**
     * Road name, pickup coordinates, driver options type, taxis number and payment method must all
     * be present. The destination is not checked.
     */
    private boolean checkReservationArguments(final String roadName, final LatLng pickupCoordinates, final String taxisNumber, final RideDriverOptionsType driverOptionsType, PaymentMethod paymentMethod) {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty road name fails the
        // check.
        return !TextUtils.isEmpty(roadName) && pickupCoordinates != null && driverOptionsType != null
                && taxisNumber != null && paymentMethod != null;
    }

    /**
     * Integer division truncates milliseconds to seconds. For example, 1 999 becomes 1.
     */
    private long getSecondsFromTimestamp(long timestamp) {
        return timestamp / 1000;
    }

    /**
     * Asks the server for the call status of a booked call, identified by its id, and passes the
     * whole response to the view.
     */
    public void getClosestDriver(String callId) {
        // A null id shows a generic error and no request is sent.
        if (callId == null) {
            getView().showGenericError();
            return;
        }


        makeRequest(TaxiplonAPIClient.getCallInfo(CallRequest.Builder.getInstance().isCallTaxi(callId).build()), new SimpleConsumer<>(getView(), new IResponseConsumer<CallInfoParser>() {
                    @Override
                    public void onSuccess(CallInfoParser response) {
                        getView().onFindClosestDriverResponseSuccess(response);
                    }

                    @Override
                    public void onFail(CallInfoParser response) {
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
                })
        );
    }

    /**
     * Fetches a driver by id and hands the driver, the call id and the shared ride to the view
     * together.
     */
    public void getDriverInfoForClosestDriver(long driverId, final String callId) {
        makeRequest(TaxiplonAPIClient.getDriverInfo(driverId), new SimpleConsumer<>(getView(),
                new IResponseConsumer<DriverInfoParser>() {
                    @Override
                    public void onSuccess(DriverInfoParser response) {
                        // A null driver shows a generic error, and the view callback still runs,
                        // with a null driver.
                        if (response.getDriver() == null) {
                            getView().showGenericError();
                        }
                        getView().onGetDriverInfoSuccess(response.getDriver(), callId, currentRide);
                    }

                    @Override
                    public void onFail(DriverInfoParser response) {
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

    /**
     * Cancels the booking identified by reservationID. Only a null id or a detached view skips the
     * request.
     */
    public void cancelRide() {
        if (!isViewAttached() || reservationID == null) {
            return;
        }

        makeRequest(TaxiplonAPIClient.cancelRide(
                CancelRideRequest.Builder.getInstance()
                        .isCallTaxi(reservationID)
                        .build()
        ), new ResponseConsumer<>(getView(), new IResponseConsumer<CancelRideParser>() {
                    @Override
                    public void onSuccess(CancelRideParser response) {
                        // Any success response counts as a completed cancellation. Its contents
                        // are not inspected.
                        getView().onCancelSuccess();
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

    /**
     * Sends the device token stored in shared preferences to the server. The
     * shouldUpdateServerToken preference records the outcome: cleared on success, set on a failure
     * response or network error.
     */
    public void sendPushId() {
        makeRequest(TaxiplonAPIClient.setPushId(new SetPushIdRequest(TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider().getDeviceToken())), new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider().setShouldUpdateServerToken(false);
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider().setShouldUpdateServerToken(true);
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        showThrowableError(exception);
                        // The error is shown first, then the flag is set, so the token is still
                        // marked as unsent after a network failure.
                        TaxiplonApplication.get().getApplicationModuleProvider().getSharedPreferencesProvider().setShouldUpdateServerToken(true);
                    }
                }));
    }

    /**
     * Only presence is checked. Any non-null coordinates pass.
     */
    private boolean checkCostArguments(final LatLng origin, final LatLng destination) {
        return origin != null && destination != null;
    }
}
