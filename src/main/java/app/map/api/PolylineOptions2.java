/*
 * Chained options for a polyline overlay: width, color, point list and an initial z-index.
 */
package app.map.api;

import app.map.geo.LatLng2;

import java.util.List;

public interface PolylineOptions2 extends OverlayOptions2 {
    PolylineOptions2 withWidth(int width);

    PolylineOptions2 withColor(int color);

    PolylineOptions2 withPoints(List<LatLng2> mPointLatLngList);

    PolylineOptions2 withZIndex(int zIndex);
}
