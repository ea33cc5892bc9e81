/*
 * Holds the signed-in user's profile and lets it cross Android component boundaries as a Parcel.
 * The Parcel constructor reads the seven fields in exactly the order writeToParcel writes them, so
 * the two methods must change together. CREATOR is what the platform calls to rebuild one instance
 * or to allocate an array of them. getName builds a display name from the first name and surname;
 * every other getter returns its field as stored.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's profile. The phone is countryCode (e.g. "30") plus mobilePhone. A user may
 * register calls once name and phone are known (eligibleForCallRegister).
 */
public class UserInfo implements Parcelable {
    private String firstName;
    private String surname;
    private String email;
    private String countryCode;
    private String mobilePhone;
    private String imageUrl;
    private boolean eligibleForCallRegister;

    /**
     * Leaves every string null and the flag false; no setters exist, so values reach an instance
     * made this way only from outside this class.
     */
    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        firstName = in.readString();
        surname = in.readString();
        email = in.readString();
        countryCode = in.readString();
        mobilePhone = in.readString();
        imageUrl = in.readString();
        // The flag travels as a single byte: any non-zero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        eligibleForCallRegister = in.readByte() != 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * The full name sent as the customer name of a call.
     */
    public String getName() {
        // A null or empty surname returns the first name alone, with no trailing space: first name
        // "Maria" with surname "" gives "Maria", with surname "Papa" gives "Maria Papa".
        return surname == null || surname.isEmpty() ? firstName : firstName + " " + surname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isEligibleForCallRegister() {
        return eligibleForCallRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; reordering it without the Parcel constructor
        // would shift every later read onto the wrong field.
        dest.writeString(firstName);
        dest.writeString(surname);
        dest.writeString(email);
        dest.writeString(countryCode);
        dest.writeString(mobilePhone);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (eligibleForCallRegister ? 1 : 0));
    }
}
