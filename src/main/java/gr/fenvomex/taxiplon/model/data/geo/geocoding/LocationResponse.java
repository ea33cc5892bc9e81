package gr.fenvomex.taxiplon.model.data.geo.geocoding;

import java.util.List;

/**
 * The results of a geocoding call, best first.
 */
public class LocationResponse {
    private final List<LocationResult> results;

    public LocationResponse(List<LocationResult> results) {
        this.results = results;
    }

    public List<LocationResult> getResults() {
        return results;
    }
}
