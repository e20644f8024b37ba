/*
 * Key selector for ModelMapHelper.toMap in MemoryDiffRepository.save; it maps each request model
 * to ModelHelper.buildModelKey, the same key that load reads with.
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

public final class ModelKeyFunction extends Lambda implements Function2 {
    /**
     * Holds no state, so a single shared instance suffices.
     */
    public static final ModelKeyFunction INSTANCE = new ModelKeyFunction();

    public ModelKeyFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object num, Object bitmapSupplier) {
        return invoke(((Number) num).intValue(), (BitmapSupplier) bitmapSupplier);
    }

    @Nullable
    public final String invoke(int index, @NotNull BitmapSupplier bitmapSupplier) {
        // The index reaches PatchProxy only; the key depends on the model alone, so the same model
        // gives the same key at any position.
        Object applyIntObject = PatchProxy.applyIntObject(ModelKeyFunction.class, "1", this, index, bitmapSupplier);
        if (applyIntObject != PatchProxyResult.class) {
            return (String) applyIntObject;
        } else {
            Intrinsics.checkNotNullParameter(bitmapSupplier, "model");
            return ModelHelper.buildModelKey(bitmapSupplier);
        }
    }
}
