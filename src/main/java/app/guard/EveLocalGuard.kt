/*
 * Keeps a persisted, rolling history of inference starts and finishes per model version, and turns
 * that history into delete, disable or warning verdicts. Both record lists and all three verdict
 * queues are serialized to JSON in Preference under fixed keys. At construction, when enabled, the
 * records are loaded and pruned of expired entries, then the queues are loaded, every configured
 * limit is checked against the surviving records, and the queues are saved. The onPrepare and
 * onResult callbacks only append and persist records, so new verdicts are computed on the next
 * construction.
 */
package app.guard

import app.eve.monitor.EmptyInferenceMonitor
import app.eve.monitor.InferenceTimeTracker
import app.timing.TimeUnitsKt.nanosToMillis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.inference.Inference
import eve.inference2.InferenceResult
import eve.inference2.ValueHolder
import preference.Preference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Acts as an inference monitor that records every inference of a versioned task. The constructor
 * does all loading and checking, so Preference must be readable when it runs.
 */
class EveLocalGuard(
        @JvmField val pref: Preference,
        @JvmField val config: ValueHolder<LocalGuardConfig>
) : EmptyInferenceMonitor() {
    // 记录开始推理记录.
    @JvmField
    var startRecords: MutableList<InferenceStartRecord> = mutableListOf()
    // 记录完成推理记录.
    @JvmField
    var finishRecords: MutableList<InferenceFinishRecord> = mutableListOf()
    // 记录待删除版本号.
    @JvmField
    var deleteQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    // 记录待禁用版本号.
    @JvmField
    var disableQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    // 记录待警告版本号.
    @JvmField
    var warningQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()

    init {
        // loadRecords must run before loadDeleteQueue, because the checks that loadDeleteQueue
        // triggers read the record lists after expired entries are gone. When disabled, nothing is
        // loaded, so the in-memory lists and queues stay empty.
        if (getConfig().enabled) {
            // 读取本地记录.
            loadRecords()
            // 读取删除队列, 检查并保存.
            loadDeleteQueue()
        } else if (getConfig().clearRecordsWhenDisable) {
            // 关闭配置且允许清理缓存时, 清理缓存记录.
            clearRecords()
        }
    }

    fun getConfig(): LocalGuardConfig {
        // If PatchProxy returns anything other than the PatchProxyResult class marker, that value
        // is used as the config. Otherwise config.value is read on each call, so a later change in
        // the holder is seen by every check.
        val result = PatchProxy.apply(this, EveLocalGuard::class.java, "1")
        if (result != PatchProxyResult::class.java) {
            return result as LocalGuardConfig
        }
        return config.value
    }

    // 读取删除队列, 检查后保存.
    private fun loadDeleteQueue() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "5")) {
            return
        }

        // A missing key falls back to "[]", which Gson turns into an empty queue.
        deleteQueue = Gson().fromJson(pref.get("deleteList", "[]"), object : TypeToken<ConcurrentLinkedQueue<String>>() {}.type)
        disableQueue = Gson().fromJson(pref.get("disableList", "[]"), object : TypeToken<ConcurrentLinkedQueue<String>>() {}.type)
        warningQueue = Gson().fromJson(pref.get("warningList", "[]"), object : TypeToken<ConcurrentLinkedQueue<String>>() {}.type)

        // 开始检查.
        check()
        // 保存删除队列.
        saveDeleteQueue()
    }

    // 保存删除队列.
    private fun saveDeleteQueue() {
        // This is the only place the queues are written, so verdicts added by applyLimitAction are
        // persisted only through the call at the end of loadDeleteQueue.
        pref.put("deleteList", Gson().toJson(deleteQueue))
        pref.put("disableList", Gson().toJson(disableQueue))
        pref.put("warningList", Gson().toJson(warningQueue))
    }

    // 读取本地记录.
    private fun loadRecords() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "4")) {
            return
        }

        // A missing key yields an empty list. Both lists are pruned and written back at once, so
        // stored data never keeps records older than recordExpireSecs after a load.
        startRecords = Gson().fromJson(pref.get("startInferenceRecordList", "[]"), object : TypeToken<MutableList<InferenceStartRecord>>() {}.type)
        finishRecords = Gson().fromJson(pref.get("finishInferenceRecordList", "[]"), object : TypeToken<MutableList<InferenceFinishRecord>>() {}.type)
        EveLog.e("EveLocalGuard#startInferenceRecordList size = ${startRecords.size}")
        EveLog.e("EveLocalGuard#finishInferenceRecordList size = ${finishRecords.size}")

        removeExpired(startRecords)
        removeExpired(finishRecords)
        EveLog.e("EveLocalGuard#startInferenceRecordList final size = ${startRecords.size}")
        EveLog.e("EveLocalGuard#finishInferenceRecordList final size = ${finishRecords.size}")

        pref.put("startInferenceRecordList", Gson().toJson(startRecords))
        pref.put("finishInferenceRecordList", Gson().toJson(finishRecords))
    }

    // 移除过期数据.
    fun <T : GuardRecord> removeExpired(records: MutableList<T>) {
        if (PatchProxy.applyVoidOneRefs(records, this, EveLocalGuard::class.java, "16")) {
            return
        }

        val iterator = records.iterator()
        while (iterator.hasNext()) {
            // Ages are in whole seconds. For example, with now at 10000, a record at 9000 and
            // recordExpireSecs 600, the age is 1000 and the record is removed. A record exactly
            // 600 seconds old is kept.
            val diffSeconds = ((System.currentTimeMillis() / 1000) - iterator.next().timeSecs)
            if (diffSeconds > getConfig().recordExpireSecs) {
                iterator.remove()
            }
        }
    }

    // 开始检测.
    private fun check() {
        // 检测各项限制.
        checkReasonSucc()
        // Each check only adds versions to the queues and never removes any, so the order of the
        // checks affects the order of entries but not which versions end up queued.
        checkReasonError()
        checkReasonStartNotFinish()
        checkReasonCost()
    }

    // 检测 "成功率过低" 限制.
    private fun checkReasonSucc() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "6")) {
            return
        }

        getConfig().succRatioLimits.forEach { limit ->

            EveLog.e("EveLocalGuard#updateReasonSucc periodSecs = ${limit.periodSecs} currentTime = ${(System.currentTimeMillis() / 1000)}")

            // Versions with no start in the window are absent here and never checked. getOrPut
            // below gives a version with no successes an empty list, so its success count is zero.
            val inferenceListMap: MutableMap<String, MutableList<InferenceStartRecord>> = startRecords.groupByVersion(limit.periodSecs) { true }
            val succListMap: MutableMap<String, MutableList<InferenceFinishRecord>> = finishRecords.groupByVersion(limit.periodSecs) { it.state == InferenceState.SUCCESS }

            inferenceListMap.forEach {
                val inferenceList = it.value
                val succList = succListMap.getOrPut(it.key) { mutableListOf() }

                EveLog.e("EveLocalGuard#updateReasonSucc version = ${it.key} inferenceListSize = ${inferenceList.size} succListSize = ${succList.size} count = ${limit.count} value = ${limit.value}")

                // The limit applies only once at least count starts exist. For example, with count
                // 10 and value 0.8, 20 starts and 15 successes gives 15 < 16, so the action fires;
                // 16 successes would not fire it.
                if (inferenceList.size >= limit.count && succList.size < (inferenceList.size * limit.value)) {
                    applyLimitAction(limit.action, it.key, inferenceList[0].taskId, "SUCCESS_RATIO")
                }
            }
        }
    }

    // 检测 "错误率过高" 限制.
    private fun checkReasonError() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "7")) {
            return
        }

        getConfig().errorRatioLimits.forEach { limit ->

            EveLog.e("EveLocalGuard#updateReasonError periodSecs = ${limit.periodSecs} currentTime = ${(System.currentTimeMillis() / 1000)}")

            val inferenceListMap: MutableMap<String, MutableList<InferenceStartRecord>> = startRecords.groupByVersion(limit.periodSecs) { true }
            // Every state other than SUCCESS counts as an error.
            val errorListMap: MutableMap<String, MutableList<InferenceFinishRecord>> = finishRecords.groupByVersion(limit.periodSecs) { it.state != InferenceState.SUCCESS }

            inferenceListMap.forEach {
                val inferenceList = it.value
                val successListMap = errorListMap.getOrPut(it.key) { mutableListOf() }

                EveLog.e("EveLocalGuard#updateReasonError version = ${it.key} inferenceListSize = ${inferenceList.size} errorListSize = ${successListMap.size} count = ${limit.count} value = ${limit.value}")

                // With 20 starts and value 0.2, 5 errors exceeds 4 and fires the action, while
                // exactly 4 does not.
                if (inferenceList.size >= limit.count && successListMap.size > (inferenceList.size * limit.value)) {
                    applyLimitAction(limit.action, it.key, inferenceList[0].taskId, "ERROR_RATIO")
                }
            }
        }
    }

    // 检测 "开始后未完成" 限制.
    private fun checkReasonStartNotFinish() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "8")) {
            return
        }

        getConfig().startNotFinishCountLimits.forEach { limit ->

            EveLog.e("EveLocalGuard#updateReasonStartNotFinish periodSecs = ${limit.periodSecs} currentTime = ${(System.currentTimeMillis() / 1000)}")

            val inferenceListMap: MutableMap<String, MutableList<InferenceStartRecord>> = startRecords.groupByVersion(limit.periodSecs) { true }
            // Every finish in the window is counted here, whatever its state.
            val successListMap: MutableMap<String, MutableList<InferenceFinishRecord>> = finishRecords.groupByVersion(limit.periodSecs) { true }

            inferenceListMap.forEach {
                val inferenceList = it.value
                val succList = successListMap.getOrPut(it.key) { mutableListOf() }

                EveLog.e("EveLocalGuard#updateReasonStartNotFinish version = ${it.key} startListSize = ${inferenceList.size} finishListSize = ${succList.size} limit = ${limit.maxCount}")

                // Starts and finishes are matched only by count within the same window, not one to
                // one. For example, 12 starts and 9 finishes with maxCount 2 gives 3 > 2, which
                // fires. If there are more finishes than starts, the difference is negative and
                // the action never fires.
                if ((inferenceList.size - succList.size) > limit.maxCount) {
                    applyLimitAction(limit.action, it.key, inferenceList[0].taskId, "START_NOT_FINISH")
                }
            }
        }
    }

    // 检测 "推理耗时超过限制" 限制.
    private fun checkReasonCost() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "9")) {
            return
        }

        getConfig().totalCostLimits.forEach { limit ->

            EveLog.e("EveLocalGuard#updateReasonCost periodSecs = ${limit.periodSecs} currentTime = ${(System.currentTimeMillis() / 1000)}")

            // Only finishes whose cost is above costThreshold are kept, so only versions with at
            // least one slow run appear in the map.
            val totalCostListMap: MutableMap<String, MutableList<InferenceFinishRecord>> = finishRecords.groupByVersion(limit.periodSecs) { it.cost > limit.costThreshold }

            totalCostListMap.forEach {
                val totalCostList = it.value

                EveLog.e("EveLocalGuard#updateReasonCost version = ${it.key} totalCostListSize = ${totalCostList.size} count = ${limit.count}")

                // The count is strict: with count 5, six slow runs in the window fire the action
                // and five do not.
                if (totalCostList.size > limit.count) {
                    applyLimitAction(limit.action, it.key, totalCostList[0].taskId, "TOTAL_COST")
                }
            }
        }
    }

    // 找出最近时间内的推理记录, 并以版本分组.
    fun <T : GuardRecord> List<T>.groupByVersion(second: Long, filter: (T) -> Boolean): MutableMap<String, MutableList<T>> {

        // A non-marker result from PatchProxy replaces the whole grouping.
        if (PatchProxy.isSupport(EveLocalGuard::class.java)) {
            val result = PatchProxy.applyThreeRefs(this, second, filter, this@EveLocalGuard, EveLocalGuard::class.java, "15")
            if (result != PatchProxyResult::class.java) {
                return result as MutableMap<String, MutableList<T>>
            }
        }

        // The time window is inclusive: with second 3600, a record exactly 3600 seconds old is
        // still grouped. A version appears as a key only if at least one record passes both
        // filters, so a returned list is never empty.
        val result = mutableMapOf<String, MutableList<T>>()
        this.filter {
            ((System.currentTimeMillis() / 1000) - it.timeSecs) <= second
        }.filter {
            filter(it)
        }.forEach {
            result.getOrPut(it.version) { mutableListOf() }.add(it)
        }
        return result
    }

    // 记录推理开始.
    override fun onPrepare(inference: Inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, EveLocalGuard::class.java, "2")) {
            return
        }

        // A task without a version is never recorded. The version check comes before the enabled
        // check.
        val version = inference.taskInfo.version ?: return
        val taskId = inference.taskInfo.taskId
        if (!getConfig().enabled) {
            // 未开启则跳过.
            return
        }
        // The whole list is re-serialized into Preference on every start, so the cost grows with
        // the number of records kept since the last prune.
        startRecords.add(InferenceStartRecord(System.currentTimeMillis() / 1000, taskId, version))
        EveLog.e("EveLocalGuard#recordInferenceStart taskId = $taskId version = $version currentTime = ${(System.currentTimeMillis() / 1000)}")

        pref.put("startInferenceRecordList", Gson().toJson(startRecords))
    }

    // 记录推理结果.
    override fun onResult(inference: Inference, result: InferenceResult, throwable: Any?) {
        if (PatchProxy.applyVoidThreeRefs(inference, result, throwable, this, EveLocalGuard::class.java, "3")) {
            return
        }

        val version = inference.taskInfo.version ?: return
        val taskId = inference.taskInfo.taskId
        val state = result.state
        // The cost is the tracked total time converted from nanoseconds to milliseconds. It is
        // computed before the enabled check.
        val summary = InferenceTimeTracker.of(inference).stageTracker.report!!.summary
        val cost = nanosToMillis(summary.totalTime)
        if (!getConfig().enabled) {
            // 未开启则跳过.
            return
        }
        finishRecords.add(InferenceFinishRecord(System.currentTimeMillis() / 1000, taskId, version, state, cost))
        EveLog.e("EveLocalGuard#recordInferenceFinish taskId = $taskId version = $version currentTimeMillis = ${(System.currentTimeMillis() / 1000)} state = ${state.name} cost = $cost")

        pref.put("finishInferenceRecordList", Gson().toJson(finishRecords))
    }

    // 上报事件.
    fun reportEvent(version: String, taskId: String, reason: String, action: String) {
        if (PatchProxy.applyVoidFourRefs(version, taskId, reason, action, this, EveLocalGuard::class.java, "17")) {
            return
        }

        // The event carries the version, taskId, reason and action, plus a wall-clock timestamp in
        // milliseconds, and is sent through report().
        LimitEventLog().apply {
            setTaskId(taskId)
            setVersion(version)
            put("reason", reason)
            put("action", action)
            put("timeStamp", System.currentTimeMillis())
            report()
        }
    }

    fun applyLimitAction(action: String, version: String, taskId: String, reason: String) {
        if (PatchProxy.applyVoidFourRefs(action, version, taskId, reason, this, EveLocalGuard::class.java, "11")) {
            return
        }

        // An action string matching none of the three branches is ignored without reporting. A
        // version already in the target queue returns before reporting, so each version is
        // reported at most once per queue while it stays queued.
        when (action) {
            "delete" -> {
                if (deleteQueue.contains(version)) return
                reportEvent(version, taskId, reason, action)
                // The queue is bounded by evicting its oldest entry. For example, with
                // maxQueueSize 3 and a queue of [a, b, c], adding d polls a and leaves [b, c, d].
                if (deleteQueue.size >= getConfig().maxQueueSize) deleteQueue.poll()
                deleteQueue.offer(version)
            }
            "disable" -> {
                if (disableQueue.contains(version)) return
                reportEvent(version, taskId, reason, action)
                if (disableQueue.size >= getConfig().maxQueueSize) disableQueue.poll()
                disableQueue.offer(version)
            }
            "warning" -> {
                if (warningQueue.contains(version)) return
                reportEvent(version, taskId, reason, action)
                if (warningQueue.size >= getConfig().maxQueueSize) warningQueue.poll()
                warningQueue.offer(version)
            }
        }
    }

    /**
     * Only the stored JSON is reset, to empty arrays under all five keys; the in-memory
     * collections are not touched.
     */
    private fun clearRecords() {
        if (PatchProxy.applyVoid(this, EveLocalGuard::class.java, "10")) {
            return
        }

        pref.put("startInferenceRecordList", "[]")
        pref.put("finishInferenceRecordList", "[]")
        pref.put("deleteList", "[]")
        pref.put("disableList", "[]")
        pref.put("warningList", "[]")
    }

    companion object
}
