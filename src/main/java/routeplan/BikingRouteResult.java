package routeplan;

import java.util.List;

/** The biking routes a search found. */
public interface BikingRouteResult extends RouteErrorResult {
    List<BikingRouteLine> getRouteLines();
}
