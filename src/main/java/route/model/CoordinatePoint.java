/*
 * Gson-mapped point read from the lat and lng keys; its coordinate type starts at 0 and changes
 * only through setCoordinateType.
 */
package route.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CoordinatePoint implements Coordinate, Serializable {

    @SerializedName("lat")
    public double mLat;

    @SerializedName("lng")
    public double mLng;

    /**
     * Starts at 0, the same value LatLng2 always reports.
     */
    public int mCoordinateType = 0;

    @Override
    public int getCoordinateType() {
        return mCoordinateType;
    }

    @Override
    public double getLat() {
        return mLat;
    }

    @Override
    public double getLng() {
        return mLng;
    }

    public void setCoordinateType(int coordinateType) {
        mCoordinateType = coordinateType;
    }
}
