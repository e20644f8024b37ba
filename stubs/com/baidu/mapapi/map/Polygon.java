// Stands in for the Baidu map SDK's Polygon overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {
    public List<LatLng> points;
    public int fillColor;
    public Stroke stroke;

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }
}
