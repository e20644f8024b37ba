/*
 * Converts between screen pixels and geographic coordinates by passing points through the SDK
 * Projection, translating SDK LatLng to and from LatLng2.
 */
package app.map;

import android.graphics.Point;

import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.Projection2;

public class ProjectionAdapter implements Projection2 {
    public Projection projection;

    public ProjectionAdapter(Projection projection) {
        this.projection = projection;
    }

    @Override
    public LatLng2 fromScreenLocation(Point point) {
        if (projection != null) {
            LatLng latlng = projection.fromScreenLocation(point);
            // Returns null when there is no projection or the SDK gives no coordinate for the
            // point.
            if (latlng != null) {
                return new LatLng2(latlng.latitude, latlng.longitude);
            }
        }
        return null;
    }

    @Override
    public Point toScreenLocation(LatLng2 latLng2) {
        // A null projection or a null coordinate gives a null Point.
        if (projection != null && latLng2 != null) {
            return projection.toScreenLocation(new LatLng(latLng2.latitude, latLng2.longitude));
        }
        return null;
    }
}
