/*
 * Lets the user finish a login by typing the one-time code sent by SMS. It runs one of two flows,
 * chosen by whether a FacebookLoginModel arrived in the intent extras: a phone-number login or a
 * Facebook-linked one. onCreate reads the extras before building the layout, creates a
 * ProfileLoginPresenter, then wires the PIN field and starts a three-minute resend countdown that
 * the timer util persists under a preference key. A completed PIN goes to the presenter, which
 * answers through the view callbacks here. On success the screen marks the user logged in and
 * jumps to home. On failure it shows a dialog. enableSendOTP restarts the countdown after a new
 * code is sent.
 */
package gr.fenvomex.taxiplon.activity.profile.otp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alimuzaffar.lib.pin.PinEntryEditText;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.registration.ProfileRegistrationActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.countDown.PersistentCountDownTimerDialogUtil;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;
import gr.fenvomex.taxiplon.mvp.presenter.profile.login.ProfileLoginPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.login.ProfileLoginView;

public class ProfileOTPActivity extends BaseActivity<ProfileLoginPresenter> implements ProfileLoginView,
        PinEntryEditText.OnPinEnteredListener, View.OnFocusChangeListener,
        IPortraitActivity {

    @BindView(R.id.pinEntryEditText)
    PinEntryEditText pinEntryEditText;
    @BindView(R.id.mobilePhoneTextView)
    AppCompatTextView mobilePhoneTextView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Read from the extras and possibly null; it is passed as-is to sendOTP and login in the phone
     * flow.
     */
    private String mobilePhone;

    private PersistentCountDownTimerDialogUtil countDownTimerDialogUtil;

    /**
     * Null means the phone flow; every branch below checks this field to pick between phone and
     * Facebook calls.
     */
    private FacebookLoginModel facebookLoginModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initLayout, which reads mobilePhone to fill the phone text view.
        getPassData();
        setContentView(R.layout.activity_profile_register_otp);
        setPresenter(new ProfileLoginPresenter(this));
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "FORGOT_PASSWORD", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created in initLayout, so this check covers a destroy that happens before
        // that point.
        if (countDownTimerDialogUtil != null) {
            countDownTimerDialogUtil.cancel();
        }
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
        // Does nothing unless isAttached() returns true, so a late presenter reply cannot start
        // navigation from a dead screen.
        if (isAttached()) {
            SharedPreferencesUtils.setUserLoggedIn(this, true);

            // Redirect to Home Page
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_NORMAL_APP_START", true);
            intent.putExtras(bundle);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so pressing back on home cannot return to the login screens.
            ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public void enableSendOTP(long timeToBlockInMillis) {
        // The block duration argument is ignored; passing true resets the countdown to its full
        // three minutes before starting it again.
        initTimer(true);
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
    public void showUserNotFoundMessage() {
        showGenericDialog(
                getString(R.string.profile_forgot_password_title_text),
                getString(R.string.profile_login_user_not_found),
                getString(R.string.profile_login_user_not_found_ok),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Guards the navigation to registration; when the context is null the
                        // dialog still closes but the screen stays.
                        if (getApplicationContext() != null) {
                            startActivity(new Intent(getApplicationContext(), ProfileRegistrationActivity.class));
                            finish();
                        }

                    }
                },
                null);
    }

    @Override
    public void showSMSExceededMessage() {
        showGenericDialog(getString(R.string.global_error_title), getString(R.string.sms_limit_exceeded),
                getString(R.string.global_ok), null, null, null);
    }

    @Override
    public void onFacebookInvalidCredentialsError(FacebookLoginModel loginFacebookModel) {

    }

    @Override
    public void onFacebookPhoneNotValidateError(FacebookLoginModel loginFacebookModel) {

    }

    @OnClick(R.id.requestOTPTextView)
    void onRequestOTPClick() {
        // When the presenter refuses a resend, the remaining wait is shown in the countdown dialog
        // instead of sending a code.
        if (getPresenter().isEligibleToResendOTP(this)) {
            if (facebookLoginModel == null) {
                getPresenter().sendOTP(mobilePhone);
            } else {
                getPresenter().sendFacebookOTP(facebookLoginModel.getProvider(),
                        facebookLoginModel.getExternalFacebookId(), "");
            }

        } else {
            if (countDownTimerDialogUtil != null) {
                countDownTimerDialogUtil.showCountDownDialog();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus, because hasFocus is not checked. It scrolls to
        // the PIN field's bottom edge so the field stays visible above the keyboard.
        scrollView.scrollTo(0, pinEntryEditText.getBottom());
    }

    @Override
    public void onPinEntered(CharSequence pin) {
        if (facebookLoginModel == null) {
            // In the phone flow the PIN is the password, and the stored device token goes with it.
            getPresenter().login(mobilePhone,
                    pin.toString(),
                    getApplicationModuleProvider().getSharedPreferencesProvider().getDeviceToken());
        } else {
            getPresenter().validateId(facebookLoginModel.getProvider(),
                    facebookLoginModel.getExternalFacebookId(),
                    pin.toString());
        }
    }

    @Override
    public void onFacebookOTPSuccessCallback(CharSequence dialogMessage) {
        // Reached after the presenter validates a Facebook OTP; it completes the login with the
        // model taken from the extras.
        getPresenter().facebookLogin(facebookLoginModel,
                getApplicationModuleProvider().getSharedPreferencesProvider().getDeviceToken());
    }

    private void getPassData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobilePhone = bundle.getString(getString(R.string.bundle_mobile_phone));
            facebookLoginModel = bundle.getParcelable(getString(R.string.bundle_facebook_login_model));
        }
    }

    private void initLayout() {
        initToolbar(toolbar, "");

        if (mobilePhone != null) {
            // Drops the first two characters before display; for example "ab123" shows as "123". A
            // value shorter than two characters would throw StringIndexOutOfBoundsException.
            mobilePhoneTextView.setText(mobilePhone.substring(2));
        } else {
            mobilePhoneTextView.setText(getString(R.string.global_dash));
        }

        pinEntryEditText.setOnPinEnteredListener(this);
        pinEntryEditText.setOnFocusChangeListener(this);

        // The autofill calls exist only from API 26, so older devices skip the SMS code hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pinEntryEditText.setAutofillHints("smsOTPCode");
            pinEntryEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }

        // Passing false starts without a reset, so the countdown state the util keeps under its
        // preference key carries over from an earlier visit.
        initTimer(false);
    }

    private void initTimer(boolean reset) {
        if (countDownTimerDialogUtil == null) {
            // Built once and reused. 1000 * 60 * 3 is 180000 ms, three minutes, and the remaining
            // time is shown as minutes and seconds.
            countDownTimerDialogUtil = new PersistentCountDownTimerDialogUtil(this,
                    R.layout.dialog_resend_code,
                    R.id.resendCodeTimeTextView,
                    R.id.closeActionButton,
                    1000 * 60 * 3,
                    getString(R.string.preferences_send_otp_timestamp),
                    "mm : ss");
        }

        if (reset) {
            countDownTimerDialogUtil.reset();
        }

        countDownTimerDialogUtil.start();
    }

    private void showConfirmationDialog() {
        showGenericDialog(
                getString(R.string.profile_forgot_password_title_text),
                getString(R.string.ride_overview_reservation_success),
                getString(R.string.logout_dialog_positive_text),
                null,
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        ProfileOTPActivity.this.setResult(RESULT_OK);
                        ProfileOTPActivity.this.finish();
                    }
                },
                null);
    }
}
