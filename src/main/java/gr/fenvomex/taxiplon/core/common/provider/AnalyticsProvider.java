package gr.fenvomex.taxiplon.core.common.provider;

import android.app.Activity;

import timber.log.Timber;

/**
 * Screen analytics. Analytics is a remote service; the screens seen are written to the log.
 */
public class AnalyticsProvider {

    public void logScreenName(Activity activity, String screenName, String screenClassOverride) {
        Timber.i("Screen %s (%s)", screenName,
                screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
    }
}
