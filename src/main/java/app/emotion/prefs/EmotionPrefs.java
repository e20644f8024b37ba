/*
 * Reads two settings from the SharedPreferences that JsonUtil returns for
 * "DefaultPreferenceHelper". The first is a search-top flag stored under a key prefixed by
 * JsonUtil.getKeyPrefix("user"), defaulting to false. The second is a quick-send test value,
 * defaulting to 0.
 */
package app.emotion.prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class EmotionPrefs {

  public static final SharedPreferences prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");

  private static final String PREF_EMOTION_QUICK_SEND_ABTEST = "EmotionQuickSendAbtest";

  public static boolean isSearchTopEmotionEnabled() {
    return prefs.getBoolean(JsonUtil.getKeyPrefix("user")
        + "enableSearchTopEmotion", false);
  }

  public static int getQuickSendAbtest() {
    return prefs.getInt(PREF_EMOTION_QUICK_SEND_ABTEST, 0);
  }
}
