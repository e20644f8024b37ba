// Stand-in for the Kwai Hodor cache SDK's preload task; there is no download engine, so a submitted task only records its state.
package com.kwai.video.hodor;

import com.kwai.video.cache.AwesomeCacheCallback;

public abstract class AbstractHodorPreloadTask {
    protected AwesomeCacheCallback awesomeCacheCallback;
    protected boolean unifyCdnLog = true;
    protected boolean submitted;

    public void setAwesomeCacheCallback(AwesomeCacheCallback callback) {
        this.awesomeCacheCallback = callback;
    }

    public void setUnifyCdnLog(boolean unifyCdnLog) {
        this.unifyCdnLog = unifyCdnLog;
    }

    public void submit() {
        submitted = true;
    }
}
