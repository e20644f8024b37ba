// Stands in for the Eve SDK's inference time tracker: the performance records of an inference (the
// ones SchedulerPerfRecorder keeps on it) and when its gather and compat steps started and ended.
package app.eve.monitor

import android.os.SystemClock
import com.kwai.sdk.eve.internal.inference.Inference
import java.util.WeakHashMap

object InferenceTimeTracker {
    private val times = WeakHashMap<Inference, Times>()

    @JvmStatic
    fun getProcessorPerfMap(inference: Inference): DisplayOptions = inference.processorRecords

    @JvmStatic
    fun of(inference: Inference): DisplayOptions = inference.processorRecords

    @JvmStatic
    fun getTimes(inference: Inference): Times = synchronized(times) { times.getOrPut(inference) { Times() } }

    /** Elapsed-realtime milliseconds of the gather start and end and of the compat end; 0 until marked. */
    class Times {
        @Volatile var gatherStartMs: Long = 0
        @Volatile var gatherEndMs: Long = 0
        @Volatile var compatEndMs: Long = 0

        fun markGatherStart() {
            gatherStartMs = SystemClock.elapsedRealtime()
        }

        fun markGatherEnd() {
            gatherEndMs = SystemClock.elapsedRealtime()
        }

        fun markCompatEnd() {
            compatEndMs = SystemClock.elapsedRealtime()
        }
    }
}
