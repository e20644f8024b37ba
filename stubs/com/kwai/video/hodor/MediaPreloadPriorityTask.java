// Stands in for Kwai's Hodor preload task of one media URL (or the next of several CDN URLs); it only keeps its settings and joins its group in Hodor.
package com.kwai.video.hodor;

import java.util.Map;

public class MediaPreloadPriorityTask extends AbstractHodorPreloadTask {
    public final String url;
    public final Map<String, String> headers;
    public final String cacheKey;
    public String md5HashCode;
    public long preloadBytes;
    public int evictStrategy;
    public boolean noOp;

    public MediaPreloadPriorityTask(String url, Map<String, String> headers, String cacheKey) {
        this.url = url;
        this.headers = headers;
        this.cacheKey = cacheKey;
    }

    public void setmMd5HashCode(String md5HashCode) {
        this.md5HashCode = md5HashCode;
    }

    public void setPreloadBytes(long preloadBytes) {
        this.preloadBytes = preloadBytes;
    }

    public void setEvictStrategy(int evictStrategy) {
        this.evictStrategy = evictStrategy;
    }

    public void setIsNoOp(boolean noOp) {
        this.noOp = noOp;
    }

    @Override
    public void submit() {
        super.submit();
        Hodor.instance().add(this);
    }
}
