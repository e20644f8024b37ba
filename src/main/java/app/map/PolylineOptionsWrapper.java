/*
 * Builds polyline options through the PolylineOptions2 fluent interface by writing color, z-index,
 * width and points into the wrapped SDK PolylineOptions, which the OverlayOptionsWrapper base also
 * receives. Every setter returns this for chaining and does nothing when the options are null.
 */
package app.map;

import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map.geo.LatLng2;
import app.map.api.PolylineOptions2;

public class PolylineOptionsWrapper extends OverlayOptionsWrapper implements PolylineOptions2 {
    public PolylineOptions polylineOptions;

    public PolylineOptionsWrapper(PolylineOptions polylineOptions) {
        super(polylineOptions);
        this.polylineOptions = polylineOptions;
    }

    @Override
    public PolylineOptions2 withColor(int color) {
        if (polylineOptions != null) {
            polylineOptions.color(color);
        }
        return this;
    }

    @Override
    public PolylineOptions2 withZIndex(int zIndex) {
        if (polylineOptions != null) {
            polylineOptions.zIndex(zIndex);
        }
        return this;
    }

    @Override
    public PolylineOptions2 withWidth(int width) {
        if (polylineOptions != null) {
            polylineOptions.width(width);
        }
        return this;
    }

    @Override
    public PolylineOptions2 withPoints(List<LatLng2> points) {
        if (polylineOptions != null && points != null) {
            // Each LatLng2 becomes a new SDK LatLng in the same order. A null list leaves the
            // points unchanged, while an empty list is passed through as empty.
            ArrayList<LatLng> result = new ArrayList<>(points.size());
            for (LatLng2 p : points) {
                result.add(new LatLng(p.latitude, p.longitude));
            }
            polylineOptions.points(result);
        }
        return this;
    }
}
