/*
 * Read-only view of a point as latitude, longitude and a coordinate type number.
 */
package route.model;

public interface Coordinate  {
    int getCoordinateType();
    double getLat();
    double getLng();
}
