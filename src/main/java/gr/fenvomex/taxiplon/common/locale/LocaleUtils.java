package gr.fenvomex.taxiplon.common.locale;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;

import java.util.Locale;

/**
 * The app's language follows the user's language preference (0 Greek, 1 English).
 */
public class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * Applies the preferred language to the screen's and the application's resources; call it
     * before the layout is inflated.
     */
    public static void setPreferenceLanguage(Activity activity) {
        Locale locale = getPreferredLocale(activity);
        Locale.setDefault(locale);
        updateResources(activity.getResources(), locale);
        updateResources(activity.getApplicationContext().getResources(), locale);
    }

    public static Locale getPreferredLocale(Context context) {
        return SharedPreferencesUtils.getLanguageSelectionPreference(context) == 0
                ? new Locale(SharedPreferencesUtils.GREEK_LANGUAGE)
                : new Locale(SharedPreferencesUtils.ENGLISH_LANGUAGE);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
