/*
 * Singleton that records Eve initialisation milestones, as timestamps and counts of queued
 * runnables, into a KeyValueStore built lazily by MonitorStoreProvider. Writers synchronise on
 * this instance so that the puts of one record stay together. These writers are recordInitFinish
 * here and the start and pending-finish records in PendingInstanceDelegate and InitFinishReporter.
 */
package eve.wrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.kuaishou.eve.kit.api.init.MonitorStoreProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import prefs2.KeyValueStore;

public final class EveManagerWrapperMonitor {
    @NotNull
    public static final EveManagerWrapperMonitor INSTANCE = new EveManagerWrapperMonitor();
    @NotNull
    public static final Lazy eveManagerLazy = LazyKt.lazy(MonitorStoreProvider.INSTANCE);

    private EveManagerWrapperMonitor() {
    }

    public final KeyValueStore getEveManager() {
        Object apply = PatchProxy.apply(this, EveManagerWrapperMonitor.class, "1");
        // PatchProxyResult.class marks an unhandled call; any other returned object is taken as
        // the store.
        if (apply != PatchProxyResult.class) {
            return (KeyValueStore) apply;
        }
        return (KeyValueStore) eveManagerLazy.getValue();
    }

    public final void recordInitFinish(int positiveRunnableCount, int negativeRunnableCount) {
        if (PatchProxy.applyVoidIntInt(EveManagerWrapperMonitor.class, "3", this, positiveRunnableCount, negativeRunnableCount)) {
            return;
        }
        synchronized (this) {
            INSTANCE.getEveManager().put("init_finish_ts", System.currentTimeMillis());
            INSTANCE.getEveManager().put("positive_runnable_count_when_init_finish", positiveRunnableCount);
            INSTANCE.getEveManager().put("negative_runnable_count_when_init_finish", negativeRunnableCount);
            Log.g("EveManagerWrapperMonitor",
                    "recordInitFinish, positive:" + positiveRunnableCount + ", negative:" + negativeRunnableCount);
        }
    }
}
