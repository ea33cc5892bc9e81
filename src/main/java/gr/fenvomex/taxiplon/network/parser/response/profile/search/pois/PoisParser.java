/*
 * Reply carrying the user's saved addresses, nested in PoisResponse beneath the common response
 * fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.search.pois;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class PoisParser extends CommonResponse {
    private PoisResponse response;

    public PoisResponse getResponse() {
        return response;
    }
}
