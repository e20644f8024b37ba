package prefetchmodel;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;

/**
 * One queued prefetch task: the kind of source it reads, and whether it keeps running when the
 * queue is cancelled.
 */
public class PreloadConfig {
    public PrefetchTaskMode taskMode;
    public boolean holdOnCancel;

    public PrefetchTaskMode getTaskMode() {
        return taskMode;
    }
}
