// Stands in for the HERE SDK 4.x: the gestures whose default map action can be switched off.
package com.here.sdk.gestures;

public enum GestureType {
    TAP,
    DOUBLE_TAP,
    TWO_FINGER_TAP,
    PAN,
    TWO_FINGER_PAN,
    PINCH_ROTATE
}
