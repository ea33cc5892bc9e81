package gr.fenvomex.taxiplon.network.parser.response.ride.overview;

import android.os.Parcel;
import android.os.Parcelable;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;

/**
 * The reply to registering a call or reservation: the registered call (its id) and whether it is a
 * reservation. A failed result carries code 4 (user data missing), 10/11 (coupon invalid/used) or
 * 15 (restriction, named in the message).
 */
public class ReservationRegisterResponse extends CommonResponse implements Parcelable {
    private RegisterResponse registerResponse;
    private boolean reservation;

    protected ReservationRegisterResponse(Parcel in) {
        super(in);
        String id = in.readString();
        if (id != null) {
            registerResponse = new RegisterResponse(id);
        }
        reservation = in.readByte() != 0;
    }

    public static final Creator<ReservationRegisterResponse> CREATOR = new Creator<ReservationRegisterResponse>() {
        @Override
        public ReservationRegisterResponse createFromParcel(Parcel in) {
            return new ReservationRegisterResponse(in);
        }

        @Override
        public ReservationRegisterResponse[] newArray(int size) {
            return new ReservationRegisterResponse[size];
        }
    };

    public RegisterResponse getRegisterResponse() {
        return registerResponse;
    }

    public String getId() {
        return registerResponse != null ? registerResponse.getId() : null;
    }

    public boolean isReservation() {
        return reservation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeResult(dest);
        dest.writeString(getId());
        dest.writeByte((byte) (reservation ? 1 : 0));
    }
}
