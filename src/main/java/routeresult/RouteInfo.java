package routeresult;

import java.util.List;

import route.model.LatLng2;

/**
 * One planned route: its time in seconds, length in meters, ends, the points of its line and its plan type.
 */
public class RouteInfo {
    public final int duration;
    public final double distance;
    public final LatLng2 origin;
    public final LatLng2 destination;
    public final List<LatLng2> points;
    public final String routePlanType;

    public RouteInfo(int duration, double distance, LatLng2 origin, LatLng2 destination, List<LatLng2> points, String routePlanType) {
        this.duration = duration;
        this.distance = distance;
        this.origin = origin;
        this.destination = destination;
        this.points = points;
        this.routePlanType = routePlanType;
    }
}
