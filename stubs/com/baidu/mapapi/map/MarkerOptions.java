// Stands in for the Baidu map SDK's MarkerOptions: position, icon, look and behaviour of a marker to add.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    public LatLng position;
    public BitmapDescriptor icon;
    public InfoWindow infoWindow;
    public String title;
    public Bundle extraInfo;
    public MarkerAnimateType animateType = MarkerAnimateType.none;
    public int zIndex;
    public float rotate;
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float anchorX = 0.5f;
    public float anchorY = 1f;
    public boolean perspective;
    public boolean flat;
    public boolean visible = true;
    public boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions scaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public MarkerOptions scaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    private static int nextId;

    @Override
    Overlay toOverlay() {
        Marker marker = new Marker();
        synchronized (MarkerOptions.class) {
            marker.id = "marker" + (++nextId);
        }
        marker.title = title;
        marker.position = position;
        marker.icon = icon;
        marker.infoWindow = infoWindow;
        marker.rotate = rotate;
        marker.alpha = alpha;
        marker.scale = scaleX;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.flat = flat;
        marker.draggable = draggable;
        marker.zIndex = zIndex;
        marker.visible = visible;
        marker.extraInfo = extraInfo;
        return marker;
    }
}
