// Stands in for the HERE SDK 4.x: options for car routes (none are read).
package com.here.sdk.routing;

public final class CarOptions {
}
