package gr.fenvomex.taxiplon.network.parser.response.hereMaps.geocoding;

/**
 * A place as HERE's REST geocoder returns it: a title and its vicinity.
 */
public class HereMapAddressResult {
    private String title;
    private String vicinity;

    public String getTitle() {
        return title;
    }

    public String getVicinity() {
        return vicinity;
    }
}
