package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's named preference files.
 */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    public static SharedPreferences create(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
