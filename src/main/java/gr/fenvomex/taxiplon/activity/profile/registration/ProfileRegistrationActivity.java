/*
 * Collects and validates the registration form, then hands a RegistrationRequest to
 * ProfileLoginPresenter, reusing the login view contract. The presenter answers through
 * showLoading/hideLoading, the error methods or enableSendOTP, which stores when a new code may be
 * asked for and opens ProfileOTPActivity with the full phone number. The Facebook model read in
 * onCreate is state shared by the whole flow: it prefills the form, adds provider and external id
 * to the request and is passed on to the OTP screen.
 */
package gr.fenvomex.taxiplon.activity.profile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.profile.otp.ProfileOTPActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.validators.digits.MoreThan1CharacterValidator;
import gr.fenvomex.taxiplon.common.utils.validators.email.EmailValidator;
import gr.fenvomex.taxiplon.common.utils.validators.empty.EmptyTextValidator;
import gr.fenvomex.taxiplon.common.utils.validators.mobilePhone.MobilePhoneValidator;
import gr.fenvomex.taxiplon.databinding.ActivityProfileRegisterBinding;
import gr.fenvomex.taxiplon.model.facebookLogin.FacebookLoginModel;
import gr.fenvomex.taxiplon.mvp.presenter.profile.login.ProfileLoginPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.login.ProfileLoginView;
import gr.fenvomex.taxiplon.network.parser.request.profile.registration.RegistrationRequest;

import java.util.Arrays;

/**
 * Registration: name, surname, email, phone, terms and privacy policy. The backend then sends an
 * SMS code, which the OTP screen takes to confirm the phone. From the Facebook path the form is
 * filled from the Facebook account, which the new account is linked to.
 */
public class ProfileRegistrationActivity extends BaseActivity<ProfileLoginPresenter>
        implements ProfileLoginView, IModalActivity, IPortraitActivity {

    /**
     * Set in onCreate before any other method reads it.
     */
    private ActivityProfileRegisterBinding binding;
    /**
     * Null unless the intent carries the model under bundle_facebook_login_model; every use checks
     * for null.
     */
    private FacebookLoginModel facebookLoginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPresenter(new ProfileLoginPresenter(this));
        // Read before initLayout, because initLayout prefills the form from it.
        facebookLoginModel = getIntent().getParcelableExtra(getString(R.string.bundle_facebook_login_model));
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "REGISTRATION", null);
    }

    private void initLayout() {
        initToolbar(binding.toolbar.getRoot(), "");
        // The two name fields share one validator type, each with its own error message.
        binding.firstNameEditText.setValidators(new MoreThan1CharacterValidator(R.string.invalid_first_name_error));
        binding.surnameEditText.setValidators(new MoreThan1CharacterValidator(R.string.invalid_surname_error));
        // Email and phone each take a list of two validators rather than one.
        binding.emailEditText.setValidators(Arrays.asList(
                new EmptyTextValidator(R.string.invalid_email_error), new EmailValidator()));
        binding.phoneEditText.setValidators(Arrays.asList(
                new EmptyTextValidator(R.string.invalid_phone_error, true), new MobilePhoneValidator()));
        // Only names and email are prefilled; the phone is always typed by the user.
        if (facebookLoginModel != null) {
            binding.firstNameEditText.setText(facebookLoginModel.getFirstName());
            binding.surnameEditText.setText(facebookLoginModel.getLastName());
            binding.emailEditText.setText(facebookLoginModel.getEmail());
        }
        binding.registerSubmitButton.setOnClickListener(v -> onRegisterClick());
    }

    private void onRegisterClick() {
        // Every field is validated, so each shows its own message.
        boolean isValid = binding.firstNameEditText.validate() & binding.surnameEditText.validate()
                & binding.emailEditText.validate() & binding.phoneEditText.validate();
        // Any invalid field stops here; the fields already show their own messages.
        if (!isValid) return;
        // Both boxes must be ticked; the message goes through showServerError even though no
        // request was sent.
        if (!binding.termsCheckBox.isChecked() || !binding.GDPRCheckBox.isChecked()) {
            showServerError(getString(R.string.register_accept_terms_error));
            return;
        }
        // The country code is sent as its own string beside the number; provider and external id
        // stay null for a plain sign-up.
        getPresenter().register(new RegistrationRequest(
                binding.firstNameEditText.getText(),
                binding.surnameEditText.getText(),
                binding.emailEditText.getText(),
                String.valueOf(binding.phoneEditText.getSelectedCountryCode()),
                binding.phoneEditText.getText(),
                true,
                true,
                facebookLoginModel != null ? facebookLoginModel.getProvider() : null,
                facebookLoginModel != null ? facebookLoginModel.getExternalFacebookId() : null));
    }

    @Override
    public void showLoading() {
        // Shown and hidden by the presenter around the request.
        binding.fragmentRegisterProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.fragmentRegisterProgressBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * The account is made and its SMS code sent: the OTP screen confirms the phone, and waits
     * before another code can be asked for.
     */
    @Override
    public void enableSendOTP(long timeToBlockInMillis) {
        // Stores an absolute time, so the wait outlasts this screen: with a block of 60000 at time
        // T, the earliest new send is T + 60000.
        SharedPreferencesUtils.setEligibleSendOtpTimestamp(this, System.currentTimeMillis() + timeToBlockInMillis);
        Bundle bundle = new Bundle();
        // Country code first, without "+": the OTP screen shows it from the third character on.
        bundle.putString(getString(R.string.bundle_mobile_phone),
                binding.phoneEditText.getSelectedCountryCode() + binding.phoneEditText.getText());
        // Passed on so the OTP screen can finish a Facebook-linked sign-up.
        if (facebookLoginModel != null) {
            bundle.putParcelable(getString(R.string.bundle_facebook_login_model), facebookLoginModel);
        }
        startActivityAsSlide(new Intent(this, ProfileOTPActivity.class), bundle);
    }

    @Override
    public void showUnauthorizedError() {
        // An unauthorized answer gets the generic error text.
        showServerError(getString(R.string.global_error_generic));
    }

    @Override
    public void showUserBlockedError() {
        // Each error case routes through showServerError with its own string.
        showServerError(getString(R.string.user_blocked));
    }

    @Override
    public void showSMSExceededMessage() {
        showServerError(getString(R.string.sms_limit_exceeded));
    }

    // Registering never signs in or reports these.
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void showInvalidCredentialsError() {
    }

    @Override
    public void showUserNotFoundMessage() {
    }

    @Override
    public void onFacebookInvalidCredentialsError(FacebookLoginModel facebookLoginModel) {
    }

    @Override
    public void onFacebookPhoneNotValidateError(FacebookLoginModel facebookLoginModel) {
    }

    @Override
    public void onFacebookOTPSuccessCallback(CharSequence dialogMessage) {
    }
}
