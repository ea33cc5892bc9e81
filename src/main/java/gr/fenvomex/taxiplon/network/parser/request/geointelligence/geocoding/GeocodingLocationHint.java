package gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding;

/**
 * A position that address search results are ranked by (closest first).
 */
public class GeocodingLocationHint {
    private double lat;
    private double lng;

    public GeocodingLocationHint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
