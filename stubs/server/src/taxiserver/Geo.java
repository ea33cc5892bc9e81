package taxiserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Distances on the earth, straight routes
 * between points, encoded polylines (the usual 1e5 precision encoding) and point-in-polygon tests.
 */
public final class Geo {
    private static final double EARTH_RADIUS_KM = 6371.0;

    private Geo() {
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    /** The point a fraction (0..1) of the way from one point to another. */
    public static double[] between(double lat1, double lng1, double lat2, double lng2, double fraction) {
        double f = Math.max(0, Math.min(1, fraction));
        return new double[]{lat1 + (lat2 - lat1) * f, lng1 + (lng2 - lng1) * f};
    }

    /** A straight route of a few points from one point to another, encoded. */
    public static String route(double lat1, double lng1, double lat2, double lng2) {
        List<double[]> points = new ArrayList<>();
        int steps = 5;
        for (int i = 0; i <= steps; i++) {
            points.add(between(lat1, lng1, lat2, lng2, (double) i / steps));
        }
        return encode(points);
    }

    public static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    /** Ray casting over a closed or open ring of {lat, lng} points. */
    public static boolean contains(List<double[]> polygon, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
