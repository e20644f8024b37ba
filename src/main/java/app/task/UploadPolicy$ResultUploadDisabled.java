/*
 * Property accessor listed third by UploadPolicy.getProperties(). It returns the
 * resultUploadDisabled flag for the equality key, unless the patch hook supplies a result.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UploadPolicy$ResultUploadDisabled extends Lambda<Object> implements Function1<CodeHolder, Object> {

    public static final UploadPolicy$ResultUploadDisabled INSTANCE = new UploadPolicy$ResultUploadDisabled();
    public UploadPolicy$ResultUploadDisabled() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull CodeHolder holder) {
        Object result = PatchProxy.applyOneRefs(holder, this, UploadPolicy$ResultUploadDisabled.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // Boolean.valueOf boxes the primitive to fit the Object return type, reusing the shared
        // Boolean.TRUE and Boolean.FALSE instances.
        return Boolean.valueOf(((UploadPolicy) holder).getResultUploadDisabled());
    }
}
