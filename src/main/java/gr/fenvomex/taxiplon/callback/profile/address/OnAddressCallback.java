package gr.fenvomex.taxiplon.callback.profile.address;

import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;

/**
 * Changes asked from an address row: star or unstar a recent ride's address, add, edit or delete a
 * saved address.
 */
public interface OnAddressCallback {
    void onAddressAddToFavouritesClicked(RideHistoryAndReservation ride);

    void onAddressToRemoveFromFavouritesClicked(RideHistoryAndReservation ride);

    void onAddNewAddressClicked();

    void onFavoritesEditOrAddAddressClicked(Poi poi);

    void onDeleteAddressClicked(Poi poi);
}
