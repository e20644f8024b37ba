/*
 * Polygon overlay handle with settable points and colors; stroke width changes only through
 * setStroke, together with a color.
 */
package app.map.api;

import app.map.geo.LatLng2;

import java.util.List;

public interface Polygon2 extends Overlay2 {

    void setPoints(List<LatLng2> points);

    int getFillColor();

    int getStrokeColor();

    int getStrokeWidth();

    void setColors(int strokeColor, int fillColor);

    void setFillColor(int color);

    void setStroke(int width, int color);
}
