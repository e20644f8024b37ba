/*
 * Receives route search results for the module and settles the promise stored in its promise
 * field, turning successful results into maps for JavaScript. All three callbacks follow one rule.
 * A null result rejects with "ROUTE_RESULT_NULL", and a RouteErrorResult with code 0 and at least
 * one route line resolves. Code 0 with no lines rejects with "ROUTE_POINTS_EMPTY", and any other
 * outcome rejects with the error code as text. The conversion builds {routeLines: [{wayPoints,
 * distance, duration}]}, merging each line's steps into one point list.
 */
package com.kwai.kds.baidumap.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.map.geo.LatLng2;

import java.util.ArrayList;
import java.util.List;

import galsatro.MapConverters;

import org.jetbrains.annotations.Nullable;

import routeplan.BikingRouteLine;
import routeplan.BikingRouteResult;
import routeplan.DrivingRouteLine;
import routeplan.DrivingRouteResult;
import routeplan.RouteErrorResult;
import com.kwai.kds.baidumap.modules.RoutePlanResultListener;
import routeplan.WalkingRouteLine;
import routeplan.WalkingRouteResult;

public final class RoutePlanResultHandler implements RoutePlanResultListener {
    /**
     * The module whose promise field is read when the callback runs, not the one captured when the
     * search started.
     */
    public final KdsBaiduMapModule module;

    public RoutePlanResultHandler(KdsBaiduMapModule module) {
        this.module = module;
    }

    @Override
    public void onGetBikingRouteResult(@Nullable BikingRouteResult result) {
        // A true PatchProxy result means the call was handled there, so nothing is settled here.
        if (PatchProxy.applyVoidOneRefs(result, this, RoutePlanResultHandler.class, "3")) {
            return;
        }
        if (result == null) {
            reject("ROUTE_RESULT_NULL");
            return;
        }
        // The error code and success are read through RouteErrorResult, so a result that is not
        // one rejects with a null code.
        RouteErrorResult errorResult = result instanceof RouteErrorResult ? (RouteErrorResult) result : null;
        if (errorResult != null && errorResult.getErrorCode() == 0) {
            // getRouteLines is checked for null and size before conversion, so the resolved map on
            // this path always holds at least one route line.
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                Promise promise = module.promise;
                if (promise != null) {
                    promise.resolve(toWritableMap(result));
                }
            } else {
                reject("ROUTE_POINTS_EMPTY");
            }
        } else {
            // For example, error code 3 rejects with code "3" and an empty message.
            reject(errorResult != null ? Integer.valueOf(errorResult.getErrorCode()).toString() : null);
        }
    }

    @Override
    public void onGetWalkingRouteResult(@Nullable WalkingRouteResult result) {
        if (PatchProxy.applyVoidOneRefs(result, this, RoutePlanResultHandler.class, "1")) {
            return;
        }
        if (result == null) {
            reject("ROUTE_RESULT_NULL");
            return;
        }
        RouteErrorResult errorResult = result instanceof RouteErrorResult ? (RouteErrorResult) result : null;
        if (errorResult != null && errorResult.getErrorCode() == 0) {
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                Promise promise = module.promise;
                if (promise != null) {
                    // With no stored promise the converted map is discarded, and nothing else
                    // observes it.
                    promise.resolve(toWritableMap(result));
                }
            } else {
                reject("ROUTE_POINTS_EMPTY");
            }
        } else {
            reject(errorResult != null ? Integer.valueOf(errorResult.getErrorCode()).toString() : null);
        }
    }

    @Override
    public void onGetDrivingRouteResult(@Nullable DrivingRouteResult result) {
        if (PatchProxy.applyVoidOneRefs(result, this, RoutePlanResultHandler.class, "2")) {
            return;
        }
        if (result == null) {
            // A null result is rejected even when no promise is stored, in which case reject does
            // nothing.
            reject("ROUTE_RESULT_NULL");
            return;
        }
        RouteErrorResult errorResult = result instanceof RouteErrorResult ? (RouteErrorResult) result : null;
        if (errorResult != null && errorResult.getErrorCode() == 0) {
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                Promise promise = module.promise;
                if (promise != null) {
                    promise.resolve(toWritableMap(result));
                }
            } else {
                reject("ROUTE_POINTS_EMPTY");
            }
        } else {
            reject(errorResult != null ? Integer.valueOf(errorResult.getErrorCode()).toString() : null);
        }
    }

    /**
     * Shared rejection path: the message is always empty, so JavaScript only sees the code, and a
     * null promise drops the rejection.
     */
    private void reject(String code) {
        Promise promise = module.promise;
        if (promise != null) {
            promise.reject(code, "");
        }
    }

    /**
     * The result overloads wrap each route line in a "routeLines" array, and a null line list
     * gives an empty array rather than a missing key.
     */
    private static WritableMap toWritableMap(BikingRouteResult result) {
        // These static helpers key PatchProxy on MapConverters.class rather than on this class,
        // each with its own id.
        Object proxyResult = PatchProxy.applyOneRefs(result, null, MapConverters.class, "14");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray routeLines = Arguments.createArray();
        // The raw Iterable is cast to BikingRouteLine element by element, and the element type is
        // not checked beforehand.
        Iterable lines = result.getRouteLines();
        if (lines != null) {
            // Each line goes through the matching line overload below.
            for (BikingRouteLine line : (Iterable<BikingRouteLine>) lines) {
                routeLines.pushMap(toWritableMap(line));
            }
        }
        map.putArray("routeLines", routeLines);
        return map;
    }

    private static WritableMap toWritableMap(WalkingRouteResult result) {
        Object proxyResult = PatchProxy.applyOneRefs(result, null, MapConverters.class, "13");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray routeLines = Arguments.createArray();
        Iterable lines = result.getRouteLines();
        if (lines != null) {
            for (WalkingRouteLine line : (Iterable<WalkingRouteLine>) lines) {
                routeLines.pushMap(toWritableMap(line));
            }
        }
        map.putArray("routeLines", routeLines);
        return map;
    }

    /**
     * Driving results produce the same map shape, so JavaScript reads all three route types alike.
     */
    private static WritableMap toWritableMap(DrivingRouteResult result) {
        Object proxyResult = PatchProxy.applyOneRefs(result, null, MapConverters.class, "12");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray routeLines = Arguments.createArray();
        Iterable lines = result.getRouteLines();
        if (lines != null) {
            for (DrivingRouteLine line : (Iterable<DrivingRouteLine>) lines) {
                routeLines.pushMap(toWritableMap(line));
            }
        }
        map.putArray("routeLines", routeLines);
        return map;
    }

    /**
     * The line overloads flatten all steps into one wayPoints array and copy distance and duration
     * as integers.
     */
    private static WritableMap toWritableMap(BikingRouteLine line) {
        Object proxyResult = PatchProxy.applyOneRefs(line, null, MapConverters.class, "11");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray wayPoints = Arguments.createArray();
        ArrayList<LatLng2> points = new ArrayList<>();
        // A null or empty step list leaves wayPoints empty, while distance and duration are still
        // copied.
        if (line.getAllStep() != null && line.getAllStep().size() > 0) {
            List<BikingRouteLine.BikingStep> steps = line.getAllStep();
            int size = steps.size();
            // Every step but the last contributes all of its points except its final one
            for (int i = 0; i < size; i++) {
                // Example: steps [A,B,C], [C,D] and [D,E] give A,B (C dropped), then C (D
                // dropped), then D,E, which makes A,B,C,D,E, so a point shared by neighbouring
                // steps appears once.
                if (i == size - 1) {
                    points.addAll(steps.get(i).getWayPoints());
                } else {
                    // subList needs each step before the last to hold at least one point, because
                    // its end index is size - 1.
                    points.addAll(steps.get(i).getWayPoints().subList(0, steps.get(i).getWayPoints().size() - 1));
                }
            }
        }
        for (LatLng2 point : points) {
            // Each point becomes a map through MapConverters.latLngToMap, in step order.
            wayPoints.pushMap(MapConverters.latLngToMap(point));
        }
        map.putArray("wayPoints", wayPoints);
        map.putInt("distance", line.getDistance());
        map.putInt("duration", line.getDuration());
        return map;
    }

    private static WritableMap toWritableMap(WalkingRouteLine line) {
        Object proxyResult = PatchProxy.applyOneRefs(line, null, MapConverters.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray wayPoints = Arguments.createArray();
        // Uses the same merging as the biking line, over WalkingStep way points.
        ArrayList<LatLng2> points = new ArrayList<>();
        if (line.getAllStep() != null && line.getAllStep().size() > 0) {
            List<WalkingRouteLine.WalkingStep> steps = line.getAllStep();
            int size = steps.size();
            // Every step but the last contributes all of its points except its final one
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    points.addAll(steps.get(i).getWayPoints());
                } else {
                    // A step before the last that has exactly one point contributes nothing,
                    // because subList(0, 0) is empty.
                    points.addAll(steps.get(i).getWayPoints().subList(0, steps.get(i).getWayPoints().size() - 1));
                }
            }
        }
        for (LatLng2 point : points) {
            wayPoints.pushMap(MapConverters.latLngToMap(point));
        }
        map.putArray("wayPoints", wayPoints);
        map.putInt("distance", line.getDistance());
        map.putInt("duration", line.getDuration());
        return map;
    }

    private static WritableMap toWritableMap(DrivingRouteLine line) {
        Object proxyResult = PatchProxy.applyOneRefs(line, null, MapConverters.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (WritableMap) proxyResult;
        }
        WritableMap map = Arguments.createMap();
        WritableArray wayPoints = Arguments.createArray();
        ArrayList<LatLng2> points = new ArrayList<>();
        if (line.getAllStep() != null && line.getAllStep().size() > 0) {
            // Same merging over DrivingStep; a line with a single step contributes all of its
            // points, because that step is also the last.
            List<DrivingRouteLine.DrivingStep> steps = line.getAllStep();
            int size = steps.size();
            // Every step but the last contributes all of its points except its final one
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    points.addAll(steps.get(i).getWayPoints());
                } else {
                    points.addAll(steps.get(i).getWayPoints().subList(0, steps.get(i).getWayPoints().size() - 1));
                }
            }
        }
        for (LatLng2 point : points) {
            wayPoints.pushMap(MapConverters.latLngToMap(point));
        }
        map.putArray("wayPoints", wayPoints);
        // distance and duration are passed through unchanged from the line, and no unit conversion
        // happens here.
        map.putInt("distance", line.getDistance());
        map.putInt("duration", line.getDuration());
        return map;
    }
}
