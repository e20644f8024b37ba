/*
 * Zero-argument function object that creates the empty concurrent map behind
 * PluginRecordRegistry.recordsLazy. The map holds one open PluginLaunchStats per plugin name
 * between startRecord and finish.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RecordsMapInitializer extends Lambda<ConcurrentHashMap<String, PluginLaunchStats>> implements Function0<ConcurrentHashMap<String, PluginLaunchStats>> {
    public static final RecordsMapInitializer INSTANCE = new RecordsMapInitializer();

    public RecordsMapInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final ConcurrentHashMap<String, PluginLaunchStats> invoke() {
        // A PatchProxy result other than PatchProxyResult.class becomes the map; otherwise the map
        // starts empty, and the Lazy keeps it for later calls.
        Object apply = PatchProxy.apply(this, RecordsMapInitializer.class, "1");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : new ConcurrentHashMap<>();
    }
}
