package app.routeplan;

import io.reactivex.functions.Consumer;

import route.model.BaseResponse;
import route.model.RouteListResponse;
import route.model.RouteRequest;

import app.map3.RouteReporter;

/**
 * Success consumer for a single-mode request. In requestRoutes, RoutePlanTypeMapper has already
 * set the plan types upstream.
 */
public final class SingleRouteSuccessHandler implements Consumer {
    public final RouteCallback callback;
    public final RouteRequest request;
    public final long startTime;
    public final RoutePlanner planner;

    public SingleRouteSuccessHandler(RoutePlanner planner, RouteCallback callback, RouteRequest request, long startTime, long departureTime) {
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
        BaseResponse response = (RouteListResponse) routeResponse;
        // The callback runs before reporting, so an exception thrown by the callback skips the
        // report.
        planner.dispatchResult(response, callback);
        // The server code is reported as is, even when dispatchResult treated it as an error.
        RouteReporter.reportRouteRequest("MAPKIT_SINGLE_ROUTE_EVENT", request, response.getCode(), startTime, departureTime);
    }

    public final long departureTime;
}
