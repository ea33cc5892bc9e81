// Stands in for the HERE SDK 4.x: where a route section departs or arrives. No road network is known here, so the
// map-matched position is the given one.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class RoutePlace {
    public final GeoCoordinates originalCoordinates;
    public final GeoCoordinates mapMatchedCoordinates;

    RoutePlace(GeoCoordinates coordinates) {
        this.originalCoordinates = coordinates;
        this.mapMatchedCoordinates = coordinates;
    }
}
