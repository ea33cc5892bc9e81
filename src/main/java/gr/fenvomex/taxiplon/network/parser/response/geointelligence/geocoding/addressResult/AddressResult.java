package gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.addressResult;

import gr.fenvomex.taxiplon.model.data.geo.geocoding.Centroid;

/**
 * An address found by the backend's geocoder; a named place (POI) also has a name.
 */
public class AddressResult {
    private String name;
    private String street;
    private String number;
    private String area;
    private String postalCode;
    private Centroid centroid;

    public String getName() {
        return name;
    }

    public boolean isPoi() {
        return name != null && !name.isEmpty();
    }

    public Centroid getCentroid() {
        return centroid;
    }

    /**
     * Street, number and area, e.g. "Ermou 10, Athina".
     */
    public String getFormattedAddressTitle() {
        String streetAndNumber = number == null || number.isEmpty() ? street : street + " " + number;
        return area == null || area.isEmpty() ? streetAndNumber : streetAndNumber + ", " + area;
    }

    /**
     * The title with the postal code, preceded by the name for a POI.
     */
    public String getFormattedAddress() {
        String address = postalCode == null || postalCode.isEmpty() ? getFormattedAddressTitle() : getFormattedAddressTitle() + " " + postalCode;
        return isPoi() ? name + ", " + address : address;
    }
}
