/*
 * Describes how an address screen was opened and which tab it shows, and passes that to the screen
 * as a Parcelable. Outside this class, instances come from the Builder, which starts at the pickup
 * origin and the favourites tab and lets each call replace one of the two. Origin stays fixed
 * afterwards, while the tab can be changed with setTab.
 */
package gr.fenvomex.taxiplon.model.activity.profile.addresses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why an address screen was opened (origin: 0 pickup, 1 destination, 2 drawer, 3 pickup search,
 * 4 destination search) and which address tab it shows (0 recent, 1 homes, 2 favourites, the
 * default; the tab is also the saved address category).
 */
public class ProfileAddressesEnum implements Parcelable {
    /**
     * Origin values, read back by the is... checks below; the Builder sets exactly one of them.
     */
    public static final int ORIGIN_PICKUP = 0;
    public static final int ORIGIN_DESTINATION = 1;
    public static final int ORIGIN_DRAWER = 2;
    public static final int ORIGIN_PICKUP_SEARCH = 3;
    public static final int ORIGIN_DESTINATION_SEARCH = 4;
    /**
     * Tab values; isHome checks for the homes tab only.
     */
    public static final int TAB_RECENT = 0;
    public static final int TAB_HOMES = 1;
    public static final int TAB_FAVORITES = 2;

    /**
     * Final: the screen that opened the address list cannot change, while the tab can.
     */
    private final int origin;
    private int tab;

    /**
     * Private, so outside this class an instance is made only by the Builder or the parcel
     * creator.
     */
    private ProfileAddressesEnum(int origin, int tab) {
        this.origin = origin;
        this.tab = tab;
    }

    /**
     * Reads origin before tab, matching writeToParcel.
     */
    protected ProfileAddressesEnum(Parcel in) {
        origin = in.readInt();
        tab = in.readInt();
    }

    public static final Creator<ProfileAddressesEnum> CREATOR = new Creator<ProfileAddressesEnum>() {
        @Override
        public ProfileAddressesEnum createFromParcel(Parcel in) {
            return new ProfileAddressesEnum(in);
        }

        @Override
        public ProfileAddressesEnum[] newArray(int size) {
            return new ProfileAddressesEnum[size];
        }
    };

    public int getOrigin() {
        return origin;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public boolean isDrawer() {
        return origin == ORIGIN_DRAWER;
    }

    public boolean isHome() {
        return tab == TAB_HOMES;
    }

    /**
     * True for either search origin; the plain pickup, destination and drawer origins give false.
     */
    public boolean isSearchAddress() {
        return isPickupSearchAddress() || isDestinationSearchAddress();
    }

    public boolean isPickupSearchAddress() {
        return origin == ORIGIN_PICKUP_SEARCH;
    }

    public boolean isDestinationSearchAddress() {
        return origin == ORIGIN_DESTINATION_SEARCH;
    }

    /** Opened for the ride's destination (its options or its search) rather than its pickup. */
    public boolean isDestinationSide() {
        // Example: built with isDestinationSearchAddress() this is true; built with
        // isPickupSearchAddress() or isDrawer() it is false.
        return origin == ORIGIN_DESTINATION || origin == ORIGIN_DESTINATION_SEARCH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(origin);
        dest.writeInt(tab);
    }

    /**
     * Each setter overwrites only one field, so when several origin setters are chained, the last
     * one wins.
     */
    public static class Builder {
        private int origin = ORIGIN_PICKUP;
        /**
         * There is no setter for favourites; leaving the tab unset is how that tab is chosen.
         */
        private int tab = TAB_FAVORITES;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder isPickup() {
            origin = ORIGIN_PICKUP;
            return this;
        }

        public Builder isDestination() {
            origin = ORIGIN_DESTINATION;
            return this;
        }

        public Builder isDrawer() {
            origin = ORIGIN_DRAWER;
            return this;
        }

        public Builder isPickupSearchAddress() {
            origin = ORIGIN_PICKUP_SEARCH;
            return this;
        }

        public Builder isDestinationSearchAddress() {
            origin = ORIGIN_DESTINATION_SEARCH;
            return this;
        }

        public Builder isRecent() {
            tab = TAB_RECENT;
            return this;
        }

        public Builder isHomes() {
            tab = TAB_HOMES;
            return this;
        }

        public ProfileAddressesEnum build() {
            return new ProfileAddressesEnum(origin, tab);
        }
    }
}
