package routeplan;

import java.util.List;

import app.map.geo.LatLng2;

/** One walking route: its steps, length in metres and time in seconds. */
public interface WalkingRouteLine {
    List<WalkingStep> getAllStep();

    int getDistance();

    int getDuration();

    interface WalkingStep {
        List<LatLng2> getWayPoints();
    }
}
