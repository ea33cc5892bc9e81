/*
 * Through BaseRideView it also receives onRateDriverSuccess besides BaseView's calls, and like
 * HomeView it has its own onCancelSuccess.
 */
package gr.fenvomex.taxiplon.mvp.view.ride.activeRide;

import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.view.base.BaseRideView;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;

import java.util.List;

public interface ActiveRideView extends BaseRideView {
    void onGetDriverInCallInfoSuccess(DriverStatusEnum status, LatLng location, String polyline);

    /**
     * The route comes both as LatLng points and as the polyline String, with two flags for map and
     * bounding-box updates.
     */
    void drawDirections(List<LatLng> points, boolean updateMap, String polyline, boolean shouldUpdateBoundingBox);

    /**
     * Distance arrives as a double in kilometres, while minutes arrive already as a String.
     */
    void setKilometersAway(double kilometersAway);

    void setMinutesAway(String minutesAway);

    void onCancelSuccess();

    void onOpenTaximeter(Ride activeRide);

    void showDriverCanceledError();

    void onDialDriverSuccessful();

    void onRoute(Ride ride, LatLng taxiLocation);

    void drawDestinationMarker(Ride ride);

    void onCancelationsLimitCheckSuccess(ForceUpdateResponse forceUpdate);

    void onCancelationsLimitCheckError();
}
