/*
 * Point built from latitude and longitude and written by Gson under those full key names, unlike
 * the lat and lng keys of CoordinatePoint.
 */
package route.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LatLng2 implements Coordinate, Serializable {
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getCoordinateType() {
        // Fixed at 0 with no setter, matching the default of CoordinatePoint.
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
