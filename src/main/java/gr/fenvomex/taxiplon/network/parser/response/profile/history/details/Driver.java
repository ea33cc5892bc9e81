/*
 * Holds a driver's identity, car, rating and on-board extras, and moves them between Android
 * components as a Parcel. The Parcel constructor reads twelve fields in the same order
 * writeToParcel writes them, so a field added to one must be added at the same position in the
 * other. The four boolean extras each travel as a single byte. No setters exist, so the getters
 * return the values exactly as they were built or read.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.history.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A taxi driver with the car and the extras the car offers.
 */
public class Driver implements Parcelable {
    private String driverId;
    private String firstName;
    private String lastName;
    private String carMake;
    private String taxiModel;
    private String licenseNumber;
    /**
     * Boxed so a driver without a rating keeps null; writeValue and readValue preserve that null
     * across a parcel.
     */
    private Double rating;
    private String driverImageUrl;
    private boolean knowsEnglish;
    private boolean phoneCharger;
    private boolean wifi;
    private boolean powerSupply;

    protected Driver(Parcel in) {
        driverId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        carMake = in.readString();
        taxiModel = in.readString();
        licenseNumber = in.readString();
        // The cast of readValue's result is null when no rating was written.
        rating = (Double) in.readValue(Double.class.getClassLoader());
        driverImageUrl = in.readString();
        // Each extra is read from one byte, and any non-zero byte counts as true.
        knowsEnglish = in.readByte() != 0;
        phoneCharger = in.readByte() != 0;
        wifi = in.readByte() != 0;
        powerSupply = in.readByte() != 0;
    }

    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    public String getDriverId() {
        return driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCarMake() {
        return carMake;
    }

    public String getTaxiModel() {
        return taxiModel;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public Double getRating() {
        return rating;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public boolean isKnowsEnglish() {
        return knowsEnglish;
    }

    public boolean hasPhoneCharger() {
        return phoneCharger;
    }

    public boolean hasWifi() {
        return wifi;
    }

    public boolean hasPowerSupply() {
        return powerSupply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order fixes the parcel layout and mirrors the Parcel constructor field by field.
        dest.writeString(driverId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(carMake);
        dest.writeString(taxiModel);
        dest.writeString(licenseNumber);
        dest.writeValue(rating);
        dest.writeString(driverImageUrl);
        // true is written as 1 and false as 0, the bytes the constructor tests against zero.
        dest.writeByte((byte) (knowsEnglish ? 1 : 0));
        dest.writeByte((byte) (phoneCharger ? 1 : 0));
        dest.writeByte((byte) (wifi ? 1 : 0));
        dest.writeByte((byte) (powerSupply ? 1 : 0));
    }
}
