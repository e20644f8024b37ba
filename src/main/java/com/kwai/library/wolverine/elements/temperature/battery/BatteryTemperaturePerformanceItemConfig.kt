/*
 * Holds one battery temperature scoring band read from JSON, a closed Float lower bound and its
 * score, and exposes both through ScoredRange; the JvmName renames avoid getter clashes.
 */
package com.kwai.library.wolverine.elements.temperature.battery

import com.google.gson.annotations.SerializedName
import app.range.score.ScoredRange
import java.io.Serializable

data class BatteryTemperaturePerformanceItemConfig(@field:SerializedName("lowBoundClose") @get:JvmName("lowBoundValue") val lowBound: Float, @field:SerializedName("score") @get:JvmName("scoreValue") val score: Int) : ScoredRange<Float, Int>, Serializable {
    override fun getLowBound() = lowBound

    override fun getScore() = score
}
