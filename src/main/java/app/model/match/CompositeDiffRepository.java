/*
 * Combines an in-memory repository, a network repository and a map of pending prefetch results
 * behind one DiffRepository. prefetch2 starts a batch request on the network side and registers
 * its result observable under each requested model's key. When the list arrives, it is saved to
 * memory and those keys are dropped. load tries memory, then a registered prefetch, then the
 * network, and keeps only the first model produced, writing network answers back to memory. save
 * writes to memory only.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import collections.Extensions;

import kotlin.jvm.functions.Function1;

import remote.PluginRemoteProvider;

import util.ModelMapHelper;

public final class CompositeDiffRepository implements DiffRepository {

    @NotNull
    public final DiffRepository memoryRepository;

    @NotNull
    public final DiffRepository networkRepository;

    /**
     * Maps a key from ModelHelper.buildModelKey to the shared observable that prefetch2 returned
     * for that model; filled when prefetch2 runs and emptied by PrefetchResultHandler.
     */
    @NotNull
    public final ConcurrentHashMap<String, Observable<List<PluginInfo2>>> prefetchCache;


    public CompositeDiffRepository(@NotNull PluginRemoteProvider pluginRemoteProvider) {
        Intrinsics.checkNotNullParameter(pluginRemoteProvider, "remoteProvider");
        this.memoryRepository = new MemoryDiffRepository();
        this.networkRepository = new NetworkDiffRepository(pluginRemoteProvider);
        this.prefetchCache = new ConcurrentHashMap<>();
    }


    @Override
    @NotNull
    public Observable<PluginInfo2> load(@NotNull BitmapSupplier bitmapSupplier) {
        // A value other than the PatchProxyResult.class marker replaces the method's result and
        // skips the body; every method here follows this pattern.
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmapSupplier, this, CompositeDiffRepository.class, "2");

        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<PluginInfo2>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(bitmapSupplier, "model");
            Observable memory = memoryRepository.load(bitmapSupplier);
            Observable<List<PluginInfo2>> cachedModels = prefetchCache.get(ModelHelper.buildModelKey(bitmapSupplier));
            // Each list a registered prefetch emits is mapped to the entry named like the model,
            // or to the empty model.
            Observable prefetch = cachedModels != null
                    ? cachedModels.map(new FunctionMapper(new FindModelByName(bitmapSupplier)))
                    : null;


            // With no registered prefetch, an empty observable lets concat move straight on to the
            // network.
            if (prefetch == null) {
                prefetch = Observable.empty();
            }
            Observable network = networkRepository.load(bitmapSupplier);
            // Saves every model that comes from the network into the memory repository
            final class SaveFunction extends Lambda implements Function1 {
                public final BitmapSupplier model;

                public SaveFunction(BitmapSupplier bitmapSupplier) {
                    super(1);
                    this.model = bitmapSupplier;
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((PluginInfo2) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable PluginInfo2 plugin) {
                    if (PatchProxy.applyVoidOneRefs((Object) plugin, this, SaveFunction.class, "1")) {
                        return;
                    }
                    List<BitmapSupplier> models = Extensions.box(model);
                    List<PluginInfo2> plugins = Extensions.box(plugin);
                    CompositeDiffRepository.this.save(models, plugins);
                }
            }

            Function1 saveFunction = new SaveFunction(bitmapSupplier);

            // concat subscribes to a source only after the one before it completes, and take(1)
            // disposes after the first item. So a memory hit skips prefetch and network, and a
            // prefetch hit skips the network.
            Observable result = Observable.concat(memory, prefetch, network.doOnNext(new ActionConsumer(saveFunction))).take(1L);

            Intrinsics.checkNotNullExpressionValue(result, "concat(memory, prefetch, network).take(1)");
            return result;
        }
    }


    @Override
    @NotNull
    public Observable<List<PluginInfo2>> prefetch2(@NotNull List<BitmapSupplier> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, CompositeDiffRepository.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<List<PluginInfo2>>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(list, "list");
            Log.g("PluginManager", "diff prefetch prepare: " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", ModelNameMapper.INSTANCE));
            Observable<List<PluginInfo2>> prefetch = networkRepository.prefetch2(list);
            // Every subscriber to this observable runs PrefetchResultHandler on each list,
            // including load's mapped prefetch branch.
            Observable<List<PluginInfo2>> result = prefetch.doOnNext(new FunctionConsumer(new PrefetchResultHandler(list, this)));

            // The same observable goes under every requested key at assembly time, before any
            // request is sent. Example: requesting a and b stores two keys that both point to
            // result.
            prefetchCache.putAll(ModelMapHelper.toMap(list, ModelKeyMapper.INSTANCE, new ConstantResultSelector(result)));
            Intrinsics.checkNotNullExpressionValue(result, "override fun prefetch(li\u2026}, { _, _ -> it })) }\n  }");
            return result;
        }
    }

    @Override
    public void save(@NotNull List<BitmapSupplier> reqList, @NotNull List<PluginInfo2> resultList) {

        if (PatchProxy.applyVoidTwoRefs(reqList, resultList, this, CompositeDiffRepository.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(reqList, "reqList");
        Intrinsics.checkNotNullParameter(resultList, "resultList");
        memoryRepository.save(reqList, resultList);
    }
}
