/*
 * Runs an executable processor on the input and turns whatever it returns into an action. The run
 * is bracketed by begin and end marks named Executable on the task. A numeric result selects one
 * of four fixed actions, an array result has each string passed through a helper and is reduced by
 * ValidActionReducerKt.toValidAction, and an action object passes through unchanged.
 */
package app.eventfilter;

import app.lua.TypeValue;
import app.task.ActionBase;
import app.task.EndStage;
import app.task.PipelineAction;
import app.task.PipelineStage;
import app.task.StartStage;
import app.task.TypedFilter;
import com.kuaishou.eve.packageinfo.model.TypeAdapterKt;
import com.kuaishou.eve.utils.UnreachableException;
import com.kwai.eve.typevalue.Type;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.nn.InferenceException;
import eve.inference2.InferenceProcessor;
import eve.inference2.TaskStore;
import eve.task.InferenceTask;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import kotlin.collections.SetsKt;

public final class ExecutableResultFilter<I extends TypedFilter> extends BaseFilter {

    public final InferenceTask task;
    public final InferenceProcessor<TypeValue, TaskStore, ?> executable;

    @Override
    public ActionBase process(TypeValue i, TaskStore context) throws UnreachableException, InferenceException, IOException, JSONException {
        Object proxy = PatchProxy.applyTwoRefs(i, context, this, ExecutableResultFilter.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (ActionBase) proxy;
        }
        Intrinsics.checkNotNullParameter(i, "i");
        Intrinsics.checkNotNullParameter(context, "context");
        Object result = null;
        TaskStore taskStore = context;
        InferenceTask inferenceTask = this.task;
        // end sits in finally so the Executable mark is closed even when the processor throws.
        inferenceTask.begin("Executable");
        try {
            result = this.executable.process(i, taskStore);
        } finally {
            inferenceTask.end("Executable");
        }
        if ((result instanceof TypeValue) && (((TypeValue) result).getType() == Type.Integer || ((TypeValue) result).getType() == Type.Number)) {
            int action;
            try {
                action = ((TypeValue) result).toInt();
            } catch (Exception e) {
                // Whatever toInt throws propagates unchanged, checked or not.
                throw sneakyThrow(e);
            }
            // The patch proxy may supply the action for this code, keyed to ValidActionReducerKt,
            // before the built-in table below is used.
            Object converted = PatchProxy.applyInt(ValidActionReducerKt.class, "2", null, action);
            if (converted != PatchProxyResult.class) {
                return (ActionBase) converted;
            }
            // Codes 0 to 3 map to start stage, a default pipeline action, end stage and a default
            // pipeline stage; for example a result of 2 returns EndStage, and any other code
            // throws.
            switch (action) {
                case 0:
                    return StartStage.INSTANCE;
                case 1:
                    return new PipelineAction(SetsKt.setOf("DEFAULT_PIPELINE"));
                case 2:
                    return EndStage.INSTANCE;
                case 3:
                    return new PipelineStage(SetsKt.setOf("DEFAULT_PIPELINE"));
                default:
                    throw sneakyThrow(new Exception("LuaScript return invalid FilterAction: " + action));
            }
        } else if ((result instanceof TypeValue) && ((TypeValue) result).getType() == Type.Array) {
            Iterable<String> iterable = ((TypeValue) result).toList();
            Intrinsics.checkNotNull(iterable);
            Iterable<String> iterable2 = iterable;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (String jsonUtil : iterable2) {
                // Each string is passed through TypeAdapterKt.a, and the results go to
                // toValidAction to become one action.
                arrayList.add(TypeAdapterKt.a(jsonUtil));
            }
            return ValidActionReducerKt.toValidAction(arrayList);
        } else if (result instanceof ActionBase) {
            return (ActionBase) result;
        } else {
            // Any other result, including null or a TypeValue that is neither numeric nor an
            // array, ends here.
            throw new UnreachableException();
        }
    }

    public ExecutableResultFilter(@NotNull InferenceTask task, @NotNull InferenceProcessor<TypeValue, TaskStore, ?> executable, @NotNull I filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(executable, "executable");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.task = task;
        this.executable = executable;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates with its own
        // type; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
