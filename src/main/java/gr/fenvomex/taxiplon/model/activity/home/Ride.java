/*
 * Keeps the state of one ride through booking and the ride itself, and passes it between screens
 * as a Parcelable. A ride is built empty, from a history or reservation entry, or from a single
 * chosen POI; the update methods then merge another ride's addresses or payment choice into this
 * one. Every destination position check goes through getRealDestinationLatLng, which treats a
 * missing position and 0,0 alike, and the talk-to-driver and destination getters are built on it.
 */
package gr.fenvomex.taxiplon.model.activity.home;

import android.os.Parcel;
import android.os.Parcelable;

import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

/**
 * A ride being booked or under way: pickup and destination, payment, driver options and, once
 * called, its call id, driver and cost (in cents). A destination without a position (or at 0,0)
 * means "talk to the driver": getDestinationLatLng() then gives 0,0 and getRealDestinationLatLng()
 * null. No destination at all gives null from both.
 */
public class Ride implements Parcelable {
    /**
     * Values of rideOverviewType; any other value that is set counts as hailing, since
     * isReservation checks only for 2.
     */
    public static final int RIDE_OVERVIEW_TYPE_HAIL = 1;
    public static final int RIDE_OVERVIEW_TYPE_RESERVATION = 2;
    /**
     * Compared by value through LatLng.equals, so any destination at exactly 0,0 counts as having
     * no position; it is also the shared object that getDestinationLatLng hands out.
     */
    private static final LatLng NO_DESTINATION = new LatLng(0, 0);

    private AddressModel pickupModel;
    private AddressModel destinationModel;
    /**
     * With these defaults a new ride is a cash ride with the closest driver, hailed now.
     */
    private PaymentMethod paymentMethod = PaymentMethod.CASH;
    private RideDriverOptionsType driverOptionsType = RideDriverOptionsType.CLOSEST_DRIVER;
    private int rideOverviewType = RIDE_OVERVIEW_TYPE_HAIL;
    private String comments;
    private boolean supportDriverSelectCalls;
    private String callId;
    private Driver driver;
    private int cost;
    // The brand of a chosen saved card; nothing sets it, so it stays null.
    private CardType cardType;

    public Ride() {
    }

    public Ride(RideHistoryAndReservation rideHistoryAndReservation) {
        // Both addresses are always built, so an entry whose destination coordinates are 0,0 turns
        // this ride into a talk-to-driver one.
        pickupModel = new AddressModel(rideHistoryAndReservation.getPickupAddress(),
                new LatLng(rideHistoryAndReservation.getPickupLat(), rideHistoryAndReservation.getPickupLng()));
        destinationModel = new AddressModel(rideHistoryAndReservation.getDestination(),
                new LatLng(rideHistoryAndReservation.getDestLat(), rideHistoryAndReservation.getDestLng()));
        callId = rideHistoryAndReservation.getCallID();
        // A null payment method from the entry keeps the cash default.
        if (rideHistoryAndReservation.getPaymentMethod() != null) {
            paymentMethod = rideHistoryAndReservation.getPaymentMethod();
        }
        // Rounding to the nearest cent instead of casting keeps a product with 100 that lands just
        // below a whole number in floating point from losing a cent; e.g. 7.5 becomes 750.
        cost = (int) Math.round(rideHistoryAndReservation.getCost() * 100);
    }

    /**
     * A ride holding only the chosen address, so updating another ride from it keeps that ride's
     * payment method.
     */
    public Ride(Poi poi, boolean isPickup) {
        // Clears the cash default so that updatePaymentMethod, which skips a null method, leaves
        // the other ride's choice alone; every other field keeps its default.
        paymentMethod = null;
        AddressModel addressModel = new AddressModel(poi.getAddress(), new LatLng(poi.getLat(), poi.getLng()));
        if (isPickup) {
            pickupModel = addressModel;
        } else {
            destinationModel = addressModel;
        }
    }

    /**
     * Reads in the same order writeToParcel writes; the enums travel as Serializable and the
     * boolean as one byte. cardType is not in the parcel, so it comes back null.
     */
    protected Ride(Parcel in) {
        pickupModel = in.readParcelable(AddressModel.class.getClassLoader());
        destinationModel = in.readParcelable(AddressModel.class.getClassLoader());
        paymentMethod = (PaymentMethod) in.readSerializable();
        driverOptionsType = (RideDriverOptionsType) in.readSerializable();
        rideOverviewType = in.readInt();
        comments = in.readString();
        supportDriverSelectCalls = in.readByte() != 0;
        callId = in.readString();
        driver = in.readParcelable(Driver.class.getClassLoader());
        cost = in.readInt();
    }

    public static final Creator<Ride> CREATOR = new Creator<Ride>() {
        @Override
        public Ride createFromParcel(Parcel in) {
            return new Ride(in);
        }

        @Override
        public Ride[] newArray(int size) {
            return new Ride[size];
        }
    };

    public AddressModel getPickupModel() {
        return pickupModel;
    }

    public void setPickupModel(AddressModel pickupModel) {
        this.pickupModel = pickupModel;
    }

    public AddressModel getDestinationModel() {
        return destinationModel;
    }

    public void setDestinationModel(AddressModel destinationModel) {
        this.destinationModel = destinationModel;
    }

    public LatLng getPickupLatLng() {
        return pickupModel != null ? pickupModel.getLatLng() : null;
    }

    /**
     * Example: a destination with no position or at 0,0 gives NO_DESTINATION; a destination at
     * 37.98,23.73 gives that position; no destination model gives null.
     */
    public LatLng getDestinationLatLng() {
        if (destinationModel == null) {
            return null;
        }
        LatLng realDestination = getRealDestinationLatLng();
        return realDestination != null ? realDestination : NO_DESTINATION;
    }

    public LatLng getRealDestinationLatLng() {
        // Null for a missing model, a missing position or a position equal to 0,0; only a real
        // position passes through.
        if (destinationModel == null || destinationModel.getLatLng() == null
                || NO_DESTINATION.equals(destinationModel.getLatLng())) {
            return null;
        }
        return destinationModel.getLatLng();
    }

    public String getPickupAddressText() {
        return pickupModel != null ? pickupModel.getAddressText() : null;
    }

    public String getDestinationAddressText() {
        return destinationModel != null ? destinationModel.getAddressText() : null;
    }

    /**
     * The user chose to tell the driver where to go: a destination without a position.
     */
    public boolean isTalkToDriver() {
        // Example: a destination model at 0,0 or without a position gives true; no destination
        // model gives false.
        return destinationModel != null && getRealDestinationLatLng() == null;
    }

    /**
     * True also when no destination was chosen at all.
     */
    public boolean isTalkToDriverAlsoCheckRealDestination() {
        // Because isTalkToDriver already implies a null real destination, this reduces to
        // getRealDestinationLatLng() == null: true with no destination, with one at 0,0, or with
        // one lacking a position.
        return isTalkToDriver() || getRealDestinationLatLng() == null;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Both checks are false when paymentMethod is null, as on a ride built from a POI.
     */
    public boolean isCashPaymentMethod() {
        return paymentMethod == PaymentMethod.CASH;
    }

    public boolean isCardPaymentMethod() {
        return paymentMethod == PaymentMethod.CARD;
    }

    public CardType getCardType() {
        return cardType;
    }

    /**
     * 1 hails a taxi now, 2 reserves one for later.
     */
    public void setRideOverviewType(int rideOverviewType) {
        this.rideOverviewType = rideOverviewType;
    }

    public boolean isReservation() {
        return rideOverviewType == RIDE_OVERVIEW_TYPE_RESERVATION;
    }

    public RideDriverOptionsType getDriverOptionsType() {
        return driverOptionsType;
    }

    public void setDriverOptionsType(RideDriverOptionsType driverOptionsType) {
        this.driverOptionsType = driverOptionsType;
    }

    public boolean isChooseDriver() {
        return driverOptionsType == RideDriverOptionsType.CHOOSE_DRIVER;
    }

    public boolean isClosestDriver() {
        return driverOptionsType == RideDriverOptionsType.CLOSEST_DRIVER;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public boolean isSupportDriverSelectCalls() {
        return supportDriverSelectCalls;
    }

    public void setSupportDriverSelectCalls(boolean supportDriverSelectCalls) {
        this.supportDriverSelectCalls = supportDriverSelectCalls;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    /**
     * Takes the other ride's payment method when it has one.
     */
    public void updatePaymentMethod(Ride ride) {
        // A null ride, or a ride whose method is null like one built from a POI, leaves this
        // ride's method as it is.
        if (ride != null && ride.getPaymentMethod() != null) {
            paymentMethod = ride.getPaymentMethod();
        }
    }

    /**
     * Takes the other ride's pickup and destination, each only when it has one.
     */
    public void updatePickupAndDestination(Ride ride) {
        if (ride == null) {
            return;
        }
        if (ride.getPickupModel() != null) {
            // The address objects are shared, not copied, so a later change to one through its
            // setters shows in both rides.
            pickupModel = ride.getPickupModel();
        }
        if (ride.getDestinationModel() != null) {
            destinationModel = ride.getDestinationModel();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the contract with the parcel constructor; add any new field to
        // both at the same place.
        dest.writeParcelable(pickupModel, flags);
        dest.writeParcelable(destinationModel, flags);
        dest.writeSerializable(paymentMethod);
        dest.writeSerializable(driverOptionsType);
        dest.writeInt(rideOverviewType);
        dest.writeString(comments);
        dest.writeByte((byte) (supportDriverSelectCalls ? 1 : 0));
        dest.writeString(callId);
        dest.writeParcelable(driver, flags);
        dest.writeInt(cost);
    }
}
