// Stands in for the HERE SDK 4.x: a line through the given vertices.
package com.here.sdk.core;

import java.util.List;

public final class GeoPolyline {
    public final List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) {
        this.vertices = vertices;
    }
}
