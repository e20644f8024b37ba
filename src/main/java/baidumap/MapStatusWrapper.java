package baidumap;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import app.map.api.MapStatus;
import app.map.geo.LatLng2;
import app.map.geo.Route;
import baidugeo.RouteImpl;

/** A Baidu map status (camera target, zoom, rotation, overlooking) behind the app's MapStatus. */
public class MapStatusWrapper implements MapStatus {
    public final com.baidu.mapapi.map.MapStatus mapStatus;

    public MapStatusWrapper(com.baidu.mapapi.map.MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }

    @Override
    public LatLng2 getTarget() {
        return mapStatus.target == null ? null : new LatLng2(mapStatus.target.latitude, mapStatus.target.longitude);
    }

    @Override
    public Route getBounds() {
        return mapStatus.bound == null ? null : new RouteImpl(mapStatus.bound);
    }

    @Override
    public float getZoom() {
        return mapStatus.zoom;
    }

    @Override
    public float getRotation() {
        return mapStatus.rotate;
    }

    @Override
    public float getOverlooking() {
        return mapStatus.overlook;
    }

    @Override
    public Point getTargetScreenPoint() {
        return mapStatus.targetScreen;
    }

    public static class Builder implements MapStatus.MapStatusBuilder {
        public final com.baidu.mapapi.map.MapStatus.Builder builder = new com.baidu.mapapi.map.MapStatus.Builder();

        @Override
        public MapStatus.MapStatusBuilder setTarget(double lat, double lng) {
            builder.target(new LatLng(lat, lng));
            return this;
        }

        @Override
        public MapStatus.MapStatusBuilder setZoom(float zoom) {
            builder.zoom(zoom);
            return this;
        }

        @Override
        public MapStatus.MapStatusBuilder setRotation(float rotation) {
            builder.rotate(rotation);
            return this;
        }

        @Override
        public MapStatus.MapStatusBuilder setOverlooking(float overlooking) {
            builder.overlook(overlooking);
            return this;
        }

        @Override
        public MapStatus.MapStatusBuilder setTargetScreenPoint(Point point) {
            builder.targetScreen(point);
            return this;
        }

        @Override
        public MapStatus build() {
            return new MapStatusWrapper(builder.build());
        }
    }
}
