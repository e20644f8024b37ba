/*
 * Reports telemetry for the stages of an inference. Each task gets a launch event once. onStart
 * logs sampled gather and compat costs, using time marks that onCancel, onComplete and onStart
 * store in InferenceTimeTracker for the same inference. onResult then runs three blocks in order:
 * a sampled task perf event, a task event holding either the result payload or per-processor
 * details, and a sampled native stopwatch trace. The native memory and stopwatch are freed after
 * the trace block, whether or not the inference is sampled. The reportedTaskIds list is shared
 * across calls and is locked on itself in onPrepare.
 */
package app.eve.monitor

import app.eve2.InferenceEventLog
import app.eve2.SdkPerfEventLog
import app.eve2.SdkPerfTraceEventLog
import app.task2.toTaskInfo
import app.timing.TimeUnitsKt.nanosToMillis as toMillis
import app.util.StringBuilderFactory
import app.util.selectByRatio
import cn.vimfung.luascriptcore.LuaNativeUtil
import com.google.common.collect.ImmutableSet
import com.google.gson.JsonParser
import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.common.utils.gson
import com.kwai.sdk.eve.internal.inference.Inference
import com.kwai.sdk.eve.internal.statistics.EveLogger
import eve.inference.InferenceProcessor
import eve.inference2.InferenceResult
import eve.inference2.PerfConfig
import eve.task.InferenceTask
import json.JsonData
import json.JsonDataArray
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONException
import org.json.JSONObject
import schedule.SchedulerInfo

/**
 * The config supplies every sampling decision here: sdkPerfUploadRatio for perf events,
 * taskRatioMap for task events and sdkPerfTraceRatio for native traces.
 */
class InferenceMonitor2(@JvmField val config: PerfConfig): InferenceMonitor {
    companion object {
        /**
         * Codes written as "result" or logger.result by toStateCode: SUCCESS gives 0, ERROR and
         * CANCEL give 1, ABORT gives 2.
         */
        private const val STATE_SUCCESS = 0
        private const val STATE_FAIL = 1
        private const val STATE_INVALID = 2
    }

    /**
     * Holds the ids of tasks whose launch was already reported. One entry is added per distinct
     * task id, and nothing here removes entries. contains scans the whole list.
     */
    @JvmField
    var reportedTaskIds: MutableList<String> = ArrayList()

    @Throws(JSONException::class)
    override fun onPrepare(inference: Inference) {
        // The check and the add happen under the same lock, so two concurrent prepares of the same
        // task report its launch only once.
        synchronized(reportedTaskIds) {
            val taskId = inference.task.taskId
            if (!reportedTaskIds.contains(taskId)) {
                // The id is added only after reporting succeeds. If reportTaskLaunch throws
                // JSONException, the id stays unrecorded, and the next prepare of that task tries
                // again.
                reportTaskLaunch(inference.task)
                reportedTaskIds.add(taskId)
            }
        }
    }

    @Throws(JSONException::class)
    private fun reportTaskLaunch(task: InferenceTask) {
        val eventLog = InferenceEventLog("EVE_SDK_TASK_LAUNCH")
        eventLog.taskId = task.taskId
        eventLog.version = task.version ?: ""
        // publishId falls back to 0 when taskSpec, taskInfo or keepTaskId is null.
        eventLog.put("publishId", task.taskSpec?.taskInfo?.keepTaskId ?: 0)
        eventLog.logEvent()
    }

    private fun toStateCode(state: InferenceState): Int {
        // This when has no else branch, so a new InferenceState constant must be mapped here or
        // the code stops compiling.
        return when (state) {
            InferenceState.SUCCESS -> STATE_SUCCESS
            InferenceState.ERROR, InferenceState.CANCEL -> STATE_FAIL
            InferenceState.ABORT -> STATE_INVALID
        }
    }

    @Throws(JSONException::class)
    override fun onStart(inference: Inference) {
        // The compat end is marked before sampling. The mark is therefore recorded even when no
        // event is logged, and it is set before the compat cost is read.
        InferenceTimeTracker.getTimes(inference).markCompatEnd()
        val ratio = config.sdkPerfUploadRatio.getSuccessRatio(inference.task.taskId)
        if (!ratio.selectByRatio()) {
            return
        }
        val log = SdkPerfEventLog()
        log.taskId = inference.task.taskId
        log.version = inference.task.taskSpec?.taskInfo?.version ?: ""
        log.inferenceId = inference.inferenceId
        log.put("type", "java_module")
        log.put("module", "gather")
        log.put("funcEntry", "gather")
        log.put("ratio", ratio)
        log.put("result", 0)
        val gatherTimes = InferenceTimeTracker.getTimes(inference)
        // The gather cost is the mark from onComplete minus the mark from onCancel. For example, a
        // start of 100 and an end of 160 give costMs 60.
        log.put("costMs", gatherTimes.gatherEndMs - gatherTimes.gatherStartMs)
        EveLog.d("[EvePerf], select by ratio:$ratio, log:$log")
        log.logEvent()
        val log2 = SdkPerfEventLog()
        log2.taskId = inference.task.taskId
        log2.version = inference.task.taskSpec?.taskInfo?.version ?: ""
        log2.inferenceId = inference.inferenceId
        log2.put("type", "java_module")
        log2.put("module", "gather")
        log2.put("funcEntry", "compat")
        log2.put("ratio", ratio)
        log2.put("result", 0)
        val compatTimes = InferenceTimeTracker.getTimes(inference)
        // The compat cost runs from the gather end to the compat end marked above. For example, a
        // gather end of 160 and a compat end of 175 give 15.
        log2.put("costMs", compatTimes.compatEndMs - compatTimes.gatherEndMs)
        EveLog.d("[EvePerf], luaPipe records select by ratio:$ratio, log:$log2")
        log2.logEvent()
    }

    override fun onComplete(inference: Inference) {
        InferenceTimeTracker.getTimes(inference).markGatherEnd()
    }

    override fun onCancel(inference: Inference) {
        InferenceTimeTracker.getTimes(inference).markGatherStart()
    }

    override fun onProcessorPrepared(
        inference: Inference,
        processor: InferenceProcessor,
        schedulerInfo: SchedulerInfo) {
    }

    override fun onProcessorFinished(
        inference: Inference,
        processor: InferenceProcessor,
        schedulerInfo: SchedulerInfo) {
    }

    override fun onError(
        inference: Inference,
        processor: InferenceProcessor,
        any: Any?,
        throwable: Throwable?,
        schedulerInfo: SchedulerInfo) {
    }

    /**
     * Turns a throwable into a single-line string. If writing the trace throws IOException,
     * throwable.toString() is used instead.
     */
    private fun stackTraceToString(throwable: Throwable): String {
        var detail = try {
            StringWriter().use { stringWriter ->
                throwable.printStackTrace(PrintWriter(stringWriter))
                stringWriter.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throwable.toString()
        }
        if (throwable is StackOverflowError) {
            // a recursion repeats the same frames, keep each line once
            val lines = ImmutableSet.copyOf(detail.split("\n").toTypedArray()).asList()
            val stackTrace = StringBuilderFactory.create()
            for (line in lines) {
                stackTrace.append(line)
                stackTrace.append("\n")
            }
            // substring(0) copies the builder's contents into a String.
            detail = stackTrace.substring(0)
        }
        // Newlines and tabs both become '#'. For example, "Err\n\tat f()" becomes "Err##at f()".
        // The line ending appended in the loop above leaves a trailing '#'.
        return detail.replace("\n", "#").replace("\t", "#")
    }

    private fun InferenceTask.toTaskInfoJson(): String? {
        return toTaskInfo()?.toJson()
    }

    @Throws(JSONException::class)
    override fun onResult(
        inference: Inference,
        result: InferenceResult,
        value: Any?) {
        // Aborted results skip all three reports and both native free calls at the end of this
        // method.
        if (result.state == InferenceState.ABORT) {
            return
        }
        // sampled perf event of the task
        run {
            // report!! throws when the stage tracker has no report. This happens before the
            // sampling check, so it is not limited to sampled inferences.
            val report = InferenceTimeTracker.getProcessorPerfMap(inference).stageTracker.report!!

            val taskId = inference.task.taskId
            val sdkPerfUploadRatio = config.sdkPerfUploadRatio
            // Successful results are sampled with the success ratio. ERROR and CANCEL results use
            // the custom ratio.
            val ratio = if (result.state == InferenceState.SUCCESS) sdkPerfUploadRatio.getSuccessRatio(taskId) else sdkPerfUploadRatio.getCustomRatio(taskId)
            if (!ratio.selectByRatio()) {
                EveLog.i("InferenceMonitor#reportCustomPerf, not select by ratio:" + ratio)
                // return@run leaves only this block, so the task event and trace blocks still run.
                return@run
            }
            val logger = SdkPerfEventLog()
            val spec = inference.task.taskSpec
            logger.taskId = taskId
            logger.version = spec?.taskInfo?.version ?: ""
            logger.inferenceId = inference.inferenceId
            logger.put("type", "task")
            logger.put("publishId", spec?.taskInfo?.keepTaskId ?: 0)
            logger.put("ratio", ratio)
            logger.put("result", toStateCode(result.state))
            if (result.state == InferenceState.ERROR) {
                val throwable = result.error
                // A null error, or an error without a message, is logged as "Unknown error".
                val msg = throwable?.message ?: "Unknown error"
                logger.put("errMsg", msg)
            }
            // The total stage time is converted with nanosToMillis, imported as toMillis.
            logger.put("costMs", toMillis(report.summary.totalTime))
            EveLog.i("InferenceMonitor#reportCustomPerf, select by ratio:" + ratio + ", log:" + logger)
            logger.logEvent()
        }
        inference.eventLogger.logEvent("t_reportCustomPerf")
        // task event with the processor details
        run {
            val report = InferenceTimeTracker.getProcessorPerfMap(inference).stageTracker.report!!

            val task = inference.task
            val spec = task.taskSpec
            // Forced tasks use their spec ratio. Other tasks use the taskRatioMap entry. Either
            // way the ratio defaults to 1f when the value is absent.
            val isForce = spec?.taskInfo?.isForce ?: false
            val ratio = if (isForce) {
                spec?.ratio ?: 1f
            } else {
                val processorRatio = config.taskRatioMap[task.taskId]
                processorRatio ?: 1f
            }
            if (ratio >= 0) {
                EveLog.i { "ratio report #$ratio" }
            }

            if (ratio.selectByRatio()) {
                val logger3 = JsonData()
                logger3.setNumber("ratio", ratio)
                logger3.setString("pipeline", result.pipeline)
                logger3.setNumber("totalCost", toMillis(report.summary.totalTime))

                logger3.setString("pipeline", inference.pipeline)
                // These branches exclude each other. When reporting is enabled, the event holds
                // the result value or the error. Otherwise it holds per-processor labels, outputs
                // and costs.
                if (inference.isReportEnabled) {
                    if (result.state == InferenceState.SUCCESS) {
                        // A value that is not a Map adds nothing. From a map, "key" names the
                        // field and defaults to "result". For example, jsonDecode=true,
                        // value="{\"a\":1}" and key="score" store score as a JSON object. If
                        // parsing throws, the raw string is stored under the key instead.
                        val map = value as? Map<*, *>
                        if (map != null) {
                            val jsonDecode = map["jsonDecode"] as? Boolean ?: false
                            val valueStr = map["value"] as? String
                            val key = map["key"] as? String ?: "result"
                            if (jsonDecode) {
                                try {
                                    logger3.setJson(key, JsonParser.parseString(valueStr))
                                } catch (throwable: Throwable) {
                                    EveLogger.logExceptionEvent(throwable)
                                    logger3.setString(key, valueStr)
                                }
                            } else {
                                logger3.setString(key, valueStr)
                            }
                        }
                    } else if (result.state == InferenceState.ERROR) {
                        // A failure with no error is reported as "IllegalStateException: Fail but
                        // no error", with that exception's stack.
                        val throwable = result.error ?: IllegalStateException("Fail but no error")
                        logger3.setString("errMsg", "${throwable.javaClass.simpleName}: ${throwable.message}")
                        logger3.setString("exception", stackTraceToString(throwable))
                    }
                } else {
                    val processorDetail = JsonDataArray()
                    val map = InferenceTimeTracker.getProcessorPerfMap(inference)
                    // A cleared perf map yields no processors. processDetail is then omitted by
                    // the size check below.
                    val processors = if (map.cleared) {
                        emptySet()
                    } else {
                        map.processor2Perf.keySet()
                    }
                    for (p in processors) {
                        val mLogger = JsonData()
                        mLogger.setString("label", p.label)
                        val state = map.processor2Result[p]
                        // Output is recorded only when the processor asked for it and the output
                        // is non-null. If gson serialization throws, the exception message is
                        // stored as outputError instead.
                        if (state?.recordOutput == true) {
                            val output = state.output
                            if (output != null) {
                                try {
                                    val json = gson.toJsonTree(output)
                                    mLogger.setJson("output", json)
                                } catch (throwable: Throwable) {
                                    EveLogger.logExceptionEvent(throwable)
                                    mLogger.setString("outputError", throwable.message)
                                }
                            }
                        }
                        if (result.state == InferenceState.ERROR) {
                            val throwable = result.error
                            val msg = throwable?.message ?: "Unknown error"
                            // errMsg is written once per processor, always with the same
                            // inference-level message.
                            logger3.setString("errMsg", msg)
                            if (state?.error != null) {
                                try {
                                    // If rendering the stack throws, both that failure and the
                                    // processor's own error are sent to logExceptionEvent.
                                    mLogger.setString("exception", stackTraceToString(state.error))
                                } catch (throwable2: Throwable) {
                                    EveLogger.logExceptionEvent(throwable2)
                                    EveLogger.logExceptionEvent(state.error)
                                }
                            }
                        }
                        var execCost: Long = 0
                        var waitCost: Long = 0
                        val timings = map.processor2Perf.get(p)
                        // If a tag appears more than once, its last timing wins. A timing without
                        // a range counts as 0.
                        for (timing in timings) {
                            when (timing.tag) {
                                "scheduler_start" -> {
                                    waitCost = timing.timeRange?.getDuration() ?: 0
                                }
                                "scheduler_finish" -> {
                                    execCost = timing.timeRange?.getDuration() ?: 0
                                }
                            }
                        }
                        mLogger.setNumber("execCost", toMillis(execCost))
                        mLogger.setNumber("waitCost", toMillis(waitCost))
                        processorDetail.add(mLogger)
                    }

                    if (processorDetail.size() > 0) {
                        logger3.setJson("processDetail", processorDetail)
                    }
                }
                // ABORT has already returned above, so in practice else covers only ERROR.
                val status = when (result.state) {
                    InferenceState.SUCCESS -> "FINISH"
                    InferenceState.CANCEL -> "CANCEL"
                    else -> "FAIL"
                }
                val perfJson = gson.toJson(logger3)

                // task.toTaskInfoJson() may be null when the task yields no task info.
                EveLogger.logTaskEvent(task.taskId, "eve_infer_task_event", status, task.toTaskInfoJson(), perfJson)
            }
        }
        inference.eventLogger.logEvent("t_reportTaskEvent")
        // native stop watch trace
        run {
            val taskId = inference.task.taskId
            val ratio = config.sdkPerfTraceRatio.getSuccessRatio(taskId)
            // For unsampled inferences, native memory and the stopwatch are still freed. The plain
            // return leaves onResult itself.
            if (!ratio.selectByRatio()) {
                freeMemoryByTaskId(inference.task.taskId, inference.inferenceId)
                LuaNativeUtil.freeInferenceStopWatch(taskId, inference.inferenceId)
                return
            }
            // Native memory is freed before the event logger info is read. The stopwatch itself is
            // freed only after the trace is logged.
            freeMemoryByTaskId(inference.task.taskId, inference.inferenceId)
            inference.eventLogger.logEvent("t_releaseNativeCache")
            val perfJson = inference.eventLogger.info
            val stateCode = toStateCode(result.state)
            val logger = SdkPerfTraceEventLog()
            logger.taskId = inference.task.taskId
            logger.version = inference.task.taskSpec?.taskInfo?.version ?: ""
            logger.inferenceId = inference.inferenceId
            logger.result = stateCode
            try {
                // If info is not valid JSON or has no "detail" array, the exception is caught and
                // the trace is logged without detail.
                val jsonArray = JSONObject(perfJson).getJSONArray("detail")
                logger.put("detail", jsonArray)
            } catch (e: Exception) {
                e.toString()
            }
            logger.logEvent()
            LuaNativeUtil.freeInferenceStopWatch(taskId, inference.inferenceId)
        }
    }

    /**
     * Any Throwable from the native call is caught, so a failure here neither leaves onResult nor
     * skips the stopwatch free that follows it.
     */
    private fun freeMemoryByTaskId(taskId: String, inferenceId: String) {
        try {
            LuaNativeUtil.freeMemoryByInferenceId(taskId, inferenceId)
            EveLog.i("EveInferenceManager# [KSwitch] freeByInferenceId: $taskId $inferenceId")
        } catch (throwable: Throwable) {
        }
    }
}
