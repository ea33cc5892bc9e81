package gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status;

import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;

/**
 * Where the driver of a call is, what he is doing, and his route ahead as an encoded polyline.
 */
public class DriverInCallInfoParser extends CommonResponse {
    private DriverStatusEnum driverStatus;
    private CallStatusEnum callStatus;
    private LatLng latLng;
    private String polyline;

    public DriverStatusEnum getDriverStatus() {
        return driverStatus;
    }

    public CallStatusEnum getCallStatus() {
        return callStatus;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getPolyline() {
        return polyline;
    }
}
