/*
 * Listens on one BundleContext's ReactInstanceManager and is registered by
 * ReactInstanceCache.createInstance with the owning cache, bundle name and report flag. Method b
 * notifies the instance and marks it READY, and records the core React runtime's preload cost
 * once. It also schedules RunnableJsQueue and RunnableNativeQueue on the catalyst's JS and
 * native-module queues and passes reportLoadMonitor to the catalyst. Method a posts a task that
 * finds the instance in every cache of the instance manager by its manager's hashCode, removes it
 * and requests a new preload.
 */
package krn.bridge2;

import android.os.SystemClock;

import app.krn.manager.KrnInstanceManager;
import app.krn4.ConfigManager;
import app.krn4.KrnManager;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.KdsLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import perf.PreloadPerfTracker;

import reactinstance.BundleContext;
import reactinstance.BundleContextExt;
import reactinstance.InstanceLogger;

import util.FloatUtils;

public final class ReactInstanceReadyListener implements ReactInstanceManager.i_2 {

    @Override
    public void b(@Nullable ReactContext context) {
        if (PatchProxy.applyVoidOneRefsWithListener(context, this, ReactInstanceReadyListener.class, "1")) {
            return;
        }
        // Only the "core" bundle of a REACT-framework cache records the preload cost.
        if (Intrinsics.areEqual("core", this.bundleId) && this.cache.framework == JsFramework.REACT) {
            // Record the preload cost of the core JS runtime only once
            if (!PatchProxy.applyVoid(null, PreloadPerfTracker.class, "4") && !PreloadPerfTracker.reported) {
                PreloadPerfTracker.reported = true;
                long startTime = KrnManager.get().getInitTracker().getStartTime();
                PreloadPerfTracker.preloadJsRuntimeCost = SystemClock.elapsedRealtime() - startTime;
                KdsLog.e("[perfOpt]onKrnPreloadJsRuntimeFinish=" + PreloadPerfTracker.preloadJsRuntimeCost);
            }
        }
        // The instance is notified before its state becomes READY.
        this.bundleContext.onReactContextReady();
        BundleContext instance = this.bundleContext;
        if (!PatchProxy.applyVoidOneRefs(instance, null, BundleContextExt.class, "2")) {
            instance.setState(KrnReactInstanceState.READY);
            InstanceLogger.INSTANCE.log(instance.getJsFramework(), "instance has created: " + instance);
        }
        // A null context skips the queue work and the load monitor flag; the instance is still
        // marked READY above.
        if (context != null) {
            final ReactInstanceCache cache = this.cache;
            final ReactInstanceManager reactInstanceManager = this.bundleContext.getReactInstanceManager();
            // Queue work is scheduled only when PatchProxy does not take over the cache's method
            // "25" and the context has a catalyst. Each queue is checked for null on its own, so
            // one missing queue does not stop the other.
            if (!PatchProxy.applyVoidTwoRefs(reactInstanceManager, context, cache, ReactInstanceCache.class, "25") && context.hasCatalystInstance()) {
                CatalystInstance catalystInstance = context.getCatalystInstance();
                if (catalystInstance != null) {
                    ReactQueueConfiguration queueConfiguration = catalystInstance.getReactQueueConfiguration();
                    if (queueConfiguration != null) {
                        MessageQueueThread jsQueue = queueConfiguration.getJSQueueThread();
                        if (jsQueue != null) {
                            jsQueue.runOnQueue(new RunnableJsQueue(cache, reactInstanceManager, catalystInstance));
                        }
                        MessageQueueThread nativeModulesQueue = queueConfiguration.getNativeModulesQueueThread();
                        if (nativeModulesQueue != null) {
                            nativeModulesQueue.runOnQueue(new RunnableNativeQueue(cache, reactInstanceManager, catalystInstance));
                        }
                    }
                }
            }
            // Read again outside the branch above, so the load monitor flag is set even when queue
            // scheduling was skipped.
            CatalystInstance catalystInstance2 = context.getCatalystInstance();
            if (catalystInstance2 != null) {
                catalystInstance2.setReportLoadMonitor(this.reportLoadMonitor);
            }
        }
        PatchProxy.onMethodExit(ReactInstanceReadyListener.class, "1");
    }

    @Override
    public void a(@NotNull ReactContext reactContext, @Nullable CatalystInstance catalystInstance) {
        if (PatchProxy.applyVoidTwoRefsWithListener(reactContext, catalystInstance, this, ReactInstanceReadyListener.class, "2")) {
            return;
        }
        this.bundleContext.getReactInstanceManager().L(this);
        // While KrnManager is releasing, no cleanup is posted.
        if (KrnManager.get().isReleasing()) {
            PatchProxy.onMethodExit(ReactInstanceReadyListener.class, "2");
            return;
        }
        FloatUtils.post(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoidWithListener(this, getClass(), "1")) {
                    return;
                }
                KrnInstanceManager instanceManager = ConfigManager.INSTANCE.getInstanceManager();
                // The instance is identified by its manager's hashCode, read when the posted task
                // runs.
                int hashCode = ReactInstanceReadyListener.this.bundleContext.getReactInstanceManager().hashCode();
                // The instance manager's monitor is held for the whole walk over its caches and
                // the removals.
                synchronized (instanceManager) {
                    if (!PatchProxy.applyVoidInt(KrnInstanceManager.class, "13", instanceManager, hashCode)) {
                        // Remove the instance whose catalyst was destroyed from every cache
                        for (Map.Entry entry : instanceManager.caches.entrySet()) {
                            instanceManager.log((JsFramework) entry.getKey(),
                                    "try to clean when catalyst is destroyed, instanceKey=" + hashCode);
                            ReactInstanceCache value = (ReactInstanceCache) entry.getValue();
                            if (PatchProxy.applyVoidObjectInt(KrnInstanceManager.class, "14", instanceManager, value, hashCode)) {
                                continue;
                            }
                            BundleContext destroyed = null;
                            for (BundleContext it : value.getInstances()) {
                                if (it.getReactInstanceManager().hashCode() == hashCode) {
                                    destroyed = it;
                                    break;
                                }
                            }
                            if (destroyed != null) {
                                ReactInstanceCache.removeInstance$default(value, destroyed, false, 2, null);
                                instanceManager.tryPreload("destroyCatalyst");
                            }
                        }
                    }
                }
                PatchProxy.onMethodExit(getClass(), "1");
            }
        });
        PatchProxy.onMethodExit(ReactInstanceReadyListener.class, "2");
    }

    /**
     * bundleId is the bundle name createInstance was called with; it decides whether the core
     * preload cost is recorded.
     */
    public ReactInstanceReadyListener(BundleContext bundleContext, ReactInstanceCache cache, String bundleId, boolean reportLoadMonitor) {
        this.bundleContext = bundleContext;
        this.cache = cache;
        this.bundleId = bundleId;
        this.reportLoadMonitor = reportLoadMonitor;
    }

    public final BundleContext bundleContext;

    public final ReactInstanceCache cache;

    public final String bundleId;

    /**
     * Passed to the catalyst in b through setReportLoadMonitor.
     */
    public final boolean reportLoadMonitor;
}
