package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * Sync times of the followed-users store.
 */
public final class FollowPreferences {
    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("follow_preferences", Context.MODE_PRIVATE);
    }

    public static String getFolUserLastRequestTime() {
        return prefs().getString("fol_user_last_request_time", "");
    }

    public static void setFolUserLastRequestTime(String time) {
        prefs().edit().putString("fol_user_last_request_time", time).apply();
    }

    public static long getFolUserLastAllRequestTime() {
        return prefs().getLong("fol_user_last_all_request_time", 0L);
    }
}
