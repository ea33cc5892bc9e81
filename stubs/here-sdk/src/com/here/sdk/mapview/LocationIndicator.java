// Stands in for the HERE SDK 4.x: the "you are here" indicator; keeps its style and last location.
package com.here.sdk.mapview;

import com.here.sdk.core.Location;

public final class LocationIndicator implements MapViewLifecycleListener {
    public enum IndicatorStyle {
        PEDESTRIAN
    }

    private IndicatorStyle locationIndicatorStyle;
    private Location lastKnownLocation;
    private MapView mapView;

    public void setLocationIndicatorStyle(IndicatorStyle locationIndicatorStyle) {
        this.locationIndicatorStyle = locationIndicatorStyle;
    }

    public IndicatorStyle getLocationIndicatorStyle() {
        return locationIndicatorStyle;
    }

    public void updateLocation(Location location) {
        this.lastKnownLocation = location;
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    /** The map view it is attached to, or null. */
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void onAttach(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onDetach() {
        this.mapView = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
