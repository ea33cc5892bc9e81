/*
 * Holds one latitude and longitude pair for a geocoding result, set once at construction and read
 * through the getters.
 */
package gr.fenvomex.taxiplon.model.data.geo.geocoding;

/**
 * The point a geocoding result stands for.
 */
public class Centroid {
    private double lat;
    private double lon;

    public Centroid(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
