/*
 * Result of a Facebook login: the login model on success, or an error message on failure.
 */
package gr.fenvomex.taxiplon.callback.facebook;

import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;

public interface FacebookLoginCallback {

    void onFacebookLoginSuccess(FacebookLoginModel facebookLoginModel);

    void onFacebookLoginFail(String errorMessage);
}
