package app.childlock;

import android.content.Context;
import android.content.SharedPreferences;

import app.childlock.model.ChildLockConfig;
import appcontext.AppContextHolder;

/**
 * The child lock settings, kept beside its on/off flag in the "child_lock" preferences.
 */
public final class ChildLockConfigProvider {
    private ChildLockConfigProvider() {
    }

    /** Null while no context is there to read them from. */
    public static ChildLockConfig getConfig() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("child_lock", Context.MODE_PRIVATE);
        ChildLockConfig config = new ChildLockConfig();
        config.mEnableShare = prefs.getBoolean("enableShare", false);
        config.mEnableMessage = prefs.getBoolean("enableMessage", false);
        return config;
    }
}
