package routeplan;

import java.util.List;

import app.map.geo.LatLng2;

/** One driving route: its steps, length in metres and time in seconds. */
public interface DrivingRouteLine {
    List<DrivingStep> getAllStep();

    int getDistance();

    int getDuration();

    interface DrivingStep {
        List<LatLng2> getWayPoints();
    }
}
