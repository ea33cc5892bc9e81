// Stands in for the HERE SDK 4.x: a located position.
package com.here.sdk.core;

public final class Location {
    public final GeoCoordinates coordinates;

    public Location(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
