/*
 * Batches three kinds of host-check telemetry and sends each batch as a JSON array through
 * EventLogger: per-token scene events in a list, allowed and disallowed counts per host, and the
 * same counts nested by token, scene and host. Each recording method returns early when reporting
 * is off, adds to its store, and starts that store's report once it reaches 200. Reports are
 * handed to BackgroundExecutor, and each store is locked while it is copied and cleared, so
 * records made meanwhile go into the next batch. flush sends all three stores.
 */
package app.hostevent

import app.data.gson.GsonConfig
import app.common.thread.BackgroundExecutor
import app.log.EventLogger
import com.google.gson.JsonObject
import com.velbeno.utility.KLogger
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class HostEventReporter : HostEventCallback {
    /**
     * Shared threshold: for hostCounts it is compared with the number of distinct hosts, and for
     * tokenHostCounts with pendingCount.
     */
    private val maxCacheSize: Int = 200

    private val TAG = "HostEventReporterImpl"

    @JvmField
    val tag: String = TAG

    /**
     * Read and written only while tokenHostCounts is locked, and reset only by
     * reportTokenHostEvents.
     */
    private var pendingCount = 0

    // 是否需要汇报检测的黑名单，白名单
    private val enabled: Boolean by lazy {
        // Evaluated once on first use, so later changes to the switch are not seen; a missing
        // switch leaves reporting on.
        apiEventReportSwitch?.asBoolean ?: true
    }

    private val sceneEventCache: MutableList<JsonObject> by lazy {
        // The wrapper synchronizes each add; reportSceneEvents also locks the list itself, so
        // copying and clearing happen as one step.
        Collections.synchronizedList(mutableListOf())
    }

    private val hostCounts: ConcurrentHashMap<String, HostReportConfig> by lazy { ConcurrentHashMap() }

    //token -> scene 统计token白名单和黑名单的命中情况
    private val tokenHostCounts: ConcurrentHashMap<String, Map<String, Map<String, HostReportConfig>>> by lazy {
        ConcurrentHashMap()
    }

    override fun flush() {
        reportSceneEvents()
        reportHostEvents()
        reportTokenHostEvents()
    }

    override fun reportTokenEvent(
        token: String,
        scene: String,
        inWhiteList: Boolean,
        dryRun: Boolean
    ) {
        if (!enabled) {
            return
        }
        // A failure while building or adding the event is swallowed, and that event is dropped.
        kotlin.runCatching {
            val jsonObject = JsonObject().apply {
                addProperty("token", token)
                addProperty("scene", scene)
                addProperty("isInWhiteList", inWhiteList)
                addProperty("isDryrun", dryRun)
            }
            sceneEventCache.add(jsonObject)
        }
        if (sceneEventCache.size >= maxCacheSize) {
            reportSceneEvents()
        }
    }

    override fun onHostChanged(host: String, allowed: Boolean) {
        if (!enabled) {
            return
        }
        // Locking the map makes get-or-create plus recordCheck atomic against reportHostEvents,
        // which reads and clears under the same lock.
        synchronized(hostCounts) {
            val hostConfig: HostReportConfig = hostCounts.getOrPut(host) {
                HostReportConfig()
            }
            hostConfig.recordCheck(allowed)
        }

        // This counts distinct hosts, not calls, so repeated checks of one host never trigger a
        // report here.
        if (hostCounts.size >= maxCacheSize) {
            reportHostEvents()
        }
    }

    override fun reportEvent(
        host: String,
        scene: String?,
        token: String?,
        allowed: Boolean
    ) {
        if (scene == null) {
            return
        }
        if (token == null) {
            return
        }
        if (!enabled) {
            return
        }
        synchronized(tokenHostCounts) {
            val tokenMapping = tokenHostCounts.getOrPut(token) {
                ConcurrentHashMap()
            } as MutableMap<String, Map<String, HostReportConfig>>
            val sceneHostMapping = tokenMapping.getOrPut(scene) {
                ConcurrentHashMap()
            } as MutableMap<String, HostReportConfig>
            val hostConfig: HostReportConfig = sceneHostMapping.getOrPut(host) {
                HostReportConfig()
            }
            hostConfig.recordCheck(allowed)
            // This adds the number of hosts under this scene, not 1. With 3 hosts recorded for a
            // scene, each further call for it adds 3, so busy scenes reach 200 sooner.
            pendingCount += sceneHostMapping.size
            if (pendingCount >= maxCacheSize) {
                // Called while holding the lock. The report's copy step locks the same map, so it
                // cannot interleave with this update.
                reportTokenHostEvents()
            }
        }
    }

    fun reportHostEvents() {
        BackgroundExecutor.execute {
            runCatching {
                // Quick exit without the lock; return@execute leaves the whole background task.
                if (hostCounts.isEmpty()) {
                    return@execute
                }
                val copyList = synchronized(hostCounts) {
                    mutableListOf<JsonObject>().apply {
                        hostCounts.entries.forEach { entry ->
                            val allowedEvent: JsonObject? = entry.value.buildHostAllowedEvent(entry.key)
                            if (allowedEvent != null) {
                                add(allowedEvent)
                            }
                            val disallowedEvent: JsonObject? =
                                entry.value.buildHostDisallowedEvent(entry.key)
                            if (disallowedEvent != null) {
                                add(disallowedEvent)
                            }
                        }
                        // Cleared inside the lock after the copy, so each count is sent once. If a
                        // builder throws first, runCatching swallows the error and the counts stay
                        // for the next report.
                        hostCounts.clear()
                    }
                }
                KLogger.d(TAG, "reportParamsHostEvent:size=${copyList.size}")
                EventLogger.log(
                    "API_HOST_COLLECTED_EVENT",
                    GsonConfig.toJson(copyList),
                    21
                )
            }
        }
    }

    fun reportTokenHostEvents() {
        BackgroundExecutor.execute {
            runCatching {
                if (tokenHostCounts.isEmpty()) {
                    return@execute
                }
                //汇报之前先浅拷贝一份
                val copyList = synchronized(tokenHostCounts) {
                    mutableListOf<JsonObject>().apply {
                        tokenHostCounts.forEach { tokenMapping ->
                            val tokenValue = tokenMapping.key
                            tokenMapping.value.forEach { sceneHostEntry ->
                                val sceneValue = sceneHostEntry.key
                                sceneHostEntry.value.forEach { entry ->
                                    val jsonObject = entry.value.buildAllowedEvent(
                                        sceneValue,
                                        tokenValue,
                                        entry.key
                                    )
                                    // A null result from either builder is skipped, so one host
                                    // can yield zero, one or two events.
                                    jsonObject?.also {
                                        add(it)
                                    }
                                    val jsonObject2 = entry.value.buildDisallowedEvent(
                                        sceneValue,
                                        tokenValue,
                                        entry.key
                                    )
                                    jsonObject2?.also {
                                        add(it)
                                    }
                                }
                            }
                        }
                        tokenHostCounts.clear()
                        // Reset together with the clear, so the threshold counts only data that is
                        // still pending.
                        pendingCount = 0
                    }
                }
                KLogger.d(TAG, "reportTokenHostEvent:size=${copyList.size}")
                EventLogger.log(
                    "TOKEN_HOST_COLLECTED_EVENT",
                    GsonConfig.toJson(copyList),
                    21
                )
            }
        }
    }

    fun reportSceneEvents() {
        BackgroundExecutor.execute {
            runCatching {
                if (sceneEventCache.isEmpty()) {
                    return@execute
                }
                val copyList = synchronized(sceneEventCache) {
                    // Copying and clearing under the list's own lock means an event added by
                    // reportTokenEvent in between is not lost.
                    sceneEventCache.toList().also { sceneEventCache.clear() }
                }
                KLogger.d(TAG, "reportSceneEvent:size=${copyList.size}")
                EventLogger.log(
                    "TOKEN_SCENE_COLLECTED_EVENT",
                    GsonConfig.toJson(copyList),
                    21
                )
            }
        }
    }

}
