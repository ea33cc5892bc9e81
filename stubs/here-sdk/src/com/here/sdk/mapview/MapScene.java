// Stands in for the HERE SDK 4.x: keeps the scheme, markers and polylines put on the map; scene loads are
// reported on the main thread.
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.List;

public final class MapScene {
    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }

    private final MapView mapView;
    private final List<MapMarker> mapMarkers = new ArrayList<>();
    private final List<MapPolyline> mapPolylines = new ArrayList<>();
    private MapScheme mapScheme;

    MapScene(MapView mapView) {
        this.mapView = mapView;
    }

    public void loadScene(MapScheme mapScheme, LoadSceneCallback callback) {
        this.mapScheme = mapScheme;
        if (callback != null) {
            mapView.mainHandler.post(() -> callback.onLoadScene(null));
        }
    }

    /** A marker already on the map is not added twice. */
    public void addMapMarker(MapMarker mapMarker) {
        if (!mapMarkers.contains(mapMarker)) {
            mapMarkers.add(mapMarker);
        }
    }

    public void removeMapMarker(MapMarker mapMarker) {
        mapMarkers.remove(mapMarker);
    }

    public void removeMapMarkers(List<MapMarker> markers) {
        mapMarkers.removeAll(markers);
    }

    public void addMapPolyline(MapPolyline mapPolyline) {
        if (!mapPolylines.contains(mapPolyline)) {
            mapPolylines.add(mapPolyline);
        }
    }

    public void removeMapPolyline(MapPolyline mapPolyline) {
        mapPolylines.remove(mapPolyline);
    }

    public MapScheme getMapScheme() {
        return mapScheme;
    }

    public List<MapMarker> getMapMarkers() {
        return new ArrayList<>(mapMarkers);
    }

    public List<MapPolyline> getMapPolylines() {
        return new ArrayList<>(mapPolylines);
    }
}
