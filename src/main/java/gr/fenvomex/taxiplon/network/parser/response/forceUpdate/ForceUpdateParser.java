/*
 * Wraps the start-up data under response, beside the inherited result block that decides success.
 */
package gr.fenvomex.taxiplon.network.parser.response.forceUpdate;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class ForceUpdateParser extends CommonResponse {
    private ForceUpdateResponse response;

    public ForceUpdateResponse getResponse() {
        return response;
    }
}
