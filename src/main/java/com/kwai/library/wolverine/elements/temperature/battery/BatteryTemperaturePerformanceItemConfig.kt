package com.kwai.library.wolverine.elements.temperature.battery

import ag.c_2
import app.range.score.ScoredRange
import java.io.Serializable

/**
 * Same "lowBoundClose" key as the Int config, but the bound here is a Float.
 */
data class BatteryTemperaturePerformanceItemConfig(@field:c_2("lowBoundClose") override val lowBound: Float, @field:c_2("score") override val score: Int) : ScoredRange<Float, Int>, Serializable
