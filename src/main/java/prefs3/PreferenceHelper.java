/*
 * Holds one shared SharedPreferences instance, obtained from JsonUtil under a fixed name.
 */
package prefs3;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PreferenceHelper {
  public static final SharedPreferences preferences =
                  JsonUtil.get("DefaultPreferenceHelper");
}
