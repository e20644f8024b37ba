// Stand-in for the Eve on-device inference SDK's entry point: accepts events, scheme providers (kept by its data bridge,
// databridge.DataBridge) and feature reads, without models.
// Its start makes the SDK's coverage tracker (app.eve2.CoverageManager) over the SDK's preferences, and
// adds the SDK's inference monitors (perf recorder, perf reporter, local guard) to inferenceMonitor.
package com.kwai.sdk.eve

import app.eve.monitor.CompositeInferenceMonitor
import app.eve.monitor.InferenceMonitor2
import app.eve.monitor.SchedulerPerfRecorder
import app.eve2.CoverageManager
import app.guard.EveLocalGuard
import app.lua.TypeValue
import com.google.protobuf.GeneratedMessageLite
import com.kwai.sdk.eve.internal.inference.DataBundle
import databridge.DataBridge
import databridge.DataBridgeApi
import datacenter.BridgeModuleSpec
import datacenter.DataWarehouse
import datacenter.GeneralOptions
import datacenter.ProviderBridge
import eve.inference.InferenceManager
import eve.inference2.InferenceResult
import eve.inference2.TaskStore
import eve.task.TaskManager
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import json.JsonUtil
import preference.Preference

object EveManager {
    @JvmField
    val braveVik = FeatureCenter()

    @JvmField
    val q = EventQueue()

    /** The SDK's data bridge: scheme providers, task dispatch and stored results. */
    @JvmField
    val dataBridge: DataBridgeApi = DataBridge(runtime.BridgeContext()).apply {
        bridge = ProviderBridge()
        dataStreamCenter = BridgeModuleSpec()
        dataWarehouse = DataWarehouse()
        generalOptions = GeneralOptions()
    }

    @JvmField
    val dataCenter = DataCenter()

    @JvmField
    val inferenceManager = InferenceManager()

    @JvmField
    val taskManager = TaskManager()

    /** Told of every inference; the perf recorder comes first, as the others read its records. */
    @JvmField
    val inferenceMonitor = CompositeInferenceMonitor()

    private val gatherers = ConcurrentHashMap<String, (TaskStore, TypeValue) -> DataBundle>()

    @Volatile
    var config: InitConfig? = null

    @Volatile
    var coverageManager: CoverageManager? = null

    fun registerGatherer(
        name: String,
        gatherFunc: (TaskStore, TypeValue) -> DataBundle,
        idGenerator: (String) -> String,
        result: (Observable<InferenceResult>) -> Unit,
    ) {
        gatherers[idGenerator(name)] = gatherFunc
    }

    fun initialize(config: InitConfig) {
        this.config = config
        val pref = Preference(JsonUtil.getPreferences("eve_sdk"))
        coverageManager = CoverageManager(pref, Executors.newSingleThreadExecutor(), config.coverageStatsConfig)
        inferenceMonitor.addMonitor(SchedulerPerfRecorder())
        inferenceMonitor.addMonitor(InferenceMonitor2(config.cacheConfig))
        inferenceMonitor.addMonitor(EveLocalGuard(pref, config.sessionProvider))
    }

    fun unregisterInference(task: String, inference: String) {
    }

    class FeatureCenter {
        fun getFeature(category: String, key: String): TypeValue? = null
    }

    class EventQueue {
        fun f(event: GeneratedMessageLite<*, *>) {
        }

        fun g(event: GeneratedMessageLite<*, *>) {
        }
    }

    /** Registers scheme providers with the data bridge. */
    class DataCenter {
        fun registerSchemeProvider(scheme: String, provider: (TypeValue) -> TypeValue) {
            dataBridge.registerProvider(scheme, provider)
        }
    }
}
