package reporter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

/**
 * Logs an SDK event with its json payload and sample ratio; with no uploader of its own, the event
 * goes to the log under its id.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    public static final Companion Companion = new Companion();

    public void logEvent(Context context, String eventId, JsonObject payload, float sampleRatio) {
        Log.i(eventId, payload + " ratio=" + sampleRatio);
    }

    public static final class Companion {
        public ReportManager getInstance() {
            return INSTANCE;
        }
    }
}
