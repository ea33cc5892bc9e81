/*
 * Reads and writes one string under a fixed key in a private SharedPreferences file, which is
 * looked up again from the given context on each call.
 */
package android.core.networking.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's token that travels with every backend call.
 */
public class NetworkingPreferences {
    private static final String PREFERENCES_NAME = "networking_preferences";
    private static final String USER_TOKEN = "user_token";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserToken(Context context) {
        // Returns null when no token was ever set, and again after clearUserToken.
        return getPreferences(context).getString(USER_TOKEN, null);
    }

    public static void setUserToken(Context context, String token) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getUserToken already sees the new value.
        getPreferences(context).edit().putString(USER_TOKEN, token).apply();
    }

    public static void clearUserToken(Context context) {
        getPreferences(context).edit().remove(USER_TOKEN).apply();
    }
}
