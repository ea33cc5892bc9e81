/*
 * Holds one ride address and carries it between screens as a Parcelable. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: text, short address, position,
 * type.
 */
package gr.fenvomex.taxiplon.model.activity.home;

import android.os.Parcel;
import android.os.Parcelable;

import gr.fenvomex.taxiplon.model.data.location.LatLng;

/**
 * An address of a ride: its text, position and, for a point of interest, its short name.
 */
public class AddressModel implements Parcelable {
    /**
     * Values of addressType; a new model is a street address until it is set otherwise.
     */
    public static final int ADDRESS_STREET = 0;
    public static final int ADDRESS_POI = 1;

    private String addressText;
    /**
     * Filled only for a point of interest, with the place's name; street addresses leave it null.
     */
    private String shortAddress;
    private LatLng latLng;
    private int addressType = ADDRESS_STREET;

    public AddressModel() {
    }

    /**
     * Leaves shortAddress null and the type as street.
     */
    public AddressModel(String addressText, LatLng latLng) {
        this.addressText = addressText;
        this.latLng = latLng;
    }

    protected AddressModel(Parcel in) {
        addressText = in.readString();
        shortAddress = in.readString();
        // The position is nested as its own Parcelable and may be null; it needs LatLng's class
        // loader to be rebuilt.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        addressType = in.readInt();
    }

    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to the fields or their order here must be made in the parcel constructor too, or
     * reading back shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressText);
        dest.writeString(shortAddress);
        dest.writeParcelable(latLng, flags);
        dest.writeInt(addressType);
    }
}
