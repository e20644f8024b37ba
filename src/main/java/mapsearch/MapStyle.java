package mapsearch;

import routeplan.RoutePlanNode;

/** A biking route request of the map engine: its start and end points. */
public interface MapStyle {
    MapStyle from(RoutePlanNode from);

    MapStyle to(RoutePlanNode to);
}
