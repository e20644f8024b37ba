// Stand-in for the Eve on-device inference SDK's entry point: accepts events, scheme providers and feature reads, without models.
// Its start makes the SDK's coverage tracker (app.eve2.CoverageManager) over the SDK's preferences.
package com.kwai.sdk.eve

import app.eve2.CoverageManager
import app.lua.TypeValue
import com.google.protobuf.GeneratedMessageLite
import com.kwai.sdk.eve.internal.inference.DataBundle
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

    @JvmField
    val dataCenter = DataCenter()

    @JvmField
    val inferenceManager = InferenceManager()

    @JvmField
    val taskManager = TaskManager()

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
        coverageManager = CoverageManager(Preference(JsonUtil.getPreferences("eve_sdk")), Executors.newSingleThreadExecutor(), config.coverageStatsConfig)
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

    class DataCenter {
        private val providers = ConcurrentHashMap<String, (TypeValue) -> TypeValue>()

        fun registerSchemeProvider(scheme: String, provider: (TypeValue) -> TypeValue) {
            providers[scheme] = provider
        }
    }
}
