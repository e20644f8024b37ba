package app.guard

import androidx.annotation.Keep

/** Limits EveLocalGuard checks per task version; off unless a config enables it. */
@Keep
data class LocalGuardConfig(
    var enabled: Boolean = false,
    var clearRecordsWhenDisable: Boolean = true,
    var recordExpireSecs: Long = 7 * 24 * 3600L,
    var maxQueueSize: Int = 20,
    var succRatioLimits: List<RatioLimit> = emptyList(),
    var errorRatioLimits: List<RatioLimit> = emptyList(),
    var startNotFinishCountLimits: List<CountLimit> = emptyList(),
    var totalCostLimits: List<CostLimit> = emptyList()
) {
    @Keep
    data class RatioLimit(var periodSecs: Long = 0L, var count: Int = 0, var value: Float = 0f, var action: String = "")

    @Keep
    data class CountLimit(var periodSecs: Long = 0L, var maxCount: Int = 0, var action: String = "")

    @Keep
    data class CostLimit(var periodSecs: Long = 0L, var costThreshold: Long = 0L, var count: Int = 0, var action: String = "")
}
