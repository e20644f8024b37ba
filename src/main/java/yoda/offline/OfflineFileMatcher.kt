/*
 * Serves web requests from locally installed offline packages. handleRequest asks the id provider
 * for package ids; for each id that has match info, it resolves the request URL to a file through
 * matchFileWithInfo and matchFileInDirectory, then builds the response in createResponse, which
 * honours Range headers when that is allowed. Each outcome of a request whose routeKey is not
 * "kswebview" is appended to responseRecords. collectPackageInfos and pendingUrls later read those
 * records to report per-package status and unmatched URLs. Ids that fail can start a package
 * download through the global offline package handler, and clearRecords resets both record lists.
 */
package yoda.offline

import android.net.Uri
import android.text.TextUtils
import app.velvara.AppEnvironment
import app.fensanor.CachedWebResponse
import app.fensanor.RangeInfo
import app.fensanor.ResourceResponse
import app.fensanor.WebRequestInfo
import app.webcontainer.YodaSwitchHelper.INSTANCE as YodaSwitchHelper
import util.CacheCheckUtils
import com.google.gson.reflect.TypeToken
import com.kwai.yoda.Yoda
import com.kwai.yoda.bridge.YodaBaseWebView
import functional.ValueProvider
import util.FileChecksum as FileUtils
import yodautil.Logger2 as Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FilterInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList
import sessionmodel.ConfigStatus
import sessionmodel.HostRecord
import offline.MatchInfo

open class OfflineFileMatcher : ResourceHandler {

    /**
     * Queried on every handleRequest and collectPackageInfos call, so a supplier-based matcher
     * sees the current id list each time, while the String constructor pins a single id.
     */
    private val hyIdSupplier: ValueProvider<List<String>>

    /**
     * Copy-on-write, so readers such as pendingUrls and collectPackageInfos iterate a stable
     * snapshot while requests keep appending success and failure records.
     */
    val responseRecords: CopyOnWriteArrayList<HostRecord?> = CopyOnWriteArrayList<HostRecord?>()

    /**
     * Read by collectPackageInfos, where each entry bumps hyCacheCnt and marks the package as
     * injected; only clearRecords changes it here.
     */
    private val injectedRecords: CopyOnWriteArrayList<HostRecord?> = CopyOnWriteArrayList<HostRecord?>()

    /**
     * Lists the URLs of records whose isOfflineRecord is false, which includes the failure records
     * that handleRequest adds; a null entry in responseRecords would throw here because of the !!
     * dereference.
     */
    val pendingUrls: List<String?>
        get() {
            val result = ArrayList<String?>()
            for (record in responseRecords) {
                if (!record!!.isOfflineRecord) {
                    result.add(record.url)
                }
            }
            return result
        }

    /**
     * Wraps a single id in a provider that returns a fresh one-element list on every call.
     */
    constructor(hyId: String) {
        this.hyIdSupplier = object : ValueProvider<List<String>> {
            override fun get(): ArrayList<String> {
                return arrayListOf(hyId)
            }
        }
    }

    constructor(hyIdSupplier: ValueProvider<List<String>>) {
        this.hyIdSupplier = hyIdSupplier
    }

    /**
     * Empties both record lists, so later status reports and pendingUrls start from nothing.
     */
    fun clearRecords() {
        responseRecords.clear()
        injectedRecords.clear()
    }

    /**
     * Builds one status per id in three passes that overwrite in order: configured state from
     * match info and the package files, then successful offline records, then injected records.
     * Later passes win on version and loadType, and they can add ids that the provider no longer
     * returns.
     */
    fun collectPackageInfos(): List<ConfigStatus> {
        val statusMap: MutableMap<String?, ConfigStatus> = mutableMapOf()
        val hyIds: List<String>? = hyIdSupplier.get()
        hyIds?.forEach { hyId: String ->
            val status = ConfigStatus(hyId)
            val matchInfo = findMatchInfo(hyId)
            if (matchInfo != null) {
                status.hasConfig = true
                status.version = matchInfo.version
                status.loadType = matchInfo.loadType
            }
            // With the UDE switch on, package presence means the handler reports a manifest;
            // otherwise it means the package file exists on disk, and hasPackage keeps its default
            // when no file path is known.
            if (YodaSwitchHelper.getUdeSwitch().enable) {
                status.hasPackage =
                        Yoda.get().offlinePackageHandler?.isManifestPresent(hyId)
                                ?: false
            } else {
                val packageFile: File? = OfflinePackageHandler.getPackageFile(hyId)
                if (packageFile != null) {
                    status.hasPackage = CacheCheckUtils.isTrue(packageFile.exists())
                }
            }
            statusMap[hyId] = status
        }
        // Only records marked as offline records count here, so failure records from handleRequest
        // leave the status map unchanged.
        responseRecords.forEach { record ->
            if (record != null && record.isOfflineRecord) {
                var status = statusMap[record.hyId]
                if (status == null) {
                    status = ConfigStatus(record.hyId)
                }
                status.version = record.hyVersion
                status.loadType = record.loadType
                status.hasConfig = true
                status.hasPackage = true
                status.addUrlFile(record.url, record.filepath)
                statusMap[record.hyId] = status
            }
        }
        injectedRecords.forEach { record ->
            if (record != null) {
                val status = statusMap[record.hyId] ?: ConfigStatus(record.hyId)
                status.version = record.hyVersion
                status.loadType = record.loadType
                status.hasConfig = true
                status.hasPackage = true
                /**
                 * Each injected record for the same id adds one, so two injected URLs of one
                 * package give a count of 2.
                 */
                status.hyCacheCnt += 1
                status.injected = true
                status.addUrlFile(record.url, record.filepath)
                statusMap[record.hyId] = status
            }
        }
        return statusMap.values.toList()
    }

    // The URLs a manifest entry (key "host/path") answers: its own host's and every host that
    // shares that host's files.
    fun prepareInjectUrls(entry: Map.Entry<*, *>, matchInfo: MatchInfo): Set<String> {
        val key = entry.key as String
        val urls = LinkedHashSet<String>()
        urls.add("https://$key")
        val host = key.substringBefore(File.separatorChar)
        for ((alias, target) in matchInfo.hostAliases) {
            if (target == host) {
                urls.add("https://" + alias + key.substring(host.length))
            }
        }
        return urls
    }

    open fun findMatchInfo(hyId: String): MatchInfo? {
        return Yoda.get().offlinePackageHandler?.getMatchInfo(hyId)
    }

    /**
     * Discards the manifest half of the match and returns only the file, or null when the id has
     * no match info.
     */
    fun matchFile(hyId: String, url: Uri): File? {
        val matchInfo: MatchInfo? = findMatchInfo(hyId)
        if (matchInfo != null) {
            return matchFileWithInfo(url, matchInfo)?.first
        }
        return null
    }

    /**
     * 检测url对应的本地文件是否存在
     */
    fun matchFileWithInfo(
            url: Uri,
            matchInfo: MatchInfo): Pair<File, ResourceResponse?>? {
        val host = url.host ?: ""
        val path = url.path ?: ""
        // Any host or path that contains a parent-directory step is refused, so a URL cannot
        // resolve to a file outside the package directory.
        val p = ".." + File.separatorChar

        //如果属于增量更新
        val isIncrementEnable = CacheCheckUtils.isTrue(YodaSwitchHelper.getIncrementalSwitch().isEnabled())
        if (isIncrementEnable) {
            // With incremental updates enabled, a package whose installMode is 0 is never served.
            if (matchInfo.installMode == 0) {   //先要判断是不是增量包
                return null
            }
        }

        if (!(host.contains(p) || path.contains(p))) {
            val packageDir = OfflinePackageHandler.getPackageDir(matchInfo.hyId)
            if (packageDir.isDirectory) {
                if (YodaSwitchHelper.getUdeSwitch().enable) {
                    if (!CacheCheckUtils.isTrue(Yoda.get().offlinePackageHandler?.isManifestPresent(matchInfo.hyId))) {
                        return null
                    }
                }

                // 走host_path of local file manifest
                val firstMatch = matchFileInDirectory(
                        url, host, path, packageDir, matchInfo)
                if (firstMatch != null) {
                    return firstMatch
                }

                // The alias lookup runs only when the stored flag is on and the direct host lookup
                // found nothing. It maps the request host to another host whose files are then
                // searched.
                if (hyDomainAliasUsed) {
                    val alias = matchInfo.hostAliases.get(host)
                    if (!alias.isNullOrEmpty()) {
                        // 走 host_alias_path of local file manifest
                        return matchFileInDirectory(
                                url, alias, path, packageDir,
                                matchInfo)
                    }
                }
                Logger.info("Match " + url + " file fail.")
            }
        }
        return null
    }

    /**
     * Tries the ids in provider order and returns the first response built; errorMsg keeps only
     * the reason from the last failing id. Ids with no match info, or with an invalid package, are
     * collected for a possible download after the loop. This part runs only when no id produced a
     * response.
     */
    override fun handleRequest(
            request: WebRequestInfo,
            view: YodaBaseWebView?): CachedWebResponse? {
        var errorMsg: String? = null
        val hyIds = mutableSetOf<String>()
        try {
            Logger.info("Start to find file " + request.uri)
            val identifiers: List<String>? = hyIdSupplier.get()
            if (identifiers != null && !identifiers.isEmpty()) {
                for (hyId in identifiers) {
                    val matchInfo = findMatchInfo(hyId)
                    if (matchInfo != null) {
                        // A package whose manifest is missing is skipped as invalid, and its id is
                        // queued for refresh like an id without match info.
                        if (YodaSwitchHelper.getUdeSwitch().isSwitchOn()) {
                            // 检测离线包是否合法
                            if (!CacheCheckUtils.isTrue(Yoda.get().offlinePackageHandler?.isManifestPresent(hyId))) {
                                errorMsg = "package_invalid"
                                Logger.info("The offline package is invalid - " + hyId)
                                hyIds.add(hyId)
                                continue
                            }
                        }
                        val response: CachedWebResponse? = matchOfflineResponse(request, matchInfo, view)
                        if (response == null) {
                            errorMsg = "response_null"
                        } else {
                            recordMatchSuccess(request, hyId, response, view)
                            // The response carries the id it came from in cacheValue, which
                            // callers can use to tell which package served it.
                            response.cacheValue = hyId
                            return response
                        }
                    } else {
                        errorMsg = "matchInfo_null"
                        Logger.info("The matchInfo is null - " + hyId)
                        hyIds.add(hyId)
                    }
                }
            } else {
                errorMsg = "hyIds_null"
            }
        } catch (ex: Exception) {
            Logger.error(ex)
            errorMsg = "exception"
        }

        Yoda.get().offlinePackageHandler?.let { yodaOfflineHandler ->
            val pendingInfos = hyIds.toList()

            val updateWithPendingInfo = YodaSwitchHelper.getUdeSwitch().isSwitchOn()
            // Downloads are started only with the UDE switch on and only for queued ids that have
            // a pending entry whose shouldDownload agrees. The entry is stamped with the current
            // time in seconds and marked as downloading before the network request is sent.
            if (updateWithPendingInfo) {
                Logger.info("Start to refresh package file because package mismatch")
                val currentTime = System.currentTimeMillis() / 1000
                pendingInfos.forEach { hyid ->
                    val pendingInfo = yodaOfflineHandler.pendingInfos[hyid]
                    if (pendingInfo != null) {
                        if (pendingInfo.shouldDownload(yodaOfflineHandler.isOfflineUsable)) {
                            pendingInfo.endTime = currentTime
                            pendingInfo.markDownloading()
                            yodaOfflineHandler.pendingInfos[pendingInfo.hyId!!] = pendingInfo
                            yodaOfflineHandler.handleNetRequestInfo(pendingInfo)
                        }
                    }
                }
            }
        }


        Logger.info(request.uri.toString() + " not match hyId, matchFailReason: " + errorMsg)
        // Requests whose routeKey is "kswebview" leave no failure record; every other miss is
        // logged to the view's session and to responseRecords with its reason.
        if (!TextUtils.equals(request.routeKey, "kswebview")) {
            val hostRecord = HostRecord()
            hostRecord.url = request.uri.toString()
            hostRecord.matchFailMsg = errorMsg
            view?.sessionLogger?.bridgeInfo?.addRecord(hostRecord)
            responseRecords.add(hostRecord)
        }
        return null
    }

    @Throws(FileNotFoundException::class)
    fun matchOfflineResponse(
            request: WebRequestInfo,
            matchInfo: MatchInfo,
            view: YodaBaseWebView?): CachedWebResponse? {
        // A request without a URI throws a NullPointerException here, which handleRequest catches
        // and reports as "exception".
        val url = request.uri
        val uriString = url!!.toString()
        if (uriString.isEmpty()) {
            return null
        }
        val fileWithManifest = matchFileWithInfo(url, matchInfo)
        if (fileWithManifest != null) {
            val manifest = fileWithManifest.second
            // A file found on disk is still not served when no manifest entry describes it,
            // because the status, headers and content type all come from that entry.
            if (manifest == null) {
                Logger.info("The " + url + " file is ok but the manifest is null.")
                return null
            }

            // The MD5 of the matched file is logged only for ids in the stored needPrintMd5HyIds
            // list.
            if (needPrintMd5HyIds.contains(matchInfo.hyId)) {
                Logger.info("matchOfflineResponse, get md5, " + request.uri + ", fileMd5:"
                        + FileUtils.md5(fileWithManifest.first) + ",")
            }

            return createResponse(fileWithManifest.first, request, manifest, view, matchInfo.hyId)
        }
        return null
    }

    /**
     * Appends an offline success record and logs it to the view's session; its filepath is the
     * response's cacheKey, the absolute file path set in createResponse. Nothing is recorded for
     * "kswebview" requests, or when the match info has disappeared since the match.
     */
    fun recordMatchSuccess(
            request: WebRequestInfo,
            hyId: String,
            response: CachedWebResponse,
            view: YodaBaseWebView?) {
        Logger.info("The result of match " + request.uri + " success - " + hyId)
        if (TextUtils.equals(request.routeKey, "kswebview")) {
            return
        }
        val matchInfo = findMatchInfo(hyId)
        if (matchInfo != null) {
            val record = HostRecord()
            record.url = request.uri.toString()
            record.hyId = hyId
            record.hyVersion = matchInfo.version
            record.loadType = matchInfo.loadType
            record.filepath = response.cacheKey
            record.statusCode = response.statusCode.toString()
            view?.sessionLogger?.bridgeInfo?.addRecord(record)
            responseRecords.add(record)
            AppEnvironment.getDownloadController()
                    ?.putHeader("yoda_offline_package", "")
        }
    }

    /**
     * Builds the response stream, status and headers from the file and its manifest entry. A Range
     * request either returns null, when ranges are disabled for the id, or, when the stored
     * offline_range_enable flag is on, becomes a 206 partial response over a slice of the file.
     * Without that flag the Range header is ignored and the whole file is served.
     */
    @Throws(FileNotFoundException::class)
    fun createResponse(file: File,
                       request: WebRequestInfo?,
                       manifest: ResourceResponse,
                       view: YodaBaseWebView?,
                       hyId: String?): CachedWebResponse? {
        Logger.info("Start to create response " + request?.uri + " - " + file.absolutePath + '.')

        var contentRange: String? = null
        var bodyRange: RangeInfo? = null
        val rangeHeader = request?.headers?.get("Range")
        val offlinePackageHandler = Yoda.get().offlinePackageHandler

        if (!rangeHeader.isNullOrEmpty()) {
            Logger.debug("OfflineFileMatcher", "isRange, ${request?.uri}, rangeHeader:${rangeHeader}")
            //是否禁用
            var disableRange = CacheCheckUtils.isTrue(offlinePackageHandler?.isDisableRange(hyId))

            //如果是禁用, 走正常请求携带 Range
            if (disableRange) {
                Logger.debug("OfflineFileMatcher", "isRange, ${request?.uri}, disableRange")
                // Each id that refuses ranges is remembered in the session's disableRangeHyIds
                // set, which is created once under a lock on the range info object so that
                // concurrent requests do not replace each other's set.
                view?.sessionPageInfoModule?.let { webViewSession ->
                    webViewSession.performanceOpt?.rangeSupportInfo?.let { rangeModuleInfo
                        ->
                        if (hyId.isNullOrEmpty())
                            return@let
                        if (rangeModuleInfo.disableRangeHyIds == null)
                            synchronized(rangeModuleInfo) {
                                if (rangeModuleInfo.disableRangeHyIds == null) {
                                    rangeModuleInfo.disableRangeHyIds =
                                            ConcurrentSkipListSet<String>()
                                }
                            }
                        rangeModuleInfo.disableRangeHyIds?.add(hyId)
                    }
                }
                // Returning null means no offline response is produced, so this request gets no
                // local answer.
                return null
            } else {
                //开关开启, 支持range
                val isOfflineRangeEnable = AppEnvironment.getStorage()
                        ?.getBoolean(null, "offline_range_enable", false) ?: false
                if (isOfflineRangeEnable) {
                    var rangeInfo: RangeInfo? = null
                    if (rangeHeader.isNotEmpty()) {
                        //Range: bytes=1-100
                        val rangeStrings = rangeHeader.substringAfter("bytes=").split("-")
                        if (rangeStrings.isNotEmpty()) {
                            // A range with an empty start such as "bytes=-20" is a suffix; on a
                            // 50-byte file it gives offset 30, begin 30, end 49 and length 20.
                            val suffixLength = if (rangeStrings[0].isEmpty()) rangeStrings.getOrNull(1)?.toLongOrNull() else null
                            val offset = if (suffixLength != null) maxOf(file.length() - suffixLength, 0L) else (rangeStrings.getOrNull(0)?.toLongOrNull() ?: 0L)
                            // A start past the last byte resets begin to 0. On a 50-byte file,
                            // "bytes=500-" becomes 0-49, and "bytes=1-100" is clamped to 1-49 with
                            // length 49.
                            var begin = if (offset > file.length() - 1) 0L else offset
                            val end = if (suffixLength != null) (file.length() - 1) else (rangeStrings.getOrNull(1)?.toLongOrNull()
                                    ?: (file.length() - 1))
                            val range = if (end > file.length() - 1)
                                file.length() - 1
                            else
                                end
                            rangeInfo = RangeInfo(begin, range, file.length(), range - begin + 1)
                        }
                    }

                    rangeInfo?.run {
                        Logger.verbose("Match file" + file.name + "_with_range:" +
                                this.begin + "-" + this.end)
                    }
                    if (rangeInfo != null) {
                        bodyRange = rangeInfo
                        contentRange =
                                "bytes ${rangeInfo.begin}-${rangeInfo.end}/${rangeInfo.fileLength}"
                    }
                    view?.sessionPageInfoModule?.performanceOpt?.rangeSupportInfo?.supportRange = true
                    Logger.debug("OfflineFileMatcher", "isRange, ${request?.uri}, isOfflineRangeEnable, rangeInfo: ${contentRange}")
                }
            }
        }

        val contentTypeWithCharset = manifest.contentType
        // Only the exact "; charset=" separator splits the value. For "text/html; charset=utf-8"
        // the type is "text/html" and "utf-8" is the charset. With any other form after ';', the whole
        // string stays as the type and the charset is empty.
        val semicolonIndex = contentTypeWithCharset.indexOf(';')
        val contentTypeAndCharset =
                if (semicolonIndex == -1) {
                    Pair<String, String?>(contentTypeWithCharset, null)
                } else {
                    val contentType = contentTypeWithCharset.substringBefore("; charset=")
                    val charset = contentTypeWithCharset.substringAfter("; charset=", "").trim()
                    Pair<String, String?>(contentType, charset)
                }
        // For a range, the stream starts at begin and yields end - begin + 1 bytes; otherwise it
        // reads the whole file.
        val inputStream: InputStream = bodyRange?.let { rangeStream(file, it.begin, it.end - it.begin + 1) }
                ?: FileInputStream(file)
        val response = CachedWebResponse(contentTypeAndCharset.first,
                contentTypeAndCharset.second, inputStream)

        var statusCode = manifest.status
        val headerMap = manifest.headerMap.toMutableMap()
        // The prefix check ignores case, so a "TEXT/HTML" type also marks the response as lazily
        // loaded.
        if (contentTypeWithCharset.startsWith("text/html", true)) {
            response.lazyLoaded = true
        }

        // A partial body drops the manifest's full Content-Length in both header spellings,
        // because that length no longer matches the bytes that are sent.
        if (contentRange != null) {
            statusCode = HttpURLConnection.HTTP_PARTIAL
            headerMap.remove("Content-Length")
            headerMap.remove("Content-Length".lowercase(Locale.US))
            headerMap["Content-Range"] = contentRange
        }

        // On by default, so the manifest's full content type with its charset replaces any
        // Content-Type header from the manifest's header map.
        val enableRevertContentTypeHeader = AppEnvironment.getStorage()
                ?.getBoolean(null, "enableRevertContentTypeHeader", true) ?: true
        if (enableRevertContentTypeHeader) {
            headerMap["Content-Type"] = contentTypeWithCharset
        }

        // A manifest status below 100 leaves the status and reason phrase at the response's
        // default, so a 206 chosen above is applied only together with a valid manifest status.
        if (manifest.status >= 100) {
            response.setStatusCodeAndReasonPhrase(statusCode, "offline")
        }
        response.cacheKey = file.absolutePath
        response.setResponseHeaders(headerMap)
        Logger.info("Finish to create response " + request?.uri + " - "
                + file.absolutePath + '.')
        return response
    }

    /**
     * Moves the file channel to begin, which also moves the stream's read position, then caps the
     * total bytes read at length. Once the count reaches zero both read methods return -1, even if
     * the file has more data.
     */
    private fun rangeStream(file: File, begin: Long, length: Long): InputStream {
        val stream = FileInputStream(file)
        stream.channel.position(begin)
        return object : FilterInputStream(stream) {
            private var remaining = length
            override fun read(): Int {
                if (remaining <= 0) return -1
                val b = super.read()
                if (b >= 0) remaining--
                return b
            }

            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (remaining <= 0) return -1
                // The requested size is cut to what remains, so a read never goes past the end of
                // the range.
                val n = super.read(b, off, minOf(len.toLong(), remaining).toInt())
                if (n > 0) remaining -= n
                return n
            }
        }
    }

    /**
     * Tries up to four file locations in order and returns the first regular file with the best
     * manifest entry known: the key itself, the key with "/index.html" toggled, the manifest
     * entry's alias, and the key rebuilt on the aliased host. It returns null when none exists.
     */
    fun matchFileInDirectory(url: Uri,
                             hostOrAlias: String,
                             path: String,
                             directory: File,
                             matchInfo: MatchInfo): Pair<File, ResourceResponse?>? {
        val urlString = hostOrAlias + path
        var matchKey = ""
        // Trailing separators are trimmed, so "a.com/app/" gives key "a.com/app". If the string
        // holds nothing but separators, the key stays empty.
        var index = urlString.length - 1
        while (index >= 0) {
            if (urlString[index] != File.separatorChar) {
                matchKey = urlString.substring(0, index + 1)
                break
            }
            index--
        }
        Logger.debug("OfflineFileMatcher", "matchOfflineFileByPatternUrl, matchKey:$matchKey")

        val resources = matchInfo.resources
        var manifest: ResourceResponse? = resources[matchKey]
        // The manifest may store a directory entry with its trailing separator, so "a.com/app/" is
        // also tried.
        if (manifest == null) {
            val extraKey = matchKey + File.separatorChar
            manifest = resources[extraKey]
        }

        val file = if (YodaSwitchHelper.getUdeSwitch().enable)
            (Yoda.get().offlinePackageHandler?.getDetailFile(matchInfo.hyId, matchKey, "READ") ?: File(directory, matchKey))
        else
            File(directory, matchKey)
        if (isRegularFile(file)) {
            Logger.info("Match " + url + " file at step one "
                    + matchKey + '.')
            return Pair(file, manifest)
        }

        val ext = indexPath
        // The suffix is toggled, so "a.com/app" is looked up as "a.com/app/index.html", and
        // "a.com/app/index.html" is looked up as "a.com/app".
        if (matchKey.endsWith(ext)) {
            matchKey = matchKey.removeSuffix(ext)
        } else {
            matchKey += ext
        }
        val secondFile = if (YodaSwitchHelper.getUdeSwitch().enable)
            (Yoda.get().offlinePackageHandler?.getDetailFile(matchInfo.hyId, matchKey, "READ") ?: File(directory, matchKey))
        else
            File(directory, matchKey)
        if (isRegularFile(secondFile)) {
            var secondManifest = manifest
            // The manifest from the original key is preferred; the toggled key's entry is used
            // only when the original had none.
            if (secondManifest == null) {
                secondManifest = resources[matchKey]
            }
            Logger.info("Match " + url + " file at step two "
                    + matchKey + '.')
            return Pair(secondFile, secondManifest)
        }

        // Only a manifest entry found for the original key can name an alias file, and the file it
        // names is served under that same entry.
        val alias = manifest?.alias ?: ""
        if (!alias.isEmpty()) {
            val fourthFile = if (YodaSwitchHelper.getUdeSwitch().enable)
                (Yoda.get().offlinePackageHandler?.getDetailFile(matchInfo.hyId, alias, "READ") ?: File(directory, alias))
            else
                File(directory, alias)
            if (isRegularFile(fourthFile)) {
                Logger.info("Match " + url + " file at step three "
                        + alias + '.')
                return Pair(fourthFile, manifest)
            }
        }

        val find = matchInfo.hostAliases.get(hostOrAlias)
        if (!find.isNullOrEmpty()) {
            // This step joins the alias host with the raw path, not the trimmed key, so a URL
            // ending in a separator keeps it here.
            val fifthMatchKey = find + path
            val fifthFile = if (YodaSwitchHelper.getUdeSwitch().enable)
                (Yoda.get().offlinePackageHandler?.getDetailFile(matchInfo.hyId, fifthMatchKey, "READ") ?: File(directory, fifthMatchKey))
            else
                File(directory, fifthMatchKey)
            if (isRegularFile(fifthFile)) {
                var fifthRes = manifest
                if (fifthRes == null) {
                    fifthRes = resources[fifthMatchKey]
                }
                Logger.info("Match " + url + " file at step four "
                        + fifthMatchKey + '.')
                return Pair(fifthFile, fifthRes)
            }
        }
        return null
    }

    companion object {
        /**
         * Built with the platform separator, for example "/index.html" on Android.
         */
        val indexPath: String = File.separator + "index.html"

        /**
         * 开启debug日志开关, 根据hyId
         */
        val needPrintMd5HyIds: List<String> =
            AppEnvironment.getStorage()?.getObject(null,
                "yoda_need_print_md5_hyids",
                TypeToken.getParameterized(List::class.java, String::class.java).type, ArrayList())
                ?: ArrayList()

        /**
         * Also read once at class load; it decides whether matchFileWithInfo retries a failed
         * lookup under the host's alias.
         */
        val hyDomainAliasUsed = AppEnvironment.getStorage()
            ?.getBoolean(null, "yoda_hy_domain_alias_used", false) ?: false
    }

}
