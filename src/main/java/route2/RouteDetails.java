/*
 * Contract for a named route's HTTPS flags, REST flag and a mutable integer type source.
 */
package route2;

import androidx.annotation.NonNull;

public interface RouteDetails {
    @NonNull
    String getName();

    int getRouteTypeSource();

    boolean isDefaultHttps();

    boolean isHttps();

    boolean isRest();

    void setHttps(boolean https);

    void setRouteTypeSource(int routeTypeSource);
}
