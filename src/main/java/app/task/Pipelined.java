package app.task;

import kotlin.Metadata;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Carries a set of pipeline names.
 */
@Metadata
public interface Pipelined {

	/**
	 * Implemented by PipelineAction, which returns the set given to its constructor.
	 */
	@NotNull
	Set<String> getPipeline();
}
