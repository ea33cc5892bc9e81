package gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding;

/**
 * Address search by text, optionally ranked by a location hint.
 */
public class GeocodingRequest {
    private String query;
    private GeocodingLocationHint locationHint;

    public GeocodingRequest(String query, GeocodingLocationHint locationHint) {
        this.query = query;
        this.locationHint = locationHint;
    }
}
