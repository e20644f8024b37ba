/*
 * Builds polygon overlay options through the PolygonOptions2 fluent interface by writing fill,
 * points and stroke into the wrapped SDK PolygonOptions, which the OverlayOptionsWrapper base also
 * receives. Every setter returns this for chaining and does nothing when the options are null.
 * withStrokeWidth and withColors read the current stroke so that only the requested half of it
 * changes.
 */
package app.map;

import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.map.geo.LatLng2;
import app.map.api.PolygonOptions2;

public class PolygonOptionsWrapper extends OverlayOptionsWrapper implements PolygonOptions2 {
    public PolygonOptions polygonOptions;

    public PolygonOptionsWrapper(PolygonOptions polygonOptions) {
        super(polygonOptions);
        this.polygonOptions = polygonOptions;
    }

    @Override
    public PolygonOptions2 withFillColor(int fillColor) {
        if (polygonOptions != null) {
            polygonOptions.fillColor(fillColor);
        }
        return this;
    }

    @Override
    public PolygonOptions2 withPoints(List<LatLng2> points) {
        if (polygonOptions != null && points != null) {
            // Each LatLng2 becomes a new SDK LatLng in the same order. A null list leaves the
            // points unchanged, while an empty list is passed through as empty.
            ArrayList<LatLng> result = new ArrayList<>(points.size());
            for (LatLng2 p : points) {
                result.add(new LatLng(p.latitude, p.longitude));
            }
            polygonOptions.points(result);
        }
        return this;
    }

    @Override
    public PolygonOptions2 withStroke(int width, int color) {
        if (polygonOptions != null) {
            // A new Stroke replaces both width and color at once.
            polygonOptions.stroke(new Stroke(width, color));
        }
        return this;
    }

    @Override
    public PolygonOptions2 withStrokeWidth(int width) {
        // Keeps the stroke color already set, black when there is none.
        int color = polygonOptions != null && polygonOptions.stroke != null ? polygonOptions.stroke.color : 0xFF000000;
        // Example: after withStroke(3, red), withStrokeWidth(6) sets Stroke(6, red).
        return withStroke(width, color);
    }

    @Override
    public PolygonOptions2 withColors(int strokeColor, int fillColor) {
        // Keeps the stroke width already set, 5 when there is none.
        int width = polygonOptions != null && polygonOptions.stroke != null ? polygonOptions.stroke.strokeWidth : 5;
        // Example: with no stroke set yet, withColors(red, blue) sets the fill to blue and the
        // stroke to Stroke(5, red).
        withFillColor(fillColor);
        return withStroke(width, strokeColor);
    }
}
