/*
 * Converts between LatLng2 map coordinates and screen Points in both directions.
 */
package app.map.api;

import android.graphics.Point;

import app.map.geo.LatLng2;

public interface Projection2 {

    Point toScreenLocation(LatLng2 latLng2);

    LatLng2 fromScreenLocation(Point point);

}
