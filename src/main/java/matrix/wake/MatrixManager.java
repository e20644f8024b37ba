package matrix.wake;

import android.content.Context;

import com.google.gson.JsonObject;

import app.listener.ReportListener;
import reporter.ReportManager;

/**
 * Holds the wake-up SDK's report listener. Until one is set, events go to ReportManager, which has
 * nothing to start.
 */
public final class MatrixManager {
    public static final MatrixManager INSTANCE = new MatrixManager();

    private ReportListener listener = new ReportListener() {
        @Override
        public void start() {
        }

        @Override
        public void report(Context context, String eventId, JsonObject params, float sampleRatio) {
            ReportManager.Companion.getInstance().logEvent(context, eventId, params, sampleRatio);
        }

        @Override
        public void reportImmediately(Context context, String eventId, JsonObject params, float sampleRatio) {
            ReportManager.Companion.getInstance().logEvent(context, eventId, params, sampleRatio);
        }
    };

    private MatrixManager() {
    }

    public ReportListener getListener() {
        return listener;
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }
}
