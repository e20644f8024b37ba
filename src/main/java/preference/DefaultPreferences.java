package preference;

import android.content.SharedPreferences;

import storage.JsonUtil;

public final class DefaultPreferences {
    /**
     * A non-SharedPreferences result makes the cast fail during class initialisation.
     */
    public static final SharedPreferences preference = (SharedPreferences) JsonUtil.getSharedPreferences("DefaultPreferenceHelper");
}
