package location;

/**
 * A point on the map in degrees.
 */
public interface GeoPoint {
    double getLatitude();

    double getLongitude();
}
