/*
 * As a ProfilePoisView it also receives saved-address results and update outcomes; every member it
 * declares returns void.
 */
package gr.fenvomex.taxiplon.mvp.view.profile.addresses.create;

import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResponse;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;
import gr.fenvomex.taxiplon.mvp.view.profile.addresses.ProfilePoisView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;

import java.util.List;

/**
 * The address search screen: search results, places near the user, recent rides and favourites.
 */
public interface ProfileCreateAddressView extends ProfilePoisView {
    void showLocationSelected(LocationResult locationResult);

    /**
     * Query results and nearby places both arrive as a LocationResponse, while a failed query has
     * its own callback with no argument.
     */
    void showQueryResults(LocationResponse locationResponse);

    void showMapPoisResults(LocationResponse locationResponse);

    void onRetrieveRideHistoryAndReservation(List<RideHistoryAndReservation> rideHistoryAndReservationList);

    void failedQueryResults();
}
