/*
 * Builds circle overlay options through the CircleOptions2 fluent interface by writing each
 * setting into the wrapped SDK CircleOptions, which the OverlayOptionsWrapper base also receives.
 * Every setter returns this so calls can be chained, and does nothing when the wrapped options are
 * null. The combined setters read the current stroke first, so that changing only the width or
 * only the color keeps the other half.
 */
package app.map;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.CircleOptions2;

public class CircleOptionsWrapper extends OverlayOptionsWrapper implements CircleOptions2 {
    public CircleOptions circleOptions;

    public CircleOptionsWrapper(CircleOptions circleOptions) {
        super(circleOptions);
        this.circleOptions = circleOptions;
    }

    @Override
    public CircleOptions2 withRadius(int radius) {
        if (circleOptions != null) {
            circleOptions.radius(radius);
        }
        return this;
    }

    @Override
    public CircleOptions2 withFillColor(int fillColor) {
        if (circleOptions != null) {
            circleOptions.fillColor(fillColor);
        }
        return this;
    }

    @Override
    public CircleOptions2 withCenter(LatLng2 latLng2) {
        if (circleOptions != null && latLng2 != null) {
            // The LatLng2 is copied into a new SDK LatLng; a null point leaves the center
            // unchanged.
            circleOptions.center(new LatLng(latLng2.latitude, latLng2.longitude));
        }
        return this;
    }

    @Override
    public CircleOptions2 withStroke(int width, int color) {
        if (circleOptions != null) {
            // The SDK Stroke carries width and color together, so setting either one replaces the
            // whole Stroke object.
            circleOptions.stroke(new Stroke(width, color));
        }
        return this;
    }

    @Override
    public CircleOptions2 withStrokeWidth(int width) {
        // Keeps the stroke color already set, black when there is none.
        int color = circleOptions != null && circleOptions.stroke != null ? circleOptions.stroke.color : 0xFF000000;
        // Example: with no stroke set yet, withStrokeWidth(8) sets Stroke(8, 0xFF000000).
        return withStroke(width, color);
    }

    @Override
    public CircleOptions2 withColors(int strokeColor, int fillColor) {
        // Keeps the stroke width already set, 5 when there is none.
        int width = circleOptions != null && circleOptions.stroke != null ? circleOptions.stroke.strokeWidth : 5;
        // Example: with no stroke set yet, withColors(red, blue) sets the fill to blue and the
        // stroke to Stroke(5, red).
        withFillColor(fillColor);
        return withStroke(width, strokeColor);
    }
}
