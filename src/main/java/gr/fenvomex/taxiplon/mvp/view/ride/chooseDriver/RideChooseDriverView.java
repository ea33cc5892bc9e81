package gr.fenvomex.taxiplon.mvp.view.ride.chooseDriver;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.chooseDriver.ChooseDriverResponseWrapper;

/**
 * The choose-driver screen: the drivers offered for a call, the chosen one, or the cancelled call.
 */
public interface RideChooseDriverView extends BaseView {
    void onResultsForSelectDriverSuccess(ChooseDriverResponseWrapper response);

    void onCancelSelectDriverSuccess(boolean isForcedCancelledFromUser);

    void onChooseDriverFinishSuccess(Driver driver, String callId);
}
