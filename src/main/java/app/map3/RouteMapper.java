/*
 * Converts route plan data into RouteInfo objects and can wrap the list in a RouteResult. Each
 * plan keeps its duration, distance and plan type. Its origin, destination and polyline points are
 * copied into new LatLng2 values.
 */
package app.map3;

import java.util.ArrayList;
import java.util.List;

import route.model.CoordinatePoint;
import route.model.LatLng2;
import route.model.RoutePlanData;

import routeresult.RouteInfo;
import routeresult.RouteResult;

import util.CollectionUtils;

public class RouteMapper {
    public static List<RouteInfo> convertRoutes(List<RoutePlanData> list) {
        // Any list that CollectionUtils.isEmpty accepts yields a new empty list.
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (RoutePlanData route : list) {
            // Null plans are skipped, so the result can be shorter than the input. Null polyline
            // points are dropped in the same way.
            if (route != null) {
                int duration = route.getDuration();
                double distance = route.getDistance();
                // Origin, destination and polyline must be non-null here, because toLatLng and the
                // loop below dereference them.
                LatLng2 origin = toLatLng(route.getOrigin());
                LatLng2 destination = toLatLng(route.getDestination());
                List<CoordinatePoint> polyline = route.getPolyline();
                ArrayList points = new ArrayList();
                for (CoordinatePoint point : polyline) {
                    if (point != null) {
                        points.add(toLatLng(point));
                    }
                }
                arrayList.add(new RouteInfo(duration, distance, origin, destination, points, route.getRoutePlanType()));
            }
        }
        return arrayList;
    }

    public static RouteResult toRouteResult(List<RoutePlanData> list) {
        return new RouteResult(convertRoutes(list));
    }

    /**
     * Copies latitude, then longitude. The point must not be null.
     */
    public static LatLng2 toLatLng(CoordinatePoint coordinatePoint) {
        return new LatLng2(coordinatePoint.getLat(), coordinatePoint.getLng());
    }
}
