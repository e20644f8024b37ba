/*
 * Builds the runtime filter for an inference task by switching on the concrete filter type. A
 * matcher filter becomes an EventMatcher that reads events through the context's event converter.
 * Task and executable filters are wrapped in an ExecutableResultFilter, each with its own kind of
 * processor. Any other filter type, or an executable code other than SO or LUA, throws
 * UnreachableException.
 */
package app.eventfilter

import com.kuaishou.eve.packageinfo.ExecutableCode
import com.kuaishou.eve.utils.UnreachableException
import com.kwai.sdk.eve.internal.common.utils.EveLog.i
import app.lua.TypeValue
import app.task.ActionBase
import app.task.ExecutableCodeFilter
import app.task.ExecutableFilter
import app.task.FilterTask
import app.task.MatcherFilter
import app.task.TypedFilter
import eve.context.FilterContext
import eve.inference2.InferenceProcessor
import eve.inference2.TaskStore
import eve.processor.LuaInferenceProcessor
import eve.processor.SoInferenceProcessor
import eve.task.InferenceTask

/**
 * FilterTask builder, create [BaseFilter] object in runtime.
 */
internal fun buildFilter(
    task: InferenceTask,
    filter: TypedFilter,
    context: FilterContext,
    processor: InferenceProcessor<TypeValue, TaskStore, ActionBase>?
): BaseFilter {
    i("#buildFilter ${task.taskName} $filter")
    // Only the FilterTask branch uses the processor argument, and its !! throws if it is null; the
    // other branches ignore it.
    return when (filter) {
        is MatcherFilter -> {
            // The schedule is copied onto the action before the matcher is built, so the action
            // carries it.
            filter.action.schedule = filter.schedule
            // Create event filter directly
            EventMatcher(filter, task, context.eventConverter)
        }
        is FilterTask -> ExecutableResultFilter(task, processor!!, filter)
        is ExecutableFilter -> when (filter.executableCode) {
            // SO and LUA each get a new processor built from the task; the cast throws
            // ClassCastException if the filter is not an ExecutableCodeFilter.
            ExecutableCode.SO -> ExecutableResultFilter(task, SoInferenceProcessor(task, filter as ExecutableCodeFilter), filter)
            ExecutableCode.LUA -> ExecutableResultFilter(task, LuaInferenceProcessor(task, filter as ExecutableCodeFilter), filter)
            else -> throw UnreachableException()
        }
        else -> throw UnreachableException()
    }
}
