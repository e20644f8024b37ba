// Stand-in for the Kwai cache SDK's cache session callback.
package com.kwai.video.cache;

public abstract class AwesomeCacheCallback {
    public abstract void onSessionProgress(AcCallBackInfo info);

    public abstract void onDownloadFinish(AcCallBackInfo info);
}
