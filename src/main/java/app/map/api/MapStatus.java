/*
 * Map camera state (target, Route bounds, zoom, rotation, overlooking and target screen point),
 * with a fluent MapStatusBuilder to create one.
 */
package app.map.api;

import android.graphics.Point;

import app.map.geo.LatLng2;
import app.map.geo.Route;

public interface MapStatus {
    LatLng2 getTarget();

    Route getBounds();

    float getZoom();

    float getRotation();

    float getOverlooking();

    Point getTargetScreenPoint();

    interface MapStatusBuilder {
        /**
         * Takes the target as separate latitude and longitude doubles rather than as a LatLng2.
         */
        MapStatusBuilder setTarget(double lat, double lng);

        MapStatusBuilder setZoom(float zoom);

        MapStatusBuilder setRotation(float rotation);

        MapStatusBuilder setOverlooking(float overlooking);

        MapStatusBuilder setTargetScreenPoint(Point point);

        MapStatus build();
    }
}
