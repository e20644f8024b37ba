package routeplan;

import java.util.List;

import app.map.geo.LatLng2;

/** One biking route: its steps, length in metres and time in seconds. */
public interface BikingRouteLine {
    List<BikingStep> getAllStep();

    int getDistance();

    int getDuration();

    interface BikingStep {
        List<LatLng2> getWayPoints();
    }
}
