/*
 * Resolves a processor name to the native processor registered for the stored task, through
 * InferenceProcessors.getNativeProcessors. The constructor stores the manager, inference,
 * execution graph and three Ref.ObjectRef holders alongside the task. Being mutable holders, the
 * refs let the creator and this function see the same current values. A name with no registered
 * processor fails instead of returning null.
 */
package eve.inference;

import kotlin.jvm.functions.Function1;

import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.inference.Inference;

import eve.inference2.ExtendedTaskStore;
import eve.task.InferenceTask;

import graph.ExecutionGraph;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PipelineLookup extends Lambda<eve.inference2.InferenceProcessor<TypeValue, ExtendedTaskStore, TypeValue>> implements Function1<String, eve.inference2.InferenceProcessor<TypeValue, ExtendedTaskStore, TypeValue>> {
    public final Ref.ObjectRef last;
    public final ExecutionGraph graph;
    public final Ref.ObjectRef processor;
    public final InferenceManager outer;
    public final InferenceTask task;
    public final Inference inference;
    public final Ref.ObjectRef singlePipelineExecutable;

    public PipelineLookup(InferenceManager sheetParams, InferenceTask task, Inference inference, Ref.ObjectRef singlePipelineExecutable, Ref.ObjectRef processor, ExecutionGraph executionGraph, Ref.ObjectRef last) {
        super(1);
        this.outer = sheetParams;
        this.task = task;
        this.inference = inference;
        this.singlePipelineExecutable = singlePipelineExecutable;
        this.processor = processor;
        this.graph = executionGraph;
        this.last = last;
    }

    @Override
    @NotNull
    public final eve.inference2.InferenceProcessor<TypeValue, ExtendedTaskStore, TypeValue> invoke(@NotNull String name) {
        // If a patch supplies a non-sentinel value, it is returned directly.
        Object apply = PatchProxy.applyOneRefsWithListener(name, this, PipelineLookup.class, "1");
        if (apply != PatchProxyResult.class) {
            return (eve.inference2.InferenceProcessor) apply;
        }
        Intrinsics.checkNotNullParameter(name, "it");
        // The processor map is fetched again for the task on every call.
        Object found = InferenceProcessors.getNativeProcessors(this.task).get(name);
        // Throws when the name is not registered, so callers must pass only known processor names.
        Intrinsics.checkNotNull(found);
        eve.inference2.InferenceProcessor result = (eve.inference2.InferenceProcessor) found;
        // On the normal path this exit notice is sent just before returning; the patched path
        // above returns without it.
        PatchProxy.onMethodExit(PipelineLookup.class, "1");
        return result;
    }
}
