package com.kwai.library.wolverine.elements.battery

import com.google.gson.annotations.SerializedName
import app.range.score.ScoredRange
import java.io.Serializable

/**
 * The annotation key is "lowBoundClose", not "lowBound"; keep it when renaming the property.
 */
data class BatteryPerformanceItemConfig(@field:SerializedName("lowBoundClose") override val lowBound: Int, @field:SerializedName("score") override val score: Int) : ScoredRange<Int, Int>, Serializable
