/*
 * Holds the active Ride given at construction and drives the taximeter view from it. Two
 * independent pollers are started by the init methods and stopped by the cancel methods. Each
 * fires one request at once and then one every five seconds, delivering results on the main
 * thread. Payment starts at handlePayment, which has the view pay a cash ride at once or confirm a
 * card one. payRide and getPayRide each disable the payment button for their request and enable it
 * again on every failure path.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.payment;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.base.BaseRidePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.payment.ActiveRideTaximeterView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.DriverInCallInfoRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.payment.PayRideRequest;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverInCallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Presenter of the taximeter: polls the driver's status and the ride's cost and duration every 5
 * seconds, pays the ride in cash or by card (the billing service, or its card page) and sends the
 * driver's rating.
 */
public class ActiveRideTaximeterPresenter extends BaseRidePresenter<ActiveRideTaximeterView> {

    /**
     * Shared by all requests: the pollers and payment methods read its call id, driver and payment
     * method. The payment, rating and polling methods return early when it is null.
     */
    private final Ride currentActiveRide;
    /**
     * Sent with the card payment request; stays null until updateUserEmail is called.
     */
    private String userEmail;
    /**
     * Non-null once its poller has started; the init method uses this to refuse starting a second
     * one.
     */
    private Disposable recurringApiCallsForDriverInCallInfo;
    private Disposable recurringApiCallsForCallInfo;

    public ActiveRideTaximeterPresenter(ActiveRideTaximeterView view, Ride currentActiveRide) {
        super(view);
        this.currentActiveRide = currentActiveRide;
    }

    public Ride getCurrentActiveRide() {
        return currentActiveRide;
    }

    public void updateUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setPaymentMethodToActiveRide(PaymentMethod paymentMethod) {
        // Changes the shared ride itself, so later isCashPaymentMethod and isCardPaymentMethod
        // checks see the new method.
        currentActiveRide.setPaymentMethod(paymentMethod);
    }

    /**
     * A card ride opens the card payment page as soon as the taximeter shows.
     */
    public void firstTimeOpenPaymentWebView() {
        if (isViewAttached() && currentActiveRide != null && currentActiveRide.isCardPaymentMethod()) {
            getView().openPaymentWebView(currentActiveRide);
        }
    }

    /**
     * Cash is paid at once; a card payment is confirmed by the user first.
     */
    public void handlePayment() {
        if (!isViewAttached() || currentActiveRide == null) {
            return;
        }
        // Any method that is not cash takes the confirmation path.
        if (currentActiveRide.isCashPaymentMethod()) {
            getView().doPayRide(currentActiveRide);
        } else {
            getView().showRidePayByCardConfirmationDialog();
        }
    }

    public void payRide() {
        if (!isViewAttached() || currentActiveRide == null) {
            return;
        }
        // Disabled before sending; only the failure paths enable it again, so after a success it
        // stays disabled.
        getView().disablePaymentButton();
        // A cash payment sends only the call id.
        makeRequest(TaxiplonAPIClient.payCash(CallRequest.Builder.getInstance().isCallTaxi(currentActiveRide.getCallId()).build()),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        getView().onSuccessfulPaymentWithCash();
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        getView().enablePaymentButton();
                        if (response != null) {
                            getView().showServerError(response.getResult().getMessage());
                        }
                    }
                }), paymentErrorConsumer());
    }

    /**
     * The ride is switched to cash and paid so.
     */
    public void forcePayRideWithCash() {
        if (currentActiveRide == null) {
            return;
        }
        // Unlike payRide, this runs with no view attached too, so the ride is switched to cash
        // even if payRide then returns without sending.
        setPaymentMethodToActiveRide(PaymentMethod.CASH);
        payRide();
    }

    /**
     * Charges the ride to the user's card through the billing service.
     */
    public void getPayRide() {
        if (!isViewAttached() || currentActiveRide == null) {
            return;
        }
        getView().disablePaymentButton();
        // The email is sent as last passed to updateUserEmail.
        makeRequest(TaxiplonAPIClient.payRideWithCard(new PayRideRequest(currentActiveRide.getCallId(), userEmail)),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        getView().onSuccessfulPaymentWithCard();
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        getView().enablePaymentButton();
                        // A refused card payment re-enables the button and tells the view, without
                        // showing the server's message as the cash path does.
                        getView().failedPaymentWithCard();
                    }
                }), paymentErrorConsumer());
    }

    private ErrorConsumer<ActiveRideTaximeterView> paymentErrorConsumer() {
        // Shared by both payment requests, so a transport error also re-enables the button before
        // the common error display.
        return new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException error) {
                getView().enablePaymentButton();
                showThrowableError(error);
            }
        });
    }

    public void handleDriverRating(int rating) {
        if (currentActiveRide == null || currentActiveRide.getDriver() == null) {
            return;
        }
        // rateDriver comes from the base ride presenter; it gets the driver id, the rating as
        // given and the call id.
        rateDriver(currentActiveRide.getDriver().getDriverId(), rating, currentActiveRide.getCallId());
    }

    public void initGetDriverInCallInfoRequests() {
        // A ride without a driver starts no poller, which getDriverInCallInfo relies on when it
        // reads the driver's id.
        if (!isViewAttached() || currentActiveRide == null || currentActiveRide.getDriver() == null || recurringApiCallsForDriverInCallInfo != null) {
            return;
        }
        // interval(0, 5, SECONDS) emits at 0 s, 5 s, 10 s and so on, and each tick runs on the
        // main thread. An error in the stream is logged and ends it.
        recurringApiCallsForDriverInCallInfo = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> getDriverInCallInfo(), Timber::e);
    }

    public void initCallInfoRequests() {
        // No driver is needed for this poller; only the call id is read.
        if (!isViewAttached() || currentActiveRide == null || recurringApiCallsForCallInfo != null) {
            return;
        }
        recurringApiCallsForCallInfo = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> getCallInfo(), Timber::e);
    }

    public void cancelRecurringApiCallsForDriverInCallInfo() {
        // Does nothing if the poller never started.
        if (recurringApiCallsForDriverInCallInfo != null) {
            recurringApiCallsForDriverInCallInfo.dispose();
        }
    }

    public void cancelRecurringApiCallsForCallInfo() {
        if (recurringApiCallsForCallInfo != null) {
            recurringApiCallsForCallInfo.dispose();
        }
    }

    private void getDriverInCallInfo() {
        // Each tick checks the view again, since the poller keeps running until cancelled.
        if (!isViewAttached()) {
            return;
        }
        DriverInCallInfoRequest request = DriverInCallInfoRequest.Builder.getInstance()
                .callId(currentActiveRide.getCallId())
                .driverId(currentActiveRide.getDriver().getDriverId())
                .build();
        makeRequest(TaxiplonAPIClient.getDriverInCallInfo(request),
                new SimpleConsumer<>(getView(), new IResponseConsumer<DriverInCallInfoParser>() {
                    @Override
                    public void onSuccess(DriverInCallInfoParser response) {
                        // The driver and call statuses go straight to the view; neither is
                        // interpreted here.
                        getView().onGetDriverInCallInfoSuccess(response.getDriverStatus(), response.getCallStatus());
                    }

                    @Override
                    public void onFail(DriverInCallInfoParser response) {
                        Timber.d("ActiveRideTaximeterPresenter -> getDriverInCallInfo -> onFail");
                    }
                }), pollingErrorConsumer());
    }

    /**
     * The backend's cost (cents) and duration; the cost also goes to an open card payment page,
     * which restarts when it changed.
     */
    private void getCallInfo() {
        if (!isViewAttached()) {
            return;
        }
        makeRequest(TaxiplonAPIClient.getCallInfo(CallRequest.Builder.getInstance().isCallTaxi(currentActiveRide.getCallId()).build()),
                new SimpleConsumer<>(getView(), new IResponseConsumer<CallInfoParser>() {
                    @Override
                    public void onSuccess(CallInfoParser response) {
                        // A reply without a cost changes nothing, not even the duration.
                        if (response.getCost() == null) {
                            return;
                        }
                        // The raw value in cents is passed here, before conversion.
                        getView().closePaymentScreenIfNeeded(response.getCost());
                        // Converts cents to currency units as a double: 1250 becomes 12.5.
                        getView().onGetCost((double) response.getCost() / 100);
                        getView().onGetDuration(response.getRideDuration());
                    }

                    @Override
                    public void onFail(CallInfoParser response) {
                        Timber.d("ActiveRideTaximeterPresenter -> getCallInfo -> onFail");
                    }
                }), pollingErrorConsumer());
    }

    private ErrorConsumer<ActiveRideTaximeterView> pollingErrorConsumer() {
        return new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException error) {
                // Only network-kind errors reach the view; any other error on a poll is ignored
                // rather than reported on every tick.
                if (error != null && error.getKind() == RetrofitException.Kind.NETWORK) {
                    getView().showNetworkError();
                }
            }
        });
    }
}
