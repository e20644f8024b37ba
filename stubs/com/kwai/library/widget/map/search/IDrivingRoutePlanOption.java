// Stand-in for the Kwai map widget library's driving route plan option, implemented per map engine.
package com.kwai.library.widget.map.search;

import routeplan.RoutePlanNode;

public interface IDrivingRoutePlanOption {
    IDrivingRoutePlanOption from(RoutePlanNode from);

    IDrivingRoutePlanOption to(RoutePlanNode to);

    IDrivingRoutePlanOption policy(DrivingPolicy policy);

    IDrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy trafficPolicy);

    enum DrivingPolicy {
        ECAR_DIS_FIRST
    }

    enum DrivingTrafficPolicy {
        ROUTE_PATH_AND_TRAFFIC
    }
}
