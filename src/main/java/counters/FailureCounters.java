package counters;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * Feature and oat failure counts, kept across launches.
 */
public final class FailureCounters {
    private static final String KEY_FEATURE_FAIL = "feature_fail_count";
    private static final String KEY_OAT_FAIL = "oat_fail_count";

    private FailureCounters() {
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.application.getSharedPreferences("dva_oat_counters", Context.MODE_PRIVATE);
    }

    public static int getFeatureFailCount() {
        return preferences().getInt(KEY_FEATURE_FAIL, 0);
    }

    public static void setFeatureFailCount(int count) {
        preferences().edit().putInt(KEY_FEATURE_FAIL, count).apply();
    }

    public static int getOatFailCount() {
        return preferences().getInt(KEY_OAT_FAIL, 0);
    }

    public static void setOatFailCount(int count) {
        preferences().edit().putInt(KEY_OAT_FAIL, count).apply();
    }
}
