/*
 * Stores per-bundle config entries in the shared ConfigCache and then queues a background task
 * that rewrites the derived copies of the cache. saveConfig uses the text as the cache key, builds
 * a ConfigEntry from the text, business name and optional BundleInfo, stores it, and then queues
 * SaveConfigTask. removeConfig deletes the key and then queues RemoveConfigTask. A null text or
 * business name is stored as an empty string, so a null and an empty value share the same key.
 */
package app.config14;

import app.jsbridge.BundleInfo;

import callback.BundleCallback;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import configcache.ConfigCache;
import configcache.ConfigEntry;

import org.jetbrains.annotations.Nullable;

/**
 * 记录各 bundle 的配置信息，并在变更后异步同步到异常附加信息与全局缓存中.
 */
public final class BundleConfigStore implements BundleCallback {

  @Override
  public void saveConfig(@Nullable String text, @Nullable BundleInfo info, @Nullable String businessName) {
    if (PatchProxy.applyVoidThreeRefs(text, info, businessName, this, BundleConfigStore.class,
            "1")) {
      return;
    }
    ConfigCache configCache = ConfigCache.instance;
    String string = text;
    if (text == null) {
      string = "";
    }
    // The key string is also passed as the first constructor argument, so an entry carries its own
    // key.
    ConfigEntry entry = new ConfigEntry(string, null, null, null, 0L, 30,
            null);
    if (businessName == null) {
      businessName = "";
    }
    entry.setBusinessName(businessName);
    // With no BundleInfo, the version and task fields keep whatever the constructor set.
    if (info != null) {
      entry.setBundleVersion(info.bundleVersion);
      entry.setBundleVersionCode(String.valueOf(info.bundleType));
      entry.mTaskId = info.bundleSize;
    }
    configCache.setParam(string, entry);
    // This is queued only after setParam, so the full-cache snapshot the task takes can include
    // the new entry.
    AsyncExecutor.execute(SaveConfigTask.instance);
  }

  @Override
  public void removeConfig(@Nullable String text) {
    if (PatchProxy.applyVoidOneRefs(text, this,
            BundleConfigStore.class, "2")) {
      return;
    }
    ConfigCache configCache = ConfigCache.instance;
    if (text == null) {
      text = "";
    }
    configCache.removeParam(text);
    // Removing any one entry drops the whole zalnedex extra info and prefs, not just this entry.
    AsyncExecutor.execute(RemoveConfigTask.instance);
  }
}
