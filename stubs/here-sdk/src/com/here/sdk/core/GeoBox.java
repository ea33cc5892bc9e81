// Stands in for the HERE SDK 4.x: a latitude/longitude box (no antimeridian handling).
package com.here.sdk.core;

import java.util.List;

/**
 * Converts metres to degrees on a sphere at about 111195 m per degree of latitude, dividing by the
 * cosine of the box's middle latitude for longitude; expandedBy clamps latitude to ±90 but leaves
 * longitude unclamped.
 */
public final class GeoBox {
    private static final double METERS_PER_DEGREE = Math.PI * GeoCoordinates.EARTH_RADIUS / 180;

    public final GeoCoordinates southWestCorner;
    public final GeoCoordinates northEastCorner;

    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner;
        this.northEastCorner = northEastCorner;
    }

    /** The smallest box holding all the given coordinates, or null for none. */
    public static GeoBox containing(List<GeoCoordinates> coordinates) {
        if (coordinates == null || coordinates.isEmpty()) {
            return null;
        }
        double south = 90, west = 180, north = -90, east = -180;
        for (GeoCoordinates c : coordinates) {
            south = Math.min(south, c.latitude);
            north = Math.max(north, c.latitude);
            west = Math.min(west, c.longitude);
            east = Math.max(east, c.longitude);
        }
        return new GeoBox(new GeoCoordinates(south, west), new GeoCoordinates(north, east));
    }

    /** A copy grown by the given distances in metres on each side. */
    public GeoBox expandedBy(double northMeters, double eastMeters, double southMeters, double westMeters) {
        double cosLat = Math.cos(Math.toRadians((southWestCorner.latitude + northEastCorner.latitude) / 2));
        return new GeoBox(
                new GeoCoordinates(Math.max(-90, southWestCorner.latitude - southMeters / METERS_PER_DEGREE),
                        southWestCorner.longitude - westMeters / (METERS_PER_DEGREE * cosLat)),
                new GeoCoordinates(Math.min(90, northEastCorner.latitude + northMeters / METERS_PER_DEGREE),
                        northEastCorner.longitude + eastMeters / (METERS_PER_DEGREE * cosLat)));
    }

    public GeoCoordinates getCenter() {
        return new GeoCoordinates((southWestCorner.latitude + northEastCorner.latitude) / 2,
                (southWestCorner.longitude + northEastCorner.longitude) / 2);
    }
}
