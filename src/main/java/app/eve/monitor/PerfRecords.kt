package app.eve.monitor

import app.timing.StageTracker
import app.timing.TimeRange
import eve.inference.InferenceProcessor
import schedule.SchedulerInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The performance records of one inference: its stage stop watch, the scheduler record of each
 * processor, and the result or error each processor ended with.
 */
class DisplayOptions(@JvmField val request: Any?) {
    @JvmField
    val cache: MutableMap<ProcessorKey, SchedulerRecord> = ConcurrentHashMap()

    @JvmField
    val results: MutableMap<ProcessorKey, GeneralOptions> = ConcurrentHashMap()

    /** When set, lastResult keeps the latest processor outcome. */
    @JvmField
    var keepResult: Boolean = false

    @JvmField
    var lastResult: GeneralOptions? = null

    private var watch: StageTracker? = null

    /** The stop watch; reading it before startStopWatch throws IllegalStateException. */
    val stopWatch: StageTracker
        get() = watch ?: throw IllegalStateException("stop watch not started")

    /** Starts this inference's stop watch; a second start throws IllegalStateException. */
    fun startStopWatch(): StageTracker {
        check(watch == null) { "stop watch already started" }
        return StageTracker().also { watch = it }
    }
}

/** A processor of an inference, named by the stage its time is recorded under. */
data class ProcessorKey(val stageName: String) {
    companion object {
        @JvmStatic
        fun of(processor: InferenceProcessor): ProcessorKey = ProcessorKey(processor.label)
    }
}

/** When a processor was scheduled, started or finished, with the time range measured for it. */
data class SchedulerRecord(
    val typeName: String,
    val schedulerInfo: SchedulerInfo,
    val executionRange: TimeRange?
)

/** What a processor ended with: its data or error, and whether its result is uploaded. */
data class GeneralOptions(
    val entries: Any?,
    val error: Throwable?,
    val resultUpload: Boolean
)
