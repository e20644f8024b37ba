/*
 * Creates a location of type T from latitude, longitude and poiId.
 */
package app.geo.factory;

import host.bridge.LocationInfo;

public interface LocationFactory<T extends LocationInfo> {
    T create(double latitude, double longitude, String poiId);
}
