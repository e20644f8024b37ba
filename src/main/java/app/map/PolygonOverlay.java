/*
 * Adapts a live SDK Polygon on the map to the Polygon2 interface, converting LatLng2 points into
 * SDK LatLng and stroke settings into SDK Stroke objects. Getters return 0 when the polygon or its
 * stroke is missing, and setters then do nothing. setColors reads the width back through
 * getStrokeWidth, so only the color part of the stroke changes.
 */
package app.map;

import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map.geo.LatLng2;
import app.map.api.Polygon2;

public class PolygonOverlay extends OverlayWrapper implements Polygon2 {
    public Polygon polygon;

    public PolygonOverlay(Polygon polygon) {
        super(polygon);
        this.polygon = polygon;
    }

    @Override
    public void setFillColor(int fillColor) {
        if (polygon != null) {
            polygon.setFillColor(fillColor);
        }
    }

    @Override
    public int getFillColor() {
        if (polygon != null) {
            return polygon.getFillColor();
        }
        return 0;
    }

    @Override
    public int getStrokeWidth() {
        if (polygon != null && polygon.getStroke() != null) {
            return polygon.getStroke().strokeWidth;
        }
        return 0;
    }

    @Override
    public int getStrokeColor() {
        if (polygon != null && polygon.getStroke() != null) {
            return polygon.getStroke().color;
        }
        return 0;
    }

    @Override
    public void setPoints(List<LatLng2> points) {
        if (polygon != null && points != null) {
            // Copies the points in order into new SDK LatLng objects; a null list leaves the
            // polygon's points as they were.
            ArrayList<LatLng> result = new ArrayList<>(points.size());
            for (LatLng2 p : points) {
                result.add(new LatLng(p.latitude, p.longitude));
            }
            polygon.setPoints(result);
        }
    }

    @Override
    public void setStroke(int width, int color) {
        if (polygon != null) {
            // The SDK takes width and color together, so the whole Stroke is replaced.
            polygon.setStroke(new Stroke(width, color));
        }
    }

    @Override
    public void setColors(int strokeColor, int fillColor) {
        // Keeps the stroke width already set.
        setFillColor(fillColor);
        // Example: with no stroke set, setColors(red, blue) fills the polygon blue and sets
        // Stroke(0, red), because getStrokeWidth returns 0.
        setStroke(getStrokeWidth(), strokeColor);
    }
}
