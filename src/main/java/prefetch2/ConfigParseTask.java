/*
 * Callable that PrefetchConfigManager.loadConfig runs on an io scheduler to turn a model read from
 * preferences into its parsed form. It uses the average vv count to choose between the normal and
 * low-vv variants of the global, common and custom strategy configs. Each JSON string is parsed
 * through PrefetchConfigManager.parseConfig, and expandStrategy then rewrites every strategy's
 * volume arrays in place. The returned model goes to ConfigSaveConsumer.
 */
package prefetch2;

import android.text.TextUtils;

import app.playcount.VvCountHolder;
import app.prefetch.PrefetchLogManager;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.Map;
import java.util.concurrent.Callable;

import model.CommonStrategy;
import model.CustomStrategy;
import model.GlobalConfig;
import model.P2spConfig;
import model.PrefetchConfigModel;

public final class ConfigParseTask implements Callable {

  public final PrefetchConfigManager manager;
  public final PrefetchConfigModel config;

  public ConfigParseTask(PrefetchConfigManager m, PrefetchConfigModel c) {
    manager = m;
    config = c;
  }

  @Override
  public final Object call() {
    PrefetchConfigManager instance = manager;
    PrefetchConfigModel model = config;
    // When PatchProxy reports the call handled, the model is returned as it came in, with nothing
    // parsed.
    if (!PatchProxy.applyVoidOneRefs(model, instance, PrefetchConfigManager.class, "6")) {
      // A vv count inside [low, high) selects the low-vv variants of the configs
      boolean matchedLowVV = false;
      long[] miLoVv = model.mLowVVThreshold;
      // The threshold is used only when it has exactly two bounds. For example, [100, 500) matches
      // an average of 300 but not 500, because the upper bound is exclusive.
      if (miLoVv != null && miLoVv.length == 2) {
        long vvCount = VvCountHolder.avgVvCount;
        matchedLowVV = miLoVv[0] <= vvCount && vvCount < miLoVv[1];
      }
      // Copies the manager's switch-driven test-log flag into the model, so it is saved along with
      // the config.
      model.testLogEnabled = instance.testLogEnabled;
      // The switch forces the p2sp library to count as downloaded; otherwise the flag follows
      // whether the "ksp2p" plugin is installed.
      if (SwitchConfigManager.getInstance().getBooleanValue("ignoreP2spLibIsDownloaded", false)) {
        model.p2spLibDownloaded = true;
      } else {
        model.p2spLibDownloaded = Dva.instance().getPluginInstallManager().isPluginInstalled("ksp2p");
      }
      // The low-vv string wins only when it is non-empty. An empty one falls back to the normal
      // global config even when the vv range matched.
      if (matchedLowVV && !TextUtils.isEmpty(model.mLowVVGlobalConfigString)) {
        PrefetchLogManager.logError("GlobalConfig hit low vv");
        model.globalConfig = instance.parseConfig(model.lowVvGlobalConfig, model.mLowVVGlobalConfigString, GlobalConfig.class);
      } else {
        model.globalConfig = instance.parseConfig(model.globalConfig, model.mGlobalConfigString, GlobalConfig.class);
      }
      // The p2sp config has no low-vv variant and is always parsed from its single string.
      model.p2spConfig = instance.parseConfig(model.p2spConfig, model.mP2spConfigString, P2spConfig.class);
      if (matchedLowVV && !TextUtils.isEmpty(model.mLowVVCommonStrategyString)) {
        PrefetchLogManager.logError("CommonStrategy hit low vv");
        model.commonStrategy = instance.parseConfig(model.lowVvCommonStrategy, model.mLowVVCommonStrategyString, CommonStrategy.class);
      } else {
        model.commonStrategy = instance.parseConfig(model.commonStrategy, model.mCommonStrategyString, CommonStrategy.class);
      }
      PrefetchLogManager.logError("CommonStrategy before: " + model.commonStrategy);
      // Expansion must follow parsing, because it rewrites the volume arrays of the parsed
      // strategy object.
      instance.expandStrategy(model.commonStrategy);
      PrefetchLogManager.logError("CommonStrategy after: " + model.commonStrategy);
      if (matchedLowVV && !TextUtils.isEmpty(model.mLowVVCustomStrategyString)) {
        PrefetchLogManager.logError("CustomStrategy hit low vv");
        model.customStrategy = instance.parseConfig(model.lowVvCustomStrategy, model.mLowVVCustomStrategyString, CustomStrategy.class);
      } else {
        model.customStrategy = instance.parseConfig(model.customStrategy, model.mCustomStrategyString, CustomStrategy.class);
      }
      PrefetchLogManager.logError("CustomStrategy before: " + model.customStrategy);
      CustomStrategy customStrategy = model.customStrategy;
      // Each business strategy in the map is expanded the same way as the common strategy. A null
      // custom strategy or a null map skips this step.
      if (customStrategy != null && customStrategy.mBizStrategies != null) {
        for (Map.Entry<String, CommonStrategy> entry : customStrategy.mBizStrategies.entrySet()) {
          instance.expandStrategy(entry.getValue());
        }
      }
      PrefetchLogManager.logError("CustomStrategy after: " + model.customStrategy);
    }
    return model;
  }

}
