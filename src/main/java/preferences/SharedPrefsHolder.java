package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The app's default preferences.
 */
public final class SharedPrefsHolder {
    public static final SharedPrefsHolder INSTANCE = new SharedPrefsHolder();

    public SharedPreferences getPreferences() {
        Context context = AppContextHolder.appContext;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
