/*
 * Chained options for a polygon overlay: a point list, a stroke width, and stroke and fill colors
 * set alone or together.
 */
package app.map.api;

import app.map.geo.LatLng2;

import java.util.List;

public interface PolygonOptions2 extends OverlayOptions2 {
    PolygonOptions2 withPoints(List<LatLng2> list);

    PolygonOptions2 withStrokeWidth(int width);

    PolygonOptions2 withColors(int strokeColor, int fillColor);

    PolygonOptions2 withFillColor(int fillColor);

    PolygonOptions2 withStroke(int width, int color);
}
