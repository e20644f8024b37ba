/*
 * Consumer that takes the parsed model from ConfigParseTask, makes it the manager's current config
 * and writes it back to preferences as JSON. It then schedules HodorInitTask on the main handler
 * after the manager's delay. The global config's mDelayMillis overrides that delay when a global
 * config is present.
 */
package prefetch2;

import io.reactivex.functions.Consumer;

import android.content.SharedPreferences;

import app.prefetch.PrefetchLogManager;
import app.prefs9.DefaultPreferences;

import com.kwai.robust.PatchProxy;

import json.JsonUtil;

import model.GlobalConfig;
import model.PrefetchConfigModel;

import prefetcher.MainHandlerHolder;

import prefs.EditorCommitter;

public final class ConfigSaveConsumer implements Consumer {

  public final PrefetchConfigManager manager;

  public ConfigSaveConsumer(PrefetchConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object t) {
    PrefetchConfigManager instance = manager;
    // Assigning the manager's config here is what stops onEventMainThread from starting another
    // load.
    PrefetchConfigModel m = instance.config = (PrefetchConfigModel) t;
    SharedPreferences.Editor editor = DefaultPreferences.defaultPreferences.edit();
    editor.putString("PrefetchConfig", JsonUtil.toJson(m));
    EditorCommitter.commit(editor);
    PrefetchLogManager.logErrorMessage("PrefetchConfigManager", "init prefetch config complete, " + instance.config);
    if (!PatchProxy.applyVoid(instance, PrefetchConfigManager.class, "10")) {
      GlobalConfig globalConfig = instance.config.globalConfig;
      if (globalConfig != null) {
        instance.delayMillis = globalConfig.mDelayMillis;
      }
      HodorInitTask task = new HodorInitTask(instance);
      int delay = instance.delayMillis;
      // With no global config, the constructor's default of 30000 ms is kept.
      MainHandlerHolder.getHandler().postDelayed(task, delay);
    }
  }
}
