/*
 * Read-only latitude and longitude, built through the nested fluent LatLngBuilder, which also
 * accepts altitude, speed and accuracy that no getter here exposes.
 */
package app.map.api;

public interface LocationData {
    double getLatitude();
    double getLongitude();

    interface LatLngBuilder {

        LatLngBuilder setLatitude(double lat);

        LatLngBuilder setLongitude(double lng);

        LatLngBuilder setAltitude(float altitude);

        LatLngBuilder setSpeed(float speed);

        LatLngBuilder setAccuracy(float accuracy);

        LocationData build();

    }
}
