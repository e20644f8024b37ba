package com.kwai.kds.baidumap.modules;

import routeplan.BikingRouteResult;
import routeplan.DrivingRouteResult;
import routeplan.WalkingRouteResult;

/** Receives the result of a route search started on a RoutePlanSearch. */
public interface RoutePlanResultListener {
    void onGetBikingRouteResult(BikingRouteResult result);

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);
}
