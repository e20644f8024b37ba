package eve.inference2

import app.eve2.EveLogger2

/** Eve logging setup: whether it is on, its loggers and the upload ratios per task. */
data class PerfConfig(
    @JvmField val enabled: Boolean,
    @JvmField val logger: Logger2?,
    @JvmField val eventLogger: EveLogger2,
    @JvmField val debugLog: Boolean,
    @JvmField val cacheExpr: Map<String, Float>,
    @JvmField val cacheRemote: Map<String, Float>,
    @JvmField val expr: SdkPerfUploadRatio,
    @JvmField val remote: SdkPerfUploadRatio
) {
    /** The perf upload ratios per task, the trace ratios, and the report ratio of each task. */
    val sdkPerfUploadRatio: SdkPerfUploadRatio
        get() = expr

    val sdkPerfTraceRatio: SdkPerfUploadRatio
        get() = remote

    val taskRatioMap: Map<String, Float>
        get() = cacheExpr
}
