/*
 * Counts KRN bundle instances by state and logs the counts through KrnLogger. update takes a
 * KrnInstanceStats snapshot from collectStats, logs a one-time abnormal event once the total
 * reaches the configured threshold, and logs a statistics event only when the snapshot differs
 * from the last one logged. The static fields carry that state between calls.
 */
package app.krn.stats;

import delegate.ConfigDelegate;

import com.facebook.react.bridge.queue.ReactThreadMonitor;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import reactinstance.BundleContext;

import krnlogger.KrnLogger;

import app.krn4.ConfigManager;
import app.krn4.KrnManager;

public final class KrnInstanceMonitor {
    /**
     * Once true it stays true in this class, limiting the abnormal-count event to a single report.
     */
    public static boolean abnormalReported;
    /**
     * Last snapshot logged. equals ignores reason and the session id, so a change of reason alone
     * does not log again.
     */
    public static KrnInstanceStats lastStats;
    public static final KrnInstanceMonitor INSTANCE = new KrnInstanceMonitor();

    public final synchronized int getAbnormalThreshold() {
        Object objApply = PatchProxy.apply(this, KrnInstanceMonitor.class, "6");
        if (objApply != PatchProxyResult.class) {
            return ((Number) objApply).intValue();
        }
        ConfigDelegate configDelegate = ConfigManager.ConfigManagerHolder.get().getConfigDelegate();
        // Uses 50 when no config delegate is available, and also passes 50 as the delegate's
        // default.
        return configDelegate != null ? configDelegate.getInt("krn_multi_instance_abnormal_threshold", 50) : 50;
    }

    public final synchronized void update(@NotNull List<BundleContext> instances, @NotNull String reason) {
        if (PatchProxy.applyVoidTwoRefs(instances, reason, this, KrnInstanceMonitor.class, "2")) {
            return;
        }
        KrnInstanceStats krnInstanceStatsCollectStats = collectStats(instances, reason);
        // With the default threshold of 50, a list of 50 instances triggers the event and 49 does
        // not.
        if (!abnormalReported && krnInstanceStatsCollectStats.totalCount >= getAbnormalThreshold()) {
            KrnLogger.INSTANCE.logCustomEvent("KRN_MULTI_INSTANCE_ABNORMAL_COUNT", krnInstanceStatsCollectStats);
            abnormalReported = true;
        }
        // Objects.equals covers the first call, when lastStats is still null and any snapshot
        // counts as new.
        if (!Objects.equals(krnInstanceStatsCollectStats, lastStats)) {
            lastStats = krnInstanceStatsCollectStats;
            KrnLogger.INSTANCE.logCustomEvent("krn_multi_instance_statistics", krnInstanceStatsCollectStats);
        }
    }

    public final KrnInstanceStats collectStats(List<BundleContext> instances, String reason) {
        Object objApplyTwoRefs = PatchProxy.applyTwoRefs(instances, reason, this, KrnInstanceMonitor.class, "5");
        if (objApplyTwoRefs != PatchProxyResult.class) {
            return (KrnInstanceStats) objApplyTwoRefs;
        }
        // Mask 4095 sets all twelve low bits, so every field starts at its default: zero counts,
        // false and a fresh empty dirtyDetail list.
        KrnInstanceStats krnInstanceStats = new KrnInstanceStats(0, 0, 0, 0, 0, 0, null, false, 0, 0, 0, 0, 4095, null);
        krnInstanceStats.totalCount = instances.size();
        if (!PatchProxy.applyVoidOneRefs(reason, krnInstanceStats, KrnInstanceStats.class, "1")) {
            krnInstanceStats.reason = reason;
        }
        KrnManager krnManager = KrnManager.get();
        krnInstanceStats.isDevelopMode = krnManager.isPreloadDisabled();
        for (BundleContext bundleContext : instances) {
            KrnReactInstanceState state = bundleContext.getState();
            // Each instance adds to at most one state bucket; other states fall to default and
            // count only in totalCount, so the buckets can sum below it.
            switch (state) {
                case IDLE:
                    krnInstanceStats.idleCount++;
                    break;
                case LOADING:
                    krnInstanceStats.loadingCount++;
                    break;
                case READY:
                    krnInstanceStats.readyCount++;
                    break;
                case BUSINESS_LOADING:
                    krnInstanceStats.businessLoadingCount++;
                    break;
                case DIRTY:
                    krnInstanceStats.dirtyCount++;
                    // dirtyDetail starts empty and gains one name per DIRTY instance, so its size
                    // matches dirtyCount.
                    krnInstanceStats.getDirtyDetail().add(bundleContext.getName());
                    break;
                default:
                    break;
            }
            if (bundleContext.isPreloaded()) {
                krnInstanceStats.preloadCount++;
            }
            if (bundleContext.getInstanceManager().isActive()) {
                krnInstanceStats.activeRIMCount++;
            }
        }
        krnInstanceStats.jsThreadCount = ReactThreadMonitor.get("js");
        krnInstanceStats.nativeModuleThreadCount = ReactThreadMonitor.get("native_modules");
        return krnInstanceStats;
    }
}
