/*
 * Loads the prefetch config once the app reports a cold or warm launch, and again on a startup
 * event if no config has been set yet. loadConfig reads the JSON that PrefetchStartupConsumer
 * stored in preferences and parses it on an io scheduler through ConfigParseTask.
 * ConfigSaveConsumer then sets the config field and schedules HodorInitTask. parseConfig and
 * expandStrategy are the helpers ConfigParseTask calls; expandStrategy rewrites each strategy's
 * volume table by appending an expand list to its last row.
 */
package prefetch2;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.LruCache;

import app.data.gson.GsonConfig;
import app.prefetch.PrefetchLogManager;
import app.prefs9.DefaultPreferences;
import app.startup.StartupManager;
import usage.UsageTracker;
import app.usage.MultiSceneLaunchMonitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import io.reactivex.Observable;

import java.util.Arrays;

import json.JsonUtil;

import model.CommonStrategy;
import model.ExpandOffsetConfig;
import model.PrefetchConfigModel;
import model.VolumeStrategy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefetcher.PreloadCache;

import scheduler.AppSchedulers;

public class PrefetchConfigManager {

  public static final boolean enableVideoUploadLog = SwitchConfigManager.getInstance()
      .getBooleanValue("enableVideoPreloadUploadLog", false);

  private static final String TAG = "PrefetchConfigManager";

  /**
   * Set by ConfigSaveConsumer once parsing finishes. While it is null, a successful startup event
   * after launch retries loading.
   */
  public PrefetchConfigModel config;

  /**
   * Delay before HodorInitTask runs. It is 30000 ms unless the global config supplies
   * mDelayMillis.
   */
  public int delayMillis;
  public UsageTracker.LaunchObserver launchListener;
  /**
   * Becomes true on the first cold or warm launch callback. The startup-event retry loads only
   * once this is set.
   */
  public boolean launchCompleted;

  public PrefetchConfigManager() {
    // When PatchProxy handles construction, no field below is initialised: delayMillis stays 0 and
    // launchListener stays null.
    if (PatchProxy.applyVoid(this, PrefetchConfigManager.class, "1")) {
      return;
    }
    delayMillis = 30000;
    launchCompleted = false;
    testLogEnabled = SwitchConfigManager.getInstance().getBooleanValue("DynamicPreloadTestLogger", false);
    // Cold and warm launches both go to onAppLaunch. onLaunchStarted does nothing, and the reset
    // and state callbacks are forwarded to MultiSceneLaunchMonitor.
    launchListener = new UsageTracker.LaunchObserver() {
      @Override
      public void onColdLaunch(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "2")) {
          return;
        }
        onAppLaunch("onColdLaunch");
      }

      @Override
      public void onWarmLaunch(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "1")) {
          return;
        }
        onAppLaunch("onWarmLaunch");
      }

      @Override
      public void onLaunchStarted(Activity activity) {
      }

      @Override
      public void onStateReset() {
        MultiSceneLaunchMonitor.reset(this);
      }

      @Override
      public void onStateChanged(int type, String state) {
        MultiSceneLaunchMonitor.notifyStateChanged(this, type, state);
      }
    };
  }

  public void onAppLaunch(String launchType) {
    if (PatchProxy.applyVoidOneRefs(launchType, this, PrefetchConfigManager.class, "3")) {
      return;
    }
    launchCompleted = true;
    PrefetchLogManager.logErrorMessage(TAG, launchType + ", App start is complete，" +
        " init prefetch config");
    loadConfig("LaunchCompleted");
  }

  public final void loadConfig(String startType) {
    if (PatchProxy.applyVoidOneRefs(startType, this, PrefetchConfigManager.class, "5")) {
      return;
    }
    String configString = DefaultPreferences.defaultPreferences.getString("PrefetchConfig", "");
    // An empty stored string skips parsing and leaves the model null.
    PrefetchConfigModel config = !TextUtils.isEmpty(configString) ? JsonUtil.fromJson(configString, PrefetchConfigModel.class) : null;
    if (config == null) {
      // Only the launch path expects a later startup event to retry; the startup path logs that
      // prefetch stays off.
      if ("LaunchCompleted".equals(startType)) {
        PrefetchLogManager.logErrorMessage(TAG, "init prefetch config failed, prefetch " +
            "config is null, wait startup success event");
      } else {
        PrefetchLogManager.logErrorMessage(TAG, "init prefetch config failed, prefetch config is" +
            " null, forbidden prefetch!");
      }
    } else {
      // There is no observeOn, so ConfigSaveConsumer also runs on the io scheduler thread.
      Observable.fromCallable(new ConfigParseTask(this, config)).subscribeOn(AppSchedulers.io).subscribe(new ConfigSaveConsumer(this));
    }
  }

  /**
   * Read from the "DynamicPreloadTestLogger" switch in the constructor and copied into every
   * parsed model.
   */
  public boolean testLogEnabled;

  /**
   * A non-null existing object is returned as is, and the string is not read. Otherwise a
   * non-empty string is parsed with the shared Gson. A null object with an empty string gives
   * null.
   */
  public final <T> T parseConfig(T config, String stringConfig, Class<T> clazz) {
    Object result = PatchProxy.applyThreeRefs(config, stringConfig, clazz, this, PrefetchConfigManager.class, "9");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    if (config == null) {
      if (!TextUtils.isEmpty(stringConfig)) {
        config = GsonConfig.GSON.fromJson(stringConfig, clazz);
      }
    }
    return config;
  }

  public final void expandStrategy(CommonStrategy commonStrategy) {
    if (PatchProxy.applyVoidOneRefs(commonStrategy, this, PrefetchConfigManager.class, "7")) {
      return;
    }
    LruCache<String, String> cache = PreloadCache.cache;
    if (commonStrategy != null && commonStrategy.mExpandOffsetConfig != null) {
      ExpandOffsetConfig expandOffsetConfig = commonStrategy.mExpandOffsetConfig;
      int[] expandVolume = expandOffsetConfig.mExpandVolume;
      if (expandVolume != null && commonStrategy.mDefaultVolume != null) {
        int[][] defaultVolume = commonStrategy.mDefaultVolume;
        // The offset is one past the end of the last row before expansion; for example, a last row
        // of {3,4,5} gives 4.
        expandOffsetConfig.mStartOffset = 1 + defaultVolume[defaultVolume.length - 1].length;
        // For example, {{1,2},{3,4,5}} with the expand list {6,7} becomes {{1,2},{3,4,5,6,7}}.
        commonStrategy.mDefaultVolume =
            expandVolume(defaultVolume.length, defaultVolume, expandVolume);
        PrefetchLogManager.logError("default strategy:" + Arrays.deepToString(commonStrategy.mDefaultVolume));
        // Per-item strategies are expanded only when the default table was, because this block
        // sits inside that check. Each item uses its own mExpandVolume or falls back to the shared
        // one.
        if (PreloadCache.isNotEmpty(commonStrategy.mStrategies)) {
          for (VolumeStrategy s : commonStrategy.mStrategies) {
            if ((s != null) && (s.mVolume != null)) {
              int[][] volume = s.mVolume;
              s.mStartOffset = 1 + volume[volume.length - 1].length;
              int[] expandVolume2 = s.mExpandVolume != null ? s.mExpandVolume : commonStrategy.mExpandOffsetConfig.mExpandVolume;
              s.mVolume = expandVolume(volume.length, volume, expandVolume2);
              PrefetchLogManager.logError("item strategy:" + Arrays.deepToString(s.mVolume));
            }
          }
        }
      }
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void onEventMainThread(StartupManager.StartupEvent event) {
    if (PatchProxy.applyVoidOneRefs(event, this, PrefetchConfigManager.class, "4")) {
      return;
    }
    // State 2 is the state logged as startup success. Loading is retried only after launch and
    // only while no config has been set.
    if (event.state == 2 && launchCompleted && config == null) {
      PrefetchLogManager.logErrorMessage(TAG, "Startup is success, init prefetch config");
      loadConfig("Startup");
    }
  }

  // Copies the first length rows of volume, appending expandVolumes to the last row
  public final int[][] expandVolume(int length, int[][] volume, int[] expandVolumes) {
    Object result = PatchProxy.applyIntObjectObject(PrefetchConfigManager.class, "8", this, length, volume, expandVolumes);
    if (result != PatchProxyResult.class) {
      return (int[][]) result;
    }
    // Returns null when either array is null. Only the first length rows are copied, and callers
    // pass the full row count. Null rows stay null, and a null last row gets no expansion.
    if (volume != null && expandVolumes != null) {
      int[][] target = new int[length][];
      for (int i = 0; i < length; i++) {
        int[] oldBucket = volume[i];
        if (oldBucket != null) {
          if (i != length - 1) {
            target[i] = new int[oldBucket.length];
            System.arraycopy(volume[i], 0, target[i], 0, volume[i].length);
          } else {
            // The last row is widened by the expand list. A row of 3 plus 2 expand values gives 5
            // slots, filled from index 3 while k counts 0 and 1.
            target[i] = new int[oldBucket.length + expandVolumes.length];
            System.arraycopy(volume[i], 0, target[i], 0, volume[i].length);
            for (int cnt = volume[i].length, k = 0; cnt < volume[i].length + expandVolumes.length; cnt++) {
              target[i][cnt] = expandVolumes[k];
              k++;
            }
          }
        }
      }
      return target;
    }
    return null;
  }
}
