// Stands in for the HERE SDK 4.x: a search result (the app searches through its backend, so none is made here).
package com.here.sdk.search;

public final class Place {
    private final PlaceType placeType;
    private final Address address;

    public Place(PlaceType placeType, Address address) {
        this.placeType = placeType;
        this.address = address;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public Address getAddress() {
        return address;
    }
}
