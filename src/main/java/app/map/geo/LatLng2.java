/*
 * A single geographic point stored as two public, mutable doubles, latitude and longitude, which
 * the constructor sets.
 */
package app.map.geo;

public class LatLng2 {
    public double latitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double longitude;
}
