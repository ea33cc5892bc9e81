package gr.fenvomex.taxiplon.common.application;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.engine.SDKOptions;
import com.here.sdk.core.errors.InstantiationErrorException;

import gr.fenvomex.taxiplon.common.utils.location.geocoder.GeocodingSource;
import gr.fenvomex.taxiplon.common.utils.location.location.BaseLocationSource;
import gr.fenvomex.taxiplon.common.utils.location.routePlaner.RoutePlanner;
import gr.fenvomex.taxiplon.core.common.application.CoreServicesApplication;
import gr.fenvomex.taxiplon.database.dao.AppointmentDao;

import timber.log.Timber;

/**
 * The app's Application: reachable from anywhere through get(); holds the app-wide services.
 */
public class TaxiplonApplication extends CoreServicesApplication {
    private static TaxiplonApplication instance;
    // HERE credentials: placeholders, which the HERE SDK in stubs/here-sdk accepts.
    private static final String HERE_ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String HERE_ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    private AppointmentDao appointmentDao;
    private BaseLocationSource locationSource;

    public static TaxiplonApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One tree per process, even when the application is created again in the same process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Crashlytics and messaging need the default Firebase app (settings in strings_start.xml).
        FirebaseApp.initializeApp(this);
        initHereSdk();
    }

    /**
     * The HERE engine must exist before any map view inflates.
     */
    private void initHereSdk() {
        try {
            SDKNativeEngine.makeSharedInstance(this, new SDKOptions(HERE_ACCESS_KEY_ID, HERE_ACCESS_KEY_SECRET));
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of HERE SDK failed: " + e.error.name(), e);
        }
    }

    public synchronized BaseLocationSource getLocationSource() {
        if (locationSource == null) {
            locationSource = new BaseLocationSource(this);
        }
        return locationSource;
    }

    public GeocodingSource getGeocodingSource(Context context) {
        return new GeocodingSource();
    }

    public RoutePlanner getRoutePlanner(Context context) {
        return new RoutePlanner();
    }

    public synchronized AppointmentDao getAppointmentDao() {
        if (appointmentDao == null) {
            appointmentDao = new AppointmentDao(this);
        }
        return appointmentDao;
    }
}
