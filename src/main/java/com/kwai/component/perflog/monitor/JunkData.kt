/*
 * Record of one junk event: when, how long, stage names, stage breakdown and dispatched tasks.
 */
package com.kwai.component.perflog.monitor

import androidx.annotation.Keep
import com.kwai.component.taskdispatcher.logger.data.DispatchInfo

@Keep
data class JunkData(
    var timestamp: Long,
    var duration: Long,
    var stage: MutableList<String>?,
    var detailStage: DetailStage,
    var dispatchTasks: MutableList<DispatchInfo>?
)
