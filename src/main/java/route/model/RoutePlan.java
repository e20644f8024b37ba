/*
 * Read contract for one planned route: endpoints, polyline, duration, distance and a plan type
 * label that can be set.
 */
package route.model;

import java.util.List;

public interface RoutePlan {

    CoordinatePoint getDestination();

    double getDistance();

    int getDuration();

    CoordinatePoint getOrigin();

    String getRoutePlanType();

    List<CoordinatePoint> getPolyline();

    void setRoutePlanType(String routePlanType);

}
