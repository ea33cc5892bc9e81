/*
 * Runs the ride overview screen. It plans a route between pickup and destination, asks the server
 * for a cost range, checks a coupon code and submits a hail or a reservation. After a hail it can
 * also search for the closest driver, look up a driver or cancel the call. The Ride passed to the
 * constructor holds the shared state: the view's setters write comments, driver option and payment
 * method into it, reservationOrHail reads it, and the cost answer writes its driver-select flag
 * back into it. getDirections feeds the route length to getCost, and reservationOrHail fetches the
 * user's info before it builds the reservation request. Every server call goes through makeRequest
 * with a success/fail consumer and an ErrorConsumer.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.overview;

import android.core.networking.error.RetrofitException;
import android.text.TextUtils;
import android.util.Pair;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.location.routePlaner.RoutePlanner;
import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.data.route.RouteData;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.overview.RideOverviewView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cost.CostRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.DriverInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cost.CostOuterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.coupon.CheckCouponParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Keeps per-screen state between calls: the last reservation id, the customer name, the coupon
 * code and the appointment built for a reservation.
 */
public class RideOverviewPresenter extends BasePresenter<RideOverviewView> {

    /**
     * Compared against the coupon state the server returns in validateCoupon; 10 and 11 match the
     * result codes that reservationOrHail's onFail maps to the same two promo messages.
     */
    private static final int COUPON_SUCCESS_STATE = 0;
    private static final int COUPON_SERVER_ERROR_STATE = 1;
    private static final int COUPON_DATABASE_ERROR_STATE = 2;
    private static final int COUPON_PROMOCODE_INVALID_STATE = 10;
    private static final int COUPON_PROMOCODE_USED_STATE = 11;
    /**
     * Codes shorter than this disable submission without asking the server, while an empty code is
     * accepted as "no coupon".
     */
    private static final int COUPON_CODE_MIN_LENGTH = 8;

    private final RoutePlanner routePlanner;

    /**
     * Built only after a reservation (not a hail) succeeds, then handed to the view together with
     * the view's appointment DAO.
     */
    private Appointment appointment;
    /**
     * Starts null; after setCouponCode it is never null, because null or empty input is stored as
     * an empty string. It is sent unchanged as the promo code of the reservation request.
     */
    private String couponCode;
    /**
     * Passed by getDirections to getCost; while it is null the cost request is built without an
     * appointment time.
     */
    private Long appointmentTimeStamp = null;
    /**
     * Starts empty and is replaced by the id of a successful reservation response; cancelRide
     * sends the current value.
     */
    private String reservationID = "";
    private String mobilePhone = "";
    /**
     * Sent as the customer name; it is overwritten only when the server marks the user eligible
     * for call registration, otherwise the previous value is kept.
     */
    private String name;
    /**
     * Used to format the minimum and maximum cost strings shown to the user.
     */
    private Locale currentLocale;
    /**
     * Shared with the view and mutated in place by the setters below and by the cost response, so
     * callers see the changes through getCurrentRide.
     */
    private Ride currentRide;
    /**
     * Sent with every user-info request made by reservationOrHail.
     */
    private String versionName;

    /**
     * Floors for the displayed minimum cost; which one applies depends on
     * getView().isReservation(), not on currentRide.
     */
    private static final double RIDE_OVERVIEW_RESERVATION_MIN_COST = 5.d;
    private static final double RIDE_OVERVIEW_MIN_COST = 3.d;

    /**
     * name starts empty rather than null, so a user who is not eligible for call registration
     * still sends an empty customer name.
     */
    public RideOverviewPresenter(RideOverviewView view, RoutePlanner routePlanner, Locale currentLocale, String versionName, Ride currentRide) {
        super(view);
        this.routePlanner = routePlanner;
        this.currentLocale = currentLocale;
        this.versionName = versionName;
        this.currentRide = currentRide;
        this.name = "";
    }

    @Override
    public void detach() {
        super.detach();
        // Releases the route planner as well as the view when the screen detaches.
        this.routePlanner.detach();
    }

    public void setCouponCode(String couponCode) {
        // Normalises input so that null and "" both become "", e.g. setCouponCode(null) stores "".
        if (couponCode != null && !couponCode.isEmpty()) {
            this.couponCode = couponCode;
        } else {
            this.couponCode = "";
        }
    }

    /**
     * Fetches the route on the io scheduler and handles the result on the main thread. A usable
     * HERE route yields the distance and duration, starts the cost request and draws the route.
     */
    public void getDirections(final LatLng origin, final LatLng destination, final boolean isReservation) {
        // Returns silently with no error shown when the view is gone or either point is missing.
        if (!isViewAttached()) return;
        if (origin == null || destination == null) return;

        // The subscription is handed to the route planner's safeExecute instead of makeRequest.
        routePlanner.safeExecute(routePlanner.fetchRoute(origin, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RouteData>() {
                    @Override
                    public void accept(RouteData routeData) {
                        // The view can detach while the route is still loading, so it is checked
                        // again before any view call.
                        if (!isViewAttached()) return;

                        // Only a HERE SDK Route is handled; a null result or any other route type
                        // shows a generic error and no cost is requested.
                        if (routeData == null || routeData.getOriginalData() == null || !(routeData.getOriginalData() instanceof Route)) {
                            getView().showGenericError();
                            return;
                        }

                        Route hereMapRoute = (Route) routeData.getOriginalData();

                        // Stored before setDuration below reads getEstimatedTimeInMinutes from the
                        // same RouteData object.
                        routeData.setEstimatedTimeInSeconds(getEstimatedHereMapTimeInSeconds(hereMapRoute));

                        // Starts the cost request before the view updates, passing kilometres with
                        // a fraction, e.g. 12,345 m gives 12.345.
                        getCost(origin, destination, getRouteDistanceInKilometers(hereMapRoute), isReservation, appointmentTimeStamp);

                        getView().updateRouteDistance(getRouteDistanceInKilometers(hereMapRoute));
                        getView().setDuration(routeData.getEstimatedTimeInMinutes());
                        getView().displayHereMapRoute(hereMapRoute);
                        getView().hideDurationLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are logged even when the view has already detached.
                        Timber.e(throwable);

                        if (!isViewAttached()) return;
                        getView().showGenericError();
                    }
                }));
    }

    /**
     * Sends a cost request for the route and shows the resulting minimum and maximum as formatted
     * strings. Submission is enabled only once a cost arrives.
     */
    public void getCost(final LatLng origin, final LatLng destination, double distance, boolean isReservation, Long appointmentTimeStamp) {
        // Returns with no view call at all when either point is null.
        if (!checkCostArguments(origin, destination)) {
            return;
        }
        CostRequest costRequest;

        // A null timestamp selects the constructor without an appointment time, so the server gets
        // no time field at all.
        if (appointmentTimeStamp == null) {
            costRequest = new CostRequest(origin.latitude, origin.longitude,
                    destination.latitude, destination.longitude, distance, isReservation);
        } else {
            costRequest = new CostRequest(origin.latitude, origin.longitude,
                    destination.latitude, destination.longitude, distance, isReservation, appointmentTimeStamp);
        }

        // The cost loader is hidden only in onSuccess; onFail shows the server message and leaves
        // the loader as it is.
        getView().showCostLoading();
        makeRequest(
                TaxiplonAPIClient.getCost(costRequest),
                new SimpleConsumer<>(getView(), new IResponseConsumer<CostOuterResponse>() {
                    @Override
                    public void onSuccess(CostOuterResponse response) {
                        getView().setCost(getCostFromCostResponse(response));
                        // The server decides whether driver-select calls are supported; a failed
                        // cost response resets the flag to false.
                        currentRide.setSupportDriverSelectCalls(response.isSupportDriverSelectCalls());
                        getView().hideCostLoading();
                        getView().enableSubmitButton();
                    }

                    @Override
                    public void onFail(CostOuterResponse response) {
                        // A null failed response changes nothing, not even the driver-select flag.
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                            currentRide.setSupportDriverSelectCalls(false);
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
     * Registers a hail or a reservation. It first fetches the user's info, then builds the
     * reservation request from currentRide. The success handler sends the result to one of three
     * flows: a reservation appointment, a chosen-driver hail, or a closest-driver search.
     */
    public void reservationOrHail(final String taxisNo, final Date pickupTimestamp) {
        // Requires non-empty pickup text, pickup coordinates, a taxi count, a driver option and a
        // payment method; if any is missing it returns without a view call. The destination is not
        // checked.
        if (!checkReservationArguments(currentRide.getPickupAddressText(),
                currentRide.getPickupLatLng(),
                taxisNo,
                currentRide.getDriverOptionsType(),
                currentRide.getPaymentMethod())) {
            return;
        }

        // The closest-driver flow skips the generic loader, because on success it shows the radar
        // loader instead.
        if (!currentRide.isClosestDriver()) {
            getView().showLoading();
        }
        makeRequest(
                TaxiplonAPIClient.getUserInfo(versionName).flatMap(new Function<UserInfoParser, ObservableSource<ReservationRegisterResponse>>() {
                    @Override
                    public ObservableSource<ReservationRegisterResponse> apply(UserInfoParser userInfoParser) {
                        // Returning an empty observable ends the chain without sending a
                        // reservation, and the response consumer is not called.
                        if (!isViewAttached()) {
                            return Observable.empty();
                        }
                        if (userInfoParser == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }
                        UserInfoResponse userInfoResponse = userInfoParser.getResponse();
                        if (userInfoResponse == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }
                        UserInfo userInfo = userInfoResponse.getUserInfo();
                        if (userInfo == null) {
                            getView().showGenericError();
                            return Observable.empty();
                        }

                        getView().updateUserInfo(userInfo); // always update user's info

                        // name keeps its previous value when the user is not eligible, which is
                        // the empty string from the constructor unless an earlier call set it.
                        if (userInfo.isEligibleForCallRegister()) {
                            name = userInfo.getName();
                        }

                        // Points of interest send their short address and other addresses their
                        // full text; the destination below follows the same rule.
                        String pickupAddress = currentRide.getPickupModel().getAddressType() == AddressModel.ADDRESS_POI
                                ? currentRide.getPickupModel().getShortAddress()
                                : currentRide.getPickupAddressText();
                        String destinationAddress = currentRide.getDestinationModel().getAddressType() == AddressModel.ADDRESS_POI
                                ? currentRide.getDestinationModel().getShortAddress()
                                : currentRide.getDestinationAddressText();

                        RideReservationRequest.Builder rideRequest = RideReservationRequest.Builder.getInstance()
                                .resultType(currentRide.isReservation() ? null: currentRide.getDriverOptionsType())
                                .callerPhone(userInfo.getMobilePhone())
                                .roadName(pickupAddress)
                                .paymentMethod(currentRide.getPaymentMethod().getIntegerValue())
                                .pickup(currentRide.getPickupLatLng())
                                .destination(currentRide.getDestinationLatLng())
                                .destinationAddress(destinationAddress)
                                .taxisNo(taxisNo)
                                .customerName(name)
                                .comments(currentRide.getComments())
                                .callTimeStamp(pickupTimestamp != null ? getSecondsFromTimestamp(pickupTimestamp.getTime()) : null)
                                .promoCode(couponCode);

                        RideReservationRequest rideReservationRequest = rideRequest.build();

                        Timber.d("Ride reservation -> coupon code is -> %s", couponCode);
                        Timber.d("PaymentMethod > Ride reservation -> payment method is -> %s", currentRide.getPaymentMethod().getIntegerValue());

                        return TaxiplonAPIClient.rideOverviewReservation(rideReservationRequest);
                    }
                }),
                new ResponseConsumer(getView(), new IResponseConsumer<ReservationRegisterResponse>() {
                    @Override
                    public void onSuccess(ReservationRegisterResponse response) {
                        // reservationID is updated only when the register response and its id are
                        // present; otherwise it keeps the previous value.
                        if (response.getRegisterResponse() != null && response.getRegisterResponse().getId() != null) {
                            reservationID = response.getId();
                        }

                        // Reservations build an appointment and hand it to the view, chosen-driver
                        // hails go straight to the view, and other hails start the closest-driver
                        // search with the returned call id.
                        if (currentRide.isReservation()) {
                            appointment = new Appointment();
                            appointment.setPickupAddress(currentRide.getPickupAddressText());
                            // Missing pickup coordinates or a missing pickup time leave those
                            // appointment fields unset instead of failing.
                            if (currentRide.getPickupLatLng() != null) {
                                appointment.setPickupLat(currentRide.getPickupLatLng().latitude);
                                appointment.setPickupLong(currentRide.getPickupLatLng().longitude);
                            }
                            if (pickupTimestamp != null) {
                                appointment.setReservationTimeStamp(pickupTimestamp.getTime());
                            }
                            if (currentRide.getDestinationAddressText() != null) {
                                appointment.setDestination(currentRide.getDestinationAddressText());
                            }
                            // Every appointment gets the same fixed title.
                            appointment.setTitle("Taxiplon Appointment");
                            appointment.setComments(currentRide.getComments());
                            getView().onReserveTaxiResponseSuccess(response, appointment, getView().getAppointmentDao());
                        } else {
                            if (currentRide.isChooseDriver()) {
                                getView().onHailTaxiResponseSuccess(response, currentRide);
                            } else {
                                // The radar loader stays up while getClosestDriver runs with the
                                // call id from the reservation response.
                                getView().showRadarLoader();
                                Timber.d("Cancel Ride get closest drive with id -> %s", response.getId());
                                getClosestDriver(response.getId());
                            }
                        }
                    }

                    @Override
                    public void onFail(ReservationRegisterResponse response) {
                        if (response != null) {
                            // Known result codes get dedicated screens; 4 asks the user to
                            // complete missing info, 15 shows the restrictions, and 10 and 11 are
                            // the promo code states. Any other code shows the server's message.
                            switch (response.getResult().getResultCode()) {
                                case 4:
                                    getView().onMissingUserInfo();
                                    break;
                                case 15:
                                    getView().showRestrictionsApplied(response);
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
                    }
                }),
                new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
                    @Override
                    public void onError(RetrofitException exception) {
                        // A "user_blocked" error body (case-insensitive) is not shown by this
                        // consumer. A null exception or a null error body shows nothing either,
                        // while the debug log line is always written.
                        if (exception != null && exception.getErrorBody() != null) {
                            if (!exception.getErrorBody().getError().equalsIgnoreCase("user_blocked")) {
                                showThrowableError(exception);
                            }
                        }
                        Timber.d("Ride reservation -> Error occurred");
                    }
                }));
    }

    /**
     * Asks the server for the status of a hail call and passes the parsed call info to the view.
     */
    public void getClosestDriver(String callId) {
        // A null call id shows a generic error and makes no request.
        if (callId == null) {
            getView().showGenericError();
            return;
        }

        // The call id goes into the request through the builder's isCallTaxi setter.
        CallRequest callRequest = CallRequest.Builder.getInstance().isCallTaxi(callId).build();
        makeRequest(
                TaxiplonAPIClient.getCallInfo(callRequest),
                new SimpleConsumer<>(getView(), new IResponseConsumer<CallInfoParser>() {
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
                }));
    }

    /**
     * Looks up a driver by id and forwards the driver, the given call id and the current ride to
     * the view. A success response without a driver shows a generic error instead.
     */
    public void getDriverInfo(long driverID, final String callId) {
        makeRequest(
                TaxiplonAPIClient.getDriverInfo(driverID),
                new SimpleConsumer<>(getView(), new IResponseConsumer<DriverInfoParser>() {
                    @Override
                    public void onSuccess(DriverInfoParser response) {
                        if (response.getDriver() == null) {
                            getView().showGenericError();
                            return;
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
     * An empty code enables submission because no coupon is applied; a code of 1 to 7 characters
     * disables it, e.g. "ABC12" has 5 characters and disables submission without a request. Codes
     * of 8 or more characters are checked by the server.
     */
    public void validateCoupon(String couponCode) {
        if (couponCode.isEmpty()) {
            getView().enableSubmitButton();
            return;
        }

        if (couponCode.length() < COUPON_CODE_MIN_LENGTH) {
            getView().disableSubmitButton();
            return;
        }

        makeRequest(
                TaxiplonAPIClient.checkCoupon(couponCode),
                new SimpleConsumer<>(getView(), new IResponseConsumer<CheckCouponParser>() {
                    @Override
                    public void onSuccess(CheckCouponParser response) {
                        if (response.getResponse() == null) {
                            getView().showGenericError();
                            return;
                        }
                        int couponState = response.getResponse().getCouponState();
                        switch (couponState) {
                            // A valid coupon shows the discount and leaves the submit button in
                            // its current state.
                            case COUPON_SUCCESS_STATE:
                                getView().showDiscountMessage(response.getResponse().getDiscount());
                                break;
                            case COUPON_PROMOCODE_USED_STATE:
                                getView().showPromoCodeUsed();
                                getView().disableSubmitButton();
                                break;
                            case COUPON_PROMOCODE_INVALID_STATE:
                                getView().showPromoCodeInvalid();
                                getView().disableSubmitButton();
                                break;
                            // Server and database errors are handled the same way; any state not
                            // listed here does nothing to the view.
                            case COUPON_SERVER_ERROR_STATE:
                            case COUPON_DATABASE_ERROR_STATE:
                                getView().showGenericError();
                                getView().disableSubmitButton();
                        }
                    }

                    @Override
                    public void onFail(CheckCouponParser response) {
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
     * Sends a cancel request for the id stored by the last reservation response and reports
     * success or the server's message to the view.
     */
    public void cancelRide() {
        if (!isViewAttached()) return;

        if (reservationID != null) {
            CancelRideRequest cancelRideRequest = CancelRideRequest.Builder.getInstance().isCallTaxi(reservationID).build();
            makeRequest(
                    TaxiplonAPIClient.cancelRide(cancelRideRequest),
                    new ResponseConsumer(getView(), new IResponseConsumer<CancelRideParser>() {
                        @Override
                        public void onSuccess(CancelRideParser response) {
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
    }

    /**
     * Every argument must be present, and the pickup road name must also be non-empty according to
     * TextUtils.isEmpty.
     */
    private boolean checkReservationArguments(final String roadname, final LatLng pickup, final String taxisNo, final RideDriverOptionsType resultType, PaymentMethod paymentMethod) {
        return TextUtils.isEmpty(roadname) == false && pickup != null && resultType != null && taxisNo != null && paymentMethod != null;
    }


    /**
     * Both bounds are floored before formatting, the minimum is raised to a floor value and the
     * maximum to the minimum. For example, a minimum of 4.8 becomes 4, which is then raised to 5
     * for a reservation but stays 4 for a hail, above the hail floor of 3.
     */
    private Pair<String, String> getCostFromCostResponse(CostOuterResponse costOuterResponse) {
        // round down the costs received from the response
        double minCost =  Math.floor(costOuterResponse.getMinCost());
        double maxCost  = Math.floor(costOuterResponse.getMaxCost());

        // The floor is chosen from the view's reservation flag, so a reservation minimum of 3
        // becomes 5, while a hail minimum of 3 stays 3.
        if (getView().isReservation() && minCost < RIDE_OVERVIEW_RESERVATION_MIN_COST) {
            minCost = RIDE_OVERVIEW_RESERVATION_MIN_COST;
        }

        if (!getView().isReservation() && minCost < RIDE_OVERVIEW_MIN_COST) {
            minCost = RIDE_OVERVIEW_MIN_COST;
        }
        maxCost = Math.max(maxCost, minCost);

        // Both bounds are formatted with the screen's locale before they reach the view as a pair
        // of strings (minimum, maximum).
        return new Pair<>(AppUtils.getFormattedAmountWithoutTrailingZeros(currentLocale, minCost),
                AppUtils.getFormattedAmountWithoutTrailingZeros(currentLocale, maxCost));

    }

    /**
     * Only null is rejected; the coordinates themselves are not range-checked.
     */
    private boolean checkCostArguments(final LatLng origin, final LatLng destination) {
        return origin != null && destination != null;
    }

    /**
     * Converts milliseconds to whole seconds by integer division, so the remainder is dropped,
     * e.g. 1999 ms becomes 1.
     */
    private long getSecondsFromTimestamp(long longTimestamp) {
        return longTimestamp / 1000;
    }

    public void setRideComments(String comments) {
        this.currentRide.setComments(comments);
    }

    /**
     * Stores the option on the shared ride and tells the view to refresh the driver options it
     * shows.
     */
    public void setDriverOptionsType(RideDriverOptionsType rideOverViewSelectedOption) {
        this.currentRide.setDriverOptionsType(rideOverViewSelectedOption);
        getView().updateRideOverViewDriverOptions(rideOverViewSelectedOption);
    }

    /**
     * Only stored on the ride; the view is not notified, and reservationOrHail reads the value
     * when it builds the request.
     */
    public void setPaymentMethod(PaymentMethod rideOverViewSelectedPaymentMethod) {
        this.currentRide.setPaymentMethod(rideOverViewSelectedPaymentMethod);
    }

    /**
     * Returns the same Ride instance the presenter mutates, so later setter calls are visible
     * through it.
     */
    public Ride getCurrentRide() {
        return currentRide;
    }

    private double getRouteDistanceInKilometers(Route currentRoute) {
        // Divided by 1000.0 so the fraction of a kilometre counts, as in HomePresenter.
        return currentRoute.getLengthInMeters() / 1000.0;
    }

    /**
     * Takes the HERE route's duration as whole seconds, which getDirections stores on the
     * RouteData.
     */
    private long getEstimatedHereMapTimeInSeconds(Route hereMapRoute) {
        return hereMapRoute.getDuration().getSeconds();
    }
    private void setSupportDriverSelectCalls(boolean supportDriverSelectCalls) {
        this.currentRide.setSupportDriverSelectCalls(supportDriverSelectCalls);
    }
}
