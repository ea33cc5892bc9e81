package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Registers the device's push token for the signed-in user.
 */
public class SetPushIdRequest {
    private String token;

    public SetPushIdRequest(String token) {
        this.token = token;
    }
}
