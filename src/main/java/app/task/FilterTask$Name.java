/*
 * Property accessor listed second by FilterTask.getProperties(). It feeds a FilterTask's code into
 * that class's equality key, unless the patch hook supplies a result first.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FilterTask$Name extends Lambda<Object> implements Function1<CodeHolder, Object> {

    public static final FilterTask$Name INSTANCE = new FilterTask$Name();
    public FilterTask$Name() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull CodeHolder holder) {
        Object result = PatchProxy.applyOneRefs(holder, this, FilterTask$Name.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // getCode() throws if the code was never set, and the cast rejects any CodeHolder that is
        // not a FilterTask.
        return ((FilterTask) holder).getCode();
    }


}
