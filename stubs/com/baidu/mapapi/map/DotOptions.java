// Stands in for the Baidu map SDK's DotOptions: center, radius and color of a dot to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class DotOptions extends OverlayOptions {
    public LatLng center;
    public int radius;
    public int color;

    public DotOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public DotOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public DotOptions color(int color) {
        this.color = color;
        return this;
    }

    @Override
    Overlay toOverlay() {
        // A dot is kept as a filled circle without a stroke.
        Circle circle = new Circle();
        circle.center = center;
        circle.radius = radius;
        circle.fillColor = color;
        return circle;
    }
}
