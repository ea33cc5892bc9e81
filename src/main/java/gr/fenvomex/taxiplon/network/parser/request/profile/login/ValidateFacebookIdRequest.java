package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Confirms the phone of a social provider's account with the SMS code it received.
 */
public class ValidateFacebookIdRequest {
    private String provider;
    private String externalFacebookId;
    private String code;

    public ValidateFacebookIdRequest(String provider, String externalFacebookId, String code) {
        this.provider = provider;
        this.externalFacebookId = externalFacebookId;
        this.code = code;
    }
}
