// Stands in for the HERE SDK 4.x: makes camera animations.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.time.Duration;

public final class MapCameraAnimationFactory {
    private MapCameraAnimationFactory() {
    }

    /** Flies to the target keeping the zoom level; bowFactor only shapes the flight. */
    public static MapCameraAnimation flyTo(GeoCoordinatesUpdate target, double bowFactor, Duration duration) {
        return new MapCameraAnimation(target, bowFactor, duration);
    }
}
