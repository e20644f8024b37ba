/*
 * Runs on each list emitted by CompositeDiffRepository.prefetch2. It stores the list in the memory
 * repository against the original requests, drops those requests' entries from prefetchCache so
 * later loads go to memory instead, and logs the names received.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class PrefetchResultHandler extends Lambda implements Function1 {
    public final List requests;
    public final CompositeDiffRepository repository;


    public PrefetchResultHandler(List<BitmapSupplier> requests, CompositeDiffRepository repository) {
        super(1);
        this.requests = requests;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable List<PluginInfo2> list) {

        if (PatchProxy.applyVoidOneRefs(list, this, PrefetchResultHandler.class, "1")) {
            return;
        }
        if (list != null) {
            // A null list skips the save, but the keys below are removed anyway.
            repository.save(requests, list);
        }
        Iterable<BitmapSupplier> requests = this.requests;
        CompositeDiffRepository repository = this.repository;
        for (BitmapSupplier bitmapSupplier : requests) {
            // Keys are rebuilt with ModelHelper.buildModelKey, the same function used when they
            // were registered, so each registered key is found.
            repository.prefetchCache.remove(ModelHelper.buildModelKey(bitmapSupplier));
        }
        String names;
        if (list != null) {
            names = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", NameOrEmptyMapper.INSTANCE);
        } else {
            names = null;
        }
        // names is null when no list arrived, so the log then reads null.
        Log.g("PluginManager", "diff from prefetch: " + names);
    }
}
