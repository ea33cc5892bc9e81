package gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding;

/**
 * The addresses closest to a position; includePois also names the places (POIs) found there.
 */
public class ReverseGeocodingRequest {
    private double lat;
    private double lng;
    private boolean includePois;

    public ReverseGeocodingRequest(double lat, double lng, boolean includePois) {
        this.lat = lat;
        this.lng = lng;
        this.includePois = includePois;
    }
}
