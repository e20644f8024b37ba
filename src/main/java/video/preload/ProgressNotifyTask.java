package video.preload;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.hodor.AbstractHodorPreloadTask;

/**
 * Wraps one progress event as a Runnable so the preload callback can post it rather than call the
 * listener directly; it carries the callback, the event info and the task.
 */
public final class ProgressNotifyTask implements Runnable {
    public final HodorPreloader.CacheCallback callback;
    public final AcCallBackInfo info;
    public final AbstractHodorPreloadTask task;

    public ProgressNotifyTask(HodorPreloader.CacheCallback callback, AcCallBackInfo info, AbstractHodorPreloadTask task) {
        this.callback = callback;
        this.info = info;
        this.task = task;
    }

    @Override
    public final void run() {
        // Read at run time, not when posted, so a listener cleared meanwhile is skipped and the
        // event is dropped.
        PreloadListener listener = callback.preloader.listener;
        if (listener != null) {
            listener.onProgress(info, task, callback.startTime);
        }
    }
}
