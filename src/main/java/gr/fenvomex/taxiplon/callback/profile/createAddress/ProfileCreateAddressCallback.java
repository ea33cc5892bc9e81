package gr.fenvomex.taxiplon.callback.profile.createAddress;

import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResult;

/**
 * Taps on an address search result: pick it, show it on the map, or star / unstar it (favoriteId
 * is the saved favourite's id, null when it is not one).
 */
public interface ProfileCreateAddressCallback {
    void onLocationSelected(LocationResult locationResult);

    void onFavoriteImageClicked(LocationResult locationResult, String favoriteId);

    void onLocationAddressSelected(LocationResult locationResult);
}
