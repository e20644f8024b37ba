/*
 * Maps one closed Int lower bound, read from JSON, to a performance level that may be null when
 * the level is missing, and exposes both through ScoredRange with JvmName-renamed property
 * getters.
 */
package com.kwai.library.wolverine.impl

import com.google.gson.annotations.SerializedName
import app.range.score.ScoredRange
import java.io.Serializable

data class WolverinePerformanceLevelItemConfig(@field:SerializedName("lowBoundClose") @get:JvmName("lowBoundValue") val lowBound: Int, @field:SerializedName("level") @get:JvmName("scoreValue") val score: WolverinePerformanceLevel?) : ScoredRange<Int, WolverinePerformanceLevel?>, Serializable {
    override fun getLowBound() = lowBound

    override fun getScore() = score
}
