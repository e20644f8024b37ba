/*
 * Zero-argument function object that creates the empty concurrent map behind
 * PluginRecordRegistry.pendingTimesLazy. markPending stores in it, per plugin name, the time that
 * name was first marked.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PendingTimesInitializer extends Lambda<ConcurrentHashMap<String, Long>> implements Function0<ConcurrentHashMap<String, Long>> {
    public static final PendingTimesInitializer INSTANCE = new PendingTimesInitializer();

    public PendingTimesInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final ConcurrentHashMap<String, Long> invoke() {
        // Returns the PatchProxy result when it is not PatchProxyResult.class, and a fresh empty
        // map otherwise.
        Object apply = PatchProxy.apply(this, PendingTimesInitializer.class, "1");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : new ConcurrentHashMap<>();
    }
}
