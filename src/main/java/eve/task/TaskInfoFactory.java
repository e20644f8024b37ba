/*
 * Creates a new StatefulLuaVm for one task on each invoke, passing "global" when the task id is a
 * global feature pipeline and "featured" otherwise. It then stores the task id and version on the
 * VM as extras.
 */
package eve.task;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.global.EveGlobalFeatureCalculator;

import org.jetbrains.annotations.NotNull;

import eve.bridge.StatefulLuaVm;
import evecontext.EveContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lua.TypeValue;
import taskinfo.TaskInfo;
import eve.spec.TaskSpec;

public final class TaskInfoFactory extends Lambda<StatefulLuaVm> implements Function0<StatefulLuaVm> {
    public final InferenceTask inferenceTask;
    public final EveContext eveContext;

    @Override
    @NotNull
    public final StatefulLuaVm invoke() {
        Object _fun_result = PatchProxy.apply(this, TaskInfoFactory.class, "1");
        if (_fun_result != PatchProxyResult.class) {
            return (StatefulLuaVm) _fun_result;
        }

        Context context = this.eveContext.getContext();
        // Throws when the context holder has no context, so no VM is built without one.
        Intrinsics.checkNotNull(context);
        StatefulLuaVm vm = new StatefulLuaVm(context, EveGlobalFeatureCalculator.Companion.isGlobalFeaturePipeline(this.inferenceTask.getTaskId()) ? "global" : "featured");
        TaskSpec task = this.inferenceTask.getSpec();
        TaskInfo taskInfo;
        String version;
        // The chain falls back to an empty version when the spec, its task info or the version is
        // null; for example, a task with no spec gets version "".
        if (task == null || (taskInfo = task.getTaskInfo()) == null || (version = taskInfo.version) == null) {
            version = "";
        }
        String id = this.inferenceTask.getTaskId();
        vm.putExtra("taskId", new TypeValue(id));
        vm.putExtra("version", new TypeValue(version));
        return vm;

    }

    public TaskInfoFactory(final InferenceTask inferenceTask, final EveContext eveContext) {
        super(0);
        this.inferenceTask = inferenceTask;
        this.eveContext = eveContext;
    }
}
