/*
 * Plain holder pairing a stage's total duration with its timed sub-items.
 */
package com.kwai.component.perflog.monitor

import androidx.annotation.Keep

@Keep
data class DetailStage(
    var stageDuration: Long,
    val detail: List<StageItem>
)
