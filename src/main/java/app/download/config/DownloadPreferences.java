package app.download.config;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The download settings and counters of the app ("download" preferences).
 */
public final class DownloadPreferences {
    public static final SharedPreferences preferences =
            AppContextHolder.getAppContext().getSharedPreferences("download", Context.MODE_PRIVATE);

    private DownloadPreferences() {
    }
}
