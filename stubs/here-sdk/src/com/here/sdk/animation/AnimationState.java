// Stands in for the HERE SDK 4.x: the states a camera animation reports.
package com.here.sdk.animation;

public enum AnimationState {
    STARTED,
    CANCELLED,
    COMPLETED
}
