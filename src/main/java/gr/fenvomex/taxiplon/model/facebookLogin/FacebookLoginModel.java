/*
 * Carries the profile that a social sign-in returned between screens as a Parcelable. Every field
 * is set once in the constructor and only read afterwards; the parcel constructor and
 * writeToParcel move the same five strings in the same order.
 */
package gr.fenvomex.taxiplon.model.facebookLogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user signed in with a social provider: the provider's name and the user's id and profile there.
 */
public class FacebookLoginModel implements Parcelable {
    private String provider;
    private String externalFacebookId;
    private String firstName;
    private String lastName;
    private String email;

    /**
     * Any argument may be null; nothing here checks them, and Parcel.writeString carries a null
     * through as null.
     */
    public FacebookLoginModel(String provider, String externalFacebookId, String firstName, String lastName, String email) {
        this.provider = provider;
        this.externalFacebookId = externalFacebookId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    /**
     * The order is provider, id, first name, last name, email; it must match writeToParcel field
     * for field, since the strings carry no names and a swap would silently mix them up.
     */
    protected FacebookLoginModel(Parcel in) {
        provider = in.readString();
        externalFacebookId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
    }

    public static final Creator<FacebookLoginModel> CREATOR = new Creator<FacebookLoginModel>() {
        @Override
        public FacebookLoginModel createFromParcel(Parcel in) {
            return new FacebookLoginModel(in);
        }

        @Override
        public FacebookLoginModel[] newArray(int size) {
            return new FacebookLoginModel[size];
        }
    };

    public String getProvider() {
        return provider;
    }

    public String getExternalFacebookId() {
        return externalFacebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(externalFacebookId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
    }
}
