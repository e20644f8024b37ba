/*
 * An action that holds pipeline names and exposes them through Pipelined.
 */
package app.task;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action that carries a set of pipeline names.
 */
public final class PipelineAction extends ActionBase implements Pipelined {

	@NotNull
	public final Set<String> pipeline;

	@Override
	@NotNull
	public Set<String> getPipeline() {
		return pipeline;
	}

	public PipelineAction(@NotNull Set<String> pipeline) {
		// The marker constructor still sets ActionBase's default "once" schedule.
		super(null);
		Intrinsics.checkNotNullParameter(pipeline, "pipeline");
		this.pipeline = pipeline;
	}
}
