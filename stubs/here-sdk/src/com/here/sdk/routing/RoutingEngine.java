// Stands in for the HERE SDK 4.x: calculates one route through the waypoints (see Route) and reports it on the
// main thread.
package com.here.sdk.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoutingEngine {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RoutingEngine() throws InstantiationErrorException {
    }

    public void calculateRoute(List<Waypoint> waypoints, CarOptions carOptions, CalculateRouteCallback callback) {
        if (waypoints == null || waypoints.size() < 2) {
            mainHandler.post(() -> callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null));
            return;
        }
        List<GeoCoordinates> vertices = new ArrayList<>();
        for (Waypoint waypoint : waypoints) {
            vertices.add(waypoint.coordinates);
        }
        Route route = new Route(vertices);
        mainHandler.post(() -> callback.onRouteCalculated(null, Collections.singletonList(route)));
    }
}
