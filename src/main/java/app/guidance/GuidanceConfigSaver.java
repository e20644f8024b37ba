/*
 * Persists guidance settings. It gives BaseConfigListener the shared Gson supplier, and save
 * writes the nested collect-guidance config into app preferences as JSON.
 */
package app.guidance;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.framework.config.BaseConfigListener;

import json.JsonUtil;
import prefs.EditorCommitter;
import prefs.AppPrefs;

public class GuidanceConfigSaver extends BaseConfigListener {
    public GuidanceConfigSaver() {
        super(GsonSupplier.instance);
    }

    @Override
    public void save(Object config) throws Exception {
        // The cast runs first, so a config of any other type throws ClassCastException.
        GuidanceSetting setting = (GuidanceSetting) config;
        if (PatchProxy.applyVoidOneRefs(setting, this, GuidanceConfigSaver.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        // Only mStartUpCollectConfig is stored, under the key buttonGuidanceSetting; the outer
        // GuidanceSetting itself is not saved.
        editor.putString("buttonGuidanceSetting", JsonUtil.toJson(setting.mStartUpCollectConfig));
        EditorCommitter.commit(editor);
    }
}
