/*
 * Lazily created, process-wide holder of one SharedPreferences file, opened through
 * SharedPrefsProvider in multi-process mode, together with one editor created from it.
 */
package app.risk2;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPrefsProvider;

public class RiskPrefs {

    public static RiskPrefs INSTANCE;

    public Context context;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public static RiskPrefs getInstance(Context context) {
        RiskPrefs instance;
        synchronized (RiskPrefs.class) {
            // The whole check runs under the class lock, so only the first caller's Context is
            // ever used.
            if (INSTANCE == null) {
                synchronized (RiskPrefs.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new RiskPrefs(context);
                    }
                }
            }
            instance = INSTANCE;
        }
        return instance;
    }

    public RiskPrefs(Context context) {
        // Any failure during setup is swallowed, leaving prefs and editor null for later callers.
        try {
            this.context = context;
            SharedPreferences sp = SharedPrefsProvider.getSharedPreferences(context, "w_s_p_risk", Context.MODE_MULTI_PROCESS);
            this.prefs = sp;
            this.editor = sp.edit();
        } catch (Throwable t) {
            // no-op
        }
    }
}
