/*
 * Property accessor listed first by UploadPolicy.getProperties(). It puts the policy's code into
 * the equality key, unless the patch hook supplies a result.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UploadPolicy$Name extends Lambda<Object> implements Function1<CodeHolder, Object> {

    public static final UploadPolicy$Name INSTANCE = new UploadPolicy$Name();
    public UploadPolicy$Name() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull CodeHolder holder) {
        Object result = PatchProxy.applyOneRefs(holder, this, UploadPolicy$Name.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // getCode() throws if no code was set, and the cast rejects holders that are not
        // UploadPolicy instances.
        return ((UploadPolicy) holder).getCode();
    }
}
