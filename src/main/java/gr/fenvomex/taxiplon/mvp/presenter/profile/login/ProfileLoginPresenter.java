/*
 * Drives every sign-in path and maps the backend's replies and errors to specific view messages.
 * Phone sign-in and Facebook sign-in share signIn, and the three code-sending calls share
 * sendCode. validateId confirms a Facebook account's phone. All of them use showFailure for failed
 * replies and a shared errorConsumer for thrown errors. The Facebook path runs in order:
 * loginToFacebook hands a FacebookLoginModel to the activity, facebookLogin sends it to the
 * backend, and sendFacebookOTP and validateId carry the phone confirmation. Resend eligibility
 * comes from timestamps in the shared preferences, which this class only reads.
 */
package gr.fenvomex.taxiplon.mvp.presenter.profile.login;

import android.app.Activity;
import android.content.Context;
import android.core.networking.error.RetrofitException;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import gr.fenvomex.taxiplon.callback.facebook.FacebookLoginCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.login.ProfileLoginView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.profile.registration.RegistrationRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.login.LoginParser;

import io.reactivex.Observable;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Sign-in with the phone and the password or an SMS code, SMS codes (one every 3 minutes, the
 * wait kept in the preferences), registration, and the Facebook path: the Facebook SDK's sign-in,
 * then the backend's sign-in with that account and the confirmation of its phone.
 */
public class ProfileLoginPresenter extends BasePresenter<ProfileLoginView> {
    /**
     * Handed to the view after any code is sent, so the view can block resending for this long:
     * 180000 ms is 3 × 60 × 1000, three minutes.
     */
    private static final long SEND_OTP_BLOCK_MILLIS = 180000L;
    /**
     * Provider name stored in the FacebookLoginModel built after a Facebook sign-in; facebookLogin
     * sends it back to the backend.
     */
    private static final String FACEBOOK_PROVIDER = "facebook";
    /**
     * Backend result codes read from a failed reply's result. signIn handles 21 and 24 for
     * Facebook, and showFailure handles 20, 21 and 22.
     */
    private static final int USER_NOT_FOUND = 20;
    private static final int INVALID_CREDENTIALS = 21;
    private static final int SMS_EXCEEDED = 22;
    private static final int PHONE_NOT_VALIDATED = 24;
    /**
     * HTTP status that errorConsumer checks, only when the error kind is HTTP.
     */
    private static final int UNAUTHORIZED = 401;

    public ProfileLoginPresenter(ProfileLoginView view) {
        super(view);
    }

    // The preferences hold the time the current wait ends (see PersistentCountDownTimerDialogUtil).
    public boolean isEligibleToResendForgotPassword(Context context) {
        // True once the stored time has passed. Because the test is >=, a stored end of 1000 and a
        // current time of 1000 already count as eligible.
        return System.currentTimeMillis() >= SharedPreferencesUtils.getEligibilityForgotPasswordTimestamp(context);
    }

    public boolean isEligibleToResendOTP(Context context) {
        return System.currentTimeMillis() >= SharedPreferencesUtils.getEligibilitySendOtpTimestamp(context);
    }

    /**
     * passwordOrCode goes to the same login call whether it holds a password or an SMS code. The
     * null model marks this as a non-Facebook sign-in, so signIn never takes its Facebook
     * branches.
     */
    public void login(String phone, String passwordOrCode, String deviceToken) {
        signIn(TaxiplonAPIClient.login(phone, passwordOrCode, deviceToken), null);
    }

    /**
     * Passing the model on lets signIn hand it back to the view on the two Facebook-specific
     * failures, so the view can continue without asking for the account again.
     */
    public void facebookLogin(FacebookLoginModel facebookLoginModel, String deviceToken) {
        signIn(TaxiplonAPIClient.facebookLogin(facebookLoginModel.getProvider(),
                facebookLoginModel.getExternalFacebookId(), deviceToken), facebookLoginModel);
    }

    /**
     * All three code-sending calls share sendCode, so each success starts the same resend wait.
     */
    public void sendOTP(String phone) {
        sendCode(TaxiplonAPIClient.sendOTP(phone));
    }

    public void register(RegistrationRequest request) {
        sendCode(TaxiplonAPIClient.register(request));
    }

    public void sendFacebookOTP(String provider, String externalFacebookId, String mobilePhone) {
        sendCode(TaxiplonAPIClient.sendFacebookOTP(provider, externalFacebookId, mobilePhone));
    }

    /**
     * Confirms the code that sendFacebookOTP sent for a Facebook account; on success the view gets
     * the reply's result message.
     */
    public void validateId(String provider, String externalFacebookId, String code) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.validateFacebookId(provider, externalFacebookId, code),
                new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        getView().onFacebookOTPSuccessCallback(response.getResult().getMessage());
                    }

                    @Override
                    public void onFail(CommonResponse response) {
                        showFailure(response);
                    }
                }), errorConsumer());
    }

    /**
     * Signs in with Facebook; the account's id, names and email go to the callback, a cancelled
     * or failed sign-in to onFacebookLoginFail.
     */
    public <A extends Activity & FacebookLoginCallback> void loginToFacebook(final A activity, CallbackManager callbackManager) {
        // The SDK is initialized with the application context before LoginManager is used.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        // The callback is registered on the given CallbackManager. The activity must route its
        // activity results into that manager for any of these methods to run.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A second, asynchronous Graph request reads the profile fields. A null user means
                // that request failed, and the response's error message goes to the activity.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (user, response) -> {
                    if (user == null) {
                        activity.onFacebookLoginFail(response.getError().getErrorMessage());
                        return;
                    }
                    // optString returns an empty string for an absent field, so the model can
                    // carry an empty email when the account shares none.
                    activity.onFacebookLoginSuccess(new FacebookLoginModel(FACEBOOK_PROVIDER, user.optString("id"),
                            user.optString("first_name"), user.optString("last_name"), user.optString("email")));
                });
                Bundle parameters = new Bundle();
                // Asks for exactly the four fields the callback reads.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                activity.onFacebookLoginFail("cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error);
                activity.onFacebookLoginFail(error.getMessage());
            }
        });
        // The callback is registered before this call so that its result reaches the callback.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * Shared by both sign-in paths; the model is non-null only for a Facebook sign-in.
     */
    private void signIn(Observable<LoginParser> request, final FacebookLoginModel facebookLoginModel) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(request, new ResponseConsumer<>(getView(), new IResponseConsumer<LoginParser>() {
            @Override
            public void onSuccess(LoginParser response) {
                getView().onLoginSuccess();
            }

            @Override
            public void onFail(LoginParser response) {
                // A Facebook account the backend does not know registers; one with an unconfirmed
                // phone confirms it by SMS.
                int resultCode = response != null ? response.getResult().getResultCode() : -1;
                // Example: a Facebook sign-in failing with 21 goes to
                // onFacebookInvalidCredentialsError, while a phone sign-in failing with 21 reaches
                // showFailure and shows the invalid-credentials message.
                if (facebookLoginModel != null && resultCode == INVALID_CREDENTIALS) {
                    getView().onFacebookInvalidCredentialsError(facebookLoginModel);
                } else if (facebookLoginModel != null && resultCode == PHONE_NOT_VALIDATED) {
                    getView().onFacebookPhoneNotValidateError(facebookLoginModel);
                } else {
                    showFailure(response);
                }
            }
        }), errorConsumer());
    }

    private void sendCode(Observable<CommonResponse> request) {
        if (!isViewAttached()) return;
        getView().showLoading();
        makeRequest(request, new ResponseConsumer<>(getView(), new IResponseConsumer<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // Only a successful send starts the wait; a failure leaves resending open.
                getView().enableSendOTP(SEND_OTP_BLOCK_MILLIS);
            }

            @Override
            public void onFail(CommonResponse response) {
                showFailure(response);
            }
        }), errorConsumer());
    }

    /**
     * Maps the known result codes to dedicated messages and any other code to the server's own
     * message text. PHONE_NOT_VALIDATED has no case here, so outside the Facebook path it shows
     * the server message.
     */
    private void showFailure(CommonResponse response) {
        if (response == null) {
            getView().showGenericError();
            return;
        }
        switch (response.getResult().getResultCode()) {
            case USER_NOT_FOUND:
                getView().showUserNotFoundMessage();
                break;
            case INVALID_CREDENTIALS:
                getView().showInvalidCredentialsError();
                break;
            case SMS_EXCEEDED:
                getView().showSMSExceededMessage();
                break;
            default:
                getView().showServerError(response.getResult().getMessage());
                break;
        }
    }

    /**
     * Builds a new consumer for each request and checks in order. A "user_blocked" error body,
     * compared ignoring case, wins over an HTTP 401. Anything else goes to the base presenter's
     * showThrowableError.
     */
    private ErrorConsumer<ProfileLoginView> errorConsumer() {
        return new ErrorConsumer<>(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                if (exception.getErrorBody() != null && "user_blocked".equalsIgnoreCase(exception.getErrorBody().getError())) {
                    getView().showUserBlockedError();
                } else if (exception.getKind() == RetrofitException.Kind.HTTP && exception.getCode() == UNAUTHORIZED) {
                    getView().showUnauthorizedError();
                } else {
                    showThrowableError(exception);
                }
            }
        });
    }
}
