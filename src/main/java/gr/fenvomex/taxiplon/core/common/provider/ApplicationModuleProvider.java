/*
 * Builds one AnalyticsProvider and one SharedPreferencesProvider and returns those same instances
 * to every caller.
 */
package gr.fenvomex.taxiplon.core.common.provider;

import android.content.Context;

/**
 * Gives the app-wide core services.
 */
public class ApplicationModuleProvider {
    private final AnalyticsProvider analyticsProvider;
    private final SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Both services are built here, once, so repeated getter calls share the same analytics and
     * preference objects.
     */
    public ApplicationModuleProvider(Context context) {
        analyticsProvider = new AnalyticsProvider();
        sharedPreferencesProvider = new SharedPreferencesProvider(context);
    }

    public AnalyticsProvider getAnalyticsProvider() {
        return analyticsProvider;
    }

    public SharedPreferencesProvider getSharedPreferencesProvider() {
        return sharedPreferencesProvider;
    }
}
