/*
 * Exposes one SharedPreferences instance, obtained from JsonUtil under the name
 * DefaultPreferenceHelper.
 */
package app.link;

import android.content.SharedPreferences;

import json.JsonUtil;

final public class PreferenceHolder {
    public static final SharedPreferences preferences = JsonUtil.obtain("DefaultPreferenceHelper");
}
