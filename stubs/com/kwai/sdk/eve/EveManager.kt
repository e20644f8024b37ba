// Stand-in for the Eve on-device inference SDK's entry point: accepts events, scheme providers and feature reads, without models.
package com.kwai.sdk.eve

import app.lua.TypeValue
import com.google.protobuf.GeneratedMessageLite
import com.kwai.sdk.eve.internal.inference.DataBundle
import eve.inference.InferenceManager
import eve.inference2.InferenceResult
import eve.inference2.TaskStore
import eve.task.TaskManager
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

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
