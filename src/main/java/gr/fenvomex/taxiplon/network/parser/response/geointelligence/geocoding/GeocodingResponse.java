/*
 * Adds the list of matching addresses to the common result block; getResults returns the list
 * itself, which is null when it is never set.
 */
package gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.addressResult.AddressResult;

import java.util.List;

/**
 * The backend geocoder's answer: matching addresses, best first.
 */
public class GeocodingResponse extends CommonResponse {
    private List<AddressResult> results;

    public List<AddressResult> getResults() {
        return results;
    }
}
