/*
 * Runs the login screen: it restores the last saved country code, phone and password into two
 * validated fields, then hands phone login, forgot-password and Facebook login to
 * ProfileLoginPresenter, which answers through the ProfileLoginView and FacebookLoginCallback
 * methods here. Requests send the phone with a "+" prefix, while the plain field text is what gets
 * saved and restored. A persistent countdown timer shared by onForgotPassword, enableSendOTP and
 * onDestroy controls when the forgot-password code can be sent again. Facebook results reach this
 * activity only because onActivityResult forwards them to the CallbackManager created in onCreate.
 */
package gr.fenvomex.taxiplon.activity.profile.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.otp.ProfileOTPActivity;
import gr.fenvomex.taxiplon.activity.profile.registration.ProfileRegistrationActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.callback.base.ISlideActivity;
import gr.fenvomex.taxiplon.callback.facebook.FacebookLoginCallback;
import gr.fenvomex.taxiplon.common.utils.countDown.PersistentCountDownTimerDialogUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.validators.base.ElevatedEditTextValidator;
import gr.fenvomex.taxiplon.common.utils.validators.empty.EmptyTextValidator;
import gr.fenvomex.taxiplon.common.utils.validators.mobilePhone.MobilePhoneValidator;
import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;
import gr.fenvomex.taxiplon.mvp.presenter.profile.login.ProfileLoginPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.login.ProfileLoginView;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

import java.util.Arrays;
import java.util.List;

public class ProfileLoginActivity
        extends BaseActivity<ProfileLoginPresenter>
        implements ProfileLoginView,
                   FacebookLoginCallback, ISlideActivity, IPortraitActivity {

    /*
    Views
    */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mobilePhoneEditText)
    ElevatedEditText mobilePhoneEditText;
    @BindView(R.id.passwordEditText)
    ElevatedEditText passwordEditText;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Created in onCreate and shared by the Facebook button and onActivityResult; both must use
     * this same instance for the login result to be delivered.
     */
    CallbackManager callbackManager;
    /**
     * Created by initTimer, which onCreate reaches through initLayout, so it is set from then on;
     * the null checks cover calls before that.
     */
    private PersistentCountDownTimerDialogUtil countDownTimerDialogUtil;

    /*
    Validators
    */
    private final List<ElevatedEditTextValidator> phoneValidators =
            Arrays.asList(
                    new EmptyTextValidator(R.string.invalid_phone_error, true),
                    new MobilePhoneValidator());
    /**
     * Checks only that the password is not empty, while the phone list above runs an empty check
     * first and then a mobile number format check.
     */
    private final ElevatedEditTextValidator passwordValidator =
            new EmptyTextValidator(R.string.invalid_password_error);

    /*
    OnClick
    */
    @OnClick(R.id.forgotPasswordTextView)
    void onForgotPassword() {
        // The phone must pass its validators before either a new code is requested or the
        // countdown dialog is shown.
        if (!mobilePhoneEditText.validate()) return;
        final String phone = mobilePhoneEditText.getTextWithPrefix("+");
        // The presenter decides eligibility; when it refuses, the countdown dialog is shown
        // instead of sending another code.
        if (getPresenter().isEligibleToResendForgotPassword(this)) {
            getPresenter().sendOTP(phone);
        }
        else {
            if (countDownTimerDialogUtil != null) countDownTimerDialogUtil.showCountDownDialog();
        }
    }

    @OnClick(R.id.submitButton)
    void onLoginClick() {
        // Both fields' validators run, showing every error, before the request is sent.
        if (!mobilePhoneEditText.validate() | !passwordEditText.validate()) return;
        // The request uses the number with a "+" prefix, whereas onLoginSuccess saves the
        // unprefixed text.
        final String phone = mobilePhoneEditText.getTextWithPrefix("+");
        final String password = passwordEditText.getText();
        getPresenter().login(
                phone,
                password,
                getApplicationModuleProvider().getSharedPreferencesProvider().getDeviceToken());
    }

    @OnClick(R.id.profileLoginFacebookButton)
    void onFacebookLoginClick() {
        // Passes this activity as the Facebook callback together with the shared callbackManager,
        // so results can come back to the onFacebook methods below.
        getPresenter().loginToFacebook(this, callbackManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because initLayout and initToolbar work on the bound views.
        setContentView(R.layout.activity_profile_login);
        setPresenter(new ProfileLoginPresenter(this));
        initLayout();
        initCallbackManager();
        initToolbar(mToolbar, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "LOGIN", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running countdown so it does not keep ticking for a destroyed activity.
        if (countDownTimerDialogUtil != null) countDownTimerDialogUtil.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the Facebook SDK never delivers its login result to the
        // callbacks registered on callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoginSuccess() {
        // Returns early when the view is detached, so a late server reply neither writes
        // preferences nor starts HomeActivity.
        if (!isAttached()) return;
        // Save user credentials
        final int selectedCountryCode = mobilePhoneEditText.getSelectedCountryCode();
        final String mobilePhone = mobilePhoneEditText.getText();
        final String password = passwordEditText.getText();
        // The country code and the unprefixed phone are stored apart, matching how initLayout
        // restores them on the next visit.
        SharedPreferencesUtils.setLastCountryCode(this, selectedCountryCode);
        SharedPreferencesUtils.setLastPhone(this, mobilePhone);
        SharedPreferencesUtils.setLastPassword(this, password);
        SharedPreferencesUtils.setUserLoggedIn(this, true);
        final Intent intent = new Intent(this, HomeActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_NORMAL_APP_START", true);
        startActivityAsSlide(intent, bundle);
        // RESULT_OK tells a caller that started this screen for a result that login succeeded, and
        // finish removes the login screen from the back stack.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void enableSendOTP(long timeToBlockInMillis) {
        // A successful send resets and restarts the countdown, so the wait starts fresh from this
        // send.
        initTimer(true);
        showSuccessResendDialog();
    }

    @Override
    public void showUnauthorizedError() {
        showServerError(getString(R.string.global_error_generic));
    }

    @Override
    public void showUserBlockedError() {
        showServerError(getString(R.string.user_blocked));
    }

    @Override
    public void showInvalidCredentialsError() {
        showServerError(getString(R.string.invalid_credentials));
    }

    @Override
    public void onFacebookLoginSuccess(FacebookLoginModel facebookLoginModel) {
        getPresenter().facebookLogin(facebookLoginModel, getApplicationModuleProvider().getSharedPreferencesProvider().getDeviceToken());
    }

    @Override
    public void showUserNotFoundMessage() {
        // Confirming dismisses the dialog, opens registration and closes this screen, so the user
        // goes on to sign up.
        showGenericDialog(getString(R.string.profile_forgot_password_title_text), getString(R.string.profile_login_user_not_found),
                getString(R.string.profile_login_user_not_found_ok), null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (getApplicationContext() != null) {
                            startActivity(new Intent(getApplicationContext(), ProfileRegistrationActivity.class));
                            finish();
                        }
                    }
                }, null);
    }

    @Override
    public void showSMSExceededMessage() {
        showGenericDialog(getString(R.string.global_error_title), getString(R.string.sms_limit_exceeded),
                getString(R.string.global_ok), null, null, null);
    }

    @Override
    public void onFacebookInvalidCredentialsError(FacebookLoginModel facebookLoginModel) {
        Intent intent = new Intent(this, ProfileRegistrationActivity.class);

        Bundle bundle = new Bundle();
        // The model goes under the key from R.string.bundle_facebook_login_model; the receiving
        // screen must read that same key.
        bundle.putParcelable(getString(R.string.bundle_facebook_login_model), facebookLoginModel);

        startActivityModal(intent, bundle);
    }

    @Override
    public void onFacebookPhoneNotValidateError(FacebookLoginModel facebookLoginModel) {

        Intent intent = new Intent(this, ProfileOTPActivity.class);

        Bundle bundle = new Bundle();

        // A null model leaves the bundle empty instead of putting a null parcelable into it.
        if(facebookLoginModel != null) {
            bundle.putParcelable(getString(R.string.bundle_facebook_login_model), facebookLoginModel);
        }

        startActivityAsSlide(intent, bundle);
    }

    @Override
    public void onFacebookLoginFail(String errorMessage) {


    }

    @Override
    public void onFacebookOTPSuccessCallback(CharSequence dialogMessage) {


    }

    private void initLayout() {
        // Load last used user credentials
        final int countryCode = SharedPreferencesUtils.getLastCountryCode(this);
        final String mobilePhone = SharedPreferencesUtils.getLastPhone(this);
        final String password = SharedPreferencesUtils.getLastPassword(this);
        // Zero means no code was stored, so the field keeps its default country.
        if (countryCode != 0) {
            mobilePhoneEditText.setSelectedCountryCode(countryCode);
        }
        // An empty saved phone or password means nothing was stored, and the field stays blank.
        if (!mobilePhone.isEmpty()) {
            mobilePhoneEditText.setText(mobilePhone);
        }
        if (!password.isEmpty()) {
            passwordEditText.setText(password);
        }
        // Set field validators
        mobilePhoneEditText.setValidators(phoneValidators);
        passwordEditText.setValidators(passwordValidator);
        // Enable SMS code autofill
        passwordEditText.setSmsOtpAutofill();
        // Passing false only starts the timer; a reset happens only after a successful send
        // through enableSendOTP.
        initTimer(false);
    }

    private void initCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    private void initTimer(boolean reset) {
        // Built once and reused, so later calls only reset and restart the same instance.
        if (countDownTimerDialogUtil == null) {
            countDownTimerDialogUtil = new PersistentCountDownTimerDialogUtil(
                    this,
                    R.layout.dialog_resend_code,
                    R.id.resendCodeTimeTextView,
                    R.id.closeActionButton,
                    180000L,
                    getString(R.string.preferences_forgot_password_timestamp),
                    "mm : ss");
        }
        if (reset) countDownTimerDialogUtil.reset();
        countDownTimerDialogUtil.start();
    }

    private void showSuccessResendDialog() {
        showGenericDialog(
                getString(R.string.profile_otp_title_dialog),
                getString(R.string.profile_otp_content_dialog),
                getString(R.string.logout_dialog_positive_text),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                },
                null);
        // Logs the code-sent confirmation as its own analytics screen, separate from LOGIN.
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "REGISTRATION_OTP", null);
    }
}
