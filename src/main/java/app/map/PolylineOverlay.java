/*
 * Adapts a live SDK Polyline on the map to the Polyline2 interface, passing width and color
 * straight through and converting LatLng2 points into SDK LatLng. Getters return 0 when there is
 * no polyline, and setters then do nothing.
 */
package app.map;

import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map.geo.LatLng2;
import app.map.api.Polyline2;

public class PolylineOverlay extends OverlayWrapper implements Polyline2 {
    public Polyline polyline;

    public PolylineOverlay(Polyline polyline) {
        super(polyline);
        this.polyline = polyline;
    }

    @Override
    public void setWidth(int width) {
        if (polyline != null) {
            polyline.setWidth(width);
        }
    }

    @Override
    public void setColor(int color) {
        if (polyline != null) {
            polyline.setColor(color);
        }
    }

    @Override
    public int getWidth() {
        // Returns 0 both when there is no polyline and when the SDK reports a width of 0, so
        // callers cannot tell the two apart.
        if (polyline != null) {
            return polyline.getWidth();
        }
        return 0;
    }

    @Override
    public int getColor() {
        if (polyline != null) {
            return polyline.getColor();
        }
        return 0;
    }

    @Override
    public void setPoints(List<LatLng2> points) {
        if (polyline != null && points != null) {
            // Copies the points in order into new SDK LatLng objects; a null list leaves the
            // line's points as they were.
            ArrayList<LatLng> result = new ArrayList<>(points.size());
            for (LatLng2 p : points) {
                result.add(new LatLng(p.latitude, p.longitude));
            }
            polyline.setPoints(result);
        }
    }
}
