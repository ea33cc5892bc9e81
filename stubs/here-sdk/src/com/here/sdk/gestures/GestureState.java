// Stands in for the HERE SDK 4.x: the phases of a continuous gesture.
package com.here.sdk.gestures;

public enum GestureState {
    BEGIN,
    UPDATE,
    END,
    CANCEL
}
