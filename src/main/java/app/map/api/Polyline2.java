/*
 * Polyline overlay handle with replaceable points and settable color and width.
 */
package app.map.api;

import app.map.geo.LatLng2;

import java.util.List;

public interface Polyline2 extends Overlay2 {
    void setPoints(List<LatLng2> latLng2s);

    int getWidth();

    int getColor();

    void setColor(int color);

    void setWidth(int width);
}
