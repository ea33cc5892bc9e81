package gr.fenvomex.taxiplon.common.utils.polyline;

import gr.fenvomex.taxiplon.model.data.location.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Polylines in the encoded polyline format (coordinates at 1e-5 degrees) and point-in-polygon
 * tests.
 */
public class PolyUtil {

    /**
     * Decodes an encoded polyline into a new, mutable list. Each value is a zigzag-encoded delta
     * from the previous point, written in 5-bit chunks offset by 63, with 0x20 marking that more
     * chunks follow.
     */
    public static List<LatLng> decode(String encodedPath) {
        List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encodedPath.length()) {
            int[] value = new int[2];
            for (int i = 0; i < 2; i++) {
                int result = 0;
                int shift = 0;
                int chunk;
                do {
                    chunk = encodedPath.charAt(index++) - 63;
                    result |= (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                value[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += value[0];
            lng += value[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    /**
     * True when the first and the last point are the same.
     */
    public static boolean isClosedPolygon(List<LatLng> polygon) {
        return !polygon.isEmpty() && polygon.get(0).equals(polygon.get(polygon.size() - 1));
    }

    /**
     * Whether the point lies inside the polygon, which is taken as closed. Edges are great-circle
     * arcs when geodesic, else straight lines on the Mercator projection. Counts the edges that
     * cross the point's meridian south of it: an odd count means inside.
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        if (polygon.isEmpty()) {
            return false;
        }
        double lat3 = Math.toRadians(point.latitude);
        double lng3 = Math.toRadians(point.longitude);
        LatLng previous = polygon.get(polygon.size() - 1);
        int crossings = 0;
        for (LatLng current : polygon) {
            double lat1 = Math.toRadians(previous.latitude);
            double lat2 = Math.toRadians(current.latitude);
            // Longitudes relative to the point, in (-PI, PI].
            double lng1 = wrap(Math.toRadians(previous.longitude) - lng3);
            double lng2 = wrap(Math.toRadians(current.longitude) - lng3);
            if (lat1 == lat3 && lng1 == 0) {
                return true;
            }
            // The edge crosses the point's meridian (not the opposite one) when its ends lie on
            // either side of it, less than half a turn apart.
            if ((lng1 > 0) != (lng2 > 0) && Math.abs(lng2 - lng1) < Math.PI
                    && crossingLatitude(lat1, lng1, lat2, lng2, geodesic) < lat3) {
                crossings++;
            }
            previous = current;
        }
        return (crossings & 1) != 0;
    }

    /**
     * The latitude where the edge meets relative longitude 0.
     */
    private static double crossingLatitude(double lat1, double lng1, double lat2, double lng2, boolean geodesic) {
        if (geodesic) {
            return Math.atan((Math.tan(lat1) * Math.sin(lng2) - Math.tan(lat2) * Math.sin(lng1)) / Math.sin(lng2 - lng1));
        }
        double y1 = mercatorY(lat1);
        double y = y1 + (mercatorY(lat2) - y1) * (0 - lng1) / (lng2 - lng1);
        return 2 * Math.atan(Math.exp(y)) - Math.PI / 2;
    }

    private static double mercatorY(double lat) {
        return Math.log(Math.tan(lat / 2 + Math.PI / 4));
    }

    private static double wrap(double lng) {
        while (lng > Math.PI) {
            lng -= 2 * Math.PI;
        }
        while (lng <= -Math.PI) {
            lng += 2 * Math.PI;
        }
        return lng;
    }
}
