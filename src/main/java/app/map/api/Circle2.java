/*
 * Circle overlay handle extending Overlay2 with center, stroke and fill setters; radius can be
 * read but has no setter on this interface.
 */
package app.map.api;

import app.map.geo.LatLng2;

public interface Circle2 extends Overlay2 {
    int getFillColor();

    LatLng2 getCenter();

    int getRadius();

    int getStrokeColor();

    int getStrokeWidth();

    void setColors(int strokeColor, int fillColor);

    void setFillColor(int color);

    void setCenter(LatLng2 center);

    void setStrokeColor(int color);

    void setStroke(int width, int color);
}
