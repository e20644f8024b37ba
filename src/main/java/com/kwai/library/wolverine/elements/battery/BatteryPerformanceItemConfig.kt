package com.kwai.library.wolverine.elements.battery

import ag.c_2
import app.range.score.ScoredRange
import java.io.Serializable

/**
 * The annotation key is "lowBoundClose", not "lowBound"; keep it when renaming the property.
 */
data class BatteryPerformanceItemConfig(@field:c_2("lowBoundClose") override val lowBound: Int, @field:c_2("score") override val score: Int) : ScoredRange<Int, Int>, Serializable
