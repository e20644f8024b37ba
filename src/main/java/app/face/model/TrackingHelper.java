package app.face.model;

import android.os.SystemClock;

import com.dtf.face.log.RecordService;

/**
 * Records the points of the face flow with the time since the flow's first point.
 */
public class TrackingHelper {
    public static final String pageResume = "pageResume";
    public static long startTime;

    public static void track(String point) {
        long now = SystemClock.elapsedRealtime();
        if (startTime == 0) {
            startTime = now;
        }
        RecordService.getInstance().recordEvent(2, "tracking", "point", point, "cost", String.valueOf(now - startTime));
    }
}
