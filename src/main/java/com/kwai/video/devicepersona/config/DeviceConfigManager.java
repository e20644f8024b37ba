/*
 * Keeps one process-wide copy of the device persona config, read from the config provider under
 * its config key, and reloads it at construction and whenever the provider reports a change for
 * that key. Readers go through getConfig, which hands back the cached copy under mLock or, when
 * none is cached, starts a reload and returns null; the level, score and strategy lookups all
 * build on it. Callers who ask for a scene's level before any config exists are parked in a
 * weak-reference map keyed by scene and answered from the change callback. Every method first lets
 * PatchProxy answer the call and runs its own body only when PatchProxy declines.
 */
package com.kwai.video.devicepersona.config;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.strategy.DeviceStrategyConfigs;

import app.velvara.AppEnvironment;

import listener.NfcFunction;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Manager class for getting config result of DeviceConfigManager, including
 *  - Device level result -- getDeviceLevel()
 *  - Device scores -- getDeviceScores()
 *  - Common strategy config -- getCommonStrategyConfig()
 *
 */

public class DeviceConfigManager {
  private static final String TAG = "DeviceConfig";

  /**
   * Lazy holder: sManager is created the first time getInstance touches Holder, and class
   * initialization runs this only once.
   */
  public static class Holder {
    public static DeviceConfigManager sManager = new DeviceConfigManager();
  }

  public static DeviceConfigManager getInstance() {
    return Holder.sManager;
  }

  /**
   * Guards the cached config and the listener map; getConfig, getDeviceLevel, getDeviceScores and
   * setDeviceLevelListener all hold it.
   */
  public Object mLock;
  public DevicePersonaConfig mClipkitConfig;
  /**
   * Pending listeners keyed by scene, one entry per scene, so a second registration for the same
   * scene replaces the first; it stays null until a listener is first held.
   */
  public Map<String, WeakReference<OnDeviceLevelReadyListener>> mOnDeviceLevelReadyListenerMap;

  private DeviceConfigManager() {
    if (PatchProxy.applyVoid(this, DeviceConfigManager.class, "1")) {
      return;
    }
    // Must be set before init, because updateConfig synchronizes on it.
    mLock = new Object();
    init();
  }

  public final void init() {
    if(PatchProxy.applyVoid(this, DeviceConfigManager.class, "2")) {
      return;
    }
    // Loads once before registering, so a config the provider already has is cached without
    // waiting for a change event.
    updateConfig();
    AppEnvironment.getInstance().getConfigProvider()
      .addConfigListener(DevicePersonaConfig.CONFIG_KEY_CLIPKIT, new NfcFunction() {

      @Override
      public void onConfigChanged(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, getClass(), "1")) {
          return;
        }
        updateConfig();
        DevicePersonaLog.d(TAG, "onConfigChanged:" + key);
        // The map is null until some listener was held, and the cached config can still be null
        // when loading failed, so both are checked.
        if(mOnDeviceLevelReadyListenerMap != null && mClipkitConfig != null) {
          Iterator<String> it = mOnDeviceLevelReadyListenerMap.keySet().iterator();
          while(it.hasNext()) {
            String key1 = it.next();
            // Entries whose referent was collected give null and are skipped; entries are not
            // removed after a call, so every later change notifies them again.
            OnDeviceLevelReadyListener listener = mOnDeviceLevelReadyListenerMap.get(key1).get();
            if(listener != null) {
              DevicePersonaLog.i(TAG, "call onDeviceLevelReady listener");
              listener.onDeviceLevelReady(mClipkitConfig.getDeviceLevel(key1));
            }
          }
        }
      }
    });
  }

  public void updateConfig() {
    if (PatchProxy.applyVoid(this, DeviceConfigManager.class, "9")) {
      return;
    }
    try {
      // The provider call and the cast sit inside the try, so any exception keeps the previously
      // cached config.
      DevicePersonaConfig config = (DevicePersonaConfig) AppEnvironment.getInstance().getConfigProvider().getConfig(DevicePersonaConfig.CONFIG_KEY_CLIPKIT, DevicePersonaConfig.class);
      // Only the assignment is locked, so a caller not already holding mLock does not block
      // readers while the provider loads.
      synchronized (mLock) {
        mClipkitConfig = config;
      }
    } catch (Exception exception) {
      DevicePersonaLog.e(TAG, "updateConfig Exception", exception);
    }
  }

  // Returns null and triggers a reload while no config is cached yet.
  public DevicePersonaConfig getConfig() {
    // PatchProxy returns the PatchProxyResult class itself to mean no result; any other value
    // replaces this method's result.
    Object result = PatchProxy.apply(this, DeviceConfigManager.class, "3");
    if (result != PatchProxyResult.class) {
      return (DevicePersonaConfig) result;
    }
    DevicePersonaConfig config = null;
    synchronized (mLock) {
      if (mClipkitConfig == null) {
        // Returns null even when this reload succeeds; the next call sees the new value. Java
        // monitors are reentrant, so updateConfig can take mLock again here.
        updateConfig();
      } else {
        config = mClipkitConfig;
      }
      return config;
    }
  }

  public DeviceStrategyConfigs.Common getCommonStrategyConfig() {
    Object result = PatchProxy.apply(this, DeviceConfigManager.class, "4");
    if (result != PatchProxyResult.class) {
      return (DeviceStrategyConfigs.Common) result;
    }
    DevicePersonaConfig config = getConfig();
    if (config != null && config.getDeviceStrategyConfigs() != null) {
      return config.getDeviceStrategyConfigs().common;
    }
    return null;
  }

  public boolean canEncodeUseHigh() {
    Object result = PatchProxy.apply(this, DeviceConfigManager.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    DeviceStrategyConfigs.Common commonConfig = getCommonStrategyConfig();
    // Example: encoderCheckType 1 gives true; 0 or any other value, or no common section, gives
    // false.
    return commonConfig != null && (commonConfig.encoderCheckType == 1);
  }

 public int getDeviceLevel(String sceneKey) {
    Object result = PatchProxy.applyOneRefs(sceneKey, this, DeviceConfigManager.class, "6");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // -1 means no level; DevicePersonaConfig.getDeviceLevel also returns -1 for an empty key, a
    // missing scene or bad JSON, so callers see the same value in all these cases.
    synchronized (mLock) {
      DevicePersonaConfig deviceLevelConfig = getConfig();

      if (deviceLevelConfig == null) {
          DevicePersonaLog.i(TAG, "getDeviceLevelJson, config not ready");
          return -1;
      } else {
          DevicePersonaLog.i(TAG, "getDeviceLevelJson, config ready");
          return deviceLevelConfig.getDeviceLevel(sceneKey);
      }
    }
  }

  public Object getDeviceScores(String name) {
    Object result = PatchProxy.applyOneRefs(name, this, DeviceConfigManager.class, "7");
    if (result != PatchProxyResult.class) {
      return result;
    }
    synchronized (mLock) {
      DevicePersonaConfig deviceLevelConfig = getConfig();

      if (deviceLevelConfig == null) {
          DevicePersonaLog.i(TAG, "getDeviceLevelJson, config not ready");
          // Comes back as a boxed Integer, while DevicePersonaConfig.getDeviceScore returns null
          // for its own failures, so callers have to handle both.
          return -1;
      } else {
          DevicePersonaLog.i(TAG, "getDeviceScores, config ready");
          return deviceLevelConfig.getDeviceScore(name);
      }
    }
  }

  public void setDeviceLevelListener(OnDeviceLevelReadyListener listener, String sceneKey) {
    if (PatchProxy.applyVoidTwoRefs(listener, sceneKey, this, DeviceConfigManager.class, "8")) {
      return;
    }
    synchronized (mLock) {
      // A null listener or empty scene is logged and dropped; nothing is stored.
      if ((listener == null) || (TextUtils.isEmpty(sceneKey))) {
        DevicePersonaLog.e(TAG, "setDeviceLevelListener, listener null or sceneKey empty");
        return;
      }
      DevicePersonaConfig deviceLevelConfig = getConfig();

      if (deviceLevelConfig == null) {
        DevicePersonaLog.i(TAG, "setDeviceLevelListener, config not ready, hold listener");
        if(mOnDeviceLevelReadyListenerMap == null) {
          mOnDeviceLevelReadyListenerMap = new HashMap<>();
        }
        // Held weakly, so the caller must keep its own strong reference or the listener can be
        // collected before a config arrives.
        mOnDeviceLevelReadyListenerMap.put(sceneKey, new WeakReference<>(listener));
      } else {
        DevicePersonaLog.i(TAG, "setDeviceLevelListener, config ready, provide result now");
        // Runs on the caller's thread while mLock is held.
        listener.onDeviceLevelReady(deviceLevelConfig.getDeviceLevel(sceneKey));
      }
    }
  }

  /**
   * deviceLevel is -1 when no level is known for the scene.
   */
  public interface OnDeviceLevelReadyListener {
    void onDeviceLevelReady(int deviceLevel);
  }
}
