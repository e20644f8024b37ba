package startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import appcontext.AppContextHolder;

/**
 * The config kept for the next start: the configs read at this start (mCachedConfig, by root key)
 * and, before any is read, the ones stored by key in the "startup_cache" preferences.
 */
public final class StartupCache {
    private static volatile StartupCache sInstance;

    public final JsonObject mCachedConfig = new JsonObject();
    public final SharedPreferences mPreferences;

    private StartupCache(Context context) {
        mPreferences = context.getSharedPreferences("startup_cache", Context.MODE_PRIVATE);
    }

    public static StartupCache getInstance() {
        if (sInstance == null) {
            synchronized (StartupCache.class) {
                if (sInstance == null) {
                    sInstance = new StartupCache(AppContextHolder.getAppContext());
                }
            }
        }
        return sInstance;
    }
}
