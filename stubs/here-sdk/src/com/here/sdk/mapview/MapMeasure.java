// Stands in for the HERE SDK 4.x: a camera zoom given as a zoom level or a distance in metres.
package com.here.sdk.mapview;

public final class MapMeasure {
    public enum Kind {
        ZOOM_LEVEL,
        DISTANCE
    }

    public final Kind kind;
    public final double value;

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
