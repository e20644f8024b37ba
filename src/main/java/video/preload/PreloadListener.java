/*
 * Receives preload progress and finish events; time is when the callback was created, not when the
 * event occurred.
 */
package video.preload;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.hodor.AbstractHodorPreloadTask;

public interface PreloadListener {
    void onProgress(AcCallBackInfo info, AbstractHodorPreloadTask task, long time);

    void onFinish(AcCallBackInfo info, AbstractHodorPreloadTask task, long time);
}
