/*
 * Mutable latitude and longitude pair, returned unchanged through the GeoPoint getters.
 */
package location;

public class SimpleGeoPoint implements GeoPoint {

    public double latitude;
    public double longitude;

    public SimpleGeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }
}
