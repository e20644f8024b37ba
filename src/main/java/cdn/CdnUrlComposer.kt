/*
 * Turns a design-resource token into a relative CDN path or a local preload-package file path,
 * using per-prefix JSON configs read from assets. A call to composeCdnPath goes through
 * findProvider to pick the config whose prefix matches the token, then getCdnInfo to get the
 * parsed CdnPathInfo, from the shared infoCache or else through loadCdnInfo. It then decodes the
 * token's hex flag into indexes into that info's ft, format and preload lists. The companion
 * wrappers pick a mode and reporting level, and getCdnUrl falls back to a rule-built path when the
 * JSON has no entry. The companion flags switch on strict token filtering, debug reporting and a
 * recording mode that logs requested icons and can answer from a recorded map.
 */
package cdn


import com.google.gson.reflect.TypeToken
import android.content.Context
import com.google.gson.Gson
import com.kwai.plugin.dva.split.SplitAssetHelper
import com.velbeno.utility.Log
import java.util.concurrent.ConcurrentHashMap
import util.FloatUtils
import cdn.DesignCdnUtilsKt.fileExists
import cdn.DesignCdnUtilsKt.reportException

class CdnUrlComposer {

    /**
     * Gson needs a concrete TypeToken subclass to keep the generic Map<String, Any> type at
     * runtime, so loadCdnInfo passes this type when it parses each config JSON.
     */
    class MapTypeToken : TypeToken<Map<String, Any>>()

    companion object {
        private const val TAG = "design_cdn#ui"

        /**
         * Volatile, so a change made on one thread is seen by lookups on other threads; when set,
         * getCdnUrl reports tokens missing from the JSON, and composeCdnPath skips recording
         * entries.
         */
        @Volatile
        @JvmField
        var debugEnabled = false

        /**
         * When true, composeCdnPath returns null for any token that does not end in "_cdn",
         * compared without regard to case, before doing any lookup.
         */
        @JvmField
        var strictCdnOnly = false

        /**
         * Turns on three behaviours: icon requests are added to the cache holder's entries, icon
         * config loads may be posted as a background task, and a miss on the config info falls
         * back to the holder's recorded configMap.
         */
        @JvmField // 资源名收集模式开关
        var cacheRecording = false

        @JvmField
        val instance = CdnUrlComposer()

        // key: prefix  value: Map<resType, CdnPathInfo>
        val infoCache = ConcurrentHashMap<String, ConcurrentHashMap<String, CdnPathInfo>>()
        val boolCache = ConcurrentHashMap<Int, Boolean>()

        @JvmStatic
        fun getBoolCache(composer: CdnUrlComposer) = boolCache

        /**
         * 根据资源类型、Token、主题获取预载包中的资源路径，失败时上报异常
         */
        @JvmStatic
        fun getCdnPath(context: Context, resType: String, token: String, theme: Int): String? {
            // Mode 1 gives only a downloaded preload file path, so this returns null when the
            // token has no preload package or the file is not on disk.
            return instance.composeCdnPath(context, resType, token, theme, mode = 1)
        }

        /**
         * 同 getCdnPath，但不上报异常
         */
        @JvmStatic
        fun resolveCdnPath(context: Context, resType: String, token: String, theme: Int): String? {
            // Same mode 1 lookup, but with report = false, so every failure is only logged and
            // never passed to reportException.
            return instance.composeCdnPath(
                context, resType, token, theme, mode = 1,
                report = false
            )
        }

        /**
         * 根据资源类型、Token、主题获取 CDN 地址，未找到时返回 null
         */
        @JvmStatic
        fun getHashCdnUrl(context: Context, resType: String, token: String, theme: Int): String? {
            // Mode 2 asks for the CDN path only, and reporting is off; takeIf turns an empty
            // string into null, so both cases take the not-found branch.
            var cdnUrl = instance.composeCdnPath(
                context, resType, token, theme, mode = 2,
                report = false
            ).takeIf { !it.isNullOrEmpty() }
            if (cdnUrl.isNullOrEmpty()) {
                Log.g(TAG, "hashcode cdn url not found")
                return null
            }
            cdnUrl = cdnUrl.toCdnPath()
            Log.g(TAG, "composeUrl cdn url: $cdnUrl")
            return cdnUrl
        }

        /**
         * 根据资源类型、Token、主题获取 CDN 地址，CDN 配置中没有对应 Token 时使用兜底路径
         */
        @JvmStatic
        fun getCdnUrl(context: Context, resType: String, token: String, theme: Int): String? {
            val instance = instance
            val resType = resType
            val token = token
            val theme = theme
            // Unlike getHashCdnUrl, this lookup reports failures and never stops at a miss; the
            // token is rebuilt from naming rules instead.
            var cdnUrl = instance.composeCdnPath(
                context, resType, token, theme,
                mode = 2
            ).takeIf { !it.isNullOrEmpty() }
            if (cdnUrl.isNullOrEmpty()) {
                if (debugEnabled) {
                    reportException(IllegalArgumentException("CDN Json 未包含对应 token: $token"))
                }
                // buildFallbackPath throws IllegalArgumentException for resource types other than
                // icon and motion, or for a motion token with no known kind, and this method does
                // not catch it, so the exception reaches the caller.
                cdnUrl = instance.buildFallbackPath(context, resType, token, theme)
                Log.g(TAG, "composeCDN use fallback path: $cdnUrl")
            }
            cdnUrl = cdnUrl?.toCdnPath()
            Log.g(TAG, "composeUrl cdn url: $cdnUrl")
            return cdnUrl
        }

        /**
         * Created on the first getCacheHolder call from DesignCdn.version and the handler's prefs,
         * which may be null if no handler is set then; later calls reuse the same instance.
         */
        private val cacheHolder = lazy {
            LaunchResourceCache(DesignCdn.version, DesignCdn.handler?.prefs)
        }
    }

    fun getCacheHolder(): LaunchResourceCache {
        return cacheHolder.value
    }

    fun isIconType(resType: String): Boolean {
        return resType == "icon"
    }

    /**
     * A config is only usable when path, host, ft and format are all present and non-empty;
     * preload may be missing, and the whole raw map is kept so its token entries can be looked up
     * later.
     */
    private fun parseCdnInfo(config: Map<String, Any>?): CdnPathInfo? {
        if (config.isNullOrEmpty()) return null
        val path = config["path"] as? String
        val hostList = config["host"] as? List<String>
        val ftList = config["ft"] as? List<String>
        val formatList = config["format"] as? List<String>
        val preloadList = config["preload"] as? List<String>
        if (!path.isNullOrEmpty() && !hostList.isNullOrEmpty() && !ftList.isNullOrEmpty() && !formatList.isNullOrEmpty()) {
            return CdnPathInfo(path, hostList, ftList, formatList, preloadList, config)
        }
        return null
    }

    /**
     * Returns the first config whose prefix followed by "_" starts the token: with prefix "ab",
     * "ab_home_cdn" matches but "abc_home" does not. A config with an empty prefix is kept as the
     * fallback, and if there are several, the last one wins.
     */
    private fun findProvider(token: String, report: Boolean = true): CdnConfig? {
        val configs = DesignCdn.preloadConfigs
        var fallbackConfig: CdnConfig? = null
        for (config in configs) {
            val prefix = config.prefix
            if (prefix.isEmpty()) {
                // 匹配兜底项，放到最后
                fallbackConfig = config
                continue
            }
            if (token.startsWith("${prefix}_")) {
                return config
            }
        }
        // Only when there is neither a prefix match nor an empty-prefix config is the miss logged
        // and, if report is set, reported; the result is then null.
        if (fallbackConfig == null) {
            val error = "getCDNProvider not found $token"
            if (report) {
                reportException(IllegalArgumentException(error))
            }
            Log.d(TAG, error)
        }
        return fallbackConfig
    }

    // 兜底：CDN JSON 中未匹配到 Token 时，按规则拼接 CDN 路径
    private fun buildFallbackPath(context: Context, resType: String, token: String, theme: Int): String {
        // The directory comes from the config's own CDN info when that loads and has a path;
        // otherwise a fixed template per resource type is used, filled with the config's ftId or
        // "1" when there is no config.
        val config = findProvider(token)
        val info = if (config != null) getCdnInfo(context, config, resType, report = true) else null
        val path = if (config == null || info == null || info.path.isEmpty()) {
            val ftStr = config?.ftId ?: "1"
            when (resType) {
                "icon" -> String.format("kos/nlav11289/kidcdn/%s/", ftStr)
                "motion" -> String.format("kos/nlav11289/kidcdn/motion/%s/", ftStr)
                else -> {
                    throw IllegalArgumentException("不支持的资源类型：$resType")
                }
            }
        } else {
            // The JSON path begins with a separator, so dropping its first character gives a
            // relative path, matching what composePath returns.
            info.path.substring(1)  // 去掉第一个分隔符 "/"
        }

        val suffix: String
        if (isIconType(resType)) {
            suffix = ".webp"
        } else if (resType == "motion") {
            // The motion kind is read from markers inside the token: "x_lottie_y" gets ".json",
            // "x_frame_y" ".zip", "x_awebp_y" ".webp" and "x_gif_y" ".gif". The checks run in that
            // order, so the first marker found wins.
            suffix = if (token.contains("_lottie_")) {
                ".json"
            } else if (token.contains("_frame_")) {
                ".zip"
            } else if (token.contains("_awebp_")) {
                ".webp"
            } else if (token.contains("_gif_")) {
                ".gif"
            } else {
                throw IllegalArgumentException("不支持的动画类型：$token")
            }
        } else {
            suffix = ""
        }

        // Theme 2 always picks the dark file; theme 0 follows DesignCdn.isEnabled(). Unlike
        // composePath, there is no per-token dark flag here, so "_dark" is added whenever the
        // theme asks for it.
        if (theme == 2 || (theme == 0 && DesignCdn.isEnabled())) {
            return "${path}${token}_dark$suffix"
        }
        return "${path}${token}$suffix"
    }

    // 读取 Assets 下 resType 对应 CDN 配置信息
    fun getCdnInfo(context: Context, config: CdnConfig, resType: String, token: String? = null, report: Boolean = true): CdnPathInfo? {
        // A cached entry for the prefix and resType is reused only when no token is given or the
        // token is in its cache info; otherwise the JSON is read again, and loadCdnInfo's
        // putIfAbsent leaves the older cached entry in place.
        val prefix = config.prefix
        val cache = infoCache[prefix]
        if (!cache.isNullOrEmpty()) {
            val cdnInfo = cache[resType]
            // 读取缓存，缓存中不包含 Token 时重新读取
            if (cdnInfo != null && (token == null || cdnInfo.getCacheInfo().containsKey(token))) {
                return cdnInfo
            }
        }
        // 图片类型在需要异步加载时投递任务，本次直接返回 null
        if (cacheRecording && isIconType(resType) && FloatUtils.shouldLoadAsync()) {
            val app = DesignCdn.application ?: context.applicationContext
            DesignCdn.postTask(true, PreloadTask(config, resType, app, prefix, token, report))
            return null
        }
        return loadCdnInfo(context, config, resType, prefix, token, report)
    }

    /**
     * Builds path + ft + "/" + name + optional "_dark" + "." + format. For example "/a/b/", "3",
     * "x", dark, "webp" gives "/a/b/3/x_dark.webp", and the leading slash is then stripped to give
     * "a/b/3/x_dark.webp".
     */
    private fun composePath(path: String, ft: String, name: String, isDark: Boolean, theme: Int, format: String): String {
        val sb = StringBuilder(path)
        sb.append(ft)
        sb.append("/")
        sb.append(name)
        if (isDark && (theme == 2 || (theme == 0 && DesignCdn.isEnabled()))) {
            sb.append("_dark")
        }
        var cdnPath = sb.append(".").append(format).toString()
        // 去掉开头的分隔符 "/"
        if (cdnPath.length > 1 && cdnPath.startsWith("/")) {
            cdnPath = cdnPath.substring(1)
        }
        Log.g(TAG, "composeCDN cdn path: $cdnPath")
        return cdnPath
    }

    /**
     * Reads the config JSON for resType, parses it and caches the result under the prefix and
     * resType. It returns the info only if no token was asked for or the token is in it. Every
     * other outcome, including exceptions, falls through to one log line, an optional report and a
     * null result.
     */
    fun loadCdnInfo(context: Context, config: CdnConfig, resType: String, prefix: String, token: String? = null, report: Boolean = true): CdnPathInfo? {
        var failure: Throwable? = null
        try {
            val configName = config.configJsonMap[resType]
            if (configName != null) {
                // 读取 Json 内容的 CDN 资源配置
                val configJsonPath = context.getString(configName)
                if (configJsonPath != null) {
                    val inputStream = SplitAssetHelper.open(context.assets, configJsonPath)
                    val configJson: Map<String, Any> = Gson().fromJson(
                        inputStream.bufferedReader().use { it.readText() }, MapTypeToken().type
                    )
                    val cdnInfo = parseCdnInfo(configJson)
                    if (cdnInfo != null) {
                        // putIfAbsent at both levels means that the first info cached for a prefix
                        // and resType stays in place, and a later parse of the same type does not
                        // replace it.
                        if (infoCache.containsKey(prefix)) {
                            infoCache[prefix]?.putIfAbsent(resType, cdnInfo)
                        } else {
                            infoCache.putIfAbsent(prefix, ConcurrentHashMap<String, CdnPathInfo>().also {
                                it.putIfAbsent(resType, cdnInfo)
                            })
                        }
                        // A parsed config that lacks the token is still cached, but it counts as a
                        // failure, so it is logged and reported like a read error.
                        if (token == null || cdnInfo.getCacheInfo().containsKey(token)) {
                            return cdnInfo
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            failure = e
        }
        // Reached after an exception, a missing resource id or path, an unusable config or a
        // missing token; failure is null in every case except the exception.
        failure?.printStackTrace()
        val error = "getCDNInfo prefix: $prefix token: $token resType: $resType"
        Log.d(TAG, error)
        if (report) {
            reportException(IllegalArgumentException("$error 获取 CDN 信息失败", failure))
        }
        return null
    }

    /**
     * 拼接资源路径
     * 需要区分 CDN CacheInfo 是否存在对应 token 信息
     * @param context 上下文
     * @param resType 资源类型（icon & motion）
     * @param token 资源对应 Token
     * @param theme 主题模式，2 为暗黑，0 时由 DesignCdn.isEnabled 决定
     * @param mode 0 优先预载包路径，否则 CDN 路径；1 仅预载包路径；2 仅 CDN 路径
     * @param report 是否上报异常
     * @return 拼接后的资源路径，可能为空
     */
    fun composeCdnPath(context: Context, resType: String, token: String, theme: Int, mode: Int, report: Boolean = true): String? {
        // Any exception thrown inside, for example from flag decoding or list indexing, is caught
        // at the end, logged, optionally reported, and turned into a null result.
        try {
            // 仅处理以 _cdn 结尾的 Token
            if (strictCdnOnly && !token.endsWith("_cdn", true)) {
                return null
            }
            // 记录拼接的资源名
            if (cacheRecording && !debugEnabled && isIconType(resType)) {
                // Debug mode suppresses recording, so entries come only from normal runs; the same
                // token, resType, theme and mode later form the key into the holder's configMap.
                getCacheHolder().entries.add(LaunchResourceCache.ResourceEntry(token, resType, theme, mode))
            }
            val config = findProvider(token, report)
            if (config != null) {
                val cdnInfo = getCdnInfo(context, config, resType, token, report)
                if (cdnInfo != null) {
                    val tokenInfo = cdnInfo.getCacheInfo()[token] as? Map<String, Any>
                    if (tokenInfo == null) {
                        val error = "composePathOrUrlInternal token not found $token cdnInfo: $cdnInfo"
                        Log.d(TAG, error)
                        if (report) {
                            reportException(IllegalArgumentException(error))
                        }
                        return null
                    }
                    val name = tokenInfo["name"] as? String
                    val flag = tokenInfo["flag"] as? String
                    // The flag must be "0x" plus exactly seven hex digits; any other form, or a
                    // missing name, is reported as malformed token info.
                    if (name != null && flag != null && flag.startsWith("0x") && flag.length == 9) {
                        // flag 位段：ft 下标、preload 下标、format 下标、是否有暗黑资源
                        val flagValue: Int = Integer.decode(flag)
                        // For example, flag "0x0102011" gives ft = 0x01 = 1 from the top two
                        // digits, preload = 0x02 = 2 from the next two, format = 1 from the
                        // second-lowest digit and dark = true from the lowest; the middle digit is
                        // not used.
                        val ft = (flagValue and 0xFF00000) shr 20
                        val format = (flagValue and 0xF0) shr 4
                        val isDark = (flagValue and 0xF) == 1
                        val preloadIndex = ((flagValue and 0xFF000) shr 12)
                        val cdnFormats = cdnInfo.formats
                        Log.g(TAG, "composePathOrUrlInternal flag: $flagValue ft: $ft format: $format hasDark: $isDark preload:$preloadIndex")
                        val cdnFtId = cdnInfo.ftIds.getOrNull(ft)
                        if (cdnFtId != null) {
                            val cdnFormat = cdnFormats.getOrNull(format)
                            if (cdnFormat != null) {
                                val preloads: List<String>? = cdnInfo.preloads
                                // 255 表示没有预载包
                                val preloadPath = if (preloadIndex != 255) preloads?.get(preloadIndex) else null
                                val finalPath = cdnInfo.path
                                // Mode 0 tries the downloaded preload file first and falls back to
                                // the CDN path, mode 1 gives only the preload file, and mode 2
                                // gives only the CDN path. An ft or format index outside the lists
                                // skips all modes and returns null.
                                when (mode) {
                                    0 -> {
                                        return if (preloadPath.isNullOrEmpty()) {
                                            composePath(finalPath, cdnFtId, name, isDark, theme, cdnFormat)
                                        } else {
                                            composePreloadPath(resType, preloadPath, cdnFtId, token, isDark, cdnFormat, theme)
                                                ?: composePath(finalPath, cdnFtId, name, isDark, theme, cdnFormat)
                                        }
                                    }
                                    // When there is no preload package, mode 1 falls out of the
                                    // when block and reaches the final return null without any
                                    // report.
                                    1 -> {
                                        if (!preloadPath.isNullOrEmpty()) {
                                            return composePreloadPath(resType, preloadPath, cdnFtId, token, isDark, cdnFormat, theme)
                                        }
                                    }
                                    2 -> {
                                        return composePath(finalPath, cdnFtId, name, isDark, theme, cdnFormat)
                                    }
                                    else -> {
                                        return null
                                    }
                                }
                            }
                        }
                    } else {
                        val error = "composePathOrUrlInternal tokenInfo error name: $name flag: $flag"
                        Log.d(TAG, error)
                        if (report) {
                            reportException(IllegalArgumentException(error))
                        }
                        return null
                    }
                } else {
                    // getCdnInfo returns null here both after a failed load and while an async
                    // icon load is pending; in recording mode the result that was recorded for the
                    // same key is used instead.
                    if (cacheRecording) {
                        // 从记录的缓存中读取
                        val holder = getCacheHolder()
                        return holder.configMap.value?.get(holder.entryKey(token, resType, theme, mode))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.g(TAG, "composePathOrUrlInternal token: $token mode: $mode error: $e")
            if (report) {
                reportException(e)
            }
        }
        return null
    }

    /**
     * Looks for a downloaded file at preloadDir + ftId + "/" + "dark/" or "light/" + token + "." +
     * format. The file name uses the token rather than the config's name, and the result is null
     * when the download directory is unknown or no file exists.
     */
    private fun composePreloadPath(
        resType: String,
        preloadName: String, // 预载包名
        cdnFtId: String, // 子文件夹 id
        token: String,
        isDark: Boolean,
        cdnFormat: String,
        theme: Int,
    ): String? {
        var path: String? = null
        val preloadDir = PreloadManager.getDownloadDir(token, resType, preloadName)
        if (preloadDir != null) {
            // The dark folder is used only when the token's flag says a dark variant exists and
            // the theme asks for dark, by the same theme rule as composePath.
            val useDark = isDark && (theme == 2 || (theme == 0 && DesignCdn.isEnabled()))
            var savePath = preloadDir + cdnFtId +
                    "/" + (if (useDark) "dark/" else "light/") + token +
                    "." + cdnFormat
            var exists = fileExists(savePath)
            Log.g(TAG, "composePreload path: $savePath exist: $exists")
            // 暗黑资源不存在时回退到 light 目录
            if (!exists && useDark) {
                // If the dark file is missing, the light file is tried, so a dark theme still gets
                // a usable image when only the light one was downloaded.
                savePath = savePath.replace("dark/", "light/")
                exists = fileExists(savePath)
                Log.g(TAG, "composePreload path: $savePath exist: $exists")
            }
            if (exists) {
                path = savePath
            }
        }
        return path
    }

}
