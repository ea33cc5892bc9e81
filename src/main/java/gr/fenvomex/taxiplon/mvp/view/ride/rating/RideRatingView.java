/*
 * Declares no members; the rating screen gets only BaseView's calls.
 */
package gr.fenvomex.taxiplon.mvp.view.ride.rating;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

public interface RideRatingView extends BaseView {
}
