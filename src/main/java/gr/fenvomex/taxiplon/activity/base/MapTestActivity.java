/*
 * Standalone activity showing a HERE map: it creates the shared SDK engine, inflates a layout
 * containing a map view, forwards lifecycle calls to it and loads a day scene centred on fixed
 * coordinates. It does no location or permission work.
 */
package gr.fenvomex.taxiplon.activity.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.engine.SDKOptions;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapMeasure;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.R;

public class MapTestActivity extends AppCompatActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the SDK before setting the content view.
        initializeHERESDK();

        setContentView(R.layout.activity_map_test);

        mapView = findViewById(R.id.map_view);
        // The map view must receive onCreate with the saved state before a scene is loaded into
        // it.
        mapView.onCreate(savedInstanceState);
        loadMapScene();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, the reverse of the order used in
        // onCreate.
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initializeHERESDK() {
        // Set your credentials for the HERE SDK.
        String accessKeyID = "YOUR_ACCESS_KEY_ID";
        String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

        SDKOptions options = new SDKOptions(accessKeyID, accessKeySecret);

        try {
            // Creates the process-wide shared engine that map views use, once: a later create
            // reuses the running engine instead of replacing it.
            if (SDKNativeEngine.getSharedInstance() == null) {
                SDKNativeEngine.makeSharedInstance(this, options);
            }
        } catch (InstantiationErrorException e) {
            // A failed engine creation stops the activity with an unchecked exception naming the
            // error.
            throw new RuntimeException("Initialization of HERE SDK failed: " + e.error.name());
        }
    }

    private void loadMapScene() {
        // Load a scene from the HERE SDK to render the map with a map scheme.
        mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MapScene.LoadSceneCallback() {
            @Override
            public void onLoadScene(MapError mapError) {
                if (mapError == null) {
                    // Camera height given as a distance in metres, not as a zoom level.
                    double distanceToEarthInMeters = 20000;
                    MapMeasure mapMeasureZoom = new MapMeasure(MapMeasure.Kind.DISTANCE, distanceToEarthInMeters);
                    mapView.getCamera().lookAt(
                            new GeoCoordinates(52.51760485151816, 13.380312380535472), mapMeasureZoom);
                } else {
                    // Scene load errors are only logged.
                    Log.d("Maphere", "onLoadScene failed: " + mapError.toString());
                }
            }
        });
    }
}
