/*
 * Saves each delivered ClientConfig into the default SharedPreferences: the refresh interval and
 * two flags as typed values, and the prefetch config map as a JSON string. The constructor hands
 * StartupConfigSupplier.INSTANCE to BaseConfigListener.
 */
package com.kwai.component.homepage_interface.startup;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import app.config3.ClientConfig;

import app.prefs2.PreferenceHelper;

public class StartupConfigStore extends BaseConfigListener<ClientConfig> {

  public StartupConfigStore() {
    super(StartupConfigSupplier.INSTANCE);
  }

  @Override
  public void save(ClientConfig config) throws Exception {
    if (PatchProxy.applyVoidOneRefs(config, this, StartupConfigStore.class, "2")) {
      return;
    }

    SharedPreferences.Editor editor = PreferenceHelper.defaultPreferences.edit();
    // Preference keys differ from the JSON names: AppRefreshFeedListInSecond and
    // DisableCoverShowLog are capitalised, so readers must use these exact keys.
    editor.putInt("AppRefreshFeedListInSecond", config.mAppRefreshFeedListInSecond);
    editor.putBoolean("DisableCoverShowLog", config.mDisableCoverShowLog);
    editor.putBoolean("enableBackButtonRefresh", config.mEnableBackButtonRefresh);

    editor.putString("enableApiPreloading", JsonUtil.toJson(config.mItemPrefetchConfigs));

    // The puts above only stage changes; nothing is stored until the editor is committed here.
    EditorCommitter.commit(editor);
  }
}
