package app.listener;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Where the wake-up SDK hands its events: report sends an event at its sample ratio,
 * reportImmediately sends it at once.
 */
public interface ReportListener {
    /** The sample ratio report uses when the caller gives none. */
    float DEFAULT_SAMPLE_RATIO = 1.0f;

    void start();

    void report(Context context, String eventId, JsonObject params, float sampleRatio);

    void reportImmediately(Context context, String eventId, JsonObject params, float sampleRatio);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 3 of mask (8) stands for a left-out sample ratio, which then takes the default. */
        public static void report$default(ReportListener listener, Context context, String eventId, JsonObject params,
                float sampleRatio, int mask, Object marker) {
            if ((mask & 8) != 0) {
                sampleRatio = DEFAULT_SAMPLE_RATIO;
            }
            listener.report(context, eventId, params, sampleRatio);
        }
    }
}
