package gr.fenvomex.taxiplon.mvp.view.profile.login;

import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The sign-in screens (phone, SMS code, registration): results of signing in, of sending an SMS
 * code and of the Facebook path.
 */
public interface ProfileLoginView extends BaseView {

    void onLoginSuccess();

    void enableSendOTP(long timeToBlockInMillis);

    void showUnauthorizedError();

    void showUserBlockedError();

    void showInvalidCredentialsError();

    void showUserNotFoundMessage();

    void showSMSExceededMessage();

    void onFacebookInvalidCredentialsError(FacebookLoginModel facebookLoginModel);

    void onFacebookPhoneNotValidateError(FacebookLoginModel facebookLoginModel);

    void onFacebookOTPSuccessCallback(CharSequence dialogMessage);
}
