package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Signs in with the phone ("+" and country code first) and either the password or an SMS code.
 */
public class LoginRequest {
    private String phone;
    private String password;
    private String deviceToken;

    public LoginRequest(String phone, String password, String deviceToken) {
        this.phone = phone;
        this.password = password;
        this.deviceToken = deviceToken;
    }
}
