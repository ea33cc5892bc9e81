package gr.fenvomex.taxiplon.activity.base;

import android.os.Bundle;

import gr.fenvomex.taxiplon.common.utils.location.hereMaps.HereMapsUtils;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;

/**
 * BaseMapActivity with the defaults map screens without overlays need: no overlays, nothing to do
 * when the location is resolved or the first zoom ends, and a loader while geocoding. A screen
 * whose disableInteraction() is true gets a map without gestures.
 */
public abstract class BaseMapActivityImpl<T extends BasePresenter> extends BaseMapActivity<T> {

    @Override
    public void initHereMap(Bundle savedInstance) {
        super.initHereMap(savedInstance);
        if (mapView != null && disableInteraction()) {
            HereMapsUtils.setGesturesEnabled(mapView, false);
        }
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void hideGPSNotAvailableOverlay() {
    }

    @Override
    public void showGPSNotAvailableOverlay() {
    }

    @Override
    public void hideNoLocationFoundOverlay() {
    }

    @Override
    public void showNoLocationFoundOverlay() {
    }

    @Override
    public void onBaseMapActivityFinished() {
    }

    @Override
    public void onFirstZoomFinish() {
    }
}
