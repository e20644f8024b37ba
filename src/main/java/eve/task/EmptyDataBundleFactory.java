/*
 * Provides a shared two-argument function that ignores its task store and value and returns a
 * fresh, empty DataBundle.
 */
package eve.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.inference.DataBundle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;
import eve.inference2.TaskStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lua.TypeValue;

public final class EmptyDataBundleFactory extends Lambda<DataBundle> implements Function2<TaskStore, TypeValue, DataBundle> {
    public static final EmptyDataBundleFactory INSTANCE = new EmptyDataBundleFactory();

    @Override
    @NotNull
    public final DataBundle invoke(@NotNull TaskStore taskStore, @NotNull TypeValue typeValue) {
        Object _fun_result = PatchProxy.applyTwoRefs(taskStore, typeValue, this, EmptyDataBundleFactory.class, "1");
        // A non-sentinel PatchProxy result replaces the normal return value.
        if (_fun_result != PatchProxyResult.class) {
            return (DataBundle) _fun_result;
        }

        Intrinsics.checkNotNullParameter(taskStore, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(typeValue, "<anonymous parameter 1>");
        // Both checks throw on a null argument; after them a new DataBundle is created on each
        // call, so callers never share one instance.
        return new DataBundle();
    }

    public EmptyDataBundleFactory() {
        super(2);
    }
}
