package app.routeplan;

import io.reactivex.functions.Consumer;

import route.model.RouteRequest;

import app.map3.RouteReporter;

/**
 * Error consumer for a single-mode request. It reports -1 with the throwable's message, then logs
 * the request under the single-route event.
 */
public final class SingleRouteErrorHandler implements Consumer {
    public final RouteCallback callback;
    public final RouteRequest request;
    public final long startTime;

    public SingleRouteErrorHandler(RouteCallback callback, RouteRequest request, long startTime, long departureTime) {
        this.callback = callback;
        this.request = request;
        this.startTime = startTime;
        this.departureTime = departureTime;
    }

    @Override
    public final void accept(Object it) {
        RouteCallback callback = this.callback;
        RouteRequest request = this.request;
        long startTime = this.startTime;
        long departureTime = this.departureTime;
        // Only Throwable items can arrive here; any other type throws ClassCastException.
        callback.onError(-1, ((Throwable) it).getMessage());
        RouteReporter.reportRouteRequest("MAPKIT_SINGLE_ROUTE_EVENT", request, -1, startTime, departureTime);
    }

    public final long departureTime;
}
