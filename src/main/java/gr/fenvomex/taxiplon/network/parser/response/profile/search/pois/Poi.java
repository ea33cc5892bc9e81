/*
 * A saved or chosen address with coordinates, built either from a point and its text or from a
 * Parcel. The public constructor sets only lat, lng and address, leaving id, categoryId and
 * description to the setters. setId is protected, so only this package and subclasses can assign
 * the id. The Parcel constructor reads the six fields in the order writeToParcel writes them, and
 * the two must change together.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.search.pois;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved address of the user (home, favourite) in one of the address categories.
 */
public class Poi implements Parcelable {
    private String id;
    private int categoryId;
    private String description;
    private String address;
    private double lat;
    private double lng;

    /**
     * Leaves id and description null and categoryId 0 until the setters run.
     */
    public Poi(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    protected Poi(Parcel in) {
        id = in.readString();
        categoryId = in.readInt();
        description = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(in);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Protected access limits id changes to this package and subclasses.
     */
    protected void setId(String id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is id, categoryId, description, address, lat, lng; the Parcel constructor must
        // read in this same order.
        dest.writeString(id);
        dest.writeInt(categoryId);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
