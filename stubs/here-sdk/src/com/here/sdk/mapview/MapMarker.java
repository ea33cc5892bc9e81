// Stands in for the HERE SDK 4.x: an image placed at a position on the map.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

public final class MapMarker {
    private final MapImage image;
    private GeoCoordinates coordinates;

    public MapMarker(GeoCoordinates coordinates, MapImage image) {
        this.coordinates = coordinates;
        this.image = image;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public MapImage getImage() {
        return image;
    }
}
