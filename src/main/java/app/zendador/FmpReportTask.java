/*
 * Invoked with a first timestamp and a render start time, it sets up FMP reporting for the KRN
 * context whose id it holds. It looks up that context and its root view, wraps both Long arguments
 * in an FmpPerfSample, and registers an FMP report listener on the context's failure listener,
 * passing the view's LCP source and first-attach time.
 */
package app.zendador;

import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;

import com.kuaishou.krn.widget.react.KrnReactRootView;

import app.kds.config.KrnConfig;
import krncontext.KrnContext;
import krncontext.KrnContextRegistry;
import logging.KdsLog;
import monitor.CrashReportCallback;
import listener.FailureListener;
import app.perf.FmpPerfSample;
import report.FmpCallback;
import report.LcpSource;

public final class FmpReportTask implements Function2 {

    public final KrnPageLoadTracker tracker;
    public final int contextId;

    public FmpReportTask(KrnPageLoadTracker tracker, int contextId) {
        this.tracker = tracker;
        this.contextId = contextId;
    }

    @Override
    public final Object invoke(Object firstTs, Object startRenderTime) {
        KrnPageLoadTracker tracker = this.tracker;
        int contextId = this.contextId;
        Long l = (Long) firstTs;
        Long l2 = (Long) startRenderTime;
        try {
            KrnContext krnContext = KrnContextRegistry.getContext(contextId);
            KrnReactRootView krnReactRootView = KrnContextRegistry.getContainer(contextId).getKrnDelegate().h();
            // 弱引用View存储
            if (KrnConfig.isDevToolEnabled()) {
                // The view is stored only while the dev tool is on. KrnPageLoadTracker.reportFmp
                // reads it back to attach thread timings, and the weak reference does not keep the
                // view alive.
                tracker.krnReactRootViewWeakReference = new WeakReference<>(krnReactRootView);
            }

            FmpPerfSample fmpPerfSample = new FmpPerfSample();
            fmpPerfSample.firstTs = l;
            fmpPerfSample.startTime = l2;
            FailureListener listener = krnContext.getFailureListener();
            LcpSource lcpSource = new LcpSource(krnReactRootView.getLcpDetector().b());
            FmpCallback callback = new FmpCallback(fmpPerfSample);
            long firstOnAttachTime = krnReactRootView.getFirstOnAttachTime();
            ((CrashReportCallback) listener).addFmpReportListener(lcpSource, callback, firstOnAttachTime);
            KdsLog.info("onReportFmp " + l + ":" + l2);
        } catch (Exception e) {
            KdsLog.error("onReportFmp failed", e);
        }
        return null;
    }
}
