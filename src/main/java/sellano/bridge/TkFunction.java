/*
 * Base for named commands registered with SellaNoObvaNix. Each subclass gives a fixed non-null
 * name and implements invoke, and may carry params, an extra object and a weakly held callback
 * that takes an Object and returns Unit.
 */
package sellano.bridge;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TkFunction {
    @NotNull
    public final String functionName;

    /**
     * Held through a WeakReference, so the callback may already be cleared when it is read.
     */
    @Nullable
    public WeakReference<Function1<Object, Unit>> callback;
    @Nullable
    public Object extra;
    @Nullable
    public Object params;

    @NotNull
    public final String getFunctionName() {
        return functionName;
    }

    @Nullable
    public final Object getParams() {
        return params;
    }

    public abstract void invoke();

    public TkFunction(@NotNull String functionName) {
        Intrinsics.checkNotNullParameter(functionName, "functionName");
        this.functionName = functionName;
    }
}
