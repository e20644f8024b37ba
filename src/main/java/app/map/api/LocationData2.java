package app.map.api;

/**
 * A located position on the map, built through its Builder.
 */
public interface LocationData2 {
    double getLatitude();

    double getLongitude();

    interface Builder {
        Builder accuracy(float accuracy);

        Builder speed(float speed);

        Builder longitude(double longitude);

        Builder latitude(double latitude);

        Builder direction(float direction);

        LocationData2 build();
    }
}
