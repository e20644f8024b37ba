// Stands in for the Baidu map SDK's RouteStep: one step of a route line and the points it passes.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteStep {
    public List<LatLng> wayPoints = new ArrayList<>();

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
