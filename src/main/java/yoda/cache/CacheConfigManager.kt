/*
 * Answers two questions: which cache config applies to a URL, and whether an id is marked for code
 * caching. The answers come from two config lists read lazily from config storage, an experimental
 * list and a stable list. Lookups always check the experimental list first, then the stable list,
 * and fall back to a shared default. Answers for each id are memoized in a map and a set. Both
 * listeners clear these memos whenever either list is reported changed, so later lookups recompute
 * them against the new lists.
 */
package yoda.cache

import android.net.Uri
import app.velvara.AppEnvironment2
import app.storage.ResultCallback
import app.webcontainer.YodaSwitchHelper
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CacheConfigManager {

    companion object {
        /**
         * Null means not loaded yet. If config storage is unavailable it stays null, and the next
         * call retries both the read and the listener registration.
         */
        private var xCacheConfigs: List<CacheConfig>? = null
        private var stableCacheConfigs: List<CacheConfig>? = null
        /**
         * Memo of isCodeCacheHy results per id, negatives included; emptied by both listeners.
         */
        private val hyEnableCache = ConcurrentHashMap<String, Boolean>()
        /**
         * Union of high-quality ids from both lists, filled by getHighQualityHyIds and emptied by
         * both listeners.
         */
        private val codeCacheHyIdSet = CopyOnWriteArraySet<String>()
        var lastUpdateTime = -1L
        /**
         * Stays -1 until matchConfig first returns a non-default config, then holds that
         * wall-clock time in milliseconds.
         */
        var lastLoadTime = -1L

        /**
         * Reads the stored list only while the field is still null; after that, only
         * XCacheListener replaces it.
         */
        private fun loadConfigs(): List<CacheConfig>? {
            if (xCacheConfigs == null) {
                val storage = AppEnvironment2.getConfigStorage()
                xCacheConfigs = if (storage != null) {
                    storage
                        .getObject(null,
                            "yoda_x_cache_config2",
                            TypeToken.getParameterized(
                                List::class.java,
                                CacheConfig::class.java
                            ).type,
                            ArrayList<CacheConfig>()
                        )
                } else {
                    null
                }
                // Keeps the cached list in sync with later updates of the stored value
                val storage2 = AppEnvironment2.getConfigStorage()
                if (storage2 != null) {
                    storage2
                        .putObjectAsync(null,
                            "yoda_x_cache_config2",
                            TypeToken.getParameterized(List::class.java, CacheConfig::class.java).type, null,
                            XCacheListener()
                        )
                }
            }
            return xCacheConfigs
        }

        /**
         * Mirrors loadConfigs for the stable key, with StableCacheListener updating
         * stableCacheConfigs.
         */
        private fun loadStableConfigs(): List<CacheConfig>? {
            if (stableCacheConfigs == null) {
                val storage = AppEnvironment2.getConfigStorage()
                stableCacheConfigs = if (storage != null) {
                    storage
                        .getObject(null,
                            "yoda_stable_x_cache_config",
                            TypeToken.getParameterized(
                                List::class.java,
                                CacheConfig::class.java
                            ).type,
                            ArrayList<CacheConfig>()
                        )
                } else {
                    null
                }
                // Keeps the cached list in sync with later updates of the stored value
                val storage2 = AppEnvironment2.getConfigStorage()
                if (storage2 != null) {
                    storage2
                        .putObjectAsync(null,
                            "yoda_stable_x_cache_config",
                            TypeToken.getParameterized(List::class.java, CacheConfig::class.java).type, null,
                            StableCacheListener()
                        )
                }
            }
            return stableCacheConfigs
        }

        /**
         * Takes the first config whose ruleUrls match the parsed URI, searching the experimental
         * list before the stable one. So a URL matched by entries in both lists gets the
         * experimental entry, and a URL matched by neither gets defaultConfig. Any exception
         * thrown while parsing also returns defaultConfig.
         */
        fun matchConfig(url: String?): CacheConfig {
            val mainUri = try {
                Uri.parse(url)
            } catch (e: Throwable) {
                return defaultConfig
            }
            var config = loadConfigs()?.firstOrNull {
                YodaSwitchHelper.matchUrlRules(
                    mainUri,
                    it.ruleUrls
                )
            } ?: loadStableConfigs()?.firstOrNull {
                YodaSwitchHelper.matchUrlRules(
                    mainUri,
                    it.ruleUrls
                )
            }
            ?: defaultConfig
            // Remember when a real (non-default) config was first matched
            if (lastLoadTime < 0 && !config.defaultFlag) {
                lastLoadTime = System.currentTimeMillis()
            }
            return config
        }

        /**
         * While the set is non-empty it is returned as is, without reading the lists. If no config
         * lists any high-quality id, the set stays empty and both lists are scanned again on every
         * call.
         */
        fun getHighQualityHyIds(): Array<String> {
            if (codeCacheHyIdSet.isNotEmpty()) {
                return codeCacheHyIdSet.toTypedArray()
            }
            val configs = loadConfigs()
            if (configs != null) {
                val ids = mutableListOf<List<String>?>()
                for (config in configs) {
                    ids.add(config.codeCacheHighQualityHyIds)
                }
                val arrayList = ArrayList<List<String>>()
                for (next in ids) {
                    // Null or empty id lists are skipped. For example, lists ["a","b"] and
                    // ["b","c"] leave the set holding a, b, c once each.
                    if (next != null && next.isNotEmpty()) {
                        arrayList.add(next)
                    }
                }
                for (strings in arrayList) {
                    codeCacheHyIdSet.addAll(strings)
                }
            }

            val stableConfigs = loadStableConfigs()
            if (stableConfigs != null) {
                val ids = mutableListOf<List<String>?>()
                for (config in stableConfigs) {
                    ids.add(config.codeCacheHighQualityHyIds)
                }
                val arrayList = ArrayList<List<String>>()
                for (next in ids) {
                    if (next != null && next.isNotEmpty()) {
                        arrayList.add(next)
                    }
                }
                for (strings in arrayList) {
                    codeCacheHyIdSet.addAll(strings)
                }
            }

            // The returned array is a snapshot, so later clears or additions to the set do not
            // change it.
            return codeCacheHyIdSet.toTypedArray()
        }

        /**
         * One shared instance; every field keeps its initializer, so everything is null except
         * proxyTimeout, which is 15. defaultFlag is what tells callers and matchConfig that no
         * rule matched.
         */
        @JvmField
        val defaultConfig = CacheConfig().apply {
            defaultFlag = true
        }

        /**
         * A null result keeps the previous stable list. Both memos are still cleared, so id
         * lookups recompute on their next call.
         */
        class StableCacheListener : ResultCallback<Any?> {
            override fun onResult(key: String, any: Any?) {
                // Unchecked cast: the element type is not verified at runtime, so a mistyped
                // element only fails where it is used.
                val configs = any as List<CacheConfig>?
                if (configs != null) {
                    stableCacheConfigs = configs
                }
                hyEnableCache.clear()
                codeCacheHyIdSet.clear()
            }
        }

        class XCacheListener : ResultCallback<Any?> {
            override fun onResult(key: String, any: Any?) {
                val configs = any as List<CacheConfig>?
                if (configs != null) {
                    xCacheConfigs = configs
                }
                hyEnableCache.clear()
                codeCacheHyIdSet.clear()
            }
        }

        /**
         * True when hyId is in either id list of the config. A null config or null lists count as
         * not containing it.
         */
        private fun matchesHyId(hyId: String, config: CacheConfig?): Boolean {
            val containsHyId = config?.codeCacheHyIds?.contains(hyId) ?: false
            val containsHighQualityHyId =
                config?.codeCacheHighQualityHyIds?.contains(hyId) ?: false
            return containsHyId || containsHighQualityHyId
        }

        /**
         * The first lookup for an id scans the experimental list, then the stable list. Whatever
         * it finds, true or false, is cached until a listener clears the map. For example, an id
         * listed only in the stable list finds nothing in the first scan, falls through the elvis
         * to the second, and caches true.
         */
        fun isCodeCacheHy(hyId: String): Boolean {
            val cache = hyEnableCache[hyId]
            if (cache != null) {
                return cache
            }
            var z = loadConfigs()
                ?.firstOrNull { matchesHyId(hyId, it) }
                ?.let { true }
                ?: loadStableConfigs()
                    ?.firstOrNull { matchesHyId(hyId, it) }
                    ?.let { true }
                    ?: false
            hyEnableCache[hyId] = z
            return z
        }
    }

    /**
     * Gson-mapped config entry. Because it has a no-arg constructor, keys missing from the JSON
     * keep their initializers, which is null for all but proxyTimeout.
     */
    class CacheConfig {

        @JvmField
        @SerializedName("code_cache_enable")
        var enableCodeCache: Boolean? = null

        @JvmField
        @SerializedName("blink_enable")
        var enableBlink: Boolean? = null

        @JvmField
        @SerializedName("load_data")
        var loadata: Boolean? = null

        /**
         * Passed unchanged to YodaSwitchHelper.matchUrlRules together with the URI being matched.
         */
        @JvmField
        @SerializedName("rules_url")
        var ruleUrls: Map<String, List<Map<String, String>>>? = null

        @JvmField
        @SerializedName("main_doc_max_age")
        var mainDocMaxAge: Long? = null

        @JvmField
        @SerializedName("main_doc_min_age")
        var mainDocMinAge: Long? = null

        @JvmField
        @SerializedName("code_cache_hy_ids")
        var codeCacheHyIds: List<String>? = null

        @JvmField
        @SerializedName("code_cache_high_quality_hy_ids")
        var codeCacheHighQualityHyIds: List<String>? = null

        @SerializedName("need_js_code_cache")
        @JvmField
        var needJsCodeCache: Boolean? = null

        @SerializedName("use_last_code_cache")
        @JvmField
        var useLastCodeCache: Boolean? = null

        @JvmField
        @SerializedName("ks_resolve_dns_main")
        var ksResolveDNSMain: Boolean? = null

        @JvmField
        @SerializedName("ks_resolve_dns_source")
        var ksResolveDNSSource: Boolean? = null

        @JvmField
        @SerializedName("ks_resolve_dns_hosts")
        var ksResolveDNSHostList: List<String>? = null

        @JvmField
        @SerializedName("ks_preconnect_main")
        var ksPreConnectMain: Boolean? = null

        @JvmField
        @SerializedName("ks_preconnect_source")
        var ksPreConnectSource: Boolean? = null

        @JvmField
        @SerializedName("ks_preconnect_count")
        var ksPreConnectCount: Long? = null

        @JvmField
        @SerializedName("ks_preconnect_hosts")
        var ksPreConnectHostList: List<String>? = null

        @JvmField
        @SerializedName("ks_preconnect_hosts_only_no_hy")
        var ksPreConnectNoHyHostList: List<String>? = null

        @JvmField
        @SerializedName("prepare_main_doc")
        var enablePrepareProxy: Boolean? = null

        @JvmField
        @SerializedName("intercept_net_rallaro")
        var enableInterceptNetProxy: Boolean? = null

        @JvmField
        @SerializedName("main_doc_match_params")
        var mainDocMatchParams: SortedSet<String>? = null

        @JvmField
        @SerializedName("enableApiProxy")
        var enableApiProxy: Boolean? = null

        /**
         * Stays 15 when the stored JSON has no proxy_timeout key.
         */
        @JvmField
        @SerializedName("proxy_timeout")
        var proxyTimeout: Long? = 15L

        @JvmField
        @SerializedName("blink_only_js")
        var blinkOnlyJs: Boolean? = null

        @JvmField
        @SerializedName("enable")
        var enable: Boolean? = null

        @JvmField
        @SerializedName("append_title_ua")
        var appTitleUa: Boolean? = null

        @JvmField
        @SerializedName("concat_main_url")
        var concatMainUrl: Boolean? = null

        @JvmField
        @SerializedName("enable_offline")
        var offlinenable: Boolean? = null

        @JvmField
        @SerializedName("main_doc_single_cache")
        var mainDocSingleCache: Boolean? = null

        @JvmField
        @SerializedName("blink_only_once")
        var blinkOnlyOnce: Boolean? = null
        @Transient
        var defaultFlag: Boolean = false


    }
}
