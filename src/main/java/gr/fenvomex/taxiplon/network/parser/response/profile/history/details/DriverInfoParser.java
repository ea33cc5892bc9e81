/*
 * Reply for one driver's details; getDriver reaches through the nested response and returns null,
 * not an exception, when that response is missing.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history.details;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class DriverInfoParser extends CommonResponse {
    private DriverInfoResponse response;

    public DriverInfoResponse getResponse() {
        return response;
    }

    public Driver getDriver() {
        return response != null ? response.getDriver() : null;
    }
}
