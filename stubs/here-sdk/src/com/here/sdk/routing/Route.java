// Stands in for the HERE SDK 4.x: a route through the given waypoints, computed from their coordinates alone
// (no road network): straight legs, great-circle length, duration at a plain average city speed.
package com.here.sdk.routing;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.time.Duration;

import java.util.ArrayList;
import java.util.List;

public final class Route {
    /** Average speed in metres per second (30 km/h). */
    static final double AVERAGE_SPEED = 30 / 3.6;

    private final GeoPolyline geometry;
    private final List<Section> sections = new ArrayList<>();
    private final GeoBox boundingBox;
    private final int lengthInMeters;
    private final Duration duration;

    Route(List<GeoCoordinates> vertices) {
        double length = 0;
        for (int i = 1; i < vertices.size(); i++) {
            sections.add(new Section(vertices.get(i - 1), vertices.get(i)));
            length += vertices.get(i - 1).distanceTo(vertices.get(i));
        }
        geometry = new GeoPolyline(vertices);
        boundingBox = GeoBox.containing(vertices);
        lengthInMeters = (int) Math.round(length);
        duration = Duration.ofSeconds(Math.round(length / AVERAGE_SPEED));
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public List<Section> getSections() {
        return sections;
    }

    public GeoBox getBoundingBox() {
        return boundingBox;
    }

    public int getLengthInMeters() {
        return lengthInMeters;
    }

    public Duration getDuration() {
        return duration;
    }
}
