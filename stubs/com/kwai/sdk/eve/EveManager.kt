// Stand-in for the Eve on-device inference SDK's entry point: accepts events, scheme providers and feature reads, without models.
package com.kwai.sdk.eve

import app.lua.TypeValue
import com.google.protobuf.GeneratedMessageLite
import java.util.concurrent.ConcurrentHashMap

object EveManager {
    @JvmField
    val braveVik = FeatureCenter()

    @JvmField
    val q = EventQueue()

    @JvmField
    val dataCenter = DataCenter()

    @Volatile
    var config: InitConfig? = null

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
