/*
 * Groups one route list per travel mode, each read from its own JSON key: driving, transit,
 * bicycling, eBicycling and walking. A mode absent from the JSON leaves its field null, and its
 * getter then returns null, so callers check each mode before reading its routes.
 */
package route.model;

import com.google.gson.annotations.SerializedName;

public class MultiModeRoutes {

    @SerializedName("driving")
    public RouteListResponse mDriving;

    @SerializedName("transit")
    public RouteListResponse mTransit;

    @SerializedName("bicycling")
    public RouteListResponse mBicycling;

    @SerializedName("eBicycling")
    public RouteListResponse mEBicycling;

    @SerializedName("walking")
    public RouteListResponse mWalking;

    public RouteListResponse getDriving() {
        return mDriving;
    }

    public RouteListResponse getTransit() {
        return mTransit;
    }

    public RouteListResponse getBicycling() {
        return mBicycling;
    }

    public RouteListResponse getEBicycling() {
        return mEBicycling;
    }

    public RouteListResponse getWalking() {
        return mWalking;
    }
}
