/*
 * One named timed step; duration starts at zero until filled in.
 */
package com.kwai.component.perflog.monitor

import androidx.annotation.Keep

@Keep
data class StageItem(
    val name: String,
    val startTime: Long,
    var duration: Long = 0L
)
