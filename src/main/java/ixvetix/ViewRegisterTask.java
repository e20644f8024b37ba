/*
 * Registers a page's root view as pending capture verification and schedules CaptureVerifyTask to
 * run after the cache time span. Under the shared lock, the root view's hash code and registration
 * time go into the static pending map. If that makes the map too large, or the map holds an entry
 * older than the auto-shot delay, the whole batch is dropped instead and nothing is scheduled.
 */
package ixvetix;

import android.view.View;

import java.lang.ref.WeakReference;

import app.callback13.ImageProcessor;
import app.callback13.ProcessCallback;
import app.common.thread.BackgroundExecutor;
import app.shot.detect.PageInfo;
import app.shot.detect.ShotDetectConfig;

/**
 * Runnable that registers a view for future capture detection.
 */
public final class ViewRegisterTask implements Runnable {
    public final ViewShotDetector detector;
    public final WeakReference viewReference;
    public final String activityName;
    public final String viewId;
    public final String viewTag;
    public final WeakReference rootRef;
    public final ImageProcessor taskRunner;
    public final ProcessCallback resultListener;

    public ViewRegisterTask(ViewShotDetector viewShotDetector,
                            WeakReference weakReference,
                            String activityName,
                            String viewId,
                            String viewTag,
                            WeakReference weakReference2,
                            ImageProcessor imageProcessor,
                            ProcessCallback processCallback) {
        this.detector = viewShotDetector;
        this.viewReference = weakReference;
        this.activityName = activityName;
        this.viewId = viewId;
        this.viewTag = viewTag;
        this.rootRef = weakReference2;
        this.taskRunner = imageProcessor;
        this.resultListener = processCallback;
    }

    @Override
    public void run() {
        View view = (View) viewReference.get();
        // Nothing is registered if the view has already been collected.
        if (view == null) return;

        // Build the PageInfo
        ViewShotDetector viewShotDetector = detector;
        PageInfo pageInfo = new PageInfo(activityName, viewId, viewTag, view, rootRef);
        ImageProcessor imageProcessor = taskRunner;
        ProcessCallback processCallback = resultListener;

        ShotDetectConfig shotDetectConfig = viewShotDetector.config.getShotDetectConfig();
        // The span is 500 ms when no detection config is present; it serves both as the delay and
        // as the basis of the pending limit.
        long cacheTimeSpan = shotDetectConfig != null ? shotDetectConfig.cacheViewTimeSpan : 500;

        // With the 500 ms default, at most 25 views may be pending. A span under 20 ms gives 0, so
        // every registration drops the batch.
        final long maxPending = cacheTimeSpan / 20;
        final View rootView = pageInfo.getRootView();

        synchronized (ViewShotDetector.lock) {
            // Registering a root view with the same hash code again only refreshes its time, so
            // the size does not grow.
            ViewShotDetector.Companion.getNeedDetectViews().put(rootView.hashCode(), System.currentTimeMillis());
            // Too many pending views or a stale one: drop all of them and reset the selection
            if (ViewShotDetector.Companion.getNeedDetectViews().size() > maxPending || viewShotDetector.isAnyViewExpired(ViewShotDetector.Companion.getNeedDetectViews())) {
                String str = ": detect view error: size: " + maxPending + ", Indices is " + ViewShotDetector.detectIndex;
                viewShotDetector.logger.info(str);
                if (processCallback != null) {
                    processCallback.onMessage(str);
                }
                // The entry that was just added is cleared too, so this view is not verified in
                // this round.
                ViewShotDetector.Companion.getNeedDetectViews().clear();
                ViewShotDetector.detectIndex.set(-1);
                return;
            }
        }

        // Create the weak reference for the view
        WeakReference weakReference = new WeakReference(rootView);

        // Create the CaptureVerifyTask
        Runnable captureVerifyTask = new CaptureVerifyTask(
                viewShotDetector,
                weakReference,
                pageInfo,
                processCallback,
                imageProcessor
        );

        // The delay matches the cache time span used for the limit above.
        BackgroundExecutor.executeDelayed(captureVerifyTask, cacheTimeSpan);
    }
}
