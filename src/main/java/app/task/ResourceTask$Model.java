/*
 * Property accessor listed last by ResourceTask.getProperties(). It returns the model string for
 * the equality key, unless the patch hook supplies a result.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResourceTask$Model extends Lambda<Object> implements Function1<CodeHolder, Object> {

    public static final ResourceTask$Model INSTANCE = new ResourceTask$Model();
    public ResourceTask$Model() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull CodeHolder holder) {
        Object result = PatchProxy.applyOneRefs(holder, this, ResourceTask$Model.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // Reads the final model field directly, because ResourceTask has no getter for it; the
        // cast rejects other CodeHolder types.
        return ((ResourceTask) holder).model;
    }


}
