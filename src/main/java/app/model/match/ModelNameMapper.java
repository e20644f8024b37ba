/*
 * Turns a request model into its name for joinToString in the log line of
 * CompositeDiffRepository.prefetch2.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ModelNameMapper extends Lambda<CharSequence> implements Function1<BitmapSupplier, CharSequence> {
    /**
     * Holds no state, so a single instance is shared.
     */
    public static final ModelNameMapper INSTANCE = new ModelNameMapper();

    public ModelNameMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull BitmapSupplier bitmapSupplier) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmapSupplier, this, ModelNameMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (CharSequence) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(bitmapSupplier, "it");
        // The name is returned as is; a null name reaches joinToString, which appends it as the
        // text null.
        return bitmapSupplier.name;
    }
}
