package gr.fenvomex.taxiplon.callback.profile.address;

import gr.fenvomex.taxiplon.model.activity.home.Ride;

/**
 * A screen listing addresses that hands a picked one back as a ride (pickup or destination side).
 */
public interface OnClickAddressCallback {
    void onAddressClick(Ride ride);

    boolean isPickup();
}
