/*
 * Builds a multi-source preload switcher from a list of CDN URLs and gives it a cache key derived
 * from the first URL. When useCachedKey is set, keys are read from and stored to a shared cache on
 * PrefetcherUtil, so configs with the same first URL reuse one key. Otherwise the key is generated
 * again each time. configureTask sets only the preload byte limit on media tasks.
 */
package app.preload.factory;

import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.MediaPreloadPriorityTask;
import com.kwai.video.wayne.hodor.mid.IPreloadTaskSwitcher;
import com.kwai.video.wayne.hodor.mid.MediaPreloadPriorityTaskSwitcher;

import java.util.List;

import app.prefetch.PrefetchLogManager;

import prefetchutil.PrefetcherUtil;

import preloadconfig.MultiSourcePreloadConfig;
import prefetchmodel.PreloadConfig;

public class MultiSourceTaskFactory extends PreloadTaskFactory {

    public static MultiSourceTaskFactory instance = null;

    @Override
    public IPreloadTaskSwitcher createSwitcher(PreloadConfig config) {
        if (config instanceof MultiSourcePreloadConfig) {
            MultiSourcePreloadConfig c = (MultiSourcePreloadConfig) config;
            List<String> cdnUrls = c.cdnUrls;
            // An empty or missing URL list is logged and gives null, the same result as a config
            // of another type.
            if (PrefetcherUtil.hasCdnUrls(cdnUrls)) {
                MediaPreloadPriorityTaskSwitcher switcher = new MediaPreloadPriorityTaskSwitcher(cdnUrls);
                String key = null;
                String firstUrl = cdnUrls.get(0);
                if (c.useCachedKey) {
                    if (firstUrl != null) {
                        key = PrefetcherUtil.cacheKeyCache.get(firstUrl);
                    }
                    // On a cache miss the generated key is stored only when both the URL and the
                    // key are non-null, so a null key is never cached and will be generated again
                    // next time.
                    if (key == null) {
                        key = PrefetcherUtil.generateCacheKey(firstUrl);
                        if (firstUrl != null && key != null) {
                            PrefetcherUtil.cacheKeyCache.put(firstUrl, key);
                        }
                    }
                } else {
                    key = PrefetcherUtil.generateCacheKey(firstUrl);
                }
                // The key can still be null here if generation returned null.
                switcher.setCacheKey(key);
                return switcher;
            } else {
                PrefetchLogManager.logDebugMessage("MultiSourceTaskFactory",
                        "create MediaPreloadPriorityTask failed, cdnUrls is empty");
                return null;
            }
        }
        return null;
    }

    @Override
    public void configureTask(AbstractHodorPreloadTask task, PreloadConfig config) {
        if (task instanceof MediaPreloadPriorityTask) {
            ((MediaPreloadPriorityTask) task).setPreloadBytes(config.getParams().preloadBytes);
        }
    }
}
