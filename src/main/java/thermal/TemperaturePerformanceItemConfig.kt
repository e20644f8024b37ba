package thermal

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable; value may be null.
 */
data class TemperaturePerformanceItemConfig(
    @ag.c_2("value")
    val value: String?,
    @ag.c_2("score")
    val score: Int
) : Serializable
