// Stands in for the HERE SDK 4.x: the part of a route between two waypoints.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class Section {
    private final RoutePlace departurePlace;
    private final RoutePlace arrivalPlace;

    Section(GeoCoordinates departure, GeoCoordinates arrival) {
        this.departurePlace = new RoutePlace(departure);
        this.arrivalPlace = new RoutePlace(arrival);
    }

    public RoutePlace getDeparturePlace() {
        return departurePlace;
    }

    public RoutePlace getArrivalPlace() {
        return arrivalPlace;
    }
}
