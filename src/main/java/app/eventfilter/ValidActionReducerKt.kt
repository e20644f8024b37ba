/*
 * Folds the actions that several elements produced through one data stream into a single action,
 * working left to right. A PipelineStage or EndStage on either side counts as a no-op and forces a
 * stage result. Pipeline names from any Pipelined operand are unioned along the way.
 */
@file:JvmName("ValidActionReducerKt")

package app.eventfilter

import com.kuaishou.eve.utils.UnreachableException
import com.kwai.sdk.eve.internal.common.utils.EveLog.i
import app.task.ActionBase
import app.task.EndStage
import app.task.PipelineAction
import app.task.PipelineStage
import app.task.Pipelined

/**
 * 针对多个 element 同过一个 DataStream router，
 * 多个 Action 会被 reduce （归约、削减）为一个最终执行的 Action，
 * [ActionBase] 可能是 [PipelineStage]/[EndStage]/[PipelineAction]。
 */
internal fun List<ActionBase>.toValidAction(): ActionBase {
    // An empty list skips this branch, and reduce then throws UnsupportedOperationException.
    return if (size == 1) {
        single().also { i("DataStreamCenter#toValidAction only one $it") }
    } else {
        i("DataStreamCenter#toValidAction multiple $size")
        reduce { acc, action ->
            val maybeNoOp = acc.isNoOpAction or action.isNoOpAction
            var isPipelined = false
            // A set is used, so a pipeline name held by both sides appears once; for example {a,b}
            // and {b,c} give {a,b,c}.
            val pipeline = if (acc is Pipelined || action is Pipelined) {
                mutableSetOf<String>().apply {
                    isPipelined = true
                    if (acc is Pipelined) addAll(acc.pipeline)
                    if (action is Pipelined) addAll(action.pipeline)
                }
            } else emptySet()
            //Merge pipeline actions
            when {
                // A no-op with pipelines keeps those pipelines as a stage; a no-op without any
                // collapses to the shared EndStage.
                maybeNoOp && isPipelined -> PipelineStage(pipeline)
                maybeNoOp -> EndStage.INSTANCE
                isPipelined -> PipelineAction(pipeline)
                else -> throw UnreachableException()
            }
        }.also {
            i("DataStreamCenter#toValidAction reduced $it")
        }
    }
}

/**
 * Only PipelineStage and EndStage count as no-op; every other action is false.
 */
val ActionBase.isNoOpAction
    get() = when (this) {
        is PipelineStage, is EndStage -> true
        else -> false
    }
