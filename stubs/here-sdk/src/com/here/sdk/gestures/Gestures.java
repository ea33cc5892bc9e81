// Stands in for the HERE SDK 4.x: the map view's gesture settings and listeners.
package com.here.sdk.gestures;

import java.util.EnumSet;
import java.util.Set;

/**
 * Only records disabled default actions and the pan listener, which MapView reads when handling a
 * drag.
 */
public final class Gestures {
    private final Set<GestureType> disabledDefaultActions = EnumSet.noneOf(GestureType.class);
    private PanListener panListener;

    public void disableDefaultAction(GestureType gestureType) {
        disabledDefaultActions.add(gestureType);
    }

    public void enableDefaultAction(GestureType gestureType) {
        disabledDefaultActions.remove(gestureType);
    }

    public boolean isDefaultActionDisabled(GestureType gestureType) {
        return disabledDefaultActions.contains(gestureType);
    }

    public void setPanListener(PanListener panListener) {
        this.panListener = panListener;
    }

    public PanListener getPanListener() {
        return panListener;
    }
}
