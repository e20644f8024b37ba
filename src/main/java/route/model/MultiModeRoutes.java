package route.model;

import ag.c_2;

/**
 * Getters return the fields as they are, so any mode may be null; unlike RouteListResponse.getData
 * there is no empty fallback.
 */
public class MultiModeRoutes {

    @c_2("driving")
    public RouteListResponse mDriving;

    @c_2("transit")
    public RouteListResponse mTransit;

    @c_2("bicycling")
    public RouteListResponse mBicycling;

    @c_2("eBicycling")
    public RouteListResponse mEBicycling;

    @c_2("walking")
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
