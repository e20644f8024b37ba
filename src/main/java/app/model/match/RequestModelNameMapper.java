/*
 * Turns a request model into its name for joinToString in the request log line of
 * NetworkDiffRepository.requestDiff.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RequestModelNameMapper extends Lambda<CharSequence> implements Function1<BitmapSupplier, CharSequence> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final RequestModelNameMapper INSTANCE = new RequestModelNameMapper();

    public RequestModelNameMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull BitmapSupplier bitmapSupplier) {
        // A PatchProxy result is used in place of the name.
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmapSupplier, this, RequestModelNameMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (CharSequence) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(bitmapSupplier, "it");
        // The name is returned unchanged; a null name ends up in the log as the text null.
        return bitmapSupplier.name;
    }
}
