/*
 * Callbacks for one past ride: its driver or hiding that section, its HERE route, an empty state
 * and the outcome of submitting a rating.
 */
package gr.fenvomex.taxiplon.mvp.view.ride.history;

import com.here.sdk.routing.Route;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;

public interface RideHistoryDetailsView extends BaseView {
    void onRetrieveDriverInfo(Driver driver);

    void displayHereMapRoute(Route hereMapRoute);

    void hideDriverInfoLoading();

    void showEmpty();

    void hideDriverInfo();

    void onRatingSubmitSuccess();
}
