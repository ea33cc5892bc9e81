package gr.fenvomex.taxiplon.model.data.route;

import gr.fenvomex.taxiplon.model.data.location.LatLng;

import java.util.List;

/**
 * A planned route: the router's own result (a HERE Route), its points and the estimated time the
 * caller sets from it.
 */
public class RouteData {
    private final Object originalData;
    private final List<LatLng> segments;
    private long estimatedTimeInSeconds;

    public RouteData(Object originalData, List<LatLng> segments) {
        this.originalData = originalData;
        this.segments = segments;
    }

    public Object getOriginalData() {
        return originalData;
    }

    public List<LatLng> getSegments() {
        return segments;
    }

    public void setEstimatedTimeInSeconds(long estimatedTimeInSeconds) {
        this.estimatedTimeInSeconds = estimatedTimeInSeconds;
    }

    /**
     * Rounded up, so a route of 61 s takes 2 minutes.
     */
    public long getEstimatedTimeInMinutes() {
        return (estimatedTimeInSeconds + 59) / 60;
    }

    public String getEstimatedTimeAsString() {
        return String.valueOf(getEstimatedTimeInMinutes());
    }
}
