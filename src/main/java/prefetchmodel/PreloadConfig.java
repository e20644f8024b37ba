package prefetchmodel;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;

import preloadconfig.PreloadParams;

/**
 * One queued prefetch task: the kind of source it reads, and whether it keeps running when the
 * queue is cancelled.
 */
public class PreloadConfig {
    public PrefetchTaskMode taskMode;
    public boolean holdOnCancel;
    public PreloadParams params;
    public Item item;

    /**
     * The feed item a prefetch task belongs to.
     */
    public static class Item {
        public String id;
    }

    public PrefetchTaskMode getTaskMode() {
        return taskMode;
    }

    public PreloadParams getParams() {
        return params;
    }

    public Item getItem() {
        return item;
    }
}
