/*
 * Computes player cache keys for URLs through CacheKeyUtil and can memoize them in a small shared
 * LRU cache. getCacheKeyForUrl calls getCachedCacheKey, which uses the cache only when the
 * low-device launch optimization is on and otherwise computes the key on every call. initCache
 * creates the cache lazily before each read or write.
 */
package app.player.support;

import android.net.Uri;

import androidx.collection.LruCache;

import app.launch.LaunchOptSwitches;
import app.launch.LowDeviceLaunchOpt;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

import com.kwai.framework.perf.phonelevel.PhoneLevelManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.wayne.player.util.CacheKeyUtil;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.util.Locale;

public class CacheKeyHelper {

    /**
     * Volatile so that the double-checked creation in initCache publishes a fully built cache to
     * other threads; it holds at most 10 URL-to-key entries.
     */
    public static volatile LruCache<String, String> cacheKeyMap;

    public static String buildCacheKey(String url) {
        Object result = PatchProxy.applyOneRefs(url, null, CacheKeyHelper.class, "5");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return CacheKeyUtil.getCacheKey(url, false);
    }

    public static void initCache() {
        if (PatchProxy.applyVoid(null, CacheKeyHelper.class, "6")) {
            return;
        }
        if (cacheKeyMap == null) {
            synchronized (CacheKeyHelper.class) {
                if (cacheKeyMap == null) {
                    // With capacity 10, adding an 11th URL evicts the least recently used entry.
                    cacheKeyMap = new LruCache<>(10);
                }
            }
        }
    }

    public static String getCachedCacheKey(String url) {
        Object result = PatchProxy.applyOneRefs(url, null, CacheKeyHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The optimization applies only when it is not disabled, the device reports as low-end,
        // and a switch, experiment or force flag enables it. A non-marker patch result decides
        // this on its own.
        Object optResult = PatchProxy.apply(null, LowDeviceLaunchOpt.class, "1");
        // On low-end devices with the launch optimization on, computed keys are memoized
        if (optResult != PatchProxyResult.class ? (Boolean) optResult
                : !LaunchOptSwitches.isOptDisabled()
                && ((PhoneLevelManager) ServiceLocator.get(-404437045)).isLowPhone()
                && (SwitchConfigManager.getInstance().getBooleanValue("enableLowDevNormalLaunchOpt", false)
                || LaunchOptSwitches.isExperimentEnabled() || LaunchOptSwitches.isForceEnabled())) {
            String cacheKey;
            Object cachedResult = PatchProxy.applyOneRefs(url, null, CacheKeyHelper.class, "4");
            if (cachedResult != PatchProxyResult.class) {
                cacheKey = (String) cachedResult;
            } else {
                Object lookupResult = PatchProxy.applyOneRefs(url, null, CacheKeyHelper.class, "7");
                if (lookupResult != PatchProxyResult.class) {
                    cacheKey = (String) lookupResult;
                } else if (url != null) {
                    initCache();
                    LruCache<String, String> cache = cacheKeyMap;
                    // A null URL skips the lookup, because LruCache rejects null keys.
                    cacheKey = cache != null ? cache.get(url) : null;
                } else {
                    cacheKey = null;
                }
                // On a miss the key is computed. It is stored only when both URL and key are
                // non-null, so a null key is recomputed on every call.
                if (cacheKey == null) {
                    cacheKey = buildCacheKey(url);
                    if (!PatchProxy.applyVoidTwoRefs(url, cacheKey, null, CacheKeyHelper.class, "8")
                            && url != null && cacheKey != null) {
                        initCache();
                        LruCache<String, String> cache = cacheKeyMap;
                        if (cache != null) {
                            cache.put(url, cacheKey);
                        }
                    }
                }
            }
            return cacheKey;
        }

        return buildCacheKey(url);
    }


    /**
     * 获取CachedKey
     */
    public static String getCacheKeyForUrl(CDNUrl urlObject, String paramCacheKey) {
        Object result = PatchProxy.applyTwoRefs(urlObject, paramCacheKey, null, CacheKeyHelper.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        String url = urlObject.getUrl();
        String videoUrlExt = ".xxx";

        if (!StringUtils.isEmpty(url)) {
            try {
                // Parse failures are logged and keep the default extension; the value is
                // lowercased with a fixed locale below.
                videoUrlExt = StringUtils.getExtension(Uri.parse(url).getPath());
            } catch (Throwable e) {
                Log.e("@", "fail to parse ext from url: " + url, e);
            }
        }

        videoUrlExt = videoUrlExt.toLowerCase(Locale.US);
        try {
            // The extension matters only when the key lookup throws; the fallback then appends it
            // to paramCacheKey.
            return getCachedCacheKey(urlObject.getUrl());
        } catch (Exception e) {
            return paramCacheKey + videoUrlExt;
        }
    }

}
