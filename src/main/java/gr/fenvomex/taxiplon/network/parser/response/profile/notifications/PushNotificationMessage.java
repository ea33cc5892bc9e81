/*
 * Holds one push message with its send and read times, and carries it across Android components as
 * a Parcel. The Parcel constructor and writeToParcel process the four fields in one fixed order,
 * so the two must change together. The read time is nullable and so goes through writeValue and
 * readValue instead of the primitive long calls.
 */
package gr.fenvomex.taxiplon.network.parser.response.profile.notifications;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message sent to the user. Time stamps are in seconds; dateRead is null while unread.
 */
public class PushNotificationMessage implements Parcelable {
    private String id;
    private String msg;
    private long dateSendTimeStamp;
    /**
     * Boxed Long so an unread message keeps null; a primitive long would collapse unread into 0.
     */
    private Long dateRead;

    protected PushNotificationMessage(Parcel in) {
        id = in.readString();
        msg = in.readString();
        dateSendTimeStamp = in.readLong();
        // readValue returns null when writeValue wrote null, so an unread message is still unread
        // after parcelling.
        dateRead = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public long getDateSendTimeStamp() {
        return dateSendTimeStamp;
    }

    public Long getDateRead() {
        return dateRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(msg);
        dest.writeLong(dateSendTimeStamp);
        // writeValue rather than writeLong, because the value may be null.
        dest.writeValue(dateRead);
    }
}
