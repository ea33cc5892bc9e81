/*
 * Describes one past ride or reservation and carries it between Android components as a Parcel.
 * The Parcel constructor and writeToParcel handle the eighteen fields in the same order, using
 * readValue and writeValue for the nullable rating and readSerializable and writeSerializable for
 * the three enum fields, so both methods must be edited together. Only getReceivedTimeStamp
 * converts its stored value; the other getters return the fields as they are. No setters exist, so
 * an instance is fixed once built.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.PaymentStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

/**
 * A past ride or a reservation of the user. Time stamps are in seconds; the cost is in euros.
 * driverId is 0 while no driver is assigned.
 */
public class RideHistoryAndReservation implements Parcelable {
    private String callID;
    private String reservationID;
    private long driverId;
    private String poiId;
    private String pickupAddress;
    private double pickupLat;
    private double pickupLng;
    private String destination;
    private double destLat;
    private double destLng;
    private long receivedTimeStamp;
    private long reservationTimeStamp;
    private double cost;
    private String rideDuration;
    /**
     * Boxed so a ride with no rating can hold null; readValue and writeValue keep that null across
     * a parcel, which a plain int could not.
     */
    private Integer ratingRide;
    /**
     * The three enum-typed fields may be null; writeSerializable accepts null and readSerializable
     * then returns null.
     */
    private CallStatusEnum callStatus;
    private PaymentStatusEnum paymentStatus;
    private PaymentMethod paymentMethod;

    /**
     * Reads the fields in the exact order writeToParcel writes them; a mismatch would misread
     * every following value, for example a long read where a string was written.
     */
    protected RideHistoryAndReservation(Parcel in) {
        callID = in.readString();
        reservationID = in.readString();
        driverId = in.readLong();
        poiId = in.readString();
        pickupAddress = in.readString();
        pickupLat = in.readDouble();
        pickupLng = in.readDouble();
        destination = in.readString();
        destLat = in.readDouble();
        destLng = in.readDouble();
        receivedTimeStamp = in.readLong();
        reservationTimeStamp = in.readLong();
        cost = in.readDouble();
        rideDuration = in.readString();
        // readValue needs a class loader to resolve the type; Integer's is passed, and the cast
        // yields null when null was written.
        ratingRide = (Integer) in.readValue(Integer.class.getClassLoader());
        // Casts back the objects written by writeSerializable; enums serialize by constant name,
        // so renaming a constant breaks reading a parcel written under the old name.
        callStatus = (CallStatusEnum) in.readSerializable();
        paymentStatus = (PaymentStatusEnum) in.readSerializable();
        paymentMethod = (PaymentMethod) in.readSerializable();
    }

    public static final Creator<RideHistoryAndReservation> CREATOR = new Creator<RideHistoryAndReservation>() {
        @Override
        public RideHistoryAndReservation createFromParcel(Parcel in) {
            return new RideHistoryAndReservation(in);
        }

        @Override
        public RideHistoryAndReservation[] newArray(int size) {
            return new RideHistoryAndReservation[size];
        }
    };

    public String getCallID() {
        return callID;
    }

    public String getReservationID() {
        return reservationID;
    }

    public long getDriverId() {
        return driverId;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public double getPickupLat() {
        return pickupLat;
    }

    public double getPickupLng() {
        return pickupLng;
    }

    public String getDestination() {
        return destination;
    }

    public double getDestLat() {
        return destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public Date getReceivedTimeStamp() {
        // Stored seconds become milliseconds for Date: 1700000000 becomes 1700000000000. The
        // product is computed in long, and a new Date is built on each call.
        return new Date(receivedTimeStamp * 1000);
    }

    /**
     * Unlike getReceivedTimeStamp, returns the raw value in seconds; a caller wanting a Date must
     * multiply by 1000 itself.
     */
    public long getReservationTimeStamp() {
        return reservationTimeStamp;
    }

    public double getCost() {
        return cost;
    }

    public String getRideDuration() {
        return rideDuration;
    }

    public Integer getRatingRide() {
        return ratingRide;
    }

    public CallStatusEnum getCallStatus() {
        return callStatus;
    }

    public PaymentStatusEnum getPaymentStatus() {
        return paymentStatus;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the Parcel constructor reads back, field for
        // field.
        dest.writeString(callID);
        dest.writeString(reservationID);
        dest.writeLong(driverId);
        dest.writeString(poiId);
        dest.writeString(pickupAddress);
        dest.writeDouble(pickupLat);
        dest.writeDouble(pickupLng);
        dest.writeString(destination);
        dest.writeDouble(destLat);
        dest.writeDouble(destLng);
        dest.writeLong(receivedTimeStamp);
        dest.writeLong(reservationTimeStamp);
        dest.writeDouble(cost);
        dest.writeString(rideDuration);
        dest.writeValue(ratingRide);
        dest.writeSerializable(callStatus);
        dest.writeSerializable(paymentStatus);
        dest.writeSerializable(paymentMethod);
    }
}
