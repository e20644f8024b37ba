/*
 * Mutable implementation of RouteDetails: name, default HTTPS and REST are fixed at construction,
 * while the current HTTPS flag and the type source can change afterwards.
 */
package route2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class RouteInfo implements RouteDetails {
    public final String name;
    public final boolean defaultHttps;
    /**
     * Volatile, so a change made through setHttps on one thread is seen by readers on other
     * threads; it starts equal to defaultHttps.
     */
    public volatile boolean https;
    public final boolean rest;
    /**
     * No constructor sets this, so it stays 0 until setRouteTypeSource is called.
     */
    public int routeTypeSource;

    /**
     * Defaults to HTTPS, so new RouteInfo("x", false) has both defaultHttps and https set to true.
     */
    public RouteInfo(String name, boolean rest) {
        this(name, true, rest);
    }

    public RouteInfo(String name, boolean defaultHttps, boolean rest) {
        this.name = name;
        this.defaultHttps = defaultHttps;
        this.https = defaultHttps;
        this.rest = rest;
    }

    @Override
    public @NotNull
    @NonNull String getName() {
        return name;
    }

    @Override
    public int getRouteTypeSource() {
        return routeTypeSource;
    }

    @Override
    public boolean isDefaultHttps() {
        return defaultHttps;
    }

    @Override
    public boolean isHttps() {
        return https;
    }

    @Override
    public boolean isRest() {
        return rest;
    }

    @Override
    public void setHttps(boolean https) {
        this.https = https;
    }

    @Override
    public void setRouteTypeSource(int routeTypeSource) {
        this.routeTypeSource = routeTypeSource;
    }
}
