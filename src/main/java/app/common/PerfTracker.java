package app.common;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The free-traffic feature's stored state: its preferences, and when its dialog was last shown.
 */
public final class PerfTracker {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("calvelio");

    private PerfTracker() {
    }

    public static void recordShowTime(long timeMs) {
        preferences.edit().putLong("showTime", timeMs).apply();
    }
}
