/*
 * Animates a taxi marker on a HERE SDK map along a route given as an encoded polyline. updateRoute
 * is the entry point: it decodes the new polyline, thins it with filterRouteBasedOnAngle and then
 * filterRoute, and posts a Handler runnable. That runnable animates one segment per run with a
 * ValueAnimator and reposts itself until it reaches the last point. Each segment's duration is its
 * share, by length, of a fixed total, so a whole route takes about ROUTE_ANIMATION_DURATION. The
 * route list and its two indexes are shared between callers and the runnable and are guarded by
 * both the instance monitor and lock.
 */
package gr.fenvomex.taxiplon.common.utils.marker;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.activity.base.BaseMapActivity;
import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.common.utils.location.hereMaps.HereMapsUtils;
import gr.fenvomex.taxiplon.common.utils.polyline.PolyUtil;
import gr.fenvomex.taxiplon.model.data.location.LatLng;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MarkerAnimationUtils {

    /**
     * Total time in milliseconds for animating a whole route, split across segments by length in
     * getAnimationDuration; at 4000 it stays below the 5 seconds of POLLING_DURATION_IN_SECONDS.
     */
    private static final int ROUTE_ANIMATION_DURATION = 4000;
    public static final int POLLING_DURATION_IN_SECONDS = 5;

    private BaseMapActivity baseMapActivity;
    /**
     * Decoded and filtered points of the current polyline, replaced as a whole by
     * safeDecodePolyline and by the two filters, and read by the handler runnable.
     */
    private volatile List<LatLng> route;
    /**
     * routeIndex and routeNextIndex mark the segment being animated; -1 and 0 mean no segment has
     * started, and updateRouteIndexes moves them to 0 and 1 before the first segment.
     */
    private volatile int routeIndex;
    private volatile int routeNextIndex;
    /**
     * Sum of segment lengths in metres over the filtered route, computed in filterRoute and used
     * as the denominator for segment durations.
     */
    private double polylineDistance;
    private MapMarker driverMarker;
    private Handler handler;
    private double zoom;
    /**
     * Last polyline passed through isSamePolyline; it already holds the new polyline by the time
     * updateRoute decodes it.
     */
    private String previousPolyline;
    private LatLng destination;

    private MockPolylineProvider mockPolylineProvider;

    /**
     * Second monitor, taken inside the synchronized methods around each read or replacement of
     * route and its indexes.
     */
    private Object lock = new Object();

    private static final boolean DEBUG_DRAW_POLYLINE = false;
    private static final boolean DEBUG_DRAW_POLYLINE_POINTS = false;

    /**
     * Minimum gap in metres from the last kept point for filterRoute to keep a point.
     */
    private static final double MINIMUM_FILTER_DISTANCE = 3;

    public synchronized void setDestination(LatLng destination) {
        this.destination = destination;
    }

    private synchronized LatLng getDestination() {
        return destination;
    }

    public MarkerAnimationUtils(BaseMapActivity baseMapActivity, double zoom) {
        this.baseMapActivity = baseMapActivity;
        this.zoom = zoom;
        route = null;
        handler = new Handler();
        routeIndex = -1;
        routeNextIndex = 0;
    }

    /**
     * Returns the first decoded point of the polyline, or null when decoding fails or yields no
     * points.
     */
    public synchronized LatLng getStartTaxiPosition(String polyline) {
        synchronized (lock) {
            List<LatLng> polylinePoints = getDecodedPolyline(polyline);

            if (polylinePoints != null && !polylinePoints.isEmpty()) {
                return polylinePoints.get(0);
            } else {
                return null;
            }
        }
    }

    public void updateRoute(MapView hereMap, String polyline, LatLng currentTaxiLocation, final boolean shouldZoom) {
        if (isStopped()) {
            return;
        }

        // When a mock provider is set, its next polyline is used and the polyline argument is
        // ignored.
        String newPolyline = mockPolylineProvider != null ? mockPolylineProvider.getNextPolyline() : polyline;

        handler.removeMessages(0);//remove previous runnables (current or on hold)
        // The reset comes before the sameness check, so even a repeated polyline cancels the
        // remaining segments of the previous route; an animator already started still finishes its
        // current segment.
        resetRouteIndexes();

        if (isSamePolyline(newPolyline)) {
            Timber.d("MarkerAnimationUtils SamePolyline > polylines are equals");
            return;
        }

        // isSamePolyline has just stored newPolyline in previousPolyline, so this decodes the new
        // polyline; a decode failure leaves route null.
        safeDecodePolyline(previousPolyline);

        if (DEBUG_DRAW_POLYLINE_POINTS) {
            drawPolyline(route, hereMap, Color.GRAY);
        }

        if (DEBUG_DRAW_POLYLINE) {
            if (route != null && !route.isEmpty()) {
                drawPolyline(route, hereMap, Color.BLUE);
            } else {
                Timber.d("MarkerAnimationUtils > no blue route");
            }
        }

        // Angle filtering runs first on the raw points, and filterRoute then drops near duplicates
        // and computes polylineDistance; the durations depend on that sum matching the final
        // points.
        filterRouteBasedOnAngle();

        if (DEBUG_DRAW_POLYLINE) {
            drawPolyline(route, hereMap, Color.RED);
        }

        filterRoute();

        // With fewer than two points left, or with the activity detached, the marker jumps to
        // currentTaxiLocation instead of animating.
        if (!hasRouteToAnimate()) {
            updateMarker(hereMap, currentTaxiLocation, shouldZoom);
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each run advances one segment; for a 3 point route the first run animates points
                // 0 to 1 and reposts, and the second animates 1 to 2 and stops because
                // routeNextIndex equals 2.
                updateRouteIndexes();
                LatLng[] nextPositions = getNextPositions();
                final LatLng startPosition = nextPositions[0];
                final LatLng endPosition = nextPositions[1];

                //calculate animation duration based on start/finish positions
                long calculatedDuration = getAnimationDuration(startPosition, endPosition);

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(calculatedDuration);
                valueAnimator.setInterpolator(new LinearInterpolator());

                // The marker is recreated at the segment start with that segment's bearing, and
                // the animator then only moves it.
                drawMarker(hereMap, startPosition, false, getBearing(startPosition, endPosition));

                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float value = valueAnimator.getAnimatedFraction();
                        LatLng interpolatedLatLng = getInterpolatedLatLng(startPosition, endPosition, value);

                        updateMarker(hereMap, interpolatedLatLng, false);
                    }
                });
                valueAnimator.start();

                if (!isLastRouteIndex()) {
                    // The next segment is posted to start when this segment's animation ends, so
                    // segments play back to back.
                    handler.postDelayed(this, calculatedDuration);
                }
            }
        });
    }

    /**
     * Linear blend of the coordinates: fraction 0 gives the start, 1 gives the end, and 0.5 gives
     * the midpoint in degrees.
     */
    private LatLng getInterpolatedLatLng(LatLng startPosition, LatLng endPosition, float fraction) {
        double lng = fraction * endPosition.longitude + (1 - fraction) * startPosition.longitude;
        double lat = fraction * endPosition.latitude + (1 - fraction) * startPosition.latitude;
        return new LatLng(lat, lng);
    }

    /**
     * Returns null instead of throwing when decoding fails, so callers have to check for null.
     */
    public synchronized List<LatLng> getDecodedPolyline(String polyline) {
        try {
            return PolyUtil.decode(polyline);
        } catch (Exception e) {
            Timber.d(e);
        }
            return null;
    }

    private synchronized void safeDecodePolyline(String previousPolyline) {
        synchronized (lock) {// we will use route from different threads, so we block all except for current runnable
            route = getDecodedPolyline(previousPolyline);
        }
    }

    private synchronized boolean isLastRouteIndex() {
        synchronized (lock) {
            return routeNextIndex == route.size() - 1;
        }
    }

    private synchronized LatLng[] getNextPositions() {
        synchronized (lock) {
            LatLng startPosition = route.get(routeIndex);
            LatLng endPosition = route.get(routeNextIndex);

            return new LatLng[]{startPosition, endPosition};
        }
    }

    private synchronized void updateRouteIndexes() {
        synchronized (lock) {
            // This guard keeps routeNextIndex at most route.size() - 1.
            if (routeIndex <= route.size() - 2) {
                routeIndex++;
                routeNextIndex = routeIndex + 1;
            }
        }
    }

    private synchronized void resetRouteIndexes() {
        synchronized (lock) {
            routeIndex = -1;
            routeNextIndex = 0;
        }
    }

    private boolean isSamePolyline(String newPolyline) {
        // TextUtils.equals treats two nulls as equal, so two null polylines in a row count as the
        // same.
        boolean isSamePolyline = TextUtils.equals(previousPolyline, newPolyline);
        previousPolyline = newPolyline;
        return isSamePolyline;
    }

    private void drawPolyline(List<LatLng> route, MapView hereMap, @ColorInt int color) {
    }

    /**
     * The new marker is built with the given bearing, so the previous one is taken off the scene
     * first to avoid showing two markers.
     */
    private void drawMarker(MapView hereMap, LatLng taxiLocation, final boolean shouldZoom, float bearing) {
        if (driverMarker != null) {
            hereMap.getMapScene().removeMapMarker(driverMarker);
        }

        driverMarker = LocationUtils.getTaxiCarMapMarkerRotated(baseMapActivity, bearing, HereMapsUtils.toGeoCoordinate(taxiLocation));//we need to clear previous since we need to reset it's rotation
        driverMarker.setCoordinates(HereMapsUtils.toGeoCoordinate(taxiLocation));
        hereMap.getMapScene().addMapMarker(driverMarker);

        if (shouldZoom) {
            zoomToDriverAndDestination(hereMap, taxiLocation);
        }
    }

    /**
     * Moves the existing marker without changing its rotation; an unrotated marker is created only
     * when none exists yet. The marker is added to the scene only while the map view is valid.
     */
    private void updateMarker(MapView hereMap, LatLng newPosition, final boolean shouldZoom) {
        if (driverMarker == null) {
            driverMarker = LocationUtils.getTaxiCarMapMarker(baseMapActivity, HereMapsUtils.toGeoCoordinate(newPosition));
        }
        driverMarker.setCoordinates(HereMapsUtils.toGeoCoordinate(newPosition));

        if (hereMap.isValid()) {
            hereMap.getMapScene().addMapMarker(driverMarker);

            if (shouldZoom) {
                zoomToDriverAndDestination(hereMap, newPosition);
            }
        }
    }

    /**
     * With a destination, the camera fits the box around driver and destination; without one, it
     * centres on the driver. A null map or location does nothing.
     */
    private void zoomToDriverAndDestination(MapView hereMap, LatLng driverLocation) {
        if (hereMap == null || driverLocation == null) {
            return;
        }

        LatLng destination = getDestination();

        if (destination != null) {
            final GeoBox bounds = HereMapsUtils.getGeoBoundingBox(driverLocation, destination);
            hereMap.getCamera().lookAt(bounds, new GeoOrientationUpdate(null, null));
        } else {
            hereMap.getCamera().lookAt(HereMapsUtils.toGeoCoordinate(driverLocation));
        }
    }

    private long getAnimationDuration(LatLng startPosition, LatLng endPosition) {
        if (!hasRouteToAnimate()) {
            return 0;
        }

        // Each segment gets its share of the total by length: segments of 100 m and 300 m with a
        // polylineDistance of 400 get 1000 and 3000 ms.
        if (startPosition != null && endPosition != null) {
            float distance = getDistance(startPosition, endPosition);
            float fraction = (float) (distance / polylineDistance);
            return (long) (fraction * ROUTE_ANIMATION_DURATION);
        } else {
            // Without positions the total is split evenly, so 5 points give 4000 / 4 = 1000 ms;
            // the hasRouteToAnimate check above ensures at least two points, so the divisor is not
            // zero.
            return ROUTE_ANIMATION_DURATION / (route.size() - 1);
        }
    }

    private boolean hasRouteToAnimate() {
        return !isStopped() && route != null && route.size() > 1;
    }

    private synchronized boolean isStopped() {
        BaseMapActivity activity = this.baseMapActivity;
        // Stopped means there is no activity or the activity is no longer attached; updateRoute
        // and hasRouteToAnimate both check this.
        return activity == null || !activity.isAttached();
    }

    private boolean shouldInclude(LatLng previousPoint, LatLng point) {
        boolean includePoint = true;

        // The first kept point only needs to be non-null; later points must be more than 3 m from
        // the last kept point.
        if (previousPoint == null) {
            includePoint = point != null;
        } else {
            double distance = getDistance(previousPoint, point);
            includePoint = distance > MINIMUM_FILTER_DISTANCE;
        }

        return includePoint;
    }

    private float getDistance(LatLng a, LatLng b) {
        // Returns metres from Location.distanceBetween, or 0 when either point is null, which lets
        // filterRoute add the first point at zero distance.
        if (a != null && b != null) {
            float[] results = new float[1];
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results);
            return results[0];
        } else {
            return 0;
        }
    }

    private synchronized void filterRoute() {
        synchronized (lock) {
            if (route == null || route.size() <= 1) {
                return;
            }

            ArrayList<LatLng> filteredPolylinePoints = new ArrayList<>();

            LatLng previousPoint = null;

            polylineDistance = 0;
            // Distances are measured from the last kept point, not the previous raw point, so
            // points spaced 2 m apart keep every second one, at 4 m gaps.
            for (LatLng currentPoint : route) {
                previousPoint = filteredPolylinePoints.isEmpty() ? null : filteredPolylinePoints.get(filteredPolylinePoints.size() - 1);

                if (shouldInclude(previousPoint, currentPoint)) {
                    polylineDistance = polylineDistance + getDistance(previousPoint, currentPoint);
                    filteredPolylinePoints.add(currentPoint);
                }
            }

            route = filteredPolylinePoints;
        }
    }

    private synchronized void filterRouteBasedOnAngle() {
        synchronized (lock) {
            // Routes with fewer than 6 points are left unchanged.
            if (route == null || route.size() < 6) {
                return;
            }

            // Each point except the last is paired with its bearing towards the next point, so
            // anglePoints has one entry fewer than route.
            ArrayList<LatLngWithAngle> anglePoints = new ArrayList<>();

            //transform route into points with angles
            for (int i = 0; i < route.size() - 1; i++) {//loop until penultimate point because algorithm operates on 2 points
                LatLng currentPoint = route.get(i);
                LatLng nextPoint = route.get(i + 1);
                anglePoints.add(new LatLngWithAngle(currentPoint, getBearing(currentPoint, nextPoint)));
            }

            ArrayList<LatLngWithAngle> filteredAnglePoints = new ArrayList<>();
            filteredAnglePoints.add(anglePoints.get(0));

            //filter based on angle ratio or distance to the previously kept point
            for (int i = 1; i < anglePoints.size() - 1; i++) {//start from second point, end on penultimate
                LatLngWithAngle previousPoint = filteredAnglePoints.isEmpty() ? anglePoints.get(0) : filteredAnglePoints.get(filteredAnglePoints.size() - 1);
                LatLngWithAngle currentPoint = anglePoints.get(i);
                LatLngWithAngle lastPoint = filteredAnglePoints.get(filteredAnglePoints.size() - 1);

                double ratio = angleRatio(lastPoint.angle, currentPoint.angle);
                float distance = getDistance(previousPoint.latLng, currentPoint.latLng);

                // A point is kept when its bearing is within about 5% of the last kept bearing or
                // it lies more than 30 m from the last kept point; with a last kept bearing of 90,
                // a bearing of 93 gives a ratio of 0.968 and is kept, while 120 gives 0.75 and is
                // kept only beyond 30 m.
                if ((ratio < 1.05f && ratio > 0.95f) || distance > 30) {
                    filteredAnglePoints.add(anglePoints.get(i));
                    Timber.d("MarkerAnimationUtils > added");
                } else {
                    Timber.d("MarkerAnimationUtils > ignored");
                }
            }

            // The loop above never examines the last entry of anglePoints, so the route's
            // penultimate point is not in the result.
            ArrayList<LatLng> filteredPoints = new ArrayList<>();
            for (LatLngWithAngle filteredAnglePoint : filteredAnglePoints) {
                filteredPoints.add(filteredAnglePoint.latLng);
            }
            // The route's final point is always appended, so the animation still ends at the end
            // of the polyline.
            filteredPoints.add(filteredPoints.size(), route.get(route.size() - 1));

            route = filteredPoints;//set new route
        }
    }

    /**
     * Pairs a route point with its bearing towards the next point.
     */
    private class LatLngWithAngle {
        private LatLng latLng;
        private float angle;

        private LatLngWithAngle(LatLng latLng, float angle) {
            this.latLng = latLng;
            this.angle = angle == 0 ? 1 : angle;//use 1 for when angle is 0 to avoid getting 0 in ratio, or bad results
        }
    }

    /**
     * Returns angle1 / angle2 after the wrap adjustment, and values near 1 mean similar bearings;
     * converting to radians gives the same ratio the degrees would.
     */
    public static double angleRatio(float angle1, float angle2) {

        // Across north (e.g. 359 and 1) the smaller bearing is taken a full turn on, so nearly
        // equal bearings give a ratio near 1.
        if (Math.abs(angle1 - angle2) > 180) {
            if (angle1 < angle2) {
                angle1 += 360;
            } else {
                angle2 += 360;
            }
        }

        //convert angle from degrees to radians
        double angle1Rad = Math.toRadians(angle1);
        double angle2Rad = Math.toRadians(angle2);

        double ratio = angle1Rad / angle2Rad;

        Timber.d("MarkerAnimationUtils > start angle %f, end angle %f, ratio %s", angle1, angle2, ratio);

        return ratio;
    }

    /**
     * Initial great-circle bearing from begin to end in degrees clockwise from north, using
     * 3.14159 for pi; heading due east along the equator gives atan2 of a positive value and 0,
     * which is 90.
     */
    private float getBearing(LatLng begin, LatLng end) {
        double lat1 = begin.latitude * 3.14159 / 180;
        double lng1 = begin.longitude * 3.14159 / 180;
        double lat2 = end.latitude * 3.14159 / 180;
        double lng2 = end.longitude * 3.14159 / 180;


        double y = Math.sin(lng2 - lng1) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(lng2 - lng1);
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 gives -180 to 180 degrees, and adding 360 then taking the remainder maps this into
        // 0 up to 360, so -90 becomes 270.
        brng = (brng + 360) % 360;

        if (-brng > 180) {
            brng = brng / 2;
        }

        return (float) (brng);
    }
}
