package gr.fenvomex.taxiplon.network.parser.response.profile.search.pois;

/**
 * An address of a past ride, identified by its call, being saved as a Poi.
 */
public class PoiRecent extends Poi {
    private String callId;

    public PoiRecent(String callId, int categoryId, String id, String description, double lat, double lng) {
        super(lat, lng, description);
        this.callId = callId;
        setId(id);
        setCategoryId(categoryId);
        setDescription(description);
    }
}
