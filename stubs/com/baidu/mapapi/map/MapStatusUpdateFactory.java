// Stands in for the Baidu map SDK's MapStatusUpdateFactory: camera changes by zoom, target, status, scroll or bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(status -> new MapStatus.Builder(status).zoom(zoom).build());
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(status -> new MapStatus.Builder(status).target(latLng).build());
    }

    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        return new MapStatusUpdate(status -> mapStatus);
    }

    public static MapStatusUpdate scrollBy(int x, int y) {
        // No map is drawn, so pixels have no geographic size and the target stays.
        return new MapStatusUpdate(status -> status);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(status -> new MapStatus.Builder(status).target(bounds.getCenter()).build());
    }
}
