// Stands in for the HERE SDK 4.x: a camera flight to a target over a duration.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.time.Duration;

public final class MapCameraAnimation {
    final GeoCoordinatesUpdate target;
    final double bowFactor;
    final Duration duration;

    MapCameraAnimation(GeoCoordinatesUpdate target, double bowFactor, Duration duration) {
        this.target = target;
        this.bowFactor = bowFactor;
        this.duration = duration;
    }
}
