/*
 * Common base for event filters: it keeps the typed filter a subclass was built from, and each
 * subclass supplies process, which turns an input value and task store into an action.
 */
package app.eventfilter;

import app.lua.TypeValue;
import app.task.ActionBase;
import app.task.TypedFilter;
import eve.inference2.InferenceProcessor;
import eve.inference2.TaskStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFilter implements InferenceProcessor<TypeValue, TaskStore, ActionBase> {

    @NotNull
    public final TypedFilter filter;

    public BaseFilter(@NotNull TypedFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }
}
