/*
 * Receives progress and finish reports for a preload task together with its PreloadConfig, the
 * duration and the current retry count.
 */
package prefetch;

import com.kwai.video.cache.AcCallBackInfo;

import prefetchmodel.PreloadConfig;

public interface PrefetchCallback {
    void onProgress(AcCallBackInfo info, PreloadConfig config, long duration, int retryCount);

    void onFinish(AcCallBackInfo info, PreloadConfig config, long duration, int retryCount);
}
