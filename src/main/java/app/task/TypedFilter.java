package app.task;

import com.kuaishou.eve.packageinfo.model.FilterType;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface TypedFilter {

	/**
	 * Implemented by MatcherFilter and ExecutableFilter, each returning its final type field.
	 */
	@NotNull
	FilterType getType();
}
