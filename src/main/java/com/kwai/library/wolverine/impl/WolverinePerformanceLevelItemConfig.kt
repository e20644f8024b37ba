package com.kwai.library.wolverine.impl

import ag.c_2
import app.range.score.ScoredRange
import java.io.Serializable

/**
 * The score slot holds a nullable level under the key "level"; read null as a possible result.
 */
data class WolverinePerformanceLevelItemConfig(@field:c_2("lowBoundClose") override val lowBound: Int, @field:c_2("level") override val score: WolverinePerformanceLevel?) : ScoredRange<Int, WolverinePerformanceLevel?>, Serializable
