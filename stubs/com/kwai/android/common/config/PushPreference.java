// Stands in for the Kwai push SDK's preferences: the notification combine settings.
package com.kwai.android.common.config;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PushPreference {
    private static final SharedPreferences preferences = JsonUtil.getPreferences("KwaiPushPreference");

    private PushPreference() {
    }

    public static long getCombineBarrierMills() {
        return preferences.getLong("combine_barrier_mills", 0L);
    }

    public static void setCombineBarrierMills(long mills) {
        preferences.edit().putLong("combine_barrier_mills", mills).apply();
    }

    public static int getCombineShowNum() {
        return preferences.getInt("combine_show_num", 0);
    }

    public static void setCombineShowNum(int num) {
        preferences.edit().putInt("combine_show_num", num).apply();
    }
}
