/*
 * Reply to the profile-details request, with the profile nested in UserInfoResponse beneath the
 * common response fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.details;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class UserInfoParser extends CommonResponse {
    private UserInfoResponse response;

    public UserInfoResponse getResponse() {
        return response;
    }
}
