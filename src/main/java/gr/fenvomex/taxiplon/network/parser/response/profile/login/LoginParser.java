package gr.fenvomex.taxiplon.network.parser.response.profile.login;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

/**
 * The reply to sign-in: the user's token. Failed results: 20 user not found, 21 wrong password
 * or code (for a social provider's account: no account linked), 22 too many SMS codes, 23 phone
 * already registered, 24 phone not confirmed yet.
 */
public class LoginParser extends CommonResponse {
    private LoginResponse response;

    public LoginResponse getResponse() {
        return response;
    }
}
