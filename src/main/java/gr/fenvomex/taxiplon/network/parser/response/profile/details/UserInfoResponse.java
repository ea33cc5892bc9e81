/*
 * Inner payload of the profile reply, holding the single UserInfo, null when never set.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.details;

public class UserInfoResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
