package gr.fenvomex.taxiplon.model.data.geo.geocoding;

import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.addressResult.AddressResult;

/**
 * One geocoding result; getOriginalResult() is the backend's AddressResult it was made from.
 */
public class LocationResult {
    private final AddressResult addressResult;

    public LocationResult(AddressResult addressResult) {
        this.addressResult = addressResult;
    }

    public Centroid getCentroid() {
        return addressResult.getCentroid();
    }

    public Object getOriginalResult() {
        return addressResult;
    }

    /**
     * A named place becomes a POI address whose short address is its name.
     */
    public AddressModel toAddressModel() {
        AddressModel addressModel = new AddressModel();
        addressModel.setAddressText(addressResult.getFormattedAddress());
        if (getCentroid() != null) {
            addressModel.setLatLng(new LatLng(getCentroid().getLat(), getCentroid().getLon()));
        }
        if (addressResult.isPoi()) {
            addressModel.setAddressType(AddressModel.ADDRESS_POI);
            addressModel.setShortAddress(addressResult.getName());
        }
        return addressModel;
    }
}
