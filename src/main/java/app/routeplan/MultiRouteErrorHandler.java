package app.routeplan;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import route.model.RouteRequest;

import app.map3.RouteReporter;

public final class MultiRouteErrorHandler implements Consumer {
    public final RouteCallback callback;
    public final RouteRequest request;
    public final long startTime;
    public final RoutePlanner planner;


    public MultiRouteErrorHandler(RoutePlanner planner, RouteCallback callback, RouteRequest request, long startTime, long departureTime) {
        this.planner = planner;
        this.callback = callback;
        this.request = request;
        this.startTime = startTime;
        this.departureTime = departureTime;
    }

    @Override
    public final void accept(Object error) {
        RoutePlanner planner = this.planner;
        RouteCallback callback = this.callback;
        RouteRequest request = this.request;
        long startTime = this.startTime;
        long departureTime = this.departureTime;
        Throwable throwable = (Throwable) error;
        // Throws NullPointerException before the callback runs when no planner was given.
        Objects.requireNonNull(planner);
        // -1 marks a thrown error rather than a server code, the same as in the single-route
        // handler.
        callback.onError(-1, throwable.getMessage());
        RouteReporter.reportRouteRequest("MAPKIT_MULTI_ROUTE_EVENT", request, -1, startTime, departureTime);
    }

    public final long departureTime;
}
