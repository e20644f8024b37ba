package routeplan;

/** A start or end point of a route request, built by the map engine. */
public interface RoutePlanNode {
}
