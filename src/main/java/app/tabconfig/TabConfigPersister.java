/*
 * Config listener that receives the parsed TabConfigData, using the Gson supplied by
 * TabConfigSupplier, and stores it in TabConfigPreferences. Each non-null tab config first
 * computes its expire time, then both configs are written as JSON strings beside the boolean flag,
 * and all three are committed together.
 */
package app.tabconfig;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import json.JsonUtil;

import preference.TabConfigPreferences;

import prefs.EditorCommitter;

import tab.TabConfig;

public class TabConfigPersister extends BaseConfigListener<TabConfigData> {

    public TabConfigPersister() {
        super(TabConfigSupplier.INSTANCE);
    }

    @Override
    public void handleConfig(TabConfigData obj) throws Exception {
        TabConfigData tabConfigData = obj;
        // A PatchProxy hook that returns true takes over the whole method, and nothing is stored.
        if (PatchProxy.applyVoidOneRefs(tabConfigData, this, TabConfigPersister.class, "2")) {
            return;
        }
        TabConfig defaultTabConfig = tabConfigData.mDefaultTabConfig;
        // Expire times are computed before serialization so that whatever calculateExpireTime sets
        // is in place when toJson runs.
        if (defaultTabConfig != null) {
            defaultTabConfig.calculateExpireTime();
        }
        TabConfig predictTabConfig = tabConfigData.mPredictTabConfig;
        if (predictTabConfig != null) {
            predictTabConfig.calculateExpireTime();
        }
        SharedPreferences.Editor edit = TabConfigPreferences.preference.edit();
        edit.putString("defaultTabConfig", JsonUtil.toJson(tabConfigData.mDefaultTabConfig));
        edit.putString("predictTabConfig", JsonUtil.toJson(tabConfigData.mPredictTabConfig));
        edit.putBoolean("thanosToBottom", tabConfigData.mThanosToBottom);
        // A single commit writes all three keys together.
        EditorCommitter.commit(edit);
    }
}
