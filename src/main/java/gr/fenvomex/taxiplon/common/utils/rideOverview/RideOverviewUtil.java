/*
 * Shows a ride's pickup, destination and route on a HERE SDK MapView inside a ride overview.
 * initLayout styles the map container, fills the pickup/destination view and loads a day scene.
 * Once the scene loads and the ride has a pickup, the camera centres on the pickup, both markers
 * are drawn, the container is shown and the progress bar is hidden. drawRouteOnMapAndZoom later
 * adds the route line, moves the markers onto the route's map-matched endpoints and fits the
 * camera to the route. The map view's R.id.info tag records which instance owns the drawings, and
 * the surrounding views are held only through weak references.
 */
package gr.fenvomex.taxiplon.common.utils.rideOverview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.Rectangle2D;
import com.here.sdk.core.Size2D;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapPolyline;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.Section;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.location.LocationUtils;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.utils.TopRoundedBackgroundViewOutlineProvider;

import java.lang.ref.WeakReference;
import java.util.List;

public class RideOverviewUtil {
    /**
     * Converted from dp to pixels and subtracted from the map view height to size the camera
     * viewport in drawRouteOnMapAndZoom.
     */
    private static final int GEOBOX_HEIGHT = 500;
    private static final int GEOBOX_WIDTH = 500;
    /**
     * Weak references keep the views collectable while this object lives, and every use returns
     * quietly when a reference has been cleared.
     */
    private final WeakReference<View> mapContainerWeakReference;
    private final WeakReference<View> mapProgressBarWeakReference;
    private final WeakReference<PickupDestinationView> pickupDestinationViewWeakReference;
    private final IRideOverviewUtil rideOverviewUtilCallback;
    private final Ride ride;
    private int containerRadius;
    private int googleMapPadding;
    private int googleMapBottomPadding;
    private int googleMapPaddingForPickupDestination;
    private int polylineColor;
    private MapView mapView;
    private List<LatLng> polylineLatLngs;

    /**
     * The current route line on the scene, kept so that the next route, or a newer instance, can
     * remove it before adding its own.
     */
    private MapPolyline routeMapPolyline;


    /**
     * The marker fields keep their objects after removal from the scene, because the remove
     * methods do not null them.
     */
    private MapMarker hereMapPickUpMarker;
    private MapMarker hereMapDestinationMarker;


    public RideOverviewUtil(
            MapView mapView,
            Ride ride,
            View mapContainerView,
            View mapProgressBar,
            PickupDestinationView pickupDestinationView,
            IRideOverviewUtil rideOverviewUtilCallback,
            int containerRadius,
            int googleMapPadding,
            int googleMapBottomPadding,
            int googleMapPaddingForPickupDestination,
            int polylineColor
    ) {
        this.mapView = mapView;
        // Clear what a previous util drew on the same map view
        if(mapView.getTag(R.id.info) instanceof RideOverviewUtil){
            RideOverviewUtil rideOverviewUtil = (RideOverviewUtil) mapView.getTag(R.id.info);
            rideOverviewUtil.removeHereMapPickUpMarker();
            rideOverviewUtil.removeHereMapDestinationMarker();
            rideOverviewUtil.removeHereMapRouteMapPolyline();
        }
        // Registering this instance lets the next one created for the same map view find and clear
        // these markers and this route.
        mapView.setTag(R.id.info, this);
        this.ride = ride;
        this.mapContainerWeakReference = new WeakReference<>(mapContainerView);
        this.mapProgressBarWeakReference = new WeakReference<>(mapProgressBar);
        this.pickupDestinationViewWeakReference = new WeakReference<>(pickupDestinationView);
        this.rideOverviewUtilCallback = rideOverviewUtilCallback;
        this.containerRadius = containerRadius;
        this.googleMapPadding = googleMapPadding;
        this.googleMapBottomPadding = googleMapBottomPadding;
        this.googleMapPaddingForPickupDestination = googleMapPaddingForPickupDestination;
        this.polylineColor = polylineColor;
    }

    public void initLayout(@NonNull Context context) {
        initRoundedContainer();
        initPickupDestinationView();
        setUpHereMap(context);
    }

    /**
     * loadScene is asynchronous, so all later steps happen in the callback. When the ride has no
     * pickup coordinates, the camera is not moved, no marker is drawn, and the container and
     * progress bar keep their current visibility. A load error is only logged.
     */
    public void setUpHereMap(@NonNull Context context){
        mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
            @Override
            public void onLoadScene(@Nullable MapError mapError) {
                if (mapError == null) {
                    if(ride.getPickupLatLng()!=null){
                        mapView.getCamera().lookAt(new GeoCoordinates(ride.getPickupLatLng().latitude, ride.getPickupLatLng().longitude));
                        setHereMapToDisplay(context);
                    }

                } else {
                    Log.d("TAXIHERE", "Loading map failed: mapError: " + mapError.name());
                }
            }
        });

    }


    private void initRoundedContainer() {
        if (mapContainerWeakReference.isEnqueued()) {
            return;
        }
        View mapContainer = mapContainerWeakReference.get();
        if (mapContainer == null) {
            return;
        }

        // The outline provider gets the container radius and is attached to the container through
        // setView.
        TopRoundedBackgroundViewOutlineProvider topRoundMapContainerOutlineProvider = new TopRoundedBackgroundViewOutlineProvider(containerRadius);
        topRoundMapContainerOutlineProvider.setView(mapContainer);
    }

    private void initPickupDestinationView() {
        if (pickupDestinationViewWeakReference.isEnqueued()) {
            return;
        }
        PickupDestinationView pickupDestinationView = pickupDestinationViewWeakReference.get();
        if (pickupDestinationView == null) {
            return;
        }
        // A null pickup address is shown as an empty string.
        pickupDestinationView.setPickup(ride.getPickupAddressText() == null ? "" : ride.getPickupAddressText());
        // The destination text is shown only when the ride is not talk-to-driver and has a
        // non-empty destination; otherwise the talk-to-driver callback runs instead.
        // onIRideOverviewUtilSetPickupDestinationView follows either way, but neither callback
        // runs once the view has been collected.
        if (!ride.isTalkToDriver()
            && !TextUtils.isEmpty(ride.getDestinationAddressText())) {
            pickupDestinationView.setDestination(ride.getDestinationAddressText());
        } else {
            rideOverviewUtilCallback.onIRideOverviewUtilSetTalkToDriverValues();
        }
        rideOverviewUtilCallback.onIRideOverviewUtilSetPickupDestinationView();
    }

    private void showMapContainer() {
        if (mapContainerWeakReference.isEnqueued()) {
            return;
        }
        View mapContainer = mapContainerWeakReference.get();
        if (mapContainer == null) {
            return;
        }
        mapContainer.setVisibility(View.VISIBLE);

    }

    private void drawHereMapPickUpMarker(Context context){
        if(ride.getPickupLatLng()==null){
            return;
        }
        // The old marker is taken off the scene first, so repeated calls leave a single pickup
        // marker.
        removeHereMapPickUpMarker();
        // LocationUtils may return null, in which case nothing is added and the field holds null.
        hereMapPickUpMarker = LocationUtils.getPickUpMarkerForRideOverView(context, new GeoCoordinates(ride.getPickupLatLng().latitude, ride.getPickupLatLng().longitude));
        if(hereMapPickUpMarker != null) {
            mapView.getMapScene().addMapMarker(hereMapPickUpMarker);
        }
    }

    private void drawHereMapDestinationMarker(Context context){
        removeHereMapDestinationMarker();
        // The real destination takes precedence over the planned one. With neither set, the
        // previous marker is removed and nothing replaces it, though the field still references
        // it.
        if(ride.getRealDestinationLatLng()!=null){

            hereMapDestinationMarker = LocationUtils.getDestinationMapMarker(context, new GeoCoordinates(ride.getRealDestinationLatLng().latitude, ride.getRealDestinationLatLng().longitude));
            mapView.getMapScene().addMapMarker(hereMapDestinationMarker);
        }else if(ride.getDestinationLatLng()!=null){
            hereMapDestinationMarker = LocationUtils.getDestinationMapMarker(context, new GeoCoordinates(ride.getDestinationLatLng().latitude, ride.getDestinationLatLng().longitude));
            mapView.getMapScene().addMapMarker(hereMapDestinationMarker);
        }
    }

    private void hideMapProgressBar() {
        if (mapProgressBarWeakReference.isEnqueued()) {
            return;
        }
        View mapProgressBar = mapProgressBarWeakReference.get();
        if (mapProgressBar == null) {
            return;
        }
        mapProgressBar.setVisibility(View.GONE);
    }

    public void setPolylineLatLngs(List<LatLng> polylineLatLngs) {
        this.polylineLatLngs = polylineLatLngs;
    }

    private void removeHereMapPickUpMarker(){
        if (hereMapPickUpMarker != null){
            mapView.getMapScene().removeMapMarker(hereMapPickUpMarker);
        }
    }

    private void removeHereMapDestinationMarker(){
        if (hereMapDestinationMarker != null){
            mapView.getMapScene().removeMapMarker(hereMapDestinationMarker);
        }
    }

    private void removeHereMapRouteMapPolyline(){
        if (routeMapPolyline != null){
            mapView.getMapScene().removeMapPolyline(routeMapPolyline);
        }
    }

    /**
     * Markers are drawn before the container is made visible and the progress bar hidden, so the
     * map appears with its markers already in place.
     */
    private void setHereMapToDisplay(Context context){
        LocationUtils.styleHereMapForRideOverView(mapView, false);

        drawHereMapPickUpMarker(context);
        drawHereMapDestinationMarker(context);

        showMapContainer();
        hideMapProgressBar();
    }

    /**
     * Markers are created from the map view's own context, while the context argument is used only
     * for the dp conversions.
     */
    public void drawRouteOnMapAndZoom( Route route, Context context){


        GeoPolyline routeGeoPolyline = route.getGeometry();
        // Removing the previous line first keeps at most one route on the map across repeated
        // calls.
        removeHereMapRouteMapPolyline();
        // The line is 20 wide and is coloured from the colour int passed to the constructor.
        routeMapPolyline = new MapPolyline(routeGeoPolyline, 20, Color.valueOf(polylineColor));
        mapView.getMapScene().addMapPolyline(routeMapPolyline);


        // With no sections, the route line stays on the map but the markers and camera are left
        // unchanged.
        if (route.getSections().isEmpty()){
            return;
        }

        // Only the first section is used: its departure place for the pickup marker and its
        // arrival place for the destination marker.
        Section section = route.getSections().get(0);

        // Drawing and then removing yields fresh marker objects that are off the scene, so they
        // are repositioned before being added back once below.
        drawHereMapDestinationMarker(mapView.getContext());
        drawHereMapPickUpMarker(mapView.getContext());

        removeHereMapPickUpMarker();
        removeHereMapDestinationMarker();

        // Snap the markers to the route's map-matched endpoints
        hereMapDestinationMarker.setCoordinates(section.getArrivalPlace().mapMatchedCoordinates);
        hereMapPickUpMarker.setCoordinates(section.getDeparturePlace().mapMatchedCoordinates);

        mapView.getMapScene().addMapMarker(hereMapPickUpMarker);
        mapView.getMapScene().addMapMarker(hereMapDestinationMarker);

        Resources resources = context.getResources();
        // Example at density 2 with a 1000×1600 px map view: the 500 dp reserve becomes 1000 px
        // and the 270 dp inset becomes 540 px, so the viewport starts at y=540 and measures
        // 1000×600 px. The route is fitted into that area.
        float geoBoxHeightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, GEOBOX_HEIGHT, resources.getDisplayMetrics());

        float bottomInsetWithoutGeoBoxHeightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 270, resources.getDisplayMetrics());
        Rectangle2D mapViewport = new Rectangle2D(
                new Point2D(0, bottomInsetWithoutGeoBoxHeightInPixels),
               new Size2D(mapView.getWidth(), mapView.getHeight()- geoBoxHeightInPixels));

        GeoBox geoBox = route.getBoundingBox();

        // For these rides the camera fits the unpadded route bounding box, and only when a pickup
        // is known.
        if(ride.isTalkToDriverAlsoCheckRealDestination()){
            if(ride.getPickupLatLng()!=null){
                mapView.getCamera().lookAt(geoBox, new GeoOrientationUpdate(null, null), mapViewport);
            }
        }else{
            try {
                // Pad the route bounds by a tenth of their diagonal on every side
                GeoBox expandedGeoBox = geoBox.expandedBy(geoBox.northEastCorner.distanceTo(geoBox.southWestCorner)*0.1, geoBox.northEastCorner.distanceTo(geoBox.southWestCorner)*0.1, geoBox.northEastCorner.distanceTo(geoBox.southWestCorner)*0.1, geoBox.northEastCorner.distanceTo(geoBox.southWestCorner)*0.1);
                // For a route box whose corners are 5000 m apart, each side moves out by 500 m
                // before the box is fitted into the viewport.
                mapView.getCamera().lookAt(expandedGeoBox, new GeoOrientationUpdate(null, null), mapViewport);
            }catch (Exception e){
                // If expanding the box throws, the camera falls back to the unpadded route box.
                mapView.getCamera().lookAt(geoBox, new GeoOrientationUpdate(null, null), mapViewport);
            }
        }
    }

    /**
     * Both methods are called from initPickupDestinationView, and the talk-to-driver one runs only
     * when no destination text is shown.
     */
    public interface IRideOverviewUtil {
        void onIRideOverviewUtilSetPickupDestinationView();

        void onIRideOverviewUtilSetTalkToDriverValues();
    }
}
