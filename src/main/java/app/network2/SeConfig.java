/*
 * Shared static state for the config handlers in this package. It holds a private preferences file
 * named se_config, the boolean and map caches those handlers fill keyed by config key, and
 * withSuffix, which builds preference names.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import json.JsonUtil;

import flags.EmojiFeatureFlags;

public class SeConfig {

  public static volatile SharedPreferences prefs = JsonUtil.getSharedPreferences("se_config", Context.MODE_PRIVATE);
  public static String currentKey = "";
  public static final Map<String, Boolean> boolValues = new HashMap<>();
  public static final Map<String, Map<String, Boolean>> nestedBoolValues = new HashMap<>();


  public static String getCurrentKey() {
      return currentKey;
  }


  public static String withSuffix(String key) {
    Object patchedResult = PatchProxy.applyOneRefs(key, (Object) null, SeConfig.class, "4");
    // Example: withSuffix("host_se_s_d_ks") returns that name followed by
    // EmojiFeatureFlags.suffix, unless a patch supplies the result.
    return patchedResult != PatchProxyResult.class ? (String)patchedResult :key + EmojiFeatureFlags.suffix;
  }

}
