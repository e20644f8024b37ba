package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsProvider {

    public static SharedPreferences obtain(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return obtain(context, name, mode);
    }

    public static SharedPreferences get(Context context, String name, int mode) {
        return obtain(context, name, mode);
    }

    public static SharedPreferences getPreferences(Context context, String name, int mode) {
        return obtain(context, name, mode);
    }
}
