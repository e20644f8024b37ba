package app.routeplan;

import io.reactivex.functions.Consumer;

import route.model.BaseResponse;
import route.model.MixRouteResponse;
import route.model.RouteRequest;

import app.map3.RouteReporter;

/**
 * Success consumer for a mixed-mode request. Any response that is not a MixRouteResponse fails
 * with ClassCastException.
 */
public final class MultiRouteSuccessHandler implements Consumer {
    public final RouteCallback callback;
    public final RouteRequest request;
    public final long startTime;
    public final RoutePlanner planner;

    public MultiRouteSuccessHandler(RoutePlanner planner, RouteCallback callback, RouteRequest request, long startTime, long departureTime) {
        this.planner = planner;
        this.callback = callback;
        this.request = request;
        this.startTime = startTime;
        this.departureTime = departureTime;
    }

    @Override
    public final void accept(Object routeResponse) {
        RoutePlanner planner = this.planner;
        RouteCallback callback = this.callback;
        RouteRequest request = this.request;
        long startTime = this.startTime;
        long departureTime = this.departureTime;
        BaseResponse response = (MixRouteResponse) routeResponse;
        planner.dispatchResult(response, callback);
        // Reported under the multi-route event with the server code, whether or not it counted as
        // success.
        RouteReporter.reportRouteRequest("MAPKIT_MULTI_ROUTE_EVENT", request, response.getCode(), startTime, departureTime);
    }

    public final long departureTime;
}
