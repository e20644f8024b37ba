// Stands in for the Wayne SDK's multi-CDN preload switcher: each call gives a task for the next CDN URL, all under one cache key.
package com.kwai.video.wayne.hodor.mid;

import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.MediaPreloadPriorityTask;

import java.util.ArrayList;
import java.util.List;

public class MediaPreloadPriorityTaskSwitcher implements IPreloadTaskSwitcher {
    private final List<String> cdnUrls;
    private String cacheKey;
    private int next;
    private int lastSelectRepId = -1;

    public MediaPreloadPriorityTaskSwitcher(List<String> cdnUrls) {
        this.cdnUrls = new ArrayList<>(cdnUrls);
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public AbstractHodorPreloadTask getNextTask() {
        if (next >= cdnUrls.size()) {
            return null;
        }
        return new MediaPreloadPriorityTask(cdnUrls.get(next++), null, cacheKey);
    }

    @Override
    public void setLastSelectRepId(int repId) {
        lastSelectRepId = repId;
    }
}
