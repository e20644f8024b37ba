package mapsearch;

import routeplan.RoutePlanNode;

/** A walking route request of the map engine: its start and end points. */
public interface MapSettings {
    MapSettings from(RoutePlanNode from);

    MapSettings to(RoutePlanNode to);
}
