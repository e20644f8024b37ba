package perf;

import android.util.Log;

/** Marks the steps a feature goes through on its way to the user, in the log. */
public final class FeatureTracker {
    private static final String TAG = "FeatureTracker";

    private FeatureTracker() {
    }

    public static void logStep(String step) {
        Log.i(TAG, step);
    }
}
