/*
 * Config listener that receives the "preFetchConfig" section through the Gson supplied by
 * ConfigManagerProvider. It stores that section as JSON under the "PrefetchConfig" preference key,
 * where PrefetchConfigManager.loadConfig reads it. In debug or test-channel builds,
 * onJsonConfigReady can first patch the raw JSON by merging keys from a local file into the
 * "preFetchConfig" object.
 */
package prefetch2;

import android.content.SharedPreferences;

import app.prefetch.PrefetchLogManager;
import app.prefs9.DefaultPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;

import java.util.Map;

import json.JsonUtil;

import kmonkey.ReplaceJsonHelper;

import logging.Logger2;

import prefs.EditorCommitter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PrefetchStartupConsumer extends BaseConfigListener<PrefetchConfigResponse> {
  private static final String TAG = "PrefetchStartupConsumer";

  public PrefetchStartupConsumer() {
    super(ConfigManagerProvider.instance);
  }

  @Override
  public void onConfigLoaded(PrefetchConfigResponse data) throws Exception {
    PrefetchConfigResponse response = data;
    // When PatchProxy reports the call handled, nothing is logged or stored.
    if (!PatchProxy.applyVoidOneRefs(response, this, PrefetchStartupConsumer.class, "3")) {
      if (response.mPrefetchConfig != null) {
        PrefetchLogManager.logErrorMessage(TAG, response.mPrefetchConfig.toString());
      } else {
        PrefetchLogManager.logErrorMessage(TAG, "PrefetchConfig is null");
      }
      SharedPreferences.Editor edit = DefaultPreferences.defaultPreferences.edit();
      // The stored entry is written even when the section is missing and the model is null.
      edit.putString("PrefetchConfig", JsonUtil.toJson(response.mPrefetchConfig));
      EditorCommitter.commit(edit);
    }
  }

  @Override
  public void onJsonConfigReady(JsonObject jsonObject) {
    if (PatchProxy.applyVoidOneRefs(jsonObject, this, PrefetchStartupConsumer.class, "2")) {
      return;
    }
    // Outside debug builds and test channels, the JSON is left untouched.
    if (AppContextHolder.debugEnabled ||
        AppContextHolder.getConfig().isTestChannel()) {
      Object helper = ReplaceJsonHelper.instance;
      // Debug builds may override the "preFetchConfig" entries with a local json file
      if (!PatchProxy.applyVoidThreeRefs(jsonObject, "preFetchConfig", "ksPreFetchConfig.json", null,
          ReplaceJsonHelper.class, "10")) {
        Logger2.getInstance().logInfo("KMonkeyHelper",
            "replace json begin key=preFetchConfig,fileName=ksPreFetchConfig.json");
        // Null file content skips the merge, but the end message is still logged.
        String content = ReplaceJsonHelper.readJsonFile("ksPreFetchConfig.json");
        if (content != null) {
          try {
            JsonObject replaceObject = com.google.gson.JsonParser.parseString(content).getAsJsonObject();
            // The nested object is modified in place, so the changes show through the jsonObject
            // passed in. If the section is missing, nothing is merged.
            JsonObject updateJsonObject = jsonObject.getAsJsonObject("preFetchConfig");
            Logger2.getInstance().logInfo("KMonkeyHelper", "replace  updateJsonObject=" + updateJsonObject);
            if (updateJsonObject != null) {
              for (Map.Entry<String, JsonElement> entry : replaceObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                Logger2.getInstance().logInfo("KMonkeyHelper", "replace " + key + ":" + value);
                // JsonObject.add replaces an existing member. Keys from the file therefore
                // override remote values, and keys absent from the file keep their remote values.
                updateJsonObject.add(key, value);
              }
            }
          } catch (Exception e) {
            // Malformed file content, or a file whose top level is not an object, is logged, and
            // the remote JSON is kept.
            Logger2.getInstance()
                .logError("KMonkeyHelper", "replace fail key=preFetchConfig,fileName=ksPreFetchConfig.json", e);
          }
        }
        Logger2.getInstance().logInfo("KMonkeyHelper",
            "replace json end key=preFetchConfig,fileName=ksPreFetchConfig.json");
      }
    }
  }
}
