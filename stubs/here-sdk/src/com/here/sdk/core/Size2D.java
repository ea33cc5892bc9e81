// Stands in for the HERE SDK 4.x: a size in view pixels.
package com.here.sdk.core;

public final class Size2D {
    public final double width;
    public final double height;

    public Size2D(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
