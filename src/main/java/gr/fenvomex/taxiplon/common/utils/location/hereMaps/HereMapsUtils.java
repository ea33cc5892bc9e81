/*
 * Converts app LatLng values to HERE GeoCoordinates, builds a bounding box around two points and
 * switches every gesture type's default map action on or off together.
 */
package gr.fenvomex.taxiplon.common.utils.location.hereMaps;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.gestures.GestureType;
import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.model.data.location.LatLng;

import java.util.Arrays;

public class HereMapsUtils {

    public static GeoCoordinates toGeoCoordinate(LatLng latLng) {
        // Copies only latitude and longitude; no altitude is set.
        return new GeoCoordinates(latLng.latitude, latLng.longitude);
    }

    /**
     * The smallest box holding both points.
     */
    public static GeoBox getGeoBoundingBox(LatLng first, LatLng second) {
        return GeoBox.containing(Arrays.asList(toGeoCoordinate(first), toGeoCoordinate(second)));
    }

    /**
     * Turns the map's default gesture actions (pan, zoom, rotate) on or off.
     */
    public static void setGesturesEnabled(MapView mapView, boolean enabled) {
        // Loops over all GestureType values, so every gesture's default action changes, not only
        // pan, zoom and rotate.
        for (GestureType gestureType : GestureType.values()) {
            if (enabled) {
                mapView.getGestures().enableDefaultAction(gestureType);
            } else {
                mapView.getGestures().disableDefaultAction(gestureType);
            }
        }
    }
}
