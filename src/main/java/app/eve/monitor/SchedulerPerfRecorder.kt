/*
 * Records scheduler timing for each processor of an inference through monitor callbacks. onPrepare
 * installs a new DisplayOptions as the inference's processorRecords and starts its stop watch, so
 * it must run before any other callback reads that object. The prepared, finished and error
 * callbacks each put a SchedulerRecord into the shared cache under the processor's ProcessorKey.
 * They log any IllegalStateException from the stop watch and keep going, using a null range where
 * one was expected. onResult ends the run by terminating the stop watch.
 */
package app.eve.monitor

import com.kwai.sdk.eve.internal.inference.Inference
import com.kwai.sdk.eve.internal.statistics.EveLogger
import eve.inference.InferenceProcessor
import eve.inference2.InferenceResult
import schedule.SchedulerInfo

internal class SchedulerPerfRecorder : EmptyInferenceMonitor() {

    companion object {
        /**
         * Stage opened in onPrepare and used again in onResult, so its span covers the whole
         * inference.
         */
        private const val COMMANDER_STAGE = "__commander__"

        private const val STAGE_SCHEDULER_START = "scheduler_start"
        private const val STAGE_SCHEDULER_FINISH = "scheduler_finish"
        private const val STAGE_SCHEDULER_SUBMIT = "scheduler_submit"
    }

    /**
     * Assigns a fresh DisplayOptions, which replaces any processorRecords the inference already
     * held.
     */
    override fun onPrepare(inference: Inference) {
        val options = DisplayOptions(inference.request)
        inference.processorRecords = options

        // Throws if the stop watch of this inference was already started
        val stopWatch = inference.processorRecords.startStopWatch()
        stopWatch.getStage(COMMANDER_STAGE)
    }

    override fun onProcessorPrepared(
        inference: Inference,
        processor: InferenceProcessor,
        schedulerInfo: SchedulerInfo
    ) {
        super.onProcessorPrepared(inference, processor, schedulerInfo)

        val options = inference.processorRecords
        val key = ProcessorKey.of(processor)
        // If the stop watch throws IllegalStateException, the error is logged and the record is
        // still stored with a null executionRange.
        val executionRange = try {
            options.stopWatch.getRange(key.stageName, STAGE_SCHEDULER_START)
        } catch (e: IllegalStateException) {
            EveLogger.logExceptionEvent(e)
            null
        }
        options.cache.put(
            key,
            SchedulerRecord(
                typeName = STAGE_SCHEDULER_START,
                schedulerInfo = schedulerInfo,
                executionRange = executionRange
            )
        )
    }

    override fun onProcessorFinished(
        inference: Inference,
        processor: InferenceProcessor,
        schedulerInfo: SchedulerInfo
    ) {
        super.onProcessorFinished(inference, processor, schedulerInfo)

        val options = inference.processorRecords
        val key = ProcessorKey.of(processor)
        // If marking the stage fails, the failure is only logged and the submit record below is
        // still written.
        try {
            options.stopWatch.getStage(key.stageName)
        } catch (e: IllegalStateException) {
            EveLogger.logExceptionEvent(e)
        }
        // The submit record never carries a range; only the start and finish records try to
        // compute one.
        options.cache.put(
            key,
            SchedulerRecord(
                typeName = STAGE_SCHEDULER_SUBMIT,
                schedulerInfo = schedulerInfo,
                executionRange = null
            )
        )
    }

    override fun onResult(inference: Inference, result: InferenceResult, data: Any?) {
        // This getUnion call and terminate are not wrapped in try, so an IllegalStateException
        // from either propagates out of onResult.
        inference.processorRecords
            .stopWatch
            .getUnion(COMMANDER_STAGE, "_")

        inference.eventLog.logEvent("t_inferencePerfRecorder_onFinish")

        val options = inference.processorRecords
        options.stopWatch.terminate("_")
    }

    override fun onError(
        inference: Inference,
        processor: InferenceProcessor,
        data: Any?,
        error: Throwable?,
        schedulerInfo: SchedulerInfo
    ) {
        super.onError(inference, processor, data, error, schedulerInfo)
        val options = inference.processorRecords

        // Upload is enabled unless the processor reports result upload as disabled.
        val shouldUpload = !processor.isResultUploadDisabled()

        val info = GeneralOptions(
                entries = data,
                error = error,
                resultUpload = shouldUpload
        )

        // lastResult changes only when keepResult is set, but results below always receives this
        // entry.
        if (options.keepResult) {
            options.lastResult = info
        }

        val key = ProcessorKey.of(processor)
        // Uses the same fallback as onProcessorPrepared: the exception is logged and the range
        // becomes null.
        val executionRange = try {
            options.stopWatch.getUnion(key.stageName, STAGE_SCHEDULER_FINISH)
        } catch (e: IllegalStateException) {
            EveLogger.logExceptionEvent(e)
            null
        }

        options.cache.put(
            key,
            SchedulerRecord(
                typeName = STAGE_SCHEDULER_FINISH,
                schedulerInfo = schedulerInfo,
                executionRange = executionRange
            )
        )

        // Stored under the same ProcessorKey as the finish record, after that record is cached.
        options.results.put(key, info)
    }
}
