/*
 * Runs, after the capture cache delay, the check that decides whether one registered root view
 * gets verified, and if so runs a white-view verification on it. It reads the static state on
 * ViewShotDetector that ViewRegisterTask fills before scheduling this task: the pending map of
 * root-view hash codes, the randomly drawn detectIndex and the lock that guards them. A failed
 * precondition logs a message, forwards it to the optional ProcessCallback and returns, leaving
 * the pending state as it was. Once the checks pass, the device limits decide whether
 * ImageProcessor.verifyWhiteView runs with an InteractiveArea callback. After any of those
 * device-limit outcomes, the view is marked processed and the pending state is cleared.
 */
package ixvetix;

import android.view.View;

import com.kwai.sdk.wsd.model.WsdReportData;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback13.ImageProcessor;
import app.callback13.ProcessCallback;
import kotlin.collections.CollectionsKt;
import app.shot.detect.PageInfo;

/**
 * The verification step that happens after the capture cache delay.
 */
public final class CaptureVerifyTask implements Runnable {
    public final ViewShotDetector detector;
    public final WeakReference viewRef;    // WeakReference<View>
    public final PageInfo viewInfo;
    public final ProcessCallback resultListener;
    public final ImageProcessor taskRunner;

    public CaptureVerifyTask(ViewShotDetector detector,
                             WeakReference viewRef,
                             PageInfo viewInfo,
                             ProcessCallback resultListener,
                             ImageProcessor taskRunner) {
        this.detector = detector;
        this.viewRef = viewRef;
        this.viewInfo = viewInfo;
        this.resultListener = resultListener;
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
        // Get the view reference
        View view = (View) viewRef.get();
        // The view may have been garbage-collected during the delay; nothing is logged or recorded
        // then.
        if (view == null) return;

        // Create local variables for frequently used fields
        ViewShotDetector viewShotDetector = detector;
        String bundleId = viewInfo.getBundleId();
        ProcessCallback processCallback = resultListener;

        // Detect task start
        if (!viewShotDetector.initParams.isActive()) {
            // This start message is logged only while the capture session reports itself inactive.
            viewShotDetector.logger.info("doDetectAfterCapture: detect task is now executed at:" + System.currentTimeMillis() + " for " + bundleId);
        }

        // Check time span limit
        long lastTime = ViewShotDetector.lastDetectTime.get();
        // A true result from the frame filter means this run is skipped. The filter is given the
        // last detect time, the time-range provider and the config.
        boolean timeLimited = viewShotDetector.initParams.getFrameFilter().shouldProcess(lastTime, viewShotDetector.t1t3Provider, viewShotDetector.config);
        boolean giveUp = false;

        if (timeLimited) {
            String message = "doDetectAfterCapture: give up for " + bundleId + " because time span limited, lastTime=" + lastTime + ", currentTime=" + System.currentTimeMillis();
            viewShotDetector.logger.info(message);
            if (processCallback != null) {
                processCallback.onMessage(message);
            }
            giveUp = true;
        } else {
            // The emptiness check, the index draw and the key lookup all run under the shared
            // lock, so they see one consistent state against ViewRegisterTask's inserts and
            // clears.
            synchronized (ViewShotDetector.lock) {
                if (ViewShotDetector.Companion.getNeedDetectViews().size() <= 0) {
                    viewShotDetector.logger.info("doDetectAfterCapture: mNeedDetectViews is Empty, stop detecting");
                    if (processCallback != null) {
                        processCallback.onMessage("doDetectAfterCapture: mNeedDetectViews is Empty, stop detecting");
                    }
                    giveUp = true;
                } else {
                    // Pick one pending view at random; only that view gets verified
                    if (ViewShotDetector.detectIndex.get() < 0) {
                        // The index is drawn only once per batch. Later tasks see a value of 0 or
                        // more and reuse it, so every pending task compares against the same
                        // entry. For example, with three pending keys, nextInt(3) might give 1,
                        // and only the task whose view owns the second key goes on.
                        ViewShotDetector.detectIndex.set(new Random().nextInt(ViewShotDetector.Companion.getNeedDetectViews().size()));
                        viewShotDetector.logger.debug("doDetectAfterCapture: generate index is " + ViewShotDetector.detectIndex.get());
                    }
                    // Guards the list lookup below against an index past the end of the key set.
                    if (ViewShotDetector.Companion.getNeedDetectViews().size() <= ViewShotDetector.detectIndex.get()) {
                        String message = "doDetectAfterCapture: mNeedDetectViews size lower than " + ViewShotDetector.detectIndex.get();
                        viewShotDetector.logger.info(message);
                        if (processCallback != null) {
                            processCallback.onMessage(message);
                        }
                        giveUp = true;
                    } else {
                        // The keys are copied into a list in the map's iteration order, and the
                        // shared index picks one hash code from it.
                        int selectedHash = CollectionsKt.toList(ViewShotDetector.Companion.getNeedDetectViews().keySet()).get(ViewShotDetector.detectIndex.get());
                        viewShotDetector.logger.debug("doDetectAfterCapture: size of mNeedDetectViews: " + ViewShotDetector.Companion.getNeedDetectViews().size() + ", mDetectIndices is " + ViewShotDetector.detectIndex + ", selected view is " + selectedHash);
                        // A root view that has no parent is not verified.
                        if (view.getParent() == null) {
                            String parentMessage = "doDetectAfterCapture: root view: " + view + " parent is null";
                            viewShotDetector.logger.info(parentMessage);
                            if (processCallback != null) {
                                processCallback.onMessage(parentMessage);
                            }
                            giveUp = true;
                        } else {
                            // The comparison uses hashCode because ViewRegisterTask keyed the map
                            // by the root view's hash code.
                            if (view.hashCode() != selectedHash) {
                                String mismatchMessage = "doDetectAfterCapture: detect View is " + selectedHash + ", rootView is " + view.hashCode();
                                viewShotDetector.logger.info(mismatchMessage);
                                if (processCallback != null) {
                                    processCallback.onMessage(mismatchMessage);
                                }
                                giveUp = true;
                            }
                        }
                    }
                }
            }
        }
        // Every give-up path returns before the final block, so the pending map and the index stay
        // in place for the other scheduled tasks.
        if (giveUp) return;

        // Build the report data
        WsdReportData reportData = viewShotDetector.reportDataFactory.create();
        reportData.setFrameworkType(viewShotDetector.config.getFrameworkType());
        reportData.mWsdScene = WsdReportData.WsdScene.autoShotScreen;
        reportData.mAutoShotDelayTime = viewShotDetector.config.getAutoShotDelayTime();

        long startTime = System.currentTimeMillis();
        viewShotDetector.logger.debug("doDetectAfterCapture: start captureViewVerify detect at:" + System.currentTimeMillis());

        // Perform capture verification
        PageInfo pageInfo = viewInfo;

        // InteractiveArea receives the start time, the report, the callback and the runner, and it
        // is passed to verifyWhiteView as the object that receives the verification result.
        InteractiveArea interactiveJudge = new InteractiveArea(
                viewShotDetector,
                pageInfo,
                startTime,
                reportData,
                processCallback,
                taskRunner
        );

        // captureViewVerify logic
        String pageBundleId = pageInfo.getBundleId();
        // If the device limits reject feature 2, the report is tagged OVER_HEAT and no
        // verification runs; the low-disk branch below does the same with LOW_DISK.
        if (!viewShotDetector.deviceLimits.checkFeature(2)) {
            // Device cannot meet requirements
            long reason = WsdReportData.ShotCancelReason.OVER_HEAT.getReason();
            Long currentReasons = reportData.getShotCancelReason();
            reportData.setShotCancelReason(currentReasons != null ? currentReasons | reason : null);
            viewShotDetector.logger.info("captureViewVerify: give up for cannot meet deviceLimits for " + pageBundleId);
        } else if (viewShotDetector.deviceLimits.isLowDiskMode()) {
            // Device is in low disk mode
            long reason = WsdReportData.ShotCancelReason.LOW_DISK.getReason();
            Long currentReasons = reportData.getShotCancelReason();
            reportData.setShotCancelReason(currentReasons != null ? currentReasons | reason : null);
            viewShotDetector.logger.info("captureViewVerify: give up for LowDiskMode for " + pageBundleId);
        } else {
            long verifyStartTime = System.currentTimeMillis();

            // Run the white view verification
            taskRunner.verifyWhiteView(
                    pageInfo.getRootView(),
                    5,
                    viewShotDetector.config.getPageDetectConfig(pageInfo.getPageId()),
                    true,
                    interactiveJudge
            );

            // The cost logged here covers only the verifyWhiteView call.
            long verifyEndTime = System.currentTimeMillis();
            viewShotDetector.logger.debug("captureViewVerify: verifyWhiteView: cost=" + (verifyEndTime - verifyStartTime) + "ms for " + pageBundleId);
        }

        // Mark the view as processed and reset the pending views
        synchronized (ViewShotDetector.lock) {
            // This is reached on all three device-limit branches, so the view is recorded as
            // processed even when verification was skipped.
            viewShotDetector.getProcessedViews().put(view, Boolean.TRUE);
            String strValueOf = String.valueOf(ViewShotDetector.Companion.getNeedDetectViews().keySet());
            AtomicInteger atomicInteger = ViewShotDetector.detectIndex;
            viewShotDetector.logger.debug("doDetectAfterCapture: mNeedDetectViews before clear: " + strValueOf + ",mDetectIndices is " + atomicInteger);
            // Clearing the map and resetting the index to -1 lets the next registered batch draw a
            // fresh index.
            ViewShotDetector.Companion.getNeedDetectViews().clear();
            atomicInteger.set(-1);
        }
    }
}
