package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Confirms the phone with the SMS code it received, which signs the user in.
 */
public class ValidateOTPRequest {
    private String phone;
    private String code;
    private String deviceToken;

    public ValidateOTPRequest(String phone, String code, String deviceToken) {
        this.phone = phone;
        this.code = code;
        this.deviceToken = deviceToken;
    }
}
