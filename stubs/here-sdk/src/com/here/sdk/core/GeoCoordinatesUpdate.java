// Stands in for the HERE SDK 4.x: the target of a camera update.
package com.here.sdk.core;

public final class GeoCoordinatesUpdate {
    public final double latitude;
    public final double longitude;

    public GeoCoordinatesUpdate(GeoCoordinates coordinates) {
        this.latitude = coordinates.latitude;
        this.longitude = coordinates.longitude;
    }
}
