package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Signs in with an account of a social provider (its name and the user's id there).
 */
public class FacebookLoginRequest {
    private String provider;
    private String externalFacebookId;
    private String deviceToken;

    public FacebookLoginRequest(String provider, String externalFacebookId, String deviceToken) {
        this.provider = provider;
        this.externalFacebookId = externalFacebookId;
        this.deviceToken = deviceToken;
    }
}
