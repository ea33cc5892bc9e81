/*
 * Wraps the routing engine in an Observable that calculates a car route between two points and
 * emits it as a RouteData holding the route and its shape as a list of LatLng points. Calling
 * fetchRoute does not start a calculation; each subscription starts its own. Callers hand their
 * subscriptions to safeExecute, and detach disposes all of them at once.
 */
package gr.fenvomex.taxiplon.common.utils.location.routePlaner;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.routing.CarOptions;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingEngine;
import com.here.sdk.routing.Waypoint;

import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.model.data.route.RouteData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Car routes through HERE routing. Callers keep their subscriptions here, and detach() disposes
 * them.
 */
public class RoutePlanner {
    /**
     * Created once in the constructor and shared by every fetchRoute call.
     */
    private final RoutingEngine routingEngine;
    /**
     * Holds the subscriptions given to safeExecute until detach clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RoutePlanner() {
        try {
            routingEngine = new RoutingEngine();
        } catch (InstantiationErrorException e) {
            // Turns the checked instantiation error into an unchecked one, so a planner either has
            // a working engine or is never constructed.
            throw new RuntimeException("Initialization of RoutingEngine failed: " + e.error.name(), e);
        }
    }

    /**
     * Emits the first route from origin to destination, or an error when none is found.
     */
    public Observable<RouteData> fetchRoute(LatLng origin, LatLng destination) {
        // Observable.create defers the work, so the route is calculated once for each subscriber,
        // and never if nobody subscribes.
        return Observable.create(emitter -> routingEngine.calculateRoute(
                Arrays.asList(new Waypoint(new GeoCoordinates(origin.latitude, origin.longitude)),
                        new Waypoint(new GeoCoordinates(destination.latitude, destination.longitude))),
                new CarOptions(),
                (routingError, routes) -> {
                    // An empty route list with no error is still reported as an error; the message
                    // then reads "No route found: null".
                    if (routingError != null || routes == null || routes.isEmpty()) {
                        emitter.onError(new IllegalStateException("No route found: " + routingError));
                        return;
                    }
                    // Only the first route is used, even when the engine returns alternatives.
                    Route route = routes.get(0);
                    List<LatLng> segments = new ArrayList<>();
                    // Copies the geometry's vertices in order, so the list follows the route from
                    // origin to destination.
                    for (GeoCoordinates vertex : route.getGeometry().vertices) {
                        segments.add(new LatLng(vertex.latitude, vertex.longitude));
                    }
                    emitter.onNext(new RouteData(route, segments));
                    emitter.onComplete();
                }));
    }

    public void safeExecute(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detach() {
        // clear() disposes every held subscription but keeps the container usable, so later
        // safeExecute calls are still tracked.
        disposables.clear();
    }
}
