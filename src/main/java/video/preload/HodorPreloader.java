/*
 * Submits a preload task after attaching a CacheCallback, which logs each session state and
 * download finish and forwards both to the optional PreloadListener. Forwarding goes through
 * ProgressNotifyTask and FinishNotifyTask posted with ThreadUtils.post, and each re-reads the
 * listener when it runs. The time handed to the listener is the moment the callback was built
 * inside preload, so it measures from setup rather than from each event.
 */
package video.preload;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.prefetch.PrefetchLogManager;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.hodor.AbstractHodorPreloadTask;

import prefetchenv.AppEnvironment;

import util.ThreadUtils;

import java.util.NoSuchElementException;

public final class HodorPreloader {
    public static HodorPreloader instance;
    /**
     * May be null; every event checks it before posting and again when the posted task runs.
     */
    public PreloadListener listener;

    public final void preload(final AbstractHodorPreloadTask task) {
        // The callback is attached before submit, so its startTime is captured before the task
        // starts.
        task.setAwesomeCacheCallback(new CacheCallback(this, task));

        task.setUnifyCdnLog(false);
        try {
            // A NoSuchElementException from submit is logged as having no play source and is not
            // rethrown, so the caller never sees it.
            PrefetchLogManager.logPrefetchEvent("HodorLoader", "submit", "", -1, "", "", AppEnvironment.current());
            task.submit();
        } catch (NoSuchElementException e) {
            PrefetchLogManager.logDebugMessage("HodorLoader", "no available play source: " + e.getLocalizedMessage());
        }
    }

    /**
     * Logs the state of a preload task and hands its events to the preloader's listener,
     * together with the time this callback was created.
     */
    public static final class CacheCallback extends AwesomeCacheCallback {
        public final HodorPreloader preloader;
        private final AbstractHodorPreloadTask task;
        /**
         * Set once at construction, so every progress and finish event from this task reports the
         * same start time.
         */
        public final long startTime = SystemClock.elapsedRealtime();

        CacheCallback(HodorPreloader preloader, AbstractHodorPreloadTask task) {
            this.preloader = preloader;
            this.task = task;
        }

        @Override
        @SuppressLint("SwitchIntDef")
        public void onSessionProgress(final AcCallBackInfo info) {
            CacheCallback callback = this;
            if (info != null) {
                // Each known state gets a label, e.g. state 0, key k, 512 of 1024 bytes logs
                // "[RUNNING]    task k: 512/1024"; any other value logs nothing.
                switch (info.taskState) {
                    case -1:
                        PrefetchLogManager.logError("[UNKNOWN]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                    case 0:
                        PrefetchLogManager.logError("[RUNNING]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                    case 1:
                        PrefetchLogManager.logError("[FINISHED]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                    case 2:
                        PrefetchLogManager.logError("[CANCELED]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                    case 4:
                        PrefetchLogManager.logError("[PAUSED]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                    case 5:
                        PrefetchLogManager.logError("[WAITING]    task " + info.cacheKey + ": " + info.progressPosition + '/' + info.totalBytes);
                        break;
                }
            }

            // Posting happens even when info is null, so listeners can receive a null info.
            if (preloader.listener != null) {
                ThreadUtils.post(new ProgressNotifyTask(callback, info, task));
            }
        }

        @Override
        public void onDownloadFinish(final AcCallBackInfo info) {
            CacheCallback callback = this;
            // A null info skips the log block but, as in onSessionProgress, is still forwarded.
            if (info != null) {
                PrefetchLogManager.logInfo("HodorLoader", "======== onDownloadFinish ========");
                PrefetchLogManager.logInfo("HodorLoader", info.getPrettyString());
                PrefetchLogManager.logInfo("HodorLoader", "==================================");
            }

            if (preloader.listener != null) {
                ThreadUtils.post(new FinishNotifyTask(callback, info, task));
            }
        }
    }
}
