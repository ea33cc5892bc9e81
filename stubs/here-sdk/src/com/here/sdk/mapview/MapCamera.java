// Stands in for the HERE SDK 4.x: keeps the camera target and zoom level. Zoom follows the usual web-map scale
// (256 px tiles: at level z one pixel spans 40075 km * cos(latitude) / 256 / 2^z); the distance to the target is
// taken as 40075 km / 2^z. Animations jump to their target at once (nothing is rendered) and report COMPLETED on the
// main thread after their duration.
package com.here.sdk.mapview;

import com.here.sdk.animation.AnimationListener;
import com.here.sdk.animation.AnimationState;
import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.Rectangle2D;

public final class MapCamera {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private static final double MAX_ZOOM_LEVEL = 22;

    public static final class State {
        public final GeoCoordinates targetCoordinates;
        public final double zoomLevel;
        public final double distanceToTargetInMeters;

        State(GeoCoordinates targetCoordinates, double zoomLevel) {
            this.targetCoordinates = targetCoordinates;
            this.zoomLevel = zoomLevel;
            this.distanceToTargetInMeters = EARTH_CIRCUMFERENCE / Math.pow(2, zoomLevel);
        }
    }

    private final MapView mapView;
    private GeoCoordinates target = new GeoCoordinates(0, 0);
    private double zoomLevel = 2;
    private Runnable runningAnimation;
    private AnimationListener runningListener;

    MapCamera(MapView mapView) {
        this.mapView = mapView;
    }

    public State getState() {
        return new State(target, zoomLevel);
    }

    public void lookAt(GeoCoordinates target) {
        this.target = target;
    }

    public void lookAt(GeoCoordinates target, MapMeasure zoom) {
        this.target = target;
        zoomLevel = zoom.kind == MapMeasure.Kind.ZOOM_LEVEL ? zoom.value
                : Math.log(EARTH_CIRCUMFERENCE / zoom.value) / Math.log(2);
    }

    public void lookAt(GeoBox geoBox, GeoOrientationUpdate orientation) {
        lookAt(geoBox, orientation, null);
    }

    /** Centres the box and zooms so it fits the view rectangle (the whole view when null or empty). */
    public void lookAt(GeoBox geoBox, GeoOrientationUpdate orientation, Rectangle2D viewRectangle) {
        target = geoBox.getCenter();
        double width = viewRectangle != null && viewRectangle.size.width > 0 ? viewRectangle.size.width : mapView.getWidth();
        double height = viewRectangle != null && viewRectangle.size.height > 0 ? viewRectangle.size.height : mapView.getHeight();
        double boxWidth = new GeoCoordinates(target.latitude, geoBox.southWestCorner.longitude)
                .distanceTo(new GeoCoordinates(target.latitude, geoBox.northEastCorner.longitude));
        double boxHeight = geoBox.southWestCorner.distanceTo(
                new GeoCoordinates(geoBox.northEastCorner.latitude, geoBox.southWestCorner.longitude));
        double metersPerPixel = Math.max(boxWidth / Math.max(width, 1), boxHeight / Math.max(height, 1));
        zoomLevel = metersPerPixel <= 0 ? MAX_ZOOM_LEVEL : Math.min(MAX_ZOOM_LEVEL, Math.max(0,
                Math.log(EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(target.latitude)) / 256 / metersPerPixel) / Math.log(2)));
    }

    public void zoomTo(double zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /** A new animation cancels the running one. */
    public void startAnimation(MapCameraAnimation animation, AnimationListener listener) {
        if (runningAnimation != null) {
            mapView.mainHandler.removeCallbacks(runningAnimation);
            notify(runningListener, AnimationState.CANCELLED);
        }
        target = new GeoCoordinates(animation.target.latitude, animation.target.longitude);
        notify(listener, AnimationState.STARTED);
        runningListener = listener;
        runningAnimation = new Runnable() {
            @Override
            public void run() {
                runningAnimation = null;
                runningListener = null;
                if (listener != null) {
                    listener.onAnimationStateChanged(AnimationState.COMPLETED);
                }
            }
        };
        mapView.mainHandler.postDelayed(runningAnimation, animation.duration.toMillis());
    }

    private void notify(AnimationListener listener, AnimationState state) {
        if (listener != null) {
            mapView.mainHandler.post(() -> listener.onAnimationStateChanged(state));
        }
    }

    /** Moves the target so the map follows a drag of dx, dy pixels. */
    void pan(float dx, float dy) {
        double metersPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(target.latitude)) / 256 / Math.pow(2, zoomLevel);
        double metersPerDegree = EARTH_CIRCUMFERENCE / 360;
        double latitude = Math.max(-85, Math.min(85, target.latitude + dy * metersPerPixel / metersPerDegree));
        double longitude = target.longitude - dx * metersPerPixel / (metersPerDegree * Math.cos(Math.toRadians(target.latitude)));
        target = new GeoCoordinates(latitude, longitude);
    }
}
