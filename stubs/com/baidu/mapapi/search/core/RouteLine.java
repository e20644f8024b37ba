// Stands in for the Baidu map SDK's RouteLine: the steps of one route, its length in metres and time in seconds.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T extends RouteStep> {
    public List<T> steps = new ArrayList<>();
    public int distance;
    public int duration;

    public List<T> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
