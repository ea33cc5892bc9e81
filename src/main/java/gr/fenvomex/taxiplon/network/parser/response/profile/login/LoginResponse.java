/*
 * Payload of a successful sign-in reply: the user's token string.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.login;

public class LoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
