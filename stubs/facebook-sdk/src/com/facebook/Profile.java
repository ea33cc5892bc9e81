// Stands in for the Facebook SDK and its sign-in service: the signed-in person's profile. The
// stand-in keeps no photos, so every profile's picture is the same plain placeholder, as Facebook
// gives a person who set none.
package com.facebook;

import android.net.Uri;

public final class Profile {
    private static Profile current;

    public static synchronized Profile getCurrentProfile() {
        return current;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("android.resource://" + FacebookSdk.getApplicationContext().getPackageName()
                + "/drawable/com_facebook_stand_in_profile_picture");
    }
}
