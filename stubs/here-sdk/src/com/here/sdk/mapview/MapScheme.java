// Stands in for the HERE SDK 4.x: the map styles a scene can load.
package com.here.sdk.mapview;

public enum MapScheme {
    NORMAL_DAY,
    NORMAL_NIGHT
}
