/*
 * Declares a route that exposes its origin, destination and center and tests whether a point lies
 * on it, plus a fluent builder that takes an origin and waypoints.
 */
package app.map.geo;

import java.util.List;

public interface Route {
    LatLng2 getOrigin();

    LatLng2 getDestination();

    LatLng2 getCenter();

    boolean passesThrough(LatLng2 latLng2);

    interface RouteBuilder {
        RouteBuilder setOrigin(LatLng2 latLng2);

        RouteBuilder setWaypoints(List<LatLng2> list);

        Route build();
    }
}
