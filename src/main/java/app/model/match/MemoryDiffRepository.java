/*
 * Keeps diff results in a concurrent map keyed by ModelHelper.buildModelKey. save fills the map
 * from request and result lists. load emits a stored entry for the model, if one fits, through
 * MemoryLookupEmitter. prefetch2 has nothing to fetch and completes at once.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import util.ModelMapHelper;

public final class MemoryDiffRepository implements DiffRepository {

    /**
     * Written by save and read by MemoryLookupEmitter, possibly from different threads, which the
     * concurrent map allows. Entries are never removed here; a later save overwrites an earlier
     * one with the same key.
     */
    @NotNull
    public ConcurrentHashMap<String, PluginInfo2> cache;


    public MemoryDiffRepository() {
        // The map is created only when PatchProxy does not take over construction.
        if (!PatchProxy.applyVoid(this, MemoryDiffRepository.class, "1")) {
            cache = new ConcurrentHashMap<>();
        }
    }

    @Override
    @NotNull
    public Observable<PluginInfo2> load(@NotNull BitmapSupplier bitmapSupplier) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmapSupplier, this, MemoryDiffRepository.class, "3");

        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<PluginInfo2>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(bitmapSupplier, "model");
            // The lookup runs at subscription time rather than now, so each subscriber sees the
            // map as it is then.
            Observable<PluginInfo2> result = Observable.create(new MemoryLookupEmitter(this, bitmapSupplier));
            Intrinsics.checkNotNullExpressionValue(result, "create<PluginDiffModel?>\u2026    it.onComplete()\n    }");

            return result;
        }
    }


    @Override
    @NotNull
    public Observable<List<PluginInfo2>> prefetch2(@NotNull List<BitmapSupplier> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, MemoryDiffRepository.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<List<PluginInfo2>>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(list, "list");
            // Completes with no items, so the memory repository never supplies a batch.
            Observable<List<PluginInfo2>> result = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty()");


            return result;
        }
    }


    @Override
    public void save(@NotNull List<BitmapSupplier> reqList, @NotNull List<PluginInfo2> resultList) {
        PluginInfo2 pluginInfo2;

        if (PatchProxy.applyVoidTwoRefs(reqList, resultList, this, MemoryDiffRepository.class, "4")) {

        } else {
            Intrinsics.checkNotNullParameter(reqList, "reqList");
            Intrinsics.checkNotNullParameter(resultList, "resultList");
            pluginInfo2 = ModelHelper.EMPTY_MODEL;
            Object applyTwoRefs = PatchProxy.applyTwoRefs(reqList, resultList, null, ModelHelper.class, "4");
            Map currentData;
            if (applyTwoRefs != PatchProxyResult.class) {
                currentData = (Map) applyTwoRefs;
            } else {
                Intrinsics.checkNotNullParameter(reqList, "requestList");
                // The request list becomes a map from each model's key to a value that ModelFinder
                // chooses from the result list; ModelKeyFunction ignores the index and only builds
                // the key.
                currentData = ModelMapHelper.toMap(reqList, ModelKeyFunction.INSTANCE, new ModelFinder(resultList));
            }
            this.cache.putAll(currentData);
            Log.g("PluginManager", "diff memory save size: " + currentData.size());
        }
    }
}
