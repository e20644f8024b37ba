package baidugeo;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

import app.map.geo.LatLng2;
import app.map.geo.Route;

/** Baidu LatLngBounds behind the app's Route: a box with its north-east and south-west corners. */
public class RouteImpl implements Route {
    public final LatLngBounds bounds;

    public RouteImpl(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    @Override
    public LatLng2 getOrigin() {
        return new LatLng2(bounds.northeast.latitude, bounds.northeast.longitude);
    }

    @Override
    public LatLng2 getDestination() {
        return new LatLng2(bounds.southwest.latitude, bounds.southwest.longitude);
    }

    @Override
    public LatLng2 getCenter() {
        LatLng center = bounds.getCenter();
        return new LatLng2(center.latitude, center.longitude);
    }

    @Override
    public boolean passesThrough(LatLng2 latLng2) {
        return bounds.contains(new LatLng(latLng2.latitude, latLng2.longitude));
    }

    public static class Builder implements Route.RouteBuilder {
        public final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        @Override
        public Route.RouteBuilder setOrigin(LatLng2 latLng2) {
            builder.include(new LatLng(latLng2.latitude, latLng2.longitude));
            return this;
        }

        @Override
        public Route.RouteBuilder setWaypoints(List<LatLng2> list) {
            for (LatLng2 latLng2 : list) {
                setOrigin(latLng2);
            }
            return this;
        }

        @Override
        public Route build() {
            return new RouteImpl(builder.build());
        }
    }
}
