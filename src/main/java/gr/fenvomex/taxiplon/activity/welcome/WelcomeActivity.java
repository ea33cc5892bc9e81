/*
 * Runs the signed-out entry screen: a pager of welcome pages with an indicator bound to it, and
 * two buttons that slide to sign-in or registration. Sign-in is started for a result under
 * LOGIN_REQUEST_CODE, and onActivityResult closes this screen only when that request comes back
 * with RESULT_OK. The account-deleted dialog appears each time onCreate runs with the flag in the
 * launching intent, including when the activity is recreated.
 */
package gr.fenvomex.taxiplon.activity.welcome;

import android.content.Intent;
import android.os.Bundle;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.profile.login.ProfileLoginActivity;
import gr.fenvomex.taxiplon.activity.profile.registration.ProfileRegistrationActivity;
import gr.fenvomex.taxiplon.adapter.welcome.WelcomePagerAdapter;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.databinding.ActivityWelcomeBinding;

/**
 * The signed-out start: the welcome pages, then sign in or register. Opened with
 * "isAccountDeleted" after the account was deleted, which it tells the user.
 */
public class WelcomeActivity extends BaseActivity implements IPortraitActivity {
    /**
     * Ties the sign-in result back to this screen. A result with any other code, or a sign-in that
     * is cancelled, leaves the welcome screen open.
     */
    private static final int LOGIN_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.welcomeViewPager.setAdapter(new WelcomePagerAdapter());
        binding.pageIndicatorView.setupWithViewPager(binding.welcomeViewPager);
        // The sign-in screen opens Home itself and answers RESULT_OK, so this screen then closes.
        binding.signInButton.setOnClickListener(v ->
                startActivityForResultAsSlide(new Intent(this, ProfileLoginActivity.class), LOGIN_REQUEST_CODE, null));
        // Registration is started without asking for a result, so nothing in this class closes the
        // welcome screen after it. Backing out of registration returns here.
        binding.registerButton.setOnClickListener(v ->
                startActivityAsSlide(new Intent(this, ProfileRegistrationActivity.class), null));
        // When the extra is missing it defaults to false, so a normal launch shows no dialog.
        if (getIntent().getBooleanExtra("isAccountDeleted", false)) {
            showGenericDialog(getString(R.string.global_error_title), getString(R.string.welcome_account_deleted_message),
                    getString(R.string.global_ok));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. Pressing back on sign-in returns RESULT_CANCELED, and in that
        // case the user must stay on the welcome pages.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
