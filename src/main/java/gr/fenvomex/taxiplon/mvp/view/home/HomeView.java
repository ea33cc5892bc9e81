/*
 * Every member is a void callback on the home screen except isReservation and getAppointmentDao,
 * the only two that return values. Besides the start-up members, most ride members repeat
 * RideOverviewView's signatures one for one, so changing one signature leaves the two interfaces
 * out of step unless both change; that interface also declares showDiscountMessage and
 * drawPolyline, which are absent here.
 */
package gr.fenvomex.taxiplon.mvp.view.home;

import android.util.Pair;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateWelcomeMessages;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.Restriction;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import java.util.List;

/**
 * What HomePresenter asks of the home screen: start-up dialogs, the active ride, the inline ride
 * overview (route, duration, cost) and the results of a hail or reservation.
 */
public interface HomeView extends BaseView {

    void updatePaymentOption(PaymentMethod paymentMethod);

    /**
     * The ride, its driver and that driver's status arrive together, with pendingRating as a
     * separate flag.
     */
    void hasActiveRide(RideHistoryAndReservation activeRide, Driver activeDriver, DriverStatusEnum activeDriverStatus,
                       boolean pendingRating);

    void setRestrictionsList(List<Restriction> restrictions);

    /**
     * Unlike SplashView's version, this dialog takes a flag about the installation.
     */
    void showForceUpdateDialog(boolean isHuaweiInstallation);

    void showInvalidLocationDialog();

    /**
     * The date arrives as a String, not as a date type.
     */
    void showAccountBlockedDialog(String blockedUntilDate);

    void updateUnreadNotificationsGreenDotVisibility(boolean hasUnread);

    void showWelcomeMessageDialog(ForceUpdateWelcomeMessages welcomeMessages);

    void showRateUsDialog();

    /**
     * Paired with hideDurationLoading; the cost indicator has the same show and hide pairing.
     */
    void showDurationLoading();

    void hideDurationLoading();

    void updateRouteDistance(double distanceInKm);

    void setDuration(long duration);

    void displayHereMapRoute(Route route);

    void showCostLoading();

    void hideCostLoading();

    void setCost(Pair<String, String> cost);

    void enableSubmitButton();

    void disableSubmitButton();

    boolean isReservation();

    void updateRideOverViewDriverOptions(RideDriverOptionsType rideOverViewSelectedOption);

    void updateUserInfo(UserInfo userInfo);

    /**
     * Takes a DAO as an argument, although the view also hands one out through getAppointmentDao.
     */
    void onReserveTaxiResponseSuccess(ReservationRegisterResponse response, Appointment appt, AppointmentDao appointmentDao);

    AppointmentDao getAppointmentDao();

    /**
     * A hail's success carries a Ride where a reservation's carries an Appointment.
     */
    void onHailTaxiResponseSuccess(ReservationRegisterResponse response, Ride ride);

    void showRadarLoader();

    void showRestrictionsApplied(ReservationRegisterResponse response);

    void onMissingUserInfo();

    void showPromoCodeInvalid();

    void showPromoCodeUsed();

    void onFindClosestDriverResponseSuccess(CallInfoParser response);

    void onGetDriverInfoSuccess(Driver driver, String callId, Ride ride);

    void onCancelSuccess();
}
