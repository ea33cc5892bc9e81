/*
 * Every member except showDiscountMessage and drawPolyline appears in HomeView with the same
 * signature, so the two screens take the same kinds of calls for route, cost, coupon and booking
 * results; only isReservation and getAppointmentDao return values.
 */
package gr.fenvomex.taxiplon.mvp.view.ride.overview;

import android.util.Pair;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.database.dao.Appointment;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;

import java.util.List;

/**
 * The ride overview screen: route, duration and cost, coupon, then the hail or reservation and the
 * search for the closest driver.
 */
public interface RideOverviewView extends BaseView {
    void showCostLoading();

    void hideCostLoading();

    void hideDurationLoading();

    void enableSubmitButton();

    void disableSubmitButton();

    /**
     * The discount is a double; RideCouponView declares the same method.
     */
    void showDiscountMessage(double discount);

    void onHailTaxiResponseSuccess(ReservationRegisterResponse response, Ride ride);

    /**
     * The appointment and its DAO arrive with the reply, though getAppointmentDao also exposes a
     * DAO.
     */
    void onReserveTaxiResponseSuccess(ReservationRegisterResponse response, Appointment appointment, AppointmentDao appointmentDao);

    void onFindClosestDriverResponseSuccess(CallInfoParser response);

    void onGetDriverInfoSuccess(Driver driver, String callId, Ride ride);

    void onMissingUserInfo();

    void displayHereMapRoute(Route route);

    void updateUserInfo(UserInfo userInfo);

    /**
     * Draws from a plain LatLng list, whereas displayHereMapRoute takes a HERE SDK Route object.
     */
    void drawPolyline(List<LatLng> polyLinePointsList);

    void setDuration(long duration);

    void setCost(Pair<String, String> cost);

    /**
     * One of the two members that return a value rather than notify.
     */
    boolean isReservation();

    AppointmentDao getAppointmentDao();

    void showRadarLoader();

    void updateRideOverViewDriverOptions(RideDriverOptionsType rideOverViewSelectedOption);

    /**
     * Distance as a double in kilometres.
     */
    void updateRouteDistance(double distanceInKilometers);

    void onCancelSuccess();

    void showPromoCodeInvalid();

    void showPromoCodeUsed();

    void showRestrictionsApplied(ReservationRegisterResponse response);
}
