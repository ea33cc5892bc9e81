/*
 * Runs two start-up checks, each of which shows loading and then ends in a single view call. The
 * one exception is an error that arrives after the view has detached. checkForceUpdate compares
 * the installed version name with the backend's Android minimum, then either shows the update
 * dialog or reports the check as done. checkPerformedRides tells openHome whether the history
 * holds at least one ride. The two methods share no state.
 */
package gr.fenvomex.taxiplon.mvp.presenter.splash;

import gr.fenvomex.taxiplon.common.utils.version.VersionComparator;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.splash.SplashView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservationParser;

/**
 * Only a version older than the backend's minimum stops the start; any failure lets it go on
 * (Home checks again). A failed history check counts as no rides.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
    }

    public void checkForceUpdate(final String versionName) {
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.checkForceUpdate(), new ResponseConsumer<>(getView(), new IResponseConsumer<ForceUpdateParser>() {
            @Override
            public void onSuccess(ForceUpdateParser response) {
                if (response.getResponse() != null
                        && new VersionComparator().compare(versionName, response.getResponse().getMinVersion_Android()) == 2) {
                    getView().showForceUpdateDialog();
                } else {
                    getView().onForceUpdateChecked();
                }
            }

            @Override
            public void onFail(ForceUpdateParser response) {
                // A failed check is treated like a passed one.
                getView().onForceUpdateChecked();
            }
        }), new ErrorConsumer<>(getView(), exception -> {
            // Unlike the success and fail callbacks, the error path checks that the view is still
            // attached.
            if (isViewAttached()) {
                getView().onForceUpdateChecked();
            }
        }));
    }

    public void checkPerformedRides() {
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.getRideHistory(), new ResponseConsumer<>(getView(), new IResponseConsumer<RideHistoryAndReservationParser>() {
            @Override
            public void onSuccess(RideHistoryAndReservationParser response) {
                // True only with a body, a list and at least one ride; a zero-length list gives
                // false.
                getView().openHome(response.getResponse() != null && response.getResponse().getRides() != null
                        && !response.getResponse().getRides().isEmpty());
            }

            @Override
            public void onFail(RideHistoryAndReservationParser response) {
                // A server-side failure counts the same as an empty history.
                getView().openHome(false);
            }
        }), new ErrorConsumer<>(getView(), exception -> {
            // A rejected token has already sent the user to Welcome (clearUserTokens).
            if (isViewAttached()) {
                getView().openHome(false);
            }
        }));
    }
}
