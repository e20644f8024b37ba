// Stands in for the Baidu map SDK's Projection; no map is drawn here, so no point has a screen position.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    public LatLng fromScreenLocation(Point point) {
        return null;
    }

    public Point toScreenLocation(LatLng latLng) {
        return null;
    }
}
