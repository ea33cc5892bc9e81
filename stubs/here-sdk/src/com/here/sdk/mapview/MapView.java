// Stands in for the HERE SDK 4.x: a plain view that keeps the scene, camera, lifecycle listeners and gestures it is
// given, moves the camera when panned and reports scene loads and camera animations on the main thread. It draws
// no map (no renderer), only a plain background.
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.here.sdk.core.Point2D;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.GestureType;
import com.here.sdk.gestures.Gestures;
import com.here.sdk.gestures.PanListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends View {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapScene mapScene = new MapScene(this);
    private final MapCamera camera = new MapCamera(this);
    private final Gestures gestures = new Gestures();
    private final List<MapViewLifecycleListener> lifecycleListeners = new ArrayList<>();
    private boolean created;
    private boolean resumed;
    private boolean panning;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // As with the SDK, the shared engine must exist before a map view is made.
        if (SDKNativeEngine.getSharedInstance() == null) {
            throw new IllegalStateException("SDKNativeEngine.makeSharedInstance() must run before a MapView is made");
        }
        setBackgroundColor(0xFFE8E4DC);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
        resumed = true;
        for (MapViewLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onResume();
        }
    }

    public void onPause() {
        resumed = false;
        for (MapViewLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onPause();
        }
    }

    /** Releases the view: it is no longer valid and its lifecycle listeners are detached. */
    public void onDestroy() {
        created = false;
        resumed = false;
        for (MapViewLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            removeLifecycleListener(listener);
        }
    }

    public boolean isValid() {
        return created;
    }

    public boolean isResumed() {
        return resumed;
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    public MapCamera getCamera() {
        return camera;
    }

    public Gestures getGestures() {
        return gestures;
    }

    public void addLifecycleListener(MapViewLifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
            listener.onAttach(this);
        }
    }

    public void removeLifecycleListener(MapViewLifecycleListener listener) {
        if (lifecycleListeners.remove(listener)) {
            listener.onDetach();
        }
    }

    public List<MapViewLifecycleListener> getLifecycleListeners() {
        return Collections.unmodifiableList(lifecycleListeners);
    }

    /** One-finger drag pans the camera (unless its default action is off) and is reported to the pan listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            panning = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - lastX;
            float dy = event.getY() - lastY;
            if (!gestures.isDefaultActionDisabled(GestureType.PAN)) {
                camera.pan(dx, dy);
            }
            notifyPan(panning ? GestureState.UPDATE : GestureState.BEGIN, event, dx, dy);
            panning = true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && panning) {
            notifyPan(action == MotionEvent.ACTION_UP ? GestureState.END : GestureState.CANCEL, event, 0, 0);
            panning = false;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void notifyPan(GestureState state, MotionEvent event, float dx, float dy) {
        PanListener panListener = gestures.getPanListener();
        if (panListener != null) {
            panListener.onPan(state, new Point2D(event.getX(), event.getY()), new Point2D(dx, dy), 0);
        }
    }
}
