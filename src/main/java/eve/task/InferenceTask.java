package eve.task;

import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;

import app.timing.BitmapSupplier;
import eve.spec.TaskSpec;
import trace.TraceUtils;

import java.util.EnumSet;
import java.util.Set;

public class InferenceTask extends BitmapSupplier {
    public static final Set<EveTaskLifecycle> runnableLifecycles = EnumSet.of(EveTaskLifecycle.ACTIVATED, EveTaskLifecycle.RUNNING);

    private final String name;
    private EveTaskLifecycle lifecycle = EveTaskLifecycle.NONE;
    public TaskSpec spec;

    public InferenceTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTaskId() {
        return name;
    }

    public EveTaskLifecycle getLifecycle() {
        return lifecycle;
    }

    public TaskSpec getSpec() {
        return spec;
    }

    public TaskSpec getTaskSpec() {
        return spec;
    }

    /** The version of the task's package, or null before the task has a spec. */
    public String getVersion() {
        return spec != null && spec.taskInfo != null ? spec.taskInfo.version : null;
    }

    /** Opens a trace section of this task. */
    public void begin(String section) {
        TraceUtils.beginSection(name + "#" + section);
    }

    /** Closes the trace section opened by begin. */
    public void end(String section) {
        TraceUtils.endSection(name + "#" + section);
    }
}
