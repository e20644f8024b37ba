package route.model;

import java.io.Serializable;

import ag.c_2;

/**
 * Origin and destination of a RouteRequest use this type.
 */
public class LatLng2 implements Coordinate, Serializable {
    @c_2("latitude")
    public double latitude;

    @c_2("longitude")
    public double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Always 0, the same as the default type of CoordinatePoint.
     */
    @Override
    public int getCoordinateType() {
        return 0;
    }

    @Override
    public double getLat() {
        return latitude;
    }

    @Override
    public double getLng() {
        return longitude;
    }
}
