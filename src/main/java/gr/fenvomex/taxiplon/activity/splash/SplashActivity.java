/*
 * Drives start-up through SplashPresenter in order: checkForceUpdate with the version name, then
 * onForceUpdateChecked, then, for a signed-in user, checkPerformedRides, which ends in openHome.
 * Each branch that opens a next screen also finishes the splash, so back does not return to it.
 * showForceUpdateDialog opens no next screen.
 */
package gr.fenvomex.taxiplon.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.databinding.ActivitySplashBinding;
import gr.fenvomex.taxiplon.mvp.presenter.splash.SplashPresenter;
import gr.fenvomex.taxiplon.mvp.view.splash.SplashView;

/**
 * The launcher, also opened by ride deep links. After the backend's force-update check it opens
 * Home when signed in (a normal start, telling whether the user has rides and passing the deep
 * link on), else Welcome.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, IPortraitActivity {
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPresenter(new SplashPresenter(this));
        // The version name is what the force-update check is based on.
        getPresenter().checkForceUpdate(AppUtils.getVersionName(this));
    }

    @Override
    public void showLoading() {
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.getRoot().setVisibility(View.GONE);
    }

    /**
     * The dialog stays after the store opens: this version may not go on.
     */
    @Override
    public void showForceUpdateDialog() {
        showGenericDialog(getString(R.string.force_update_title), getString(R.string.force_update_subtitle_play_store),
                getString(R.string.force_update_cta_button), null, dialog -> {
                    try {
                        // If no app handles the market scheme, startActivity throws and the
                        // store's web page opens instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }, null);
    }

    @Override
    public void onForceUpdateChecked() {
        // Signed-in is read from local preferences only; no request is made for it.
        if (SharedPreferencesUtils.isUserLoggedIn(this)) {
            getPresenter().checkPerformedRides();
        } else {
            startActivityAsSlide(new Intent(this, WelcomeActivity.class), null);
            // Finished so back from Welcome leaves the app instead of showing the splash.
            finish();
        }
    }

    @Override
    public void openHome(boolean hasPerformedRides) {
        Bundle bundle = new Bundle();
        // Always true from here, telling Home this is a normal start.
        bundle.putBoolean(HomeActivity.IS_FROM_NORMAL_APP_START, true);
        bundle.putBoolean(HomeActivity.HAS_PERFORMED_RIDES, hasPerformedRides);
        // Only a launch from a link passes the URI, as a string.
        if (getIntent().getData() != null) {
            bundle.putString(HomeActivity.EXTERNAL_DEEP_LINK_DATA, getIntent().getData().toString());
        }
        startActivityAsSlide(new Intent(this, HomeActivity.class), bundle);
        finish();
    }
}
