/*
 * Holds static helpers for checking whether location is on and whether a location permission is
 * granted, for making HERE map markers and for switching map gestures. Every marker factory calls
 * getMapMarker, which loads a drawable and sizes it from its own dimensions or a 40 dp fallback.
 * It then draws the drawable, rotated if asked, onto a bitmap and wraps that bitmap in a MapMarker
 * at the given coordinates. The pickup and overview markers share the green pin, the destination
 * uses the yellow pin, and the taxi uses the car drawable, either upright or turned.
 */
package gr.fenvomex.taxiplon.common.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapview.MapImageFactory;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.location.hereMaps.HereMapsUtils;

public class LocationUtils {
    /**
     * Marker side in dp for images without an intrinsic size.
     */
    private static final int MARKER_SIZE_DP = 40;

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location off rather than causing a crash.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public static boolean locationPermissionIsGranted(Context context) {
        // Either fine or coarse permission is enough for true.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Green pin for the pickup, yellow for the destination.
     */
    public static MapMarker getPickUpMarkerForActiveRide(Context context, boolean isPickup, GeoCoordinates coordinates) {
        // A rotation of 0 keeps the pin upright on a bitmap of the drawable's own size.
        return getMapMarker(context, isPickup ? R.mipmap.ic_green_pin : R.mipmap.ic_yellow_pin, 0, coordinates);
    }

    public static MapMarker getPickUpMarkerForRideOverView(Context context, GeoCoordinates coordinates) {
        return getMapMarker(context, R.mipmap.ic_green_pin, 0, coordinates);
    }

    public static MapMarker getDestinationMapMarker(Context context, GeoCoordinates coordinates) {
        return getMapMarker(context, R.mipmap.ic_yellow_pin, 0, coordinates);
    }

    public static MapMarker getTaxiCarMapMarker(Context context, GeoCoordinates coordinates) {
        return getMapMarker(context, R.drawable.ic_taxi_car_marker, 0, coordinates);
    }

    /**
     * The taxi turned to the bearing, in degrees clockwise from north.
     */
    public static MapMarker getTaxiCarMapMarkerRotated(Context context, float bearing, GeoCoordinates coordinates) {
        return getMapMarker(context, R.drawable.ic_taxi_car_marker, bearing, coordinates);
    }

    /**
     * The ride overview (false) shows a fixed map without gestures; true gives Home its movable
     * map back.
     */
    public static void styleHereMapForRideOverView(MapView mapView, boolean isHomeMap) {
        if (mapView != null) {
            // A null map is ignored.
            HereMapsUtils.setGesturesEnabled(mapView, isHomeMap);
        }
    }

    private static MapMarker getMapMarker(Context context, int drawableId, float rotation, GeoCoordinates coordinates) {
        // The drawable is used without a null check, so the id must resolve to a drawable.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // For example, at density 2.0 the fallback side is round(40 × 2.0) = 80 px.
        int fallbackSize = Math.round(MARKER_SIZE_DP * context.getResources().getDisplayMetrics().density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallbackSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallbackSize;
        // A turned image is drawn centred on a square that holds it at any angle.
        int bitmapWidth = rotation == 0 ? width : (int) Math.ceil(Math.hypot(width, height));
        // This is an exact float comparison: only 0 keeps the tight bitmap, and any other bearing,
        // 360 included, gets the square.
        int bitmapHeight = rotation == 0 ? height : bitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Canvas rotation affects only later drawing, so it must come before drawable.draw.
        canvas.rotate(rotation, bitmapWidth / 2f, bitmapHeight / 2f);
        int left = (bitmapWidth - width) / 2;
        int top = (bitmapHeight - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
        return new MapMarker(coordinates, MapImageFactory.fromBitmap(bitmap));
    }
}
