package gr.fenvomex.taxiplon.mvp.view.splash;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The launcher: blocks on a required update, else goes on to Home or Welcome.
 */
public interface SplashView extends BaseView {
    void showForceUpdateDialog();

    void onForceUpdateChecked();

    void openHome(boolean hasPerformedRides);
}
