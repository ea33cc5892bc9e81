/*
 * Base for activities built around a HERE map view: it sets up the map, finds the user's location
 * and turns it into an address that subclasses act on. initHereMap loads the day scene, points the
 * camera at the last known location or a fixed default, picks a day or night scheme and starts the
 * location search. That search checks that device location is on, showing a settings dialog whose
 * answer returns in onActivityResult if not. It then asks for location permissions, shows the
 * position indicator and subscribes to the shared location source. Each usable update fills
 * addressModel, optionally through reverse geocoding, then calls onBaseMapActivityFinished.
 */
package gr.fenvomex.taxiplon.activity.base;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.here.sdk.animation.AnimationListener;
import com.here.sdk.animation.AnimationState;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.sdk.core.Location;
import com.here.sdk.mapview.LocationIndicator;
import com.here.sdk.mapview.MapCameraAnimation;
import com.here.sdk.mapview.MapCameraAnimationFactory;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapMeasure;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;
import com.here.time.Duration;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.application.TaxiplonApplication;
import gr.fenvomex.taxiplon.common.delegates.permissions.PermissionDelegate;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogNegativeCallback;
import gr.fenvomex.taxiplon.common.utils.dialog.base.IDialogPositiveCallback;
import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.common.utils.location.geocoder.GeocodingSource;
import gr.fenvomex.taxiplon.common.utils.location.location.BaseLocationSource;
import gr.fenvomex.taxiplon.model.activity.home.AddressModel;
import gr.fenvomex.taxiplon.model.data.geo.geocoding.LocationResponse;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * The activity itself implements LocationResult, so it is passed as the listener to the shared
 * location source and receives updates, errors and enable prompts directly.
 */
public abstract class BaseMapActivity<T extends BasePresenter> extends BaseActivity<T> implements BaseLocationSource.LocationResult {

    /**
     * Zoom level given as a ZOOM_LEVEL measure when the scene first loads, not a camera distance.
     */
    public static final double MAP_ZOOM = 14;
    /**
     * Camera fallback coordinates, used only when the location source has no current location at
     * the moment the scene loads.
     */
    private static final double DEFAULT_LATITUDE = 37.97534;
    private static final double DEFAULT_LONGITUDE = 23.73615;
    protected MapView mapView;
    protected MapMarker hereMapPickUpMarker;
    protected MapScene mapScene;
    protected GeocodingSource geocodingSource;
    protected LocationIndicator locationIndicator;
    /**
     * Set once the fly-to animation reports COMPLETED; while it is true zoomHereMapToPickUp
     * returns at once, and initUserLocationSearch clears it so a new search can zoom again.
     */
    protected boolean zoomedToCurrentLocation = false;
    /**
     * While this is non-empty, onResume does not restart location updates.
     */
    protected String externalDeepLinkData = "";
    protected boolean userFirstAction = false;
    /**
     * Shared result of the location search: onLocationUpdate writes it, and the location indicator
     * is placed from its coordinates.
     */
    protected AddressModel addressModel;
    /**
     * Markers this class has put on the map scene, so removeHereMapPickUpMarker can take them off
     * again.
     */
    private List<MapMarker> mapObjectList = new LinkedList<>();
    private MaterialDialog promptDialog;
    private Object infoWindowLock = new Object();
    /**
     * Request code for the system location settings screen opened from onPromptEnableLocation,
     * matched in onActivityResult.
     */
    private final int REQUEST_ENABLE_LOCATION_SERVICES = 101;

    public BaseMapActivity() {
        // Created in the constructor so addressModel is non-null before any location callback or
        // map setup reads it.
        addressModel = new AddressModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate so it is ready before any location update asks for reverse
        // geocoding.
        geocodingSource = TaxiplonApplication.get().getGeocodingSource(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Listening stops whenever the activity leaves the screen; onResume starts it again.
        removeLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mapView only exists after initHereMap has run, so each lifecycle forward checks it for
        // null first.
        if (mapView != null)
            mapView.onResume();
        if (externalDeepLinkData.isEmpty())
            startLocationUpdates();
    }



    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeLocationUpdates();
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings screen always returns a cancelled result, and the user may come back
        // without turning location on, so the state is checked again before asking for permissions.
        if (requestCode == REQUEST_ENABLE_LOCATION_SERVICES) {
            if (LocationUtils.isLocationEnabled(this)) {
                checkLocationServiceWithPermissions();
            } else {
                executeActionsWithGpsPopUp();
            }
        } else if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                hideGPSNotAvailableOverlay();
            } else if (resultCode == RESULT_CANCELED) {
                showGPSNotAvailableOverlay();
            }
        }
        // Passed on so that result handling in the base classes still runs for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request. When they do
     * not but can be fixed, the system dialog is shown and its answer arrives in onActivityResult
     * with code 22; a satisfied check does nothing here.
     */
    private void executeActionsWithGpsPopUp() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Set the desired interval for active location updates, in milliseconds.
        locationRequest.setInterval(30000);
        // Set the fastest rate for active location updates, in milliseconds.
        locationRequest.setFastestInterval(5000);

        final LocationSettingsRequest.Builder builder = new
                LocationSettingsRequest.Builder().
                addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied.
                } catch (ApiException exception) {
                    // Only RESOLUTION_REQUIRED is handled; other status codes, and failures to
                    // launch the dialog, are dropped and leave the overlays as they were.
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(BaseMapActivity.this, 22);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs once the user returns from the settings screen with location on. A grant clears both
     * overlays, shows the indicator and subscribes to updates; a refusal of either kind shows the
     * no-location overlay.
     */
    private void checkLocationServiceWithPermissions() {
        executeActionWithPermission(new PermissionDelegate.PermissionAction() {
            @Override
            public void onPermissionGranted() {
                // The grant can arrive after the activity has detached, in which case no view or
                // listener is touched.
                if (!isAttached()) return;
                BaseLocationSource locationSource = TaxiplonApplication.get().getLocationSource();
                hideGPSNotAvailableOverlay();
                hideNoLocationFoundOverlay();
                // The indicator is set up before subscribing, so the first update can already move
                // it.
                toggleHereMapLocation();
                locationSource.listenForLocationUpdates(BaseMapActivity.this, BaseMapActivity.this);
            }

            @Override
            public void onPermissionRejected() {
                showNoLocationFoundOverlay();
            }

            @Override
            public void onPermissionNeverAskAgainChecked() {
                showNoLocationFoundOverlay();
            }

            @Override
            public String[] getRequestedPermissions() {
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                return permissions;
            }

            @Override
            public int getPermissionRequestCode() {
                // Request code 6 tags this permission request; initUserLocationSearch uses the
                // same code.
                return 6;
            }
        });
    }

    @Override
    public void onConnectError(String message, Throwable throwable) {
        // A failure to connect to the location source is logged and shown to the user as no
        // location found.
        Timber.d(throwable, message);
        showNoLocationFoundOverlay();
    }

    @Override
    public void onPromptEnableLocation() {
        // The prompt can arrive after detaching, when no dialog may be shown.
        if (!isAttached()) return;
        showGenericDialog("", getString(R.string.location_enable_services_text),
                getString(R.string.location_services_enable_positive),
                getString(R.string.location_services_enable_negative),
                new IDialogPositiveCallback() {
                    @Override
                    public void onIDialogPositiveClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Opens the system location settings; onActivityResult then checks again
                        // whether location was turned on before asking for permissions.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_ENABLE_LOCATION_SERVICES);
                    }
                }, new IDialogNegativeCallback() {
                    @Override
                    public void onIDialogNegativeClick(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Declining leaves location off, so the GPS overlay is shown instead.
                        showGPSNotAvailableOverlay();
                    }
                });
    }

    @Override
    public void onLocationUpdate(LatLng location) {
        if (!shouldPerformReverseGeocoding()) {
            addressModel.setLatLng(location);
            onBaseMapActivityFinished();
            return;
        }

        if (shouldShowLoading()) {
            showLoading();
        }

        geocodingSource.safeExecute(geocodingSource.reverseGeocoding(location.latitude, location.longitude, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LocationResponse>() {
                    @Override
                    public void accept(LocationResponse locationResponse) throws Exception {
                        // The response may arrive after the activity has detached; returning first
                        // keeps views and the model untouched then.
                        if (!isAttached()) return;
                        hideLoading();
                        if (locationResponse != null && locationResponse.getResults() != null &&
                                !locationResponse.getResults().isEmpty() && locationResponse.getResults().get(0).getCentroid() != null) {

                            // Only the first result is used, and both text and coordinates come
                            // from it rather than from the raw fix, so the indicator moves to the
                            // geocoded position.
                            AddressModel geocodedAddressModel = locationResponse.getResults().get(0).toAddressModel();

                            addressModel.setAddressText(geocodedAddressModel.getAddressText());
                            addressModel.setLatLng(geocodedAddressModel.getLatLng());

                            hideNoLocationFoundOverlay();

                            if (locationIndicator != null && addressModel.getLatLng() != null) {
                                Location location = new Location(new GeoCoordinates(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude));
                                locationIndicator.updateLocation(location);
                            }
                            onBaseMapActivityFinished();
                        } else {
                            // Loading was hidden above, but onBaseMapActivityFinished is not
                            // called here, so the subclass waits for a later update.
                            showNoLocationFoundOverlay();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged before the attachment check so the error is recorded even when
                        // the activity is gone.
                        Timber.e(throwable);
                        if (!isAttached()) return;
                        // Falls back to the raw fix, with its string form as the address text, so
                        // the subclass still receives a filled model.
                        addressModel.setAddressText(location.toString());
                        addressModel.setLatLng(location);

                        hideNoLocationFoundOverlay();
                        hideLoading();
                        onBaseMapActivityFinished();
                    }
                }));
    }

    @Override
    public void onLocationUpdateError(String message, Throwable throwable) {
        // Update errors are only logged; overlays and addressModel stay unchanged.
        Timber.d(throwable, "Here Maps -> onLocationUpdateError -> %s", message);
    }

    /**
     * When this returns false, onLocationUpdate stores the raw position and makes no geocoding
     * call.
     */
    public abstract boolean shouldPerformReverseGeocoding();

    /**
     * Checked before each geocoding call; loading is hidden in both the success and error
     * branches.
     */
    public abstract boolean shouldShowLoading();

    /**
     * Gates whether drawHereMapPickUpMarker actually puts the new marker on the scene.
     */
    public abstract boolean shouldShowTooltip();

    /**
     * Read by toggleHereMapLocation to choose between adding and removing the location indicator.
     */
    public abstract boolean shouldDisableMyLocationPin();

    public abstract void hideGPSNotAvailableOverlay();

    public abstract void showGPSNotAvailableOverlay();

    public abstract void hideNoLocationFoundOverlay();

    public abstract void showNoLocationFoundOverlay();

    /**
     * Called after each location update that produced a usable addressModel, from the no-geocoding
     * path or either geocoding branch.
     */
    public abstract void onBaseMapActivityFinished();

    /**
     * Called when the camera animation started by zoomHereMapToPickUp reports COMPLETED.
     */
    public abstract void onFirstZoomFinish();

    public abstract boolean disableInteraction();

    /**
     * Starts a fresh search: clears the zoom flag, then asks to enable device location or requests
     * permissions. Unlike the path after the settings screen, a refusal here shows the GPS overlay
     * rather than the no-location overlay.
     */
    public void initUserLocationSearch() {
        zoomedToCurrentLocation = false;
        if (!LocationUtils.isLocationEnabled(this)) {
            executeActionsWithGpsPopUp();
        } else {
            executeActionWithPermission(new PermissionDelegate.PermissionAction() {
                @Override
                public void onPermissionGranted() {
                    if (!isAttached()) return;
                    BaseLocationSource locationSource = TaxiplonApplication.get().getLocationSource();
                    hideGPSNotAvailableOverlay();
                    hideNoLocationFoundOverlay();
                    toggleHereMapLocation();
                    locationSource.listenForLocationUpdates(BaseMapActivity.this, BaseMapActivity.this);
                }

                @Override
                public void onPermissionRejected() {
                    if (!isAttached()) return;
                    showGPSNotAvailableOverlay();
                }

                @Override
                public void onPermissionNeverAskAgainChecked() {
                    if (!isAttached()) return;
                    showGPSNotAvailableOverlay();
                }

                @Override
                public String[] getRequestedPermissions() {
                    String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                    return permissions;
                }

                @Override
                public int getPermissionRequestCode() {
                    return 6;
                }
            });
        }
    }

    /**
     * Detaches this activity from the shared location source; called from onStop and onDestroy.
     */
    protected void removeLocationUpdates() {
        TaxiplonApplication.get().getLocationSource().stopListeningForLocationUpdates(this);
    }

    /**
     * Subscribes this activity as both context and listener of the shared location source.
     */
    protected void startLocationUpdates() {
        TaxiplonApplication.get().getLocationSource().listenForLocationUpdates(this, this);
    }

    /**
     * Does nothing without location permission or a map view. Enabling builds a new indicator each
     * time; disabling removes the current one and sets the field to null, so onLocationUpdate then
     * skips moving it.
     */
    public void toggleHereMapMyLocation(boolean disableMapMyLocation) {
        if (!LocationUtils.locationPermissionIsGranted(this)) {
            return;
        }
        if (mapView != null) {
            if (!disableMapMyLocation) {
                // A previous indicator is released before its replacement is built.
                if (locationIndicator != null) {
                    mapView.removeLifecycleListener(locationIndicator);
                }
                locationIndicator = new LocationIndicator();
                // Pedestrian-style indicator, placed at the current address if one is known.
                locationIndicator.setLocationIndicatorStyle(LocationIndicator.IndicatorStyle.PEDESTRIAN);
                if (addressModel.getLatLng() != null) {
                    Location location = new Location(new GeoCoordinates(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude));
                    locationIndicator.updateLocation(location);
                }
                // Registering it as a lifecycle listener of the map view attaches the indicator to
                // this map.
                mapView.addLifecycleListener(locationIndicator);
            } else {
                if (locationIndicator != null) {
                    mapView.removeLifecycleListener(locationIndicator);
                    locationIndicator = null;
                }
            }
        }
    }

    /**
     * Applies the subclass's shouldDisableMyLocationPin choice, only when a map exists, the
     * activity is attached and permission is granted.
     */
    private void toggleHereMapLocation() {
        if (mapView == null || !isAttached() || !LocationUtils.locationPermissionIsGranted(this)) {
            return;
        }
        if (shouldDisableMyLocationPin()) {
            toggleHereMapMyLocation(true);
        } else {
            toggleHereMapMyLocation(false);
        }
    }

    /**
     * Flies the camera to the given address over three seconds, at most once per search: after
     * completion later calls return until initUserLocationSearch resets zoomedToCurrentLocation.
     * States other than COMPLETED leave the flag false and onFirstZoomFinish uncalled.
     */
    public void zoomHereMapToPickUp(final AddressModel addressModel) {
        if (zoomedToCurrentLocation) {
            return;
        }

        if (mapView == null || addressModel == null || addressModel.getLatLng() == null) {
            return;
        }
        GeoCoordinatesUpdate geoCoordinatesUpdate = new GeoCoordinatesUpdate(new GeoCoordinates(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude));
        double zoom = 1;
        MapCameraAnimation animation = MapCameraAnimationFactory.flyTo(geoCoordinatesUpdate, zoom, Duration.ofSeconds(3));
        Log.i("Maphere",mapView.toString());
        mapView.getCamera().startAnimation(animation, new AnimationListener() {
            @Override
            public void onAnimationStateChanged(AnimationState animationState) {
                switch (animationState) {
                    case COMPLETED:
                        zoomedToCurrentLocation = true;
                        onFirstZoomFinish();
                        break;
                    default:
                        break;
                }
            }
        } );
    }

    /**
     * Takes every marker listed in mapObjectList off the scene, then drops only the pickup marker
     * from the list.
     */
    protected void removeHereMapPickUpMarker() {
        if (hereMapPickUpMarker != null) {
            mapView.getMapScene().removeMapMarkers(mapObjectList);
            mapObjectList.remove(hereMapPickUpMarker);
        }
    }

    /**
     * Replaces the pickup marker at the model's coordinates. The new marker is drawn and tracked
     * only when shouldShowTooltip is true and the model has address text; otherwise it is stored
     * in hereMapPickUpMarker without being added to the scene.
     */
    protected void drawHereMapPickUpMarker(AddressModel addressModel, boolean isPickup) {
        if (mapView == null || addressModel == null || addressModel.getLatLng() == null) {
            return;
        }
        removeHereMapPickUpMarker();

        if (hereMapPickUpMarker != null) {
            mapView.getMapScene().removeMapMarker(hereMapPickUpMarker);
        }

        // isPickup is handed to LocationUtils, which builds the marker for the given coordinates.
        hereMapPickUpMarker = LocationUtils.getPickUpMarkerForActiveRide(this, isPickup,
                new GeoCoordinates(addressModel.getLatLng().latitude, addressModel.getLatLng().longitude));

        if (shouldShowTooltip() && hereMapPickUpMarker != null && addressModel.getAddressText() != null) {
            mapObjectList.add(hereMapPickUpMarker);
            mapView.getMapScene().addMapMarker(hereMapPickUpMarker);
        }
    }


    public void removeAllMapItems() {
    }

    /**
     * Looks the view up by the subclass-supplied id, so the layout must already be set when
     * initHereMap runs.
     */
    protected MapView getHereMapView() {
        return findViewById(getMapViewId());
    }

    public abstract int getMapViewId();

    /**
     * Must be called after the content view is set; the map view receives onCreate with the saved
     * state before its scene loads.
     */
    public void initHereMap(Bundle savedInstance) {

        mapView = getHereMapView();
        mapView.onCreate(savedInstance);

        Log.i("Maphere",mapView.toString());

        if (mapView != null) {
            mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
                @Override
                public void onLoadScene(MapError mapError) {
                    if (mapError == null) {
                        // The camera starts at the last known location if there is one, otherwise
                        // at the default coordinates, at zoom level MAP_ZOOM.
                        LatLng currentLocation = TaxiplonApplication.get().getLocationSource().getCurrentLocation();
                        if (currentLocation == null) {
                            currentLocation = new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);

                        }
                        MapMeasure mapMeasureZoom = new MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, MAP_ZOOM);
                        mapView.getCamera().lookAt(
                                new GeoCoordinates(currentLocation.latitude, currentLocation.longitude), mapMeasureZoom);
                        // The scheme is matched to night mode, then the location search starts;
                        // onMapReady runs last, after the search has begun.
                        setDayOrNightMode();
                        initUserLocationSearch();
                        onMapReady();
                    } else {
                        // On a load error no location search is started; subclasses react through
                        // onMapError.
                        onMapError();
                        Log.d("TAXIHERE", "Loading map failed: mapError: " + mapError.name());
                    }
                }
            });
        }
    }

    /**
     * Empty hook run when the first scene load fails.
     */
    protected void onMapError() {
    }

    /**
     * Empty hook run after the first scene has loaded and the location search has started.
     */
    protected void onMapReady() {
    }

    /**
     * Reloads the scene in the scheme matching the system night flag, replacing the day scene
     * loaded first when night mode is on. Load results are ignored and any exception is only
     * logged.
     */
    private void setDayOrNightMode() {
        try {
           int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // Dark mode active, use the night map scene
                    mapView.getMapScene().loadScene(MapScheme.NORMAL_NIGHT, new MapScene.LoadSceneCallback() {
                        @Override
                        public void onLoadScene(MapError mapError) {
                        }

                    });
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    // Light mode active, use the day map scene
                    mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
                        @Override
                        public void onLoadScene(MapError mapError) {
                        }

                    });
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // Mode unknown: use the day map scene
                    mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
                        @Override
                        public void onLoadScene(MapError mapError) {
                        }

                    });
                    break;

            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }


}
