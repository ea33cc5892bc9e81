// Stands in for the HERE SDK 4.x: why no route was calculated.
package com.here.sdk.routing;

public enum RoutingError {
    INVALID_PARAMETER
}
