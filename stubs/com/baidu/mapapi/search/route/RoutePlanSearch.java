// Stands in for the Baidu map SDK's RoutePlanSearch, a client of Baidu's route server; that server can't be had, so no search is sent, each call answers false and the listener it keeps is never called.
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {
    private boolean destroyed;
    public OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        return false;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        return false;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        return false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
