// Stands in for the Baidu map SDK's MapStatusUpdate: a camera change, applied to a status by the map.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus status);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus applyTo(MapStatus status) {
        return change.apply(status);
    }
}
