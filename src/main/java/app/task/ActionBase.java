/*
 * Base for task actions: every construction path assigns a default TaskSpec schedule built with
 * "once", 0L and Integer.MAX_VALUE, unless the patch proxy intercepts the constructor.
 */
package app.task;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionBase {

	@NotNull
	public TaskSpec schedule;

	@NotNull
	public final TaskSpec getSchedule() {
		return schedule;
	}

	public ActionBase() {
		if (PatchProxy.applyVoid(this, ActionBase.class, "2")) {
			return;
		}
		schedule = new TaskSpec("once", 0L, Integer.MAX_VALUE, false, 0, 16, null);
	}

	/**
	 * PipelineAction reaches this with a null marker; the marker is ignored and the schedule
	 * default matches the no-argument constructor.
	 */
	public ActionBase(DefaultConstructorMarker marker) {
		if (!PatchProxy.applyVoid(this, ActionBase.class, "2")) {
			schedule = new TaskSpec("once", 0L, Integer.MAX_VALUE, false, 0, 16, null);
		}
	}
}
