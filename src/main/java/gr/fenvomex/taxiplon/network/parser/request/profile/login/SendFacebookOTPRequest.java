package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Asks for a new SMS code for the phone of a social provider's account (mobilePhone: empty for
 * the phone the account registered with).
 */
public class SendFacebookOTPRequest {
    private String provider;
    private String externalFacebookId;
    private String mobilePhone;

    public SendFacebookOTPRequest(String provider, String externalFacebookId, String mobilePhone) {
        this.provider = provider;
        this.externalFacebookId = externalFacebookId;
        this.mobilePhone = mobilePhone;
    }
}
