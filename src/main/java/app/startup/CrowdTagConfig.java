/*
 * Startup config listener that copies videoModelCrowdTag from its CrowdTagStartupConfig into
 * shared preferences. StartupTasks registers it, and ConfigSupplier gives its base class the
 * shared Gson instance.
 */
package app.startup;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import prefs.EditorCommitter;
import app.prefs4.PreferenceHolder;

import startupconfig.CrowdTagStartupConfig;

public class CrowdTagConfig extends BaseConfigListener<CrowdTagStartupConfig> {
    public CrowdTagConfig() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void onConfig(CrowdTagStartupConfig crowdTagConfig) throws Exception {
        if (PatchProxy.applyVoidOneRefs(crowdTagConfig, this, CrowdTagConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
        // Android treats putString with a null value as removing the key, so a null
        // videoModelCrowdTag clears any stored tag.
        edit.putString("videoModelCrowdTag", crowdTagConfig.videoModelCrowdTag);
        EditorCommitter.apply(edit);
    }
}
