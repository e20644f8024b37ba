/*
 * Provides a shared one-argument string function that maps every non-null input to an empty
 * string.
 */
package eve.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringMapper extends Lambda<String> implements Function1<String, String> {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override
    @NotNull
    public final String invoke(@NotNull String it) {
        Object _fun_result = PatchProxy.applyOneRefs(it, this, EmptyStringMapper.class, "1");
        if (_fun_result != PatchProxyResult.class) {
            return (String) _fun_result;
        }

        // A null input throws here; any other input, such as "abc", yields an empty string without
        // being read.
        Intrinsics.checkNotNullParameter(it, "it");
        return "";
    }

    public EmptyStringMapper() {
        super(1);
    }
}
