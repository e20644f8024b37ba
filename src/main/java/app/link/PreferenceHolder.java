package app.link;

import android.content.SharedPreferences;

import storage.JsonUtil;

final public class PreferenceHolder {
    public static final SharedPreferences preferences = (SharedPreferences)JsonUtil.obtain("DefaultPreferenceHelper");
}
