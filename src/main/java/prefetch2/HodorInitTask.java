/*
 * Runnable that ConfigSaveConsumer posts to the main handler. It publishes the manager's config
 * and the application context to AppEnvironment and applies the Hodor preload settings from
 * mHodorInitConfig. It then marks the environment initialized and posts a ConfigReadyEvent
 * carrying the config on RxBus.
 */
package prefetch2;

import android.content.Context;

import app.prefetch.PrefetchLogManager;

import com.kwai.video.hodor.HodorConfig;
import com.velbeno.gifshow.util.rx.RxBus;

import dynamic.DynamicPrefetcher;

import appcontext.AppContextHolder;

import event.ConfigReadyEvent;

import model.HodorInitConfig;
import model.PrefetchConfigModel;

import prefetcher.AppEnvironment;

public final class HodorInitTask implements Runnable {

  public final PrefetchConfigManager manager;

  public HodorInitTask(PrefetchConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    PrefetchConfigManager instance = manager;
    Context context = AppContextHolder.getContext();
    // The config is read when the task runs, not when it was posted, so it reflects the manager's
    // latest assignment.
    PrefetchConfigModel config = instance.config;
    DynamicPrefetcher prefetcher = DynamicPrefetcher.getInstance();
    AppEnvironment.context = context.getApplicationContext();
    AppEnvironment.config = config;
    if (config != null) {
      HodorInitConfig hodorInitConfig = config.mHodorInitConfig;
      if (hodorInitConfig != null) {
        // Hodor is configured only once per process
        if (!AppEnvironment.hodorConfigInited) {
          HodorConfig.setPreloadStrategy(hodorInitConfig.mPreloadStrategy);
          HodorConfig.enablePreloadV3VodCacheMsWhenPrepare(hodorInitConfig.mEnableVodCacheMsThreshold);
          HodorConfig.setPreloadV3VodCacheMsThresholdWhenPrepare(hodorInitConfig.mVodCacheMsThreshold);
          HodorConfig.setPreloadV3VodCacheKbThresholdWhenPrepare(hodorInitConfig.mVodCacheKbThreshold);
          HodorConfig.setPreloadV3VodPausePreloadMaxCountDueToBufferLow(hodorInitConfig.mVodPausePreloadMaxCount);
          HodorConfig.setPreloadV3VodBufferLowRatio(hodorInitConfig.mVodBufferLowRatio);
          HodorConfig.setPreloadV3VodBufferReachMsThreshold(hodorInitConfig.mVodBufferReachMsThreshold);
          HodorConfig.setPreloadV2CheckPreloadDelayTimeMs(hodorInitConfig.mCheckPreloadDelayTimeMs);
          HodorConfig.enableVodAdaptive(hodorInitConfig.mEnableVodAdaptive);
          HodorConfig.setNetSpeedAdjustThreshold(hodorInitConfig.mNetSpeedAdjustThreshold);
          // The flag is set only after every setter has run. Later runs with a newer config leave
          // the Hodor settings as they were first applied.
          AppEnvironment.hodorConfigInited = true;
        }
      } else {
        PrefetchLogManager.logFailure("PrefetcherEnv", "mHodorInitConfig is null, initHodorConfig failed");
      }
    } else {
      PrefetchLogManager.logFailure("PrefetcherEnv", "mHodorInitConfig is null, initHodorConfig failed");
    }
    // A missing config or Hodor section is only logged. The prefetcher is still registered, the
    // environment is still marked initialized and the event is still posted.
    PrefetchLogManager.dynamicPrefetcher = prefetcher;
    AppEnvironment.initialized = true;
    PrefetchLogManager.logErrorMessage("PrefetchConfigManager", "init dynamic prefetcher environment complete");
    RxBus.INSTANCE.post(new ConfigReadyEvent(instance.config));
  }

}
