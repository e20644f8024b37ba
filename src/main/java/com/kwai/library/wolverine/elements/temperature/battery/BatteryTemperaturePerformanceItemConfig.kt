package com.kwai.library.wolverine.elements.temperature.battery

import com.google.gson.annotations.SerializedName
import app.range.score.ScoredRange
import java.io.Serializable

/**
 * Same "lowBoundClose" key as the Int config, but the bound here is a Float.
 */
data class BatteryTemperaturePerformanceItemConfig(@field:SerializedName("lowBoundClose") override val lowBound: Float, @field:SerializedName("score") override val score: Int) : ScoredRange<Float, Int>, Serializable
