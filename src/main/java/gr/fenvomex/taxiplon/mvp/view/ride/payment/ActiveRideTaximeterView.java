/*
 * Extends BaseRideView, so it also hears onRateDriverSuccess. Cost comes as an int in
 * closePaymentScreenIfNeeded but as a double in onGetCost, and duration arrives already formatted
 * as a String.
 */
package gr.fenvomex.taxiplon.mvp.view.ride.payment;

import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.view.base.BaseRideView;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;

public interface ActiveRideTaximeterView extends BaseRideView {
    void showNetworkError();

    void doPayRide(Ride ride);

    void disablePaymentButton();

    void enablePaymentButton();

    void openPaymentWebView(Ride currentRide);

    void closePaymentScreenIfNeeded(int updatedRideCost);

    void onNotChargeCreditCardFromEveryPay();

    void onSuccessfulPaymentWithCash();

    void onSuccessfulPaymentWithCard();

    void failedPaymentWithCard();

    void onGetCost(double cost);

    void onGetDuration(String durationFormatted);

    /**
     * Receives both the driver's status and the call's status, where ActiveRideView's counterpart
     * gets the driver status with a location.
     */
    void onGetDriverInCallInfoSuccess(DriverStatusEnum driverStatusEnum, CallStatusEnum callStatusEnum);

    void showRidePayByCardConfirmationDialog();
}
