// Stands in for the HERE SDK 4.x: a line drawn on the map.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {
    private final GeoPolyline geometry;
    private final double lineWidth;
    private final Color lineColor;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color) {
        this.geometry = geometry;
        this.lineWidth = widthInPixels;
        this.lineColor = color;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public Color getLineColor() {
        return lineColor;
    }
}
