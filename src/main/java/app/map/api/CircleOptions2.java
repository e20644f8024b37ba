/*
 * Chained options for creating a circle overlay; withColors sets stroke and fill together, while
 * withStroke pairs stroke width with stroke color.
 */
package app.map.api;

import app.map.geo.LatLng2;

public interface CircleOptions2 extends OverlayOptions2{
    CircleOptions2 withRadius(int radius);

    CircleOptions2 withCenter(LatLng2 latLng);

    CircleOptions2 withStrokeWidth(int width);

    CircleOptions2 withColors(int strokeColor, int fillColor);

    CircleOptions2 withFillColor(int fillColor);

    CircleOptions2 withStroke(int width, int color);
}
