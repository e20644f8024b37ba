/*
 * Implemented by ExecutableFilter and MatcherFilter, letting both report their FilterType.
 */
package app.task;

import kotlin.Metadata;

import com.kuaishou.eve.packageinfo.model.FilterType;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface TypedFilter {

	@NotNull
	FilterType getType();
}
