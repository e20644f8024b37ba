/*
 * Holds the configuration, logging and reporting collaborators used for detection, and the state
 * shared with the task classes. Static fields are shared by every instance, and ViewRegisterTask
 * and CaptureVerifyTask coordinate through them: the pending map of root-view hash codes, the
 * random detectIndex, the lock guarding both, the last detect time and the cache directory.
 * Per-instance weak maps record processed views and scan results. detectView runs a
 * ContentViewScanner bounded by the configured limit, isAnyViewExpired checks the age of pending
 * entries, and saveBitmapToFile writes screenshots as JPEG files on a background thread.
 */
package ixvetix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.callback13.CaptureSession;
import app.callback13.FeatureChecker;
import app.callback13.Logger2;
import app.callback13.ReportDataFactory;
import app.callback13.StringCallback;
import app.callback13.TimeRange;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import app.common.thread.BackgroundExecutor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.util.NullChecks;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.shot.detect.SdkConfig;
import app.shot.detect.ShotDetectConfig;
import app.shot.detect.ViewInfo;
import app.solnetec.WsdReporter;

import com.kwai.sdk.wsd.model.FrameworkType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public final class ViewShotDetector {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on the first saveBitmapToFile call and reused by every instance afterwards; an
     * empty value means no directory has been chosen yet.
     */
    public static String cacheDir = "";
    /**
     * Passed to the frame filter in CaptureVerifyTask to decide whether a run is skipped.
     */
    public static AtomicLong lastDetectTime = new AtomicLong(0L);
    public static final Lazy needDetectViews = LazyKt.lazy(PendingViewsFactory.INSTANCE);
    /**
     * A value of -1 means no pending view has been selected for the current batch.
     */
    public static final AtomicInteger detectIndex = new AtomicInteger(-1);
    /**
     * Guards needDetectViews and detectIndex together in the register and verify tasks.
     */
    public static final Object lock = new Object();
    /**
     * A view narrower or shorter than this many pixels ends a content scan as content.
     */
    public static int minSize = 2;
    public final Lazy processedViewsMap;
    public final Lazy pendingViewsMap;
    public final Lazy viewInfoMap;
    public final SdkConfig config;
    public final TimeRange t1t3Provider;
    public final ReportDataFactory reportDataFactory;
    public final FeatureChecker deviceLimits;
    public final Logger2 logger;
    public final CaptureSession initParams;
    public final WsdReporter reporter;

    public static final class Companion {
        public Companion() {
        }

        public final int getMinSize() {
            return ViewShotDetector.minSize;
        }

        public final ConcurrentHashMap<Integer, Long> getNeedDetectViews() {
            return (ConcurrentHashMap) ViewShotDetector.needDetectViews.getValue();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ViewShotDetector(@NotNull FrameworkType frameworkType, @NotNull SdkConfig sdkConfig, @NotNull CaptureSession captureSession, @NotNull TimeRange timeRange, @NotNull ReportDataFactory reportDataFactory) {
        this.config = sdkConfig;
        this.initParams = captureSession;
        this.t1t3Provider = timeRange;
        this.reportDataFactory = reportDataFactory;
        // The feature checker, the logger and the reporter all come from the capture session.
        this.deviceLimits = captureSession.getFeatureChecker();
        this.logger = captureSession.getCaptureConfig();
        WsdReporter wsdReporter = captureSession.getDisplayConfig();
        Logger2 reporterLogger = wsdReporter.logger;
        // The reporter's serializer is given the reporter's own logger, so both write to the same
        // log.
        wsdReporter.serializer.logger = reporterLogger;
        wsdReporter.logger = reporterLogger;
        this.reporter = wsdReporter;
        this.processedViewsMap = LazyKt.lazy(ProcessedViewsFactory.INSTANCE);
        this.pendingViewsMap = LazyKt.lazy(PendingViewsFactoryImpl.INSTANCE);
        this.viewInfoMap = LazyKt.lazy(ViewInfoMapFactory.INSTANCE);
        // This writes the framework type into the supplied config object itself, so every holder
        // of that config sees the change.
        sdkConfig.frameworkType = frameworkType;
    }

    public final WeakHashMap<View, Boolean> getProcessedViews() {
        return (WeakHashMap) this.processedViewsMap.getValue();
    }

    public final WeakHashMap<View, Boolean> getPendingViews() {
        return (WeakHashMap) this.pendingViewsMap.getValue();
    }

    public final WeakHashMap<View, ArrayList<ViewInfo>> getViewInfoMap() {
        return (WeakHashMap) this.viewInfoMap.getValue();
    }

    /**
     * Returns true, meaning content, without scanning when maxIxveTix is missing or not
     * positive. In that case viewInfoMap is left unchanged.
     */
    public final boolean detectView(View view) {
        ShotDetectConfig shotDetectConfig = this.config.getShotDetectConfig();
        Integer maxIxveTix = shotDetectConfig != null ? shotDetectConfig.maxIxveTix : null;
        if (maxIxveTix == null) {
            return true;
        }
        int maxViews = maxIxveTix;
        if (maxViews <= 0) {
            return true;
        }
        // A config without classExcepts gives a null set, so the scan can end with true only on a
        // too-small view.
        ShotDetectConfig detectConfig = this.config.getShotDetectConfig();
        ArrayList<String> classExcepts;
        List exceptList = detectConfig != null && (classExcepts = detectConfig.classExcepts) != null
                ? CollectionsKt.toMutableList(classExcepts)
                : null;
        // maxViews is the budget of visited views for the whole walk, not a depth per level.
        ContentViewScanner scanner = new ContentViewScanner(maxViews,
                exceptList != null ? CollectionsKt.toHashSet(exceptList) : null, this.logger,
                this.initParams.getOverlayConfig(), !this.initParams.isActive());
        boolean hasContent = scanner.hasContentView(view, this.initParams.getTextProvider());
        // The list is stored even when the scan stopped early, and it replaces any earlier list
        // for this view.
        getViewInfoMap().put(view, scanner.viewInfos);
        return hasContent;
    }

    /**
     * For example, with an auto-shot delay of 3000 ms, an entry registered 3500 ms ago makes this
     * return true. An empty map returns false.
     */
    public final boolean isAnyViewExpired(ConcurrentHashMap<Integer, Long> currentViewMap) {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<Long> collectionValues = currentViewMap.values();
        Iterator<Long> it = collectionValues.iterator();
        while (it.hasNext()) {
            Long next = it.next();
            if (currentTimeMillis - next.longValue() > this.config.getAutoShotDelayTime()) {
                this.logger.info("mNeedDetectViews contains view that need to abandon, tmpTime: " + currentTimeMillis);
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoragePermission(Context context) {
        // Before API 23, storage permission is granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Without it the app-internal files directory is
        // used instead.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For example, "a" and "b" give "a_b".
     */
    public final String concat(String prefix, String suffix) {
        return prefix + '_' + suffix;
    }

    public final void saveBitmapToFile(Context context, Bitmap bitmap, String fileName, Boolean resultFlag, StringCallback callback, String prefix) {
        // The directory is chosen only on the first call and then reused for all later saves.
        if (cacheDir.length() == 0) {
            String dir;
            if (!hasStoragePermission(context)) {
                this.logger.info("saveBitmapToFile for " + fileName + ": permission not granted");
                dir = context.getFilesDir().toString();
            } else {
                File externalDir = context.getExternalFilesDir(null);
                // Falls back to the internal files directory when external storage is unavailable.
                dir = externalDir != null ? externalDir.toString() : context.getFilesDir().toString();
            }
            cacheDir = dir;
        }
        // The directory is decided on the caller's thread, while compression and writing run on
        // the background executor.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    File dir = new File(ViewShotDetector.cacheDir, "kdswsd");
                    // The result of mkdirs is ignored, so a missing directory only shows up as a
                    // failure when the stream is opened.
                    dir.mkdirs();
                    String name;
                    // The flag picks the suffix: TRUE gives -1, FALSE gives -0 and null adds
                    // nothing. For example, prefix fs_ with name page gives fs_page-1.wsd,
                    // fs_page-0.wsd or fs_page.wsd.
                    if (NullChecks.areEqual(resultFlag, Boolean.TRUE)) {
                        name = prefix + fileName + "-1.wsd";
                    } else if (NullChecks.areEqual(resultFlag, Boolean.FALSE)) {
                        name = prefix + fileName + "-0.wsd";
                    } else {
                        name = prefix + fileName + ".wsd";
                    }
                    File file = new File(dir, name);
                    long startTime = System.currentTimeMillis();
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        // The bitmap is written as JPEG at quality 50, whatever the file's .wsd
                        // extension.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                        stream.flush();
                    } catch (Throwable th) {
                        // Closes the stream while keeping the original failure, then rethrows it
                        // to the outer handler.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(stream, null);
                    long endTime = System.currentTimeMillis();
                    ViewShotDetector.this.logger.debug("saveBitmapToFile: " + file.getName() + " cost: " + (endTime - startTime) + "ms for " + fileName);
                    callback.onResult(file.getAbsolutePath());
                } catch (Throwable th) {
                    // Any failure, including failing to open the file, is logged and passed to the
                    // callback's onError; onResult is not called in that case.
                    ViewShotDetector.this.logger.e("saveBitmapToFile: " + fileName + " failed for " + th.getLocalizedMessage(), th);
                    callback.onError("saveBitmapToFile: " + fileName + " failed for " + th.getLocalizedMessage());
                }
            }
        });
    }
}
