// Stands in for the HERE SDK 4.x: why a scene failed to load.
package com.here.sdk.mapview;

public enum MapError {
    INTERNAL_ERROR
}
