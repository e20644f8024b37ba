/*
 * Singleton that times plugin loads. startRecord opens one PluginLaunchStats record per plugin
 * name, and finish removes that record and queues a PluginRecordReportTask to report it in the
 * background. The records map, the first-pending times, the Gson and the new-user and main-process
 * flags are each built lazily on first access through the initializer objects. startRecord and
 * finish are synchronized on the instance, so a check-then-put and a remove cannot interleave
 * between them. For each plugin the expected order is startRecord, then finish; finish with no
 * open record does nothing.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.plugin.PluginConfigManager;

public final class PluginRecordRegistry {
    @NotNull
    public static final PluginRecordRegistry instance = new PluginRecordRegistry();
    /**
     * Starts at -1L. The report task copies whatever value this holds at report time into
     * appLaunchFinishTimestamp, so -1 there means the value was still unchanged.
     */
    public static volatile long launchFinishTimestamp = -1L;

    @NotNull
    public static final Lazy isNewUserLazy = LazyKt.lazy(NewUserInitializer.INSTANCE);
    @NotNull
    public static final Lazy isMainProcessLazy = LazyKt.lazy(MainProcessInitializer.INSTANCE);
    @NotNull
    public static final Lazy recordsLazy = LazyKt.lazy(RecordsMapInitializer.INSTANCE);
    @NotNull
    public static final Lazy pendingTimesLazy = LazyKt.lazy(PendingTimesInitializer.INSTANCE);
    @NotNull
    public static final Lazy gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);

    /**
     * Shared map of open records keyed by plugin name. A PatchProxy result other than
     * PatchProxyResult.class replaces the lazy map.
     */
    @NotNull
    public final ConcurrentHashMap<String, PluginLaunchStats> getRecords() {
        Object apply = PatchProxy.apply(this, PluginRecordRegistry.class, "3");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : (ConcurrentHashMap) recordsLazy.getValue();
    }

    @NotNull
    public final ConcurrentHashMap<String, Long> getPendingTimes() {
        Object apply = PatchProxy.apply(this, PluginRecordRegistry.class, "4");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : (ConcurrentHashMap) pendingTimesLazy.getValue();
    }

    public final void markPending(@NotNull String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginRecordRegistry.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // putIfAbsent keeps the first time: marking the same name at 100 and again at 250 leaves
        // 100 in the map.
        if (getPendingTimes().putIfAbsent(pluginName, Long.valueOf(System.currentTimeMillis())) == null) {
            System.currentTimeMillis();
        }
    }

    public final synchronized void startRecord(@NotNull String pluginName, boolean isDownloaded, boolean isLazyPlugin, int pluginType) {
        if (PatchProxy.isSupport(PluginRecordRegistry.class) && PatchProxy.applyVoidFourRefs(pluginName, Boolean.valueOf(isDownloaded), Boolean.valueOf(isLazyPlugin), Integer.valueOf(pluginType), this, PluginRecordRegistry.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // The feature flag is computed before the lazy-plugin check, but lazy plugins then get no
        // record at all.
        boolean isFeature = PluginConfigManager.INSTANCE.isFeaturePlugin(pluginType);
        if (isLazyPlugin) {
            return;
        }
        // Failures while building or storing the record are swallowed, which leaves no record for
        // this name.
        try {
            // Only the first start for a name creates a record. A repeated start before finish
            // keeps the original start time and flags.
            if (getRecords().get(pluginName) == null) {
                PluginLaunchStats pluginLaunchStats = new PluginLaunchStats();
                // When PatchProxy handles this setter entry on the stats class, the name
                // assignment is left to it; otherwise the name is stored directly.
                if (!PatchProxy.applyVoidOneRefs(pluginName, pluginLaunchStats, PluginLaunchStats.class, "2")) {
                    Intrinsics.checkNotNullParameter(pluginName, "<set-?>");
                    pluginLaunchStats.pluginName = pluginName;
                }
                pluginLaunchStats.isDownloaded = isDownloaded;
                pluginLaunchStats.startTimestamp = System.currentTimeMillis();
                pluginLaunchStats.isFeature = isFeature;
                getRecords().put(pluginName, pluginLaunchStats);
            }
        } catch (Throwable ignored) {
        }
    }

    public final synchronized void finish(@NotNull String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginRecordRegistry.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // Removing the record before reporting means each record is reported once; a second finish
        // finds nothing and returns.
        PluginLaunchStats remove = getRecords().remove(pluginName);
        if (remove == null) {
            return;
        }
        AsyncExecutor.execute(new PluginRecordReportTask(remove));
    }
}
