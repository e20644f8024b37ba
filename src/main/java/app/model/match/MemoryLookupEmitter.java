/*
 * Subscription body for MemoryDiffRepository.load. It looks up the model's key in the repository's
 * cache, emits the stored entry when it fits the model, then completes, so the observable yields
 * zero or one item.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableOnSubscribe;

public final class MemoryLookupEmitter implements ObservableOnSubscribe {
    public final MemoryDiffRepository repository;
    public final BitmapSupplier model;


    public MemoryLookupEmitter(MemoryDiffRepository memoryDiffRepository, BitmapSupplier bitmapSupplier) {
        this.repository = memoryDiffRepository;
        this.model = bitmapSupplier;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MemoryDiffRepository memoryDiffRepository = this.repository;
        BitmapSupplier bitmapSupplier = this.model;
        if (!PatchProxy.applyVoidThreeRefsWithListener(memoryDiffRepository, bitmapSupplier, emitter, null, MemoryDiffRepository.class, "5")) {
            Intrinsics.checkNotNullParameter(memoryDiffRepository, "this$0");
            Intrinsics.checkNotNullParameter(bitmapSupplier, "$model");
            Intrinsics.checkNotNullParameter(emitter, "it");
            PluginInfo2 cached = memoryDiffRepository.cache.get(ModelHelper.buildModelKey(bitmapSupplier));
            if (cached != null) {
                // The cached model matches when the names are equal or it is the empty model
                Object matchResult = PatchProxy.applyTwoRefs(bitmapSupplier, cached, null, ModelHelper.class, "1");
                // PatchProxy may decide the match instead; otherwise a null model never matches.
                // Because a stored empty model counts, a cached empty network answer is emitted
                // and keeps load from asking the network again. Example: a cached entry named b
                // under the key of model a is not emitted.
                if (matchResult != PatchProxyResult.class ? ((Boolean) matchResult).booleanValue()
                        : bitmapSupplier != null && (Intrinsics.areEqual(bitmapSupplier.name, cached.name) || Intrinsics.areEqual(cached, ModelHelper.EMPTY_MODEL))) {
                    emitter.onNext(cached);
                    Log.g("PluginManager", "diff from memory: " + cached.name);
                }
            }
            // Completion is signalled on a miss too, which lets concat in
            // CompositeDiffRepository.load move on to the next source.
            emitter.onComplete();
            PatchProxy.onMethodExit(MemoryDiffRepository.class, "5");
        }
    }
}
