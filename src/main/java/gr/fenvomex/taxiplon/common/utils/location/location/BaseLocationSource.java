/*
 * listenForLocationUpdates removes any earlier registration for the same caller, then checks
 * permission and whether location is on. It then subscribes one LocationListener to every enabled
 * provider except the passive one, on the main looper, and stores it in the map under that caller.
 * Every fix updates the shared currentLocation before it reaches the caller, so getCurrentLocation
 * sees the latest fix from any listener. The device's last known fix is posted separately and
 * delivered only if the same listener is still registered when it runs. The methods that register,
 * unregister and read or write the location are synchronized on the instance.
 */
package gr.fenvomex.taxiplon.common.utils.location.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.model.data.location.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's location from Android's LocationManager, shared by the whole app. Each listener
 * gets fixes from every enabled provider on the main thread, starting with the freshest fix the
 * device already has.
 */
public class BaseLocationSource {
    /**
     * Minimum time (ms) and distance (m) between updates.
     */
    private static final long MIN_UPDATE_TIME = 5000;
    private static final float MIN_UPDATE_DISTANCE = 5;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the caller's LocationResult, so each caller has at most one listener, matched by
     * its equals and hashCode.
     */
    private final Map<LocationResult, LocationListener> listeners = new HashMap<>();
    /**
     * The latest fix from any listener, or the last known one filled in on demand; null until
     * either exists.
     */
    private LatLng currentLocation;

    public BaseLocationSource(Context context) {
        // The manager comes from the application context, so the context passed in is not kept.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Without permission nothing starts (reported as an update error); with location off the
     * caller is asked to prompt the user to turn it on.
     */
    public synchronized void listenForLocationUpdates(Context context, final LocationResult locationResult) {
        // Removing first means a second call with the same callback replaces its listener instead
        // of adding another.
        stopListeningForLocationUpdates(locationResult);
        if (!LocationUtils.locationPermissionIsGranted(context)) {
            // Missing permission is reported through onLocationUpdateError with a null throwable,
            // while onConnectError is used for failures during subscribing.
            locationResult.onLocationUpdateError("Location permission not granted", null);
            return;
        }
        if (!LocationUtils.isLocationEnabled(context)) {
            locationResult.onPromptEnableLocation();
            return;
        }
        // Provider enable and disable events are ignored; only fixes are passed on.
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationResult.onLocationUpdate(setCurrentLocation(location));
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }
        };
        try {
            for (String provider : locationManager.getProviders(true)) {
                // The passive provider repeats the other providers' fixes.
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // Passing the main looper delivers fixes on the main thread, whichever thread
                    // registered.
                    locationManager.requestLocationUpdates(provider, MIN_UPDATE_TIME, MIN_UPDATE_DISTANCE, listener, Looper.getMainLooper());
                }
            }
            // The listener is stored only after every provider accepted it, so a failure leaves
            // nothing in the map.
            listeners.put(locationResult, listener);
            final Location lastKnownLocation = getLastKnownLocation();
            if (lastKnownLocation != null) {
                // Posting delivers the fix on the main thread after this method returns. The
                // identity check drops it if the caller stopped or registered again in the
                // meantime.
                mainHandler.post(() -> {
                    if (listeners.get(locationResult) == listener) {
                        listener.onLocationChanged(lastKnownLocation);
                    }
                });
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Undoes any provider subscriptions made before the failure.
            locationManager.removeUpdates(listener);
            locationResult.onConnectError(e.getMessage(), e);
        }
    }

    public synchronized void stopListeningForLocationUpdates(LocationResult locationResult) {
        LocationListener listener = listeners.remove(locationResult);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * The last fix received, else the device's last known one; null when there is none.
     */
    public synchronized LatLng getCurrentLocation() {
        if (currentLocation == null) {
            // Without permission, getLastKnownLocation throws SecurityException, and the result is
            // null.
            try {
                Location lastKnownLocation = getLastKnownLocation();
                if (lastKnownLocation != null) {
                    setCurrentLocation(lastKnownLocation);
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return currentLocation;
    }

    /**
     * The same lock as the public methods keeps main-thread fixes and getCurrentLocation callers
     * from mixing their writes.
     */
    private synchronized LatLng setCurrentLocation(Location location) {
        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        return currentLocation;
    }

    /**
     * Picks the newest fix by time across all enabled providers, passive included. Example:
     * network at 1000 and gps at 900 gives network; on a tie the first one found is kept.
     */
    private Location getLastKnownLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * onConnectError covers subscription failures, onPromptEnableLocation means location is off,
     * and onLocationUpdateError covers missing permission.
     */
    public interface LocationResult {
        void onConnectError(String message, Throwable throwable);

        void onPromptEnableLocation();

        void onLocationUpdate(LatLng location);

        void onLocationUpdateError(String message, Throwable throwable);
    }
}
