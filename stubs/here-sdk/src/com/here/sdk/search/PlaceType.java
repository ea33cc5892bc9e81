// Stands in for the HERE SDK 4.x: the kind of a search result.
package com.here.sdk.search;

public enum PlaceType {
    POI,
    UNKNOWN
}
