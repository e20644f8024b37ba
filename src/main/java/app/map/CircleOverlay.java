/*
 * Adapts a live SDK Circle on the map to the Circle2 interface, converting between LatLng2 and SDK
 * LatLng and turning stroke width and color into SDK Stroke objects. Getters return 0 or null when
 * the circle or its stroke is missing, and setters then do nothing. Partial stroke updates read
 * the current width back through getStrokeWidth before they build a new Stroke.
 */
package app.map;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.Circle2;

public class CircleOverlay extends OverlayWrapper implements Circle2 {
    public Circle circle;

    public CircleOverlay(Circle circle) {
        super(circle);
        this.circle = circle;
    }

    @Override
    public void setFillColor(int fillColor) {
        if (circle != null) {
            circle.setFillColor(fillColor);
        }
    }

    @Override
    public int getFillColor() {
        if (circle != null) {
            return circle.getFillColor();
        }
        return 0;
    }

    @Override
    public void setStroke(int width, int color) {
        if (circle != null) {
            circle.setStroke(new Stroke(width, color));
        }
    }

    @Override
    public int getStrokeWidth() {
        if (circle != null && circle.getStroke() != null) {
            return circle.getStroke().strokeWidth;
        }
        return 0;
    }

    @Override
    public int getStrokeColor() {
        if (circle != null && circle.getStroke() != null) {
            return circle.getStroke().color;
        }
        return 0;
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        if (circle != null) {
            // The width comes from getStrokeWidth, so a circle with no stroke yet gets a width of
            // 0 here.
            circle.setStroke(new Stroke(getStrokeWidth(), strokeColor));
        }
    }

    @Override
    public void setCenter(LatLng2 latLng2) {
        if (circle != null && latLng2 != null) {
            circle.setCenter(new LatLng(latLng2.latitude, latLng2.longitude));
        }
    }

    @Override
    public LatLng2 getCenter() {
        LatLng latLng;
        // Returns null when there is no circle or the circle has no center yet; otherwise returns
        // a new LatLng2 copy.
        if (circle == null || (latLng = circle.getCenter()) == null) {
            return null;
        }
        return new LatLng2(latLng.latitude, latLng.longitude);
    }

    @Override
    public int getRadius() {
        if (circle != null) {
            return circle.getRadius();
        }
        return 0;
    }

    @Override
    public void setColors(int strokeColor, int fillColor) {
        // Keeps the stroke width already set.
        setFillColor(fillColor);
        // Example: with no stroke set, setColors(red, blue) fills the circle blue and sets
        // Stroke(0, red), because getStrokeWidth returns 0.
        setStroke(getStrokeWidth(), strokeColor);
    }
}
