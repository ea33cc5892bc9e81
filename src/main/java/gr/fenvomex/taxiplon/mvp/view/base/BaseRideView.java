package gr.fenvomex.taxiplon.mvp.view.base;

/**
 * A view of a ride in progress, told when its driver's rating reached the backend.
 */
public interface BaseRideView extends BaseView {
    void onRateDriverSuccess();
}
