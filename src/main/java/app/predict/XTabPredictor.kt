/*
 * Decides when to start tab-prediction inference and reports each start as a custom event.
 * Foreground and background bus events on the main thread stop and restart an interval handler,
 * which fires trigger type 4. Returning to the app can fire type 3, and other callers pass type 1
 * or 5. State saved in shared preferences carries the last inference result across these events so
 * it can be reported later. Device features sampled on background are kept in public fields.
 */
package app.predict

import android.content.SharedPreferences
import android.os.Looper
import android.os.SystemClock
import app.data.gson.GsonConfig
import com.kuaishou.aegon.netcheck.NetworkQualityEstimator
import com.kwai.sdk.switchconfig.SwitchConfigManager
import com.velbeno.utility.Log
import event.CustomEventReporter
import eve.wrapper.EveManagerWrapper
import lifecycle.BackgroundEvent
import lifecycle.ForegroundEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.EditorCommitter
import json.JsonUtil
import util.FloatUtils
import util.MainThreadHandler
import util.text2.StringUtils
import xtab.config.PredictRuntimeConfig
import xtab.infer.InferLog
import xtab.infer.InferResult
import xtab.infer.InferTrigger
import xtab.report.XTabResultLogger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object XTabPredictor {
    var predictEnabled = false

    var loadMoreInferEnabled = false

    var pendingRunnable: Runnable? = null

    /**
     * Read once when the object initialises, falling back to a default config when no value is
     * set.
     */
    var runtimeConfig: PredictRuntimeConfig = SwitchConfigManager.getInstance().getValue(
        "XTabPredictRuntimeConfig", PredictRuntimeConfig::class.java,
        PredictRuntimeConfig()
    )

    private val pendingCallbacks = ConcurrentHashMap<String, () -> Any>()

    private val prefs = JsonUtil.getSharedPreferences("XTabPredictor", 0) as SharedPreferences

    // fires the interval-time trigger
    private val handler =
        MainThreadHandler(Looper.getMainLooper(), runtimeConfig.config.queueSize, Runnable {
            triggerInfer(4)
        })

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackground(e: BackgroundEvent) {
        // Battery, time and network quality are sampled at each background transition and stay -1
        // before the first one.
        batteryLevel = EveManagerWrapper.getFeature("APP", "batterylevel") as Long
        backgroundTimestamp = System.currentTimeMillis()
        lastBackgroundElapsed = SystemClock.elapsedRealtime()
        networkQuality = NetworkQualityEstimator.getScore()
        if (predictEnabled && runtimeConfig.config.isEnabled()) {
            // Periodic and pending work is halted only when prediction is enabled, so the handler
            // keeps its state otherwise.
            handler.stop()
            pendingRunnable?.let { FloatUtils.removeCallbacks(it) }
        }
    }

    var lastForegroundTime = 0L

    /**
     * Before any background, -1 makes the elapsed difference roughly the device uptime, so the
     * first foreground usually passes the limit check.
     */
    var lastBackgroundElapsed = -1L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeground(e: ForegroundEvent) {
        lastForegroundTime = e.timestamp
        // The type 3 trigger does not depend on predictEnabled; triggerInfer applies its own gate
        // and sampling.
        if (SystemClock.elapsedRealtime() - lastBackgroundElapsed >= runtimeConfig.config.backToAppTriggerBackDurationLimit) {
            triggerInfer(3)
        }
        if (predictEnabled && runtimeConfig.config.isEnabled()) {
            //检测切换时长是否过短
            if (runtimeConfig.config.enableIntervalTimeBackgroundJudge && SystemClock.elapsedRealtime() - lastBackgroundElapsed > runtimeConfig.config.intervalTimeBackgroundJudgeTime) {
                if (!StringUtils.isEmpty(prefs.getString("xtabInferResultInternalTime", "")) ) {
                    val xtabInferResult = GsonConfig.GSON.fromJson(
                        prefs.getString("xtabInferResultInternalTime", ""),
                        InferLog::class.java
                    )
                    xtabInferResult.result = true
                    XTabResultLogger.INSTANCE.report(xtabInferResult)  // 上报上一次推理结果
                    EditorCommitter.apply(prefs.edit().putString("xtabInferResultInternalTime", ""))
                }
            } else {
                pendingRunnable?.let { FloatUtils.post(it) }
            }
            // The handler restarts on every enabled foreground, after the stop in onBackground.
            handler.start()
        }
    }


    @JvmOverloads
    fun triggerInfer(type: Int, labelRandomUUID: String = "") {
        // Types 1, 3 and 4 each need their flag and then pass a random draw in [0,1) against a
        // ratio; with ratio 0.3 about 30% of calls continue. Types outside 1, 3, 4 and 5 skip
        // every gate.
        if ((!runtimeConfig.config.enableColdLaunchTrigger || FloatUtils.RANDOM.nextFloat() > runtimeConfig.config.coldLaunchTriggerRatio) && type == 1) {
            return
        }
        if ((!runtimeConfig.config.enableBackToAppTrigger || FloatUtils.RANDOM.nextFloat() > runtimeConfig.config.backToAppTriggerRatio) && type == 3) {
            return  //回到前台才推理&&概率触发
        }
        if ((!runtimeConfig.config.isEnabled() || FloatUtils.RANDOM.nextFloat() > runtimeConfig.config.intervalTimeTriggerRatio) && type == 4) {
            return  //定时回调
        }
        if (!runtimeConfig.config.enableNasaLoadMoreTrigger && type == 5) {
            return //只有nasa树开启才能触发
        }
        // Before a new load-more start, any saved load-more result is reported and cleared so it
        // is not reported twice.
        if (type == 5 && loadMoreInferEnabled) {
            //loadmore上一次未结束，取消上一次的预测
            if (!StringUtils.isEmpty(prefs.getString("xtabInferResult_loadmore",""))) {
                val xtabInferResult = GsonConfig.GSON.fromJson(prefs.getString("xtabInferResult_loadmore", ""), InferLog::class.java)
                XTabResultLogger.INSTANCE.report(xtabInferResult)
                EditorCommitter.apply(prefs.edit().putString("xtabInferResult_loadmore", ""))
            }
        }
        // A new UUID per trigger lets later reports be matched to this start.
        var uuid = UUID.randomUUID().toString()
        val trigger =
            InferTrigger(type, runtimeConfig.config.candidateTab, uuid, labelRandomUUID)
        // The trigger's JSON form goes out as a custom event under the name XTabEveTaskTrigger.
        CustomEventReporter.reportCustomEvent(
            "XTabEveTaskTrigger", GsonConfig.GSON.toJson(trigger)
        )
        Log.d("XTabPredictor", "infer start, triggerType is $type")
    }

    var cachedLabel: String? = null

    var resultListener: ((result: InferResult) -> Unit)? = null

    var networkQuality: Int = -1
    var batteryLevel : Long = -1
    var backgroundTimestamp: Long = -1

}
