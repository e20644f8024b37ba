/*
 * Drives one trace capture at a time through the shared TraceState machine. init records the
 * trackers and feeds each configurator's raw config through a parser typed by its generic
 * superclass. beginTrace loads a task from TraceConfigStore and starts sampling, file writing and
 * optional native tracing. endTrace hands off to endTraceAsync on a background executor, which
 * stops these, notifies callbacks after a delay, then uploads, copies or just closes the trace
 * file depending on the task source. TraceContext carries the per-task data for all these paths,
 * and the keep-push methods validate server configs, store them as config type 2 and report each
 * step as a pull-log stat event.
 */
package com.kwai.performance.fluency.trace.monitor



import com.google.gson.reflect.TypeToken
import com.google.gson.GsonBuilder
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import appcontext.AppContextHolder
import appinfo.AppInfo
import monitor.BitmapSupplier
import monitorcore.BridgeInfo
import app.stats.CommonConfig
import base.ProcessInfo
import com.google.gson.Gson
import com.kwai.performance.fluency.trace.monitor.config.AnyTraceConfig
import com.kwai.performance.fluency.trace.monitor.config.KeepPushPerformanceModel
import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel
import com.kwai.performance.fluency.trace.monitor.nativesupport.NativeCallback
import com.kwai.performance.fluency.trace.monitor.nativesupport.NativeProxy
import com.kwai.performance.stability.fastunwind.BacktraceUtil
import com.velbeno.utility.SystemUtil
import app.config11.ConfigConsumer
import app.config11.ConfigParser
import model.KrnBundle
import model.PullLogEntry
import model.TraceConfigChecker
import natives.NativeController
import org.json.JSONObject
import reflect.JavaCalls
import tracing.CustomTraceData
import app.trace.CustomTraceRecorder
import app.trace.SamplingInterval
import trace.TraceConfigStore
import app.trace.TraceContext
import tracing.TraceEntry
import app.trace.TraceEventFormatter
import app.trace.TraceFeature
import app.trace.TraceFileWriter
import lifecycle4.ActivityLifecycleTracker
import lifecycle4.Tracker2
import app.common.thread.BackgroundExecutor
import util.NativeLibraryLoader
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

object TraceMonitor : BridgeInfo<TraceFeature>() {
    /**
     * Set only by initEnv, which returns early once it is true; beginTrace reads it to run the
     * environment setup lazily on the first trace.
     */
    @JvmField
    var mIsEnvInitialized: Boolean = false
    /**
     * Copy-on-write, so beginTrace and the delayed end runnable can iterate it while other threads
     * register or unregister callbacks.
     */
    @JvmField
    val mLifeCycleCallbacks: MutableList<LifeCycleCallback> = CopyOnWriteArrayList()
    /**
     * Every tracker here is registered with the trace type on each beginTrace; filled by init with
     * the configured trackers plus one ActivityLifecycleTracker.
     */
    @JvmField
    val mTotalTrackers = CopyOnWriteArrayList<Tracker2>()
    /**
     * Reads the TraceFeature passed to init through the base class, so it is only meaningful after
     * init has run.
     */
    internal val monitorConfig: TraceFeature
        get ()= super.getMonitorConfig()

    /**
     * Configurators are bound here and their configs arrive asynchronously through the
     * subscription, so init does not wait for any config to be parsed.
     */
    override fun init(commonConfig: CommonConfig, monitorConfig: TraceFeature) {
        super.init(commonConfig, monitorConfig)
        mTotalTrackers.addAll(monitorConfig.traceTrackers)
        mTotalTrackers.add(ActivityLifecycleTracker())

        // For each configurator the concrete AnyTraceConfig subclass is found by reflection on its
        // superclass chain, so the parser knows which class to deserialize into.
        monitorConfig.traceConfigurators.forEach { configurator ->
            val interfaceType = configurator.javaClass.genericSuperclass
            // Plain Class superclasses are skipped until a parameterized one appears; e.g. Foo
            // extends Bar, Bar extends Base<MyConfig> steps from Bar to Base<MyConfig>.
            var checkType = interfaceType
            while (checkType is Class<*>) {
                checkType = checkType.genericSuperclass
            }
            // If the chain ends without any parameterized superclass, checkType becomes null, the
            // safe cast yields null and init throws.
            val pType = checkType as? ParameterizedType
                ?: throw RuntimeException("config must be parameterized")
            // Only the first type argument is used, so the configurator's generic base must put
            // the config class first.
            val cType: Class<out AnyTraceConfig> =
                pType.actualTypeArguments[0] as Class<out AnyTraceConfig>

            // The raw config stream is mapped through a parser for cType and each parsed result
            // goes to a ConfigConsumer bound to the same configurator.
            configurator.loadRawConfig().map(ConfigParser(cType))
                .subscribe(ConfigConsumer(configurator))
        }
    }

    /**
     * Returns what TraceConfigStore currently selects, not the config of the running trace;
     * getExtraParams reads the running one from TraceContext.
     */
    @JvmStatic
    fun getConfig(): TraceConfigModel? = TraceConfigStore.getCurrentConfig()

    /**
     * The given indexes replace the order TraceConfigStore uses to pick the current config among
     * stored config types.
     */
    @JvmStatic
    fun setConfigOrder(vararg index: Int) {
        TraceConfigStore.setOrder(*index)
    }

    /**
     * Restores the fixed order 2, 1, 3, 4 in TraceConfigStore.
     */
    @JvmStatic
    fun resetConfigOrder() {
        TraceConfigStore.setOrder(2, 1, 3, 4)
    }

    /**
     * Custom params live in TraceContext.INSTANCE.extras; they are serialized into the upload
     * event as customValue and cleared after that event is built.
     */
    fun clearCustomParam() = TraceContext.INSTANCE.extras.clear()

    /**
     * Returns the previous value for key, or null if there was none.
     */
    fun removeCustomParam(key: String): Any? = TraceContext.INSTANCE.extras.remove(key)
    /**
     * Returns the value previously stored under key, or null; a repeated key overwrites.
     */
    fun addCustomParam(key: String, value: Any): Any? = TraceContext.INSTANCE.extras.put(key, value)

    /**
     * Synchronized so two callers cannot both pass the state checks and start a capture; returns
     * true only when the trace reaches AFTER_BEGIN_TRACE.
     */
    @JvmStatic
    @Synchronized
    fun beginTrace(traceType: Long): Boolean {
        "[beginTrace] 触发开始抓取 traceType:$traceType"

        // Capture only runs in the main process; other processes get false without touching any
        // state.
        if (!ProcessInfo.isMainProcess()) {
            return false
        }

        // Rejects a new begin while a capture is starting, running or ending, so only one trace
        // exists at a time.
        if (TraceState.state == TraceState.State.BEFORE_BEGIN_TRACE ||
            TraceState.state == TraceState.State.AFTER_BEGIN_TRACE ||
            TraceState.state == TraceState.State.BEFORE_END_TRACE
        ) {
            return false
        }

        // 更新 TraceTask
        val traceTask = TraceContext.INSTANCE
        // Reloads TraceContext.INSTANCE from the current stored config; the caller's traceType
        // must then equal the loaded type, otherwise the begin is refused.
        val load = traceTask.loadTask(TraceConfigStore.getCurrentConfig())
        if (!load) {
            return false
        } else if (traceTask.traceType != traceType) {
            return false
        } else {
            // The config loaded into TraceContext must also pass TraceConfigChecker before
            // anything is started.
            val config = TraceContext.traceConfig
            if (config == null || !TraceConfigChecker.isValid(config)) {
                return false
            }
        }

        // 检查 TraceMonitor 是否已初始化
        if (!isInitialized()) {
            // When the monitor was not initialized, a static inject method is called reflectively;
            // if that call throws, begin fails with a RuntimeException instead of returning false.
            try {
                // 尝试反射 TraceMonitorInjector
                JavaCalls.callStaticMethod(
                    "com.velbeno.gifshow.performance.monitor.trace.register.TraceMonitorInjector",
                    "inject"
                )
            } catch (ignored: Throwable) {
                throw RuntimeException("TraceMonitor 未初始化")
            }
        }

        // 懒加载初始化
        if (!mIsEnvInitialized) {
            // First capture performs the native environment setup, which also moves the state
            // through BEFORE_INIT to AFTER_INIT.
            initEnv()
        }

        // zstd 初始化
        if (!monitorConfig.zstdCompressor.isAvailable()) {
            // Without an available zstd compressor the trace is not started, since its output file
            // is read back as the zstd file on end.
            return false
        }

        // Native custom tracing needs the library loaded, the callback class and direct buffer
        // registered, and NativeProxy.begin succeeding; a failed begin aborts with false.
        if (traceTask.isNativeCustomTraceEnabled) {
            System.loadLibrary("ksos")

            NativeProxy.registerCallbackClass(NativeCallback.getInstance())
            NativeProxy.setDirectBuffer(NativeController.bufferHolder.getBuffer())
            val started = NativeProxy.begin()
            if (!started) {
                return false
            }
        }

        // Each tracker is told the trace type before the state is checked and moved to
        // BEFORE_BEGIN_TRACE.
        for (tracker in mTotalTrackers) {
            tracker.register(traceType)
            tracker.name()
        }

        // Only a freshly initialized monitor or one whose previous trace fully ended may begin;
        // any other state returns false here.
        if (TraceState.state == TraceState.State.AFTER_INIT ||
            TraceState.state == TraceState.State.AFTER_END_TRACE
        ) {
        } else {
            "[beginTrace] 当前抓取状态不对！currentState:${TraceState.state}"
            return false
        }

        // Source 2 tasks report pull state 1 at begin; keepTaskStateLog itself also drops sources
        // other than 0 and 2.
        if (TraceContext.INSTANCE.source == 2) {
            TraceMonitor.keepTaskStateLog(1)
        }

        // Counts this capture for the task's scene; handleKeepConfig later compares this count
        // with samplingCountLimit.
        TraceConfigStore.recordSampling(traceTask.scene)

        // Marks the start in progress so concurrent begins are rejected by the earlier check until
        // AFTER_BEGIN_TRACE is set.
        TraceState.state = TraceState.State.BEFORE_BEGIN_TRACE

        // The flag is reset before a new sampling thread is created; endTraceAsync flips it and
        // joins this thread.
        SamplingInterval.isSamplingRunning = false
        SamplingInterval.samplingThread = Thread(SamplingInterval.samplingTask)
        SamplingInterval.samplingThread?.start()

        // 开始进行事件写入
        if (traceTask.isThreadSamplingOn) {
            // Thread-sampling tasks only open the output files; events are drained from the queue
            // at end.
            TraceFileWriter.openFiles()
        } else if (!traceTask.isTypeNotSeven) {
            // Same as the sampling case when isTypeNotSeven is false: files opened, queue drained
            // at end.
            TraceFileWriter.openFiles()
        } else {
            // Remaining tasks also get a writer thread running flushTask, which endTraceAsync
            // joins before closing the files.
            TraceFileWriter.openFiles()
            TraceFileWriter.writerThread = Thread(TraceFileWriter.flushTask)
            TraceFileWriter.writerThread?.start()
        }
        // From here custom marks are accepted, and endTrace can proceed, since both require
        // AFTER_BEGIN_TRACE.
        TraceState.state = TraceState.State.AFTER_BEGIN_TRACE
        // TraceInterceptor stays enabled until the delayed end runnable has notified the
        // callbacks.
        TraceInterceptor.isEnable = true

        // Callbacks run while beginTrace still holds the monitor lock; any exception they throw is
        // swallowed so one callback cannot cancel the trace.
        for (callback in mLifeCycleCallbacks) {
            try {
                callback.onTraceBegin(traceTask.source, traceTask.traceType, traceTask.traceConfig)
            } catch (ignored: Throwable) {
            }
        }
        return true
    }

    /**
     * Runs the blocking stop on the calling thread, then schedules notification and upload on
     * BackgroundExecutor; returns false only when no trace is running.
     */
    @SuppressLint("CheckResult")
    fun endTraceAsync(traceType: Long): Boolean {
        // The task object is captured now and used by the delayed runnable, even though
        // TraceContext fields are reset later.
        val task = TraceContext.INSTANCE
        // Source 2 logs pull state 2 even if the state check below then rejects the call.
        if (task.source == 2) {
            keepTaskStateLog(2)
        }
        // Only a running trace can be ended; this also makes a second concurrent end return false
        // once the state moved on.
        if (TraceState.state == TraceState.State.AFTER_BEGIN_TRACE) {
        } else {
            return false
        }

        // BEFORE_END_TRACE blocks new begins and makes further custom marks return false.
        TraceState.state = TraceState.State.BEFORE_END_TRACE

        // Native tracing is stopped before sampling and file writing are shut down.
        if (task.isNativeCustomTraceEnabled) {
            NativeProxy.end()
        }

        "stopSampling:${Log.getStackTraceString(Throwable())}"
        // Flips the flag beginTrace cleared, then waits for the sampling thread so no sample is
        // produced after the files are closed.
        SamplingInterval.isSamplingRunning = true
        SamplingInterval.samplingThread?.join()
        // 结束事件写入
        if (task.isThreadSamplingOn) {
            // Queued events are written out before closing, matching the open-only modes chosen in
            // beginTrace.
            TraceFileWriter.drainQueue()
            TraceFileWriter.close()
        } else if (!task.isTypeNotSeven) {
            TraceFileWriter.drainQueue()
            TraceFileWriter.close()
        } else {
            // In writer-thread mode, setting enabled and joining the thread lets flushTask finish
            // its output before close.
            TraceFileWriter.enabled = true
            TraceFileWriter.writerThread?.join()
            TraceFileWriter.close()
        }

        val completeTrace = "[endTrace] 当前配置：${Gson().toJson(task)}"

        // The native callback stays registered until after file writing is done.
        if (task.isNativeCustomTraceEnabled) {
            NativeProxy.unregisterCallbackClass()
        }

        // Callbacks and upload wait 10 000 ms when isLaunchFinishInvoker is false, otherwise they
        // run with no delay.
        val delay = if (!monitorConfig.isLaunchFinishInvoker()) 10 * 1000L else 0L
        // Everything after this point runs later on BackgroundExecutor, so the state stays
        // BEFORE_END_TRACE until one of the branches below sets AFTER_END_TRACE.
        BackgroundExecutor.executeDelayed(Runnable {
            for (callback in mLifeCycleCallbacks) {
                try {
                    callback.onTraceEnd(
                        task.source,
                        task.traceType,
                        task.traceConfig,
                        TraceFileWriter.getZstdFile(),
                        TraceFileWriter.getMmapFile()
                    )
                } catch (ignored: Throwable) {
                }
            }
            // Interception stops only after every onTraceEnd callback has seen the files.
            TraceInterceptor.isEnable = false
            // Source 1 and 2 upload the file, source 3 copies it to external storage, and any
            // other source just finishes; each path ends in AFTER_END_TRACE.
            when (task.source) {
                1, 2 -> {
                    val systraceFile = TraceFileWriter.getZstdFile()
                    val mmapFile = TraceFileWriter.getMmapFile()
                    // A missing zstd file reports pull state 4 with an error and ends the trace
                    // without upload.
                    if (!systraceFile.exists()) {
                        keepTaskStateLog(4, "upload file not exist")
                        TraceState.state = TraceState.State.AFTER_END_TRACE
                        return@Runnable
                    }
                    // Pull state 3 is reported just before the upload request.
                    keepTaskStateLog(3)

                    try {
                        // Upload metadata: fixed bizType 5 and zip extension, session and device
                        // ids, and the trace file name wrapped as mLogUUID inside a JSON string.
                        val params: MutableMap<String, Any?> = HashMap()
                        params["bizType"] = 5
                        params["sid"] = AppInfo.getSid()
                        params["did"] = AppInfo.getDeviceId()
                        params["fileExtend"] = "zip"
                        params["extraInfo"] = "{\"mLogUUID\":\"" + task.traceFileName + "\"}"
                        "上传文件 UUID:${task.traceFileName}"
                        // If launchFinishTracker or its upload result is null the chain yields
                        // null and the run block at the end still sets AFTER_END_TRACE.
                        monitorConfig.launchFinishTracker
                            ?.upload(params, systraceFile)
                            ?.doFinally {
                                // doFinally runs after either success or error; outside debug
                                // builds both the uploaded file and the mmap file are removed.
                                if (!AppInfo.isDebug()) {
                                    systraceFile.delete()
                                    mmapFile.delete()
                                }

                                try {
                                    // Builds the chronos_upload_event; pagelaunchClassname is only
                                    // added for trace type 5 and comes from sharedLock, the object
                                    // passed to beginTrace(traceType, lock).
                                    val uploadEvent = JSONObject().apply {
                                        put("type", task.traceType)
                                        put(
                                            "pull_log_batch_id",
                                            TraceConfigStore.getKeepConfig()?.batchID ?: "null"
                                        )
                                        put("scene", task.scene)
                                        put("mLogUUID", task.traceFileName)
                                        put("did", AppInfo.getDeviceId())
                                        put("uploadReason", "dummy")
                                        put("from", task.keepPushModel?.from ?: 0L)
                                        put(
                                            "flameGraphMessage",
                                            TraceEventFormatter.gson.toJson(task.traceConfig ?: "{}")
                                        )
                                        if (task.traceType == 5L) {
                                            put("pagelaunchClassname", TraceContext.sharedLock ?: "null")
                                        }

                                        put("customValue", TraceEventFormatter.gson.toJson(TraceContext.INSTANCE.extras))
                                        // Extras are cleared right after being serialized, so
                                        // custom params apply to a single upload.
                                        TraceContext.INSTANCE.extras.clear()
                                    }

                                    // Any exception while building or sending this event is caught
                                    // so the reset below still runs.
                                    BitmapSupplier.addCustomEvent("chronos_upload_event", uploadEvent.toString())

                                    "埋点上报数据：$uploadEvent"
                                } catch (ignored: Throwable) {
                                    Log.getStackTraceString(ignored)
                                }
                                // Statistics over CustomTraceRecorder timings are only gathered
                                // when the task enables perf monitoring and the system debug flag
                                // is on.
                                if (TraceContext.INSTANCE.isPerfMonitorEnabled && SystemUtil.isDebugEnabled()) {
                                    // 统计记录的数据
                                    try {
                                        CustomTraceRecorder.perfMonitorTimes.sort()
                                        CustomTraceRecorder.perfMonitorTimes.size
                                        CustomTraceRecorder.perfMonitorTimes.first()
                                        CustomTraceRecorder.perfMonitorTimes.sum().toString()
                                        CustomTraceRecorder.perfMonitorTimes.average().toString()
                                        val sortList = CustomTraceRecorder.perfMonitorTimes
                                        sortList[sortList.size / 2]
                                    } catch (ignored: Throwable) {
                                    }

                                    try {
                                        CustomTraceRecorder.pendingTimestamps.sort()
                                        CustomTraceRecorder.pendingTimestamps.size
                                        CustomTraceRecorder.pendingTimestamps.first()
                                        CustomTraceRecorder.pendingTimestamps.sum().toString()
                                        CustomTraceRecorder.pendingTimestamps.average().toString()
                                        val sortList = CustomTraceRecorder.pendingTimestamps
                                        sortList[sortList.size / 2]
                                    } catch (ignored: Throwable) {
                                    }

                                    try {
                                        CustomTraceRecorder.recordedTimestamps.sort()
                                        CustomTraceRecorder.recordedTimestamps.size
                                        CustomTraceRecorder.recordedTimestamps.first()
                                        CustomTraceRecorder.recordedTimestamps.sum().toString()
                                        CustomTraceRecorder.recordedTimestamps.average().toString()
                                        val sortList = CustomTraceRecorder.recordedTimestamps
                                        sortList[sortList.size / 2]
                                    } catch (ignored: Throwable) {
                                    }

                                    try {
                                        CustomTraceRecorder.performanceDetailTimes.sort()
                                        CustomTraceRecorder.performanceDetailTimes.size
                                        CustomTraceRecorder.performanceDetailTimes.first()
                                        CustomTraceRecorder.performanceDetailTimes.sum().toString()
                                        CustomTraceRecorder.performanceDetailTimes.average().toString()
                                        val sortList = CustomTraceRecorder.performanceDetailTimes
                                        sortList[sortList.size / 2]
                                    } catch (ignored: Throwable) {
                                    }

                                    val builder = GsonBuilder()
                                    builder.setPrettyPrinting()
                                    "本次火焰图配置:\n${builder.create().toJson(TraceContext.traceConfig)}"
                                }

                                // 重置
                                if (TraceState.state == TraceState.State.BEFORE_END_TRACE ||
                                    TraceState.state == TraceState.State.AFTER_END_TRACE ||
                                    TraceState.state == TraceState.State.BEFORE_INIT ||
                                    TraceState.state == TraceState.State.AFTER_INIT
                                ) {
                                    // Per-trace TraceContext fields and all recorder lists are
                                    // cleared here so the next beginTrace starts from an empty
                                    // context.
                                    TraceContext.traceConfig = null
                                    TraceContext.traceFileName = null
                                    TraceContext.sharedLock = null
                                    TraceContext.baseTimestamp = 0L
                                    TraceContext.autoStart = true
                                    TraceContext.pendingEvents.clear()
                                    TraceContext.threadFilterPattern = null
                                    CustomTraceRecorder.performanceDetailTimes.clear()
                                    CustomTraceRecorder.perfMonitorTimes.clear()
                                    CustomTraceRecorder.pendingTimestamps.clear()
                                    CustomTraceRecorder.recordedTimestamps.clear()
                                }
                                // AFTER_END_TRACE is set unconditionally after the reset, making
                                // the monitor ready for the next beginTrace.
                                TraceState.state = TraceState.State.AFTER_END_TRACE
                            }
                            ?.subscribe({ success ->
                                if (success == true) {
                                    "上传成功 systraceFile:${systraceFile.absolutePath}"
                                    // A true result reports pull state 4 without error; a false or
                                    // null result reports nothing.
                                    keepTaskStateLog(4)
                                } else {
                                    "上传失败：无权限上传 ${systraceFile.absolutePath}"
                                }
                            }, { error ->
                                "上传错误：${Log.getStackTraceString(error)}"
                                // Upload errors report pull state 4 with the stack trace as the
                                // error message.
                                keepTaskStateLog(4, Log.getStackTraceString(error))
                            }) ?: run { TraceState.state = TraceState.State.AFTER_END_TRACE }
                    } catch (ignored: Throwable) {
                    }
                }
                // Source 3 keeps the trace locally by copying the zstd file to
                // onlinesystrace.trace under the external trace dir, overwriting, with a 1 MiB
                // buffer; copy failures are ignored.
                3 -> {
                    val fileDir = AppContextHolder.getContext().getExternalFilesDir("trace")
                    val systraceFile =
                        File(fileDir?.absolutePath, "onlinesystrace.trace")
                    try {
                        TraceFileWriter.getZstdFile().copyTo(
                            systraceFile, true, 1024 * 1024
                        )
                    } catch (ignored: Throwable) {
                    }
                    "offlinetrace path:${systraceFile.absoluteFile}"
                    TraceState.state = TraceState.State.AFTER_END_TRACE
                }
                else -> {
                    TraceState.state = TraceState.State.AFTER_END_TRACE
                }
            }
        }, delay)
        return true
    }

    /**
     * Synchronous entry for ending a trace: checks run on the caller and the actual stop happens
     * on BackgroundExecutor, so true only means the end was scheduled.
     */
    @JvmStatic
    fun endTrace(traceType: Long): Boolean {
        if (!ProcessInfo.isMainProcess()) {
            return false
        }

        // The type must match the running task, so a caller cannot end another caller's trace
        // type.
        if (traceType != TraceContext.INSTANCE.traceType) {
            return false
        }
        if (TraceState.state == TraceState.State.AFTER_BEGIN_TRACE) {
        } else {
            "[endTrace] 失败 状态不对 currentState:${TraceState.state} 预期状态 AFTER_BEGIN_TRACE 调用栈:${
                Log.getStackTraceString(Throwable())
            }"
            return false
        }

        // Type 7 traces that were started automatically are not ended through this path while
        // autoStart is true.
        if (TraceContext.INSTANCE.traceType == 7L) {
            if (TraceContext.autoStart) {
                return false
            }
        }

        // endTraceAsync repeats the state check on the executor thread, so a trace ended in
        // between makes that call return false.
        BackgroundExecutor.execute({
            endTraceAsync(traceType)
        })
        return true
    }

    /**
     * Stores lock in TraceContext.sharedLock before beginning; for type 5 it is later reported as
     * pagelaunchClassname and reset to null after upload.
     */
    @JvmStatic
    @JvmOverloads
    fun beginTrace(traceType: Long, lock: Any?): Boolean {
        TraceContext.sharedLock = lock
        return beginTrace(traceType)
    }

    /**
     * Callbacks are notified on every begin and end until unregistered; duplicates are kept and
     * called once per registration.
     */
    @JvmStatic
    fun registerLifeCycleCallback(callback: LifeCycleCallback) {
        mLifeCycleCallbacks.add(callback)
    }

    @JvmStatic
    fun unregisterLifeCycleCallback(callback: LifeCycleCallback) {
        mLifeCycleCallbacks.remove(callback)
    }

    /**
     * A null config is ignored and never stored.
     */
    @JvmStatic
    fun saveConfig(configType: Int, config: TraceConfigModel?) {
        if (config != null) {
            TraceConfigStore.saveConfig(configType, config)
        }
    }

    @JvmStatic
    fun getConfig(configType: Int): TraceConfigModel? {
        return TraceConfigStore.getConfig(configType)
    }

    /**
     * Removes one stored config type; deleteKeepSystraceConfig uses this for type 2.
     */
    @JvmStatic
    fun deleteConfig(configType: Int) {
        TraceConfigStore.deleteConfig(configType)
    }

    /**
     * Thread-sampling mode can only be changed when no trace is starting, running or ending,
     * because beginTrace and endTraceAsync pick the file writer mode from it.
     */
    @JvmStatic
    fun disableRollTrace(): Boolean {
        if (TraceState.state == TraceState.State.AFTER_END_TRACE ||
            TraceState.state == TraceState.State.BEFORE_INIT ||
            TraceState.state == TraceState.State.AFTER_INIT
        ) {
            // With sampling off, the next beginTrace picks its writer mode from isTypeNotSeven
            // instead.
            TraceContext.INSTANCE.isThreadSamplingOn = false
            return true
        }

        return false
    }

    /**
     * Same state restriction as disableRollTrace; returns false without changing anything while a
     * trace is active.
     */
    @JvmStatic
    fun enableRollTrace(): Boolean {
        if (TraceState.state == TraceState.State.AFTER_END_TRACE ||
            TraceState.state == TraceState.State.BEFORE_INIT ||
            TraceState.state == TraceState.State.AFTER_INIT
        ) {
            TraceContext.INSTANCE.isThreadSamplingOn = true
            return true
        }
        return false
    }

    /**
     * Called from beginTrace on first use; the early return keeps native libraries and backtrace
     * setup from running twice.
     */
    fun initEnv() {
        if (mIsEnvInitialized) {
            return
        }

        // State goes BEFORE_INIT during setup and AFTER_INIT at the end, which is one of the two
        // states beginTrace accepts.
        TraceState.state = TraceState.State.BEFORE_INIT

        // zstd 初始化
        monitorConfig.zstdCompressor.isAvailable()

        // Native libraries are loaded before BacktraceUtil.InitUtil is called.
        NativeLibraryLoader.load("plt-base")
        NativeLibraryLoader.load("plt-unwind")
        NativeLibraryLoader.load("exception-handler")

        "processname:${ProcessInfo.isMainProcess()}"

        // A result of 0 marks BacktraceUtil as initialized; any other value sets
        // fastUnwindDisabled in TraceContext instead.
        var initUtil = BacktraceUtil.InitUtil()

        if (initUtil == 0) {
            BacktraceUtil.sInitialized = true
        }

        if (initUtil != 0) {
            TraceContext.fastUnwindDisabled = true
        }

        mIsEnvInitialized = true

        TraceState.state = TraceState.State.AFTER_INIT
    }

    /**
     * Unregisters only the trackers from monitorConfig.traceTrackers, then ends the current task's
     * trace type through endTrace.
     */
    fun internalEndTrace() {
        for (tracker in monitorConfig.traceTrackers) {
            tracker.unregister(TraceContext.INSTANCE.traceType)
        }
        endTrace(TraceContext.INSTANCE.traceType)
    }

    /**
     * Uses the current thread's name with the given thread id and timestamp.
     */
    @JvmStatic
    fun customMarkBegin(threadId: Long, timestamp: Long, section: String): Boolean =
        customMarkBegin(Thread.currentThread().name, threadId, timestamp, section)

    /**
     * Fills in the pid of the running task before enqueuing.
     */
    @JvmStatic
    fun customMarkBegin(threadName: String, threadId: Long, timestamp: Long, section: String): Boolean {
        val pid = TraceContext.INSTANCE.pid
        return customMarkBegin(pid, threadName, threadId, timestamp, section)
    }

    /**
     * Enqueues a begin entry only while the state is AFTER_BEGIN_TRACE; otherwise returns false
     * and records nothing.
     */
    @JvmStatic
    fun customMarkBegin(pid: Int, threadName: String, threadId: Long, timestamp: Long, section: String): Boolean {
        // In debug builds a timestamp more than 600000000 away from microTimestamp throws; e.g.
        // 700000000 against 50000000 gives a gap of 650000000 and fails.
        if (TraceState.state != TraceState.State.AFTER_BEGIN_TRACE) {
            return false
        } else if (AppInfo.isDebug()) {
            // 不是 Release 包才检测
            if (abs(timestamp - TraceContext.INSTANCE.microTimestamp) > 600000000L) {
                Log.getStackTraceString(Throwable())
                throw RuntimeException("customMarkBeginWithTimestamp 只能使用 TraceTask.timestampUs 时间戳 gap:${timestamp - TraceContext.INSTANCE.microTimestamp}")
            }
        }

        // Each entry gets the next value of eventSequence, so entries with equal timestamps keep
        // their enqueue order.
        TraceContext.pendingEvents.add(
                TraceEntry(
                    TraceEntryDataType.CUSTOMTRACE,
                    timestamp,
                    CustomTraceData(
                        pid,
                        threadId,
                        threadName,
                        section,
                        timestamp,
                        true
                    ),
                    TraceContext.eventSequence.getAndIncrement()
                )
            )

        return true
    }

    /**
     * Same resolution as customMarkBegin: current thread name, then the task pid.
     */
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun customMarkEnd(threadId: Long, timestamp: Long): Boolean =
        customMarkEnd(Thread.currentThread().name, threadId, timestamp)

    /**
     * Fills in the task pid before enqueuing the end entry.
     */
    @JvmStatic
    fun customMarkEnd(
        threadName: String,
        threadId: Long,
        timestamp: Long,
    ): Boolean {
        val pid = TraceContext.INSTANCE.pid
        return customMarkEnd(pid, threadName, threadId, timestamp)
    }

    /**
     * Mirror of the begin variant: same state and debug timestamp checks, but the entry carries
     * the section "dummy" and a false flag, so an end is matched by thread rather than by section
     * name.
     */
    @JvmStatic
    fun customMarkEnd(pid: Int, threadName: String, threadId: Long, timestamp: Long): Boolean {
        if (TraceState.state != TraceState.State.AFTER_BEGIN_TRACE) {
            return false
        } else if (AppInfo.isDebug()) {
            // 不是 Release 包才检测
            if (abs(timestamp - TraceContext.INSTANCE.microTimestamp) > 600000000L) {
                Log.getStackTraceString(Throwable())
                throw RuntimeException("customMarkEndWithTimestamp 只能使用 TraceTask.timestampUs 时间戳 gap:${timestamp - TraceContext.INSTANCE.microTimestamp}")
            }
        }

        TraceContext.pendingEvents.add(
                TraceEntry(
                    TraceEntryDataType.CUSTOMTRACE,
                    timestamp,
                    CustomTraceData(
                        pid,
                        threadId,
                        threadName,
                        "dummy",
                        timestamp,
                        false
                    ),
                    TraceContext.eventSequence.getAndIncrement()
                )
            )

        return true;
    }

    /**
     * Offsets a Java thread id by 10000000 so it is stored apart from the raw ids callers pass
     * directly; e.g. id 42 becomes 10000042.
     */
    @JvmStatic
    fun convertToCustomThreadId(originalTid: Long): Long {
        return 10000000L + originalTid
    }

    /**
     * Uses the current Java thread's id shifted by convertToCustomThreadId.
     */
    @JvmStatic
    fun customMarkBegin(timestamp: Long, section: String): Boolean =
        customMarkBegin(convertToCustomThreadId(Thread.currentThread().id), timestamp, section)

    /**
     * Stamps the mark with TraceContext's current microTimestamp, which passes the debug gap
     * check.
     */
    @JvmStatic
    fun customMarkBegin(section: String): Boolean =
        customMarkBegin(TraceContext.INSTANCE.microTimestamp, section)

    /**
     * End counterpart with the current microTimestamp and the shifted current thread id.
     */
    @JvmStatic
    fun customMarkEnd(): Boolean =
        customMarkEnd(TraceContext.INSTANCE.microTimestamp)

    @JvmStatic
    fun customMarkEnd(timestamp: Long): Boolean =
        customMarkEnd(convertToCustomThreadId(Thread.currentThread().id), timestamp)

    /**
     * Callers passing their own timestamps to the mark methods should take them from here, since
     * debug builds reject values far from this clock.
     */
    @JvmStatic
    fun timestampUs(): Long = TraceContext.INSTANCE.microTimestamp

    /**
     * Reads params from the config of the loaded task, which may be null between traces after the
     * reset.
     */
    @JvmStatic
    fun getExtraParams(): String? {
        var config = TraceContext.traceConfig
        return config?.params
    }

    /**
     * Reloads the task from the current stored config each time it is read; any type other than 7,
     * missing params or missing KRN key gives an empty list.
     */
    @get:JvmStatic
    val krnConfig: List<Map<String, String>>
        get() {
            TraceContext.INSTANCE.loadTask(TraceConfigStore.getCurrentConfig())
            if (TraceContext.INSTANCE.traceType != 7L) {
                "[getKrnConfig] TraceTask.type != TraceManager.TraceType.KRN type:${TraceContext.INSTANCE.traceType}"
                return listOf<Map<String, String>>()
            }

            val traceConfig = getConfig()
            val config = traceConfig?.params ?: return listOf<Map<String, String>>()

            // params must be a JSON object mapping names to lists of KrnBundle; only the KRN entry
            // is used.
            val type = object : TypeToken<Map<String, List<KrnBundle>>>() {}.type
            val krnConfig = TraceEventFormatter.gson
                .fromJson<Map<String, List<KrnBundle>>>(config, type)["KRN"]

            krnConfig ?: run {
                return listOf<Map<String, String>>()
            }

            // Each bundle becomes a map with bundleID and componentName, null fields turned into
            // ""; e.g. {"KRN":[{"bundleID":"a"}]} yields [{bundleID=a, componentName=}].
            val result: MutableList<Map<String, String>> = ArrayList()
            for (item in krnConfig) {
                val bundleConfig: MutableMap<String, String> = HashMap()
                bundleConfig["bundleID"] = item.bundleID?: ""
                bundleConfig["componentName"] = item.componentName?: ""
                result.add(bundleConfig)
            }

            "[getKrnConfig] result:$result"

            return result
        }

    /**
     * Reports a pull state for the loaded task using keepPushModel ids, or "null" when absent,
     * with traceFileName as subtask id.
     */
    @JvmStatic
    @JvmOverloads
    fun keepTaskStateLog(pullState: Int, error: String? = null) {
        // Only tasks with source 0 or 2 are reported; every other source returns without an event.
        if (!(TraceContext.INSTANCE.source == 2 || TraceContext.INSTANCE.source == 0)) {
            return
        }
        try {
            val taskID = TraceContext.keepPushModel?.taskID ?: "null"
            val bachID = TraceContext.keepPushModel?.batchID ?: "null"
            val subTaskID = TraceContext.traceFileName
            // Pull subtype is always 6, matching the subType that handleKeepConfig accepts; a null
            // error becomes "".
            val entry = PullLogEntry().apply {
                pullLogBatchId = bachID
                pullLogTaskId = taskID
                pullSubTaskId = subTaskID
                this.pullState = pullState
                pullSubtype = 6
                errorMsg = error?:""
                timestamp = System.currentTimeMillis()
                from = TraceContext.keepPushModel?.from ?: 0
            }
            val entryJson = TraceEventFormatter.gson.toJson(entry)
            "keep 打点: ${TraceEventFormatter.gson.toJson(entry)}"
            // Any failure while building or sending the stat event is caught, so reporting never
            // breaks the trace flow.
            BitmapSupplier.addCustomStatEvent(
                "performance_long_link",
                entryJson
            )
        } catch (error: Throwable) {
            Log.getStackTraceString(error)
        }
    }

    /**
     * Stores the flame graph config as type 2 and the rest of the model as keep.meta; returns
     * false when either is missing or the stored config is newer.
     */
    @JvmStatic
    fun saveKeepSystraceConfig(config: KeepPushPerformanceModel?): Boolean {
        if (config == null) {
            return false
        }

        var isConfigSaveSucceed = false
        // A model without flameGraphMessage saves nothing and returns false.
        config.flameGraphMessage?.let {
            // With a nonzero createTime, the incoming config is saved unless the stored type 2
            // config has a strictly larger createTime; e.g. stored 200 rejects 150 but accepts
            // 200.
            if (it.createTime != 0L) {
                var oldTraceConfig: TraceConfigModel? = null
                try {
                    oldTraceConfig = TraceConfigStore.getConfig(2)
                } catch (error: Throwable) {
                    Log.getStackTraceString(error)
                }
                // A missing stored config or a failed read counts as createTime 0, so the incoming
                // config wins.
                if ((oldTraceConfig?.createTime
                        ?: 0L) > (config.flameGraphMessage?.createTime
                        ?: 0L)
                ) {
                    // 服务器下发的配置小于原配置，不处理
                    return false
                } else {
                    TraceConfigStore.saveConfig(2, it)
                    isConfigSaveSucceed = true
                }
            } else {
                // A createTime of 0 skips the comparison and always overwrites type 2.
                TraceConfigStore.saveConfig(2, it)
                isConfigSaveSucceed = true
            }
        }

        // flameGraphMessage is nulled before the meta is saved, so keep.meta holds only the push
        // metadata while the config itself lives in type 2.
        if (isConfigSaveSucceed) {
            config.flameGraphMessage = null
            TraceConfigStore.saveMeta("keep.meta", config)
        }
        return isConfigSaveSucceed
    }

    /**
     * Accepts a server-pushed model for subtype 6 and records from on it; returns true once the
     * model is handled, even when saving is refused, and false on rejected input.
     */
    @JvmStatic
    fun handleKeepConfig(config: KeepPushPerformanceModel?, from: Long): Boolean {
        if (config == null) {
            return false
        }

        "服务器端下发配置:${TraceEventFormatter.gson.toJson(config)}"

        if (config.subType != 6) {
            return false
        }
        config.from = from
        // A null or "none" version is a delete request: local keep config and meta are removed and
        // state 100 is reported.
        if (config.flameGraphMessage?.version == null ||
            config.flameGraphMessage?.version == "none"
        ) {
            TraceMonitor.deleteKeepSystraceConfig()
            keepTaskStateLog(config, 100, "delete local config")
            return true
        }

        keepTaskStateLog(config, 100, "")

        // Type 6 configs must carry params whose parsed version equals the app version; a null
        // parse (e.g. empty params) or empty version also fails with state 100.
        if (config.flameGraphMessage != null &&
            config.flameGraphMessage?.type == 6L
        ) {
            val traceConfig = TraceEventFormatter.gson.fromJson(
                config.flameGraphMessage?.params ?: "", AnyTraceConfig::class.java
            )
            if (traceConfig == null || TextUtils.isEmpty(traceConfig.version)) {
                keepTaskStateLog(
                    config, 100, "incorrect version match! config version:${traceConfig?.version} app version: ${AppInfo.getAppVersion()}"
                )
                return false
            }
            if (traceConfig.version != AppInfo.getAppVersion()) {
                keepTaskStateLog(
                    config, 100, "incorrect version match! config version:${traceConfig.version} app version: ${AppInfo.getAppVersion()}"
                )
                return false
            }
            if (traceConfig.version != AppInfo.getAppVersion()) {
                return false
            }
        }

        "saveKeepConfig:${TraceEventFormatter.gson.toJson(config)}"

        // Old meta and type 2 config are read before saving, since saving overwrites both.
        val oldConfig = TraceConfigStore.getKeepConfig()
        val oldTraceConfig = TraceConfigStore.getConfig(2)
        // When the new config replaces an old one, state 104 is reported for the old task if its
        // scene had not reached samplingCountLimit.
        if (TraceMonitor.saveKeepSystraceConfig(config)) {
            if (oldConfig != null && oldTraceConfig != null){
                val historyCount = TraceConfigStore.getSamplingCount(oldTraceConfig.scene)
                if (historyCount < oldTraceConfig.samplingCountLimit) {
                    keepTaskStateLog(oldConfig, 104, null)
                }
            } else {
                "oldConfig == $oldConfig || oldTraceConfig == $oldTraceConfig"
            }

            // After a successful save, the current config is loaded into TraceContext right away.
            monitorConfig.zstdCompressor.isAvailable()
            TraceMonitor.tryLoadConfig()
        } else {
            // A refused save, e.g. an older createTime, reports state 104 for the incoming task.
            keepTaskStateLog(config, 104, null)
        }
        return true
    }

    /**
     * Removes both halves written by saveKeepSystraceConfig: the keep.meta entry and stored config
     * type 2.
     */
    @JvmStatic
    fun deleteKeepSystraceConfig() {
        TraceConfigStore.removeMeta("keep.meta")
        TraceConfigStore.deleteConfig(2)
    }

    /**
     * Variant for a model not yet loaded into TraceContext: uses its own ids, "null" subtask id
     * and no source filter.
     */
    @JvmStatic
    fun keepTaskStateLog(config: KeepPushPerformanceModel?, pullState: Int, errorMsg: String?) {
        // A null model produces no event.
        if (config == null) {
            return
        }
        try {
            val taskID = config.taskID ?: "null"
            val bachID = config.batchID ?: "null"
            val entry = PullLogEntry().apply {
                pullLogBatchId = bachID
                pullLogTaskId = taskID
                pullSubTaskId = "null"
                this.pullState = pullState
                pullSubtype = 6
                this.errorMsg = errorMsg?: ""
                timestamp = System.currentTimeMillis()
                from = config?.from ?: 0
            }
            val entryJson = TraceEventFormatter.gson.toJson(entry)
            "keep 打点: ${TraceEventFormatter.gson.toJson(entry)}"
            BitmapSupplier.addCustomStatEvent(
                "performance_long_link",
                entryJson
            )
        } catch (error: Throwable) {
            Log.getStackTraceString(error)
        }
    }

    /**
     * Reloads TraceContext.INSTANCE from TraceConfigStore's current config and returns whether a
     * task was loaded.
     */
    fun tryLoadConfig(): Boolean {
        return TraceContext.INSTANCE.loadTask(TraceConfigStore.getCurrentConfig())
    }

    /**
     * Stores duration into TraceContext.retryLimit with no validation.
     */
    @JvmStatic
    fun setRollTraceDuration(duration: Int) {
        TraceContext.retryLimit = duration
    }

    /**
     * onTraceBegin runs on the beginTrace caller inside its lock; onTraceEnd runs later on
     * BackgroundExecutor after the end delay, before any upload.
     */
    interface LifeCycleCallback {
        fun onTraceBegin(source: Int, traceType: Long, config: TraceConfigModel?)
        /**
         * Receives the zstd and mmap files before upload; outside debug builds both are removed
         * once an upload finishes, so the files must be used before returning.
         */
        fun onTraceEnd(source: Int, traceType: Long, config: TraceConfigModel?, systraceFile: File?, mmapTraceFile: File?)
    }
}
