/*
 * Supplies one shared function that reads a holder's code through getCode().
 * CodeHolder.getProperties() lists INSTANCE as its only equality property, and any result the
 * patch hook returns replaces that read.
 */
package app.task;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CodeHolder$Code extends Lambda<ExecutableCode> implements Function1<CodeHolder, ExecutableCode> {

    public static final CodeHolder$Code INSTANCE = new CodeHolder$Code();
    public CodeHolder$Code() {
        super(1);
    }

    @Override
    @NotNull
    public final ExecutableCode invoke(@NotNull CodeHolder holder) {
        // PatchProxyResult.class means no replacement result was supplied, so the normal body
        // runs.
        Object result = PatchProxy.applyOneRefs(holder, this, CodeHolder$Code.class, "1");
        if (result != PatchProxyResult.class) {
            return (ExecutableCode) result;
        }
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        return holder.getCode();
    }
}
