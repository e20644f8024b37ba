package routeplan;

import java.util.List;

/** The driving routes a search found. */
public interface DrivingRouteResult extends RouteErrorResult {
    List<DrivingRouteLine> getRouteLines();
}
