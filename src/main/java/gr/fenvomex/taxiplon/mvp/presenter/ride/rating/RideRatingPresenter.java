package gr.fenvomex.taxiplon.mvp.presenter.ride.rating;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.rating.RideRatingView;

/**
 * The rating screen hands the stars back to its caller, which sends them; nothing to ask here.
 */
public class RideRatingPresenter extends BasePresenter<RideRatingView> {

    public RideRatingPresenter(RideRatingView view) {
        super(view);
    }
}
