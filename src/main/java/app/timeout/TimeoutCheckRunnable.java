package app.timeout;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import briverix.BriveRixContext;
import briverix.PageDataReporter;
import com.kwai.performance.fluency.page.monitor.tracker.StageEventTracker;
import page.timing.PageMomentUtils;
import page.timing.PageRecord2;
import pagekey.PageKeyUtils;
import talnelio.AlbeDorDispatcher;

/**
 * Runs when a page has had its time to finish drawing. A page that is gone or already reported is
 * left alone; otherwise it is reported, as a fail with reason "timeout" if it has no OnFinishDraw.
 */
public final class TimeoutCheckRunnable implements Runnable {
    @NotNull
    public final WeakReference<Object> pageRef;
    @Nullable
    public final Object monitorConfig;

    public TimeoutCheckRunnable(@NotNull WeakReference<Object> pageRef, @Nullable Object monitorConfig) {
        this.pageRef = pageRef;
        this.monitorConfig = monitorConfig;
    }

    @Override
    public void run() {
        Object page = this.pageRef.get();
        String pageKey = PageKeyUtils.getPageKey(page);
        if (page == null || pageKey == null) {
            return;
        }
        BriveRixContext.INSTANCE.getPageRunnables().remove(pageKey);
        PageRecord2 pageRecord2 = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
        if (pageRecord2 == null) {
            return;
        }
        StageEventTracker.INSTANCE.checkFinishDraw(page);
        if (PageMomentUtils.getMomentTime(pageRecord2, "OnFinishDraw") == 0L) {
            pageRecord2.resultCode = "fail";
            pageRecord2.reason = "timeout";
            AlbeDorDispatcher.instance.onFail(pageKey, "timeout");
        }
        PageDataReporter.INSTANCE.report(pageRecord2, this.monitorConfig);
    }
}
