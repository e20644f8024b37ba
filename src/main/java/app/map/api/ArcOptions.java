/*
 * Chained builder for arc overlay options: color, width and one point per call.
 */
package app.map.api;

import app.map.geo.LatLng2;

public interface ArcOptions extends OverlayOptions2 {
    ArcOptions withColor(int color);

    ArcOptions withWidth(int width);

    ArcOptions withPoint(LatLng2 latLng2);
}
