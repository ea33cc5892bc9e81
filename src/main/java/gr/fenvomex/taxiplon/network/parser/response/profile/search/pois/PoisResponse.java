/*
 * Payload of the saved-addresses reply: the list of Poi entries.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.search.pois;

import java.util.List;

public class PoisResponse {
    private List<Poi> pois;

    public List<Poi> getPois() {
        return pois;
    }
}
