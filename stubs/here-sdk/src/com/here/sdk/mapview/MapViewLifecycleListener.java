// Stands in for the HERE SDK 4.x: an object that follows a map view's lifecycle.
package com.here.sdk.mapview;

public interface MapViewLifecycleListener {
    void onAttach(MapView mapView);

    void onDetach();

    void onPause();

    void onResume();
}
