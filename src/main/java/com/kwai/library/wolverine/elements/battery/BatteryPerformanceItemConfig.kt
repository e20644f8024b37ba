/*
 * Holds one battery scoring band read from JSON, a closed lower bound and its score, and exposes
 * both through ScoredRange; the JvmName renames keep the property getters from clashing with the
 * overrides.
 */
package com.kwai.library.wolverine.elements.battery

import com.google.gson.annotations.SerializedName
import app.range.score.ScoredRange
import java.io.Serializable

data class BatteryPerformanceItemConfig(@field:SerializedName("lowBoundClose") @get:JvmName("lowBoundValue") val lowBound: Int, @field:SerializedName("score") @get:JvmName("scoreValue") val score: Int) : ScoredRange<Int, Int>, Serializable {
    override fun getLowBound() = lowBound

    override fun getScore() = score
}
