// Stands in for the HERE SDK 4.x: told of a camera animation's state changes, on the main thread.
package com.here.sdk.animation;

public interface AnimationListener {
    void onAnimationStateChanged(AnimationState animationState);
}
