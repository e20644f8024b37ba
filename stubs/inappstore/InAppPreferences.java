// Stands in for the in-app push SDK's preference store: one private preferences file.
package inappstore;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

public final class InAppPreferences {
    public static SharedPreferences preferences;

    private InAppPreferences() {
    }

    public static synchronized void ensureInit() {
        if (preferences == null) {
            preferences = AppContextHolder.get().getSharedPreferences("in_app_push", Context.MODE_PRIVATE);
        }
    }
}
