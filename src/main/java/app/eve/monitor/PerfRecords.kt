package app.eve.monitor

import app.timing.StageTracker
import app.timing.TimeRange
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.ListMultimap
import com.google.common.collect.Multimaps
import eve.inference.InferenceProcessor
import schedule.SchedulerInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The performance records of one inference: its stage stop watch, the scheduler records of each
 * processor (start, submit, finish, in order), and the result or error each processor ended with.
 * The monitors that report them read the same records as stageTracker, processor2Perf and
 * processor2Result.
 */
class DisplayOptions(@JvmField val request: Any?) {
    @JvmField
    val cache: ListMultimap<ProcessorKey, SchedulerRecord> = Multimaps.synchronizedListMultimap(ArrayListMultimap.create())

    /** True once the processor records were dropped; nothing here drops them. */
    @JvmField
    var cleared: Boolean = false

    val processor2Perf: ListMultimap<ProcessorKey, SchedulerRecord>
        get() = cache

    val processor2Result: MutableMap<ProcessorKey, GeneralOptions>
        get() = results

    val stageTracker: StageTracker
        get() = stopWatch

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
    val label: String
        get() = stageName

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
) {
    val tag: String
        get() = typeName

    val timeRange: TimeRange?
        get() = executionRange
}

/** What a processor ended with: its data or error, and whether its result is uploaded. */
data class GeneralOptions(
    val entries: Any?,
    val error: Throwable?,
    val resultUpload: Boolean
) {
    val output: Any?
        get() = entries

    val recordOutput: Boolean
        get() = resultUpload
}
