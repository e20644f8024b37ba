package routeplan;

import java.util.List;

/** The walking routes a search found. */
public interface WalkingRouteResult extends RouteErrorResult {
    List<WalkingRouteLine> getRouteLines();
}
