// Stands in for the HERE SDK 4.x: a WGS84 position; distanceTo is the great-circle distance.
package com.here.sdk.core;

/**
 * Holds only latitude and longitude, unlike the SDK's class, which also carries an optional
 * altitude; equals and hashCode compare both values exactly.
 */
public final class GeoCoordinates {
    /** Mean earth radius in metres. */
    static final double EARTH_RADIUS = 6371000;

    public final double latitude;
    public final double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Haversine distance in metres. */
    public double distanceTo(GeoCoordinates other) {
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLng = Math.toRadians(other.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoCoordinates && ((GeoCoordinates) o).latitude == latitude
                && ((GeoCoordinates) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
