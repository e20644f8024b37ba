/*
 * Key selector for ModelMapHelper.toMap in CompositeDiffRepository.prefetch2. It produces the same
 * ModelHelper.buildModelKey key that load and PrefetchResultHandler use for prefetchCache.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelKeyMapper extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static final ModelKeyMapper INSTANCE = new ModelKeyMapper();

    public ModelKeyMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object num, Object bitmapSupplier) {
        return invoke(((Number) num).intValue(), (BitmapSupplier) bitmapSupplier);
    }

    @Nullable
    public final String invoke(int index, @NotNull BitmapSupplier bitmapSupplier) {
        Object applyIntObject = PatchProxy.applyIntObject(ModelKeyMapper.class, "1", this, index, bitmapSupplier);
        if (applyIntObject != PatchProxyResult.class) {
            return (String) applyIntObject;
        }
        Intrinsics.checkNotNullParameter(bitmapSupplier, "item");


        // The index is ignored, so the key matches the one load builds for a single model and
        // PrefetchResultHandler can remove it later.
        return ModelHelper.buildModelKey(bitmapSupplier);
    }
}
