// Stands in for the HERE SDK 4.x: receives a route calculation's result on the main thread.
package com.here.sdk.routing;

import java.util.List;

public interface CalculateRouteCallback {
    void onRouteCalculated(RoutingError routingError, List<Route> routes);
}
