// Stands in for the HERE SDK 4.x: the image of a map marker.
package com.here.sdk.mapview;

import android.graphics.Bitmap;

public final class MapImage {
    private final Bitmap bitmap;

    MapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
