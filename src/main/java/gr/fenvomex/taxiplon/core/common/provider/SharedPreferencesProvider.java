package gr.fenvomex.taxiplon.core.common.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the core services: the push device token, whether it must be sent to the server
 * again, and the language the core services use (0 el, 1 en).
 */
public class SharedPreferencesProvider {
    private static final String PREFERENCES_NAME = "core_services";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String SHOULD_UPDATE_SERVER_TOKEN = "should_update_server_token";
    private static final String LANGUAGE_SELECTION = "language_selection";

    private final SharedPreferences preferences;

    public SharedPreferencesProvider(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getDeviceToken() {
        return preferences.getString(DEVICE_TOKEN, null);
    }

    public void setDeviceToken(String deviceToken) {
        preferences.edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }

    public void setShouldUpdateServerToken(boolean shouldUpdate) {
        preferences.edit().putBoolean(SHOULD_UPDATE_SERVER_TOKEN, shouldUpdate).apply();
    }

    public void setLanguageSelectionPreference(int language) {
        preferences.edit().putInt(LANGUAGE_SELECTION, language).apply();
    }
}
