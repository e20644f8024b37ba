/*
 * Builds and sends one "webview_load" hybrid statistics event for a WebView session.
 * reportWebViewLoadEvent drops event types outside the allow list. It copies the load timeline
 * into a LogParam and calls fillSessionInfo, which writes offline-package, cookie, process, DNS,
 * blank-screen, resource-cache and security details into the session's pageInfo in place.
 * reportHybrid then serialises the parameter list to JSON, stores it in the session's shared load
 * stat event and logs that event. All state lives on the SessionLogger objects passed in, so each
 * report overwrites what the previous report wrote there.
 */
package app.session3

import android.net.Uri
import android.util.Log
import cache.CacheCheckUtils
import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent
import com.kuaishou.webkit.extension.KsWebView
import com.kwai.yoda.Yoda
import app.webcontainer.YodaSwitchHelper
import cookie.CookieStore
import cookiekey.CookieKeyChecker
import debug.DebugSwitch
import app.velvara.AppEnvironment2
import io.reactivex.Observable
import app.analytics.HybridEventReporter
import app.analytics.LogParam
import app.analytics.SessionLogger
import yoda.offline.OfflinePackageHandler
import sessionmodel.ConfigStatus
import offlinelog.LastStatusInfo
import offline.MatchInfo
import offline.OfflinePackageRequestInfo
import process.ProcessUtil
import app.security2.XssManager
import json.JsonUtils
import util.Logger2
import java.util.Locale
import java.util.concurrent.TimeUnit

class WebViewLoadReporter : HybridEventReporter() {
    companion object {
        /**
         * Allow list checked by reportWebViewLoadEvent; an event type not listed here is logged
         * and no event is sent.
         */
        val reportEventList: List<String> = listOf("user_click", "page_start", "created", "start_load", "did_start_load",
            "did_end_load", "load_error", "unload", "destroy", "user_cancel", "h5_trigger")

        /**
         * The event list always holds the LogParam first; h5ManuallyLogParam is appended second
         * only when it is non-null. eventNanoTime is copied unchanged into eventClientTimeStamp.
         */
        fun reportWebViewLoadEvent(webViewEventType: String, eventNanoTime: Long, sessionLogger: SessionLogger, h5ManuallyLogParam: Any?) {
            if (!reportEventList.contains(webViewEventType)) {
                Logger2.info("WebViewLoadReporter", "--- reportWebViewLoadEvent, not in reportEventList,  webViewEventType:$webViewEventType, sessionId:${sessionLogger.sessionId}")
                return
            }
            val statEventList: MutableList<Any?> = ArrayList<Any?>()
            //web_view_load
            val logParam = LogParam().apply {
                key = "webview_load"
                eventClientTimeStamp = eventNanoTime
                // The insertion-ordered map keeps timeline entries first; a custom entry with the
                // same key as a timeline entry replaces that value.
                val logTimestamps = LinkedHashMap<String, Any>()
                    logTimestamps.putAll(sessionLogger.loadTimeline.getTimeStampMap())
                    logTimestamps.putAll(sessionLogger.loadTimeline.customTimeStampMap)
                value = logTimestamps
                try {
                    // A failure here does not stop the report; the exception text goes into
                    // pageInfo.reportErrorMsg, and the event is still sent with whatever fields
                    // were filled before the throw.
                    fillSessionInfo(sessionLogger)
                } catch (e: Exception) {
                    Logger2.info("WebViewLoadReporter", "---- reportWebViewLoadEvent, exception:$e, ${Log.getStackTraceString(e)}")
                    sessionLogger.pageInfo.reportErrorMsg = e.toString()
                }
                // For example "did_end_load" becomes "DID_END_LOAD"; Locale.US keeps the case
                // mapping independent of the device locale.
                sessionLogger.pageInfo.mLoadEventName = webViewEventType.uppercase(Locale.US)
                // dimension points at the same pageInfo object that fillSessionInfo has just
                // mutated, not a snapshot of it.
                dimension = sessionLogger.pageInfo
            }

            statEventList.add(logParam)

            h5ManuallyLogParam?.also {
                statEventList.add(it)
            }

            // Only "h5_trigger" is marked as coming from H5; every other allowed type reports
            // NATIVE.
            var from = "NATIVE"
            if (webViewEventType == "h5_trigger") { // h5_trigger 是h5主动触发的，所以from是H5
                from = "H5"
            }
            reportHybrid(from, sessionLogger.loadStatEvent, statEventList)

            Logger2.info("WebViewLoadReporter", "--- reportWebViewLoadEvent success, webViewEventType:$webViewEventType, sessionId:${sessionLogger.sessionId}")
        }

        /**
         * Mutates the session's single loadStatEvent, so each call overwrites the trigger source
         * and data left by the previous report.
         */
        private fun reportHybrid(from: String, loadStatEvent: HybridStatEvent.HybridLoadStatEvent, statEventList: List<Any?>) {
            loadStatEvent.eventTriggerSource = from
            loadStatEvent.data = JsonUtils.toJson(statEventList)
            // A null clientExtraAttr is replaced with an empty string before the event is logged.
            if (loadStatEvent.clientExtraAttr == null) {
                loadStatEvent.clientExtraAttr = ""
            }
            HybridEventReporter.logEvent(loadStatEvent, "YodaSDK", "hybrid_load_stat_event")
        }

        fun fillSessionInfo(sessionLogger: SessionLogger) {
            val pageInfo = sessionLogger.pageInfo
            val requestHostTracker = sessionLogger.bridgeInfo
            pageInfo.apply {
                // Keyed by hyId in insertion order; if hyIds repeats an id, the later ConfigStatus
                // replaces the earlier one.
                val mapOfHyIds = LinkedHashMap<String, ConfigStatus>()
                hyIds?.forEach { hyId ->
                    val configStatus = ConfigStatus(hyId).apply {
                        // An id is marked injected when the bridge's pendingHosts contains it;
                        // otherwise injected keeps the constructor default.
                        if (requestHostTracker.pendingHosts?.contains(hyId) == true) {
                            injected = true
                        }
                        // hasConfig and the version fields are filled only when the offline
                        // package handler has match info for this id.
                        Yoda.get().offlinePackageHandler?.getMatchInfo(hyId)?.let { matchInfo ->
                            hasConfig = true
                            version = matchInfo.version
                            loadType = matchInfo.loadType
                            packageType = matchInfo.packageType
                            isCommon = matchInfo.isCommon
                        }
                        if (YodaSwitchHelper.udeSwitch.isLastStatusEnabled()) {

                            val matchInfo: MatchInfo? = Yoda.get().offlinePackageHandler?.getMatchInfo(hyId)
                            val requestInfo : OfflinePackageRequestInfo? = Yoda.get().offlinePackageHandler?.getPendingInfo(hyId)

                            // A LastStatusInfo is built when either match info or pending request
                            // info exists. Match info wins for delCode and delTime, request info
                            // wins for oldVersion, and downloadFailCode and newVersion come only
                            // from request info.
                            val statusInfo : LastStatusInfo? = (matchInfo ?: requestInfo)?.run {
                                return@run LastStatusInfo().run {
                                    delCode = matchInfo?.delCode ?: requestInfo?.bizName
                                    delTime = matchInfo?.delTime ?: requestInfo?.endTime
                                    downloadFailCode = requestInfo?.errorCode
                                    newVersion = requestInfo?.version?.let { it }
                                    oldVersion = requestInfo?.appVersion ?: matchInfo?.version
                                    return@run this
                                }
                            }

                            // Assigned even when null, so a status from an earlier report is
                            // cleared when neither source exists.
                            lastStatusInfo = statusInfo


                        }
                        // hasPackage comes from the manifest check under the switch. Otherwise it
                        // is set from the package file's existence, and it is left untouched when
                        // no package file path is returned.
                        if (YodaSwitchHelper.udeSwitch.enable) {
                            hasPackage = Yoda.get().offlinePackageHandler?.isManifestPresent(hyId) ?: false
                        } else {
                            OfflinePackageHandler.paths.getPackageFile(hyId)?.let { packageFile ->
                                hasPackage = CacheCheckUtils.valueOf(packageFile.exists())
                            }
                        }

                    }
                    mapOfHyIds[hyId] = configStatus
                }

                // The counters are reset on every call, so repeated reports do not accumulate
                // counts from earlier calls.
                hyMatchCount = 0
                hyCommonMatchCount = 0
                val mapOfHyFailReasons = mutableMapOf<String, Int>()
                requestHostTracker.records.forEach {
                    if (it == null) {
                        return@forEach
                    }

                    if (it.isHyMatched()) {
                        // A matched record whose hyId was not in hyIds gets a fresh ConfigStatus;
                        // the record's version and loadType overwrite any values taken from match
                        // info.
                        val configStatus = mapOfHyIds[it.hyId] ?: ConfigStatus(it.hyId)
                        configStatus.version = it.hyVersion
                        configStatus.loadType = it.loadType
                        requestHostTracker.markConfigured(configStatus)
                        mapOfHyIds[it.hyId] = configStatus
                        // Counts every matched record, so two matched records with the same hyId
                        // add 2 to hyMatchCount but leave one map entry.
                        hyMatchCount += 1
                        // Only an explicit true counts as common; a null isCommon does not.
                        if (configStatus.isCommon == true) {
                            hyCommonMatchCount += 1
                        }
                    } else {
                        // Unmatched records are tallied by failure message. Two records failing
                        // with the same message give that message a count of 2, and records with
                        // no message are ignored.
                        it.matchFailMsg?.let { failMsg ->
                            mapOfHyFailReasons[failMsg] = (mapOfHyFailReasons[failMsg] ?: 0) + 1
                        }
                    }
                }

                // 补充挂在pendingRecords上的离线包信息
                requestHostTracker.pendingRecords.forEach {
                    if (it == null) {
                        return@forEach
                    }
                    // Pending records reuse or create the entry for their hyId, are marked
                    // injected and add one to hyCacheCnt per record.
                    val pendingStatus = mapOfHyIds[it.hyId] ?: ConfigStatus(it.hyId)
                    requestHostTracker.markConfigured(pendingStatus)
                    pendingStatus.hyCacheCnt += 1
                    pendingStatus.injected = true
                    mapOfHyIds[it.hyId] = pendingStatus
                    // Pending records raise hyMatchCount but never hyCommonMatchCount.
                    hyMatchCount += 1
                }

                // The published list follows map insertion order: hyIds first, then ids first seen
                // in records or pending records.
                hyMatchInfo = mapOfHyIds.values.toList()
                hyMatchFailInfo = mapOfHyFailReasons
            }

            // The cookie diagnostics below run only when switchWebViewReport is set; otherwise the
            // cookie fields on pageInfo keep their earlier values.
            if (sessionLogger.switchWebViewReport) {
                sessionLogger.resourceInfo.apply {
                    val cookieList = CookieStore.getCookieList(pageInfo.loadUrl)
                    val cookieMap = mutableMapOf<String, String?>()
                    val dupCookieKey = mutableSetOf<String>()
                    val gapCookieKey = mutableSetOf<String>()
                    val modifiedCookieKey = mutableSetOf<String>()
                    // Starts as every expected key and loses each key found in the cookie list;
                    // whatever remains is reported as cookieImportantMiss.
                    val missCookieKey = ArrayList<String>(CookieKeyChecker.cookieKeys)
                    cookieList.forEach { (cookieKey, cookieValue) ->
                        missCookieKey.remove(cookieKey)
                        // For a repeated key, an equal value marks it duplicate and a different
                        // value marks it as a gap. Cookies a=1, a=1, b=2, b=3 give dup {a} and gap
                        // {b}, and cookieMap keeps the first value of each.
                        if (cookieMap.containsKey(cookieKey)) {
                            if (cookieValue == cookieMap[cookieKey]) {
                                dupCookieKey.add(cookieKey)
                            } else {
                                gapCookieKey.add(cookieKey)
                            }
                        } else {
                            cookieMap[cookieKey] = cookieValue
                        }
                        // 与WebView中的cookie值不一致则记为被修改
                        val cookieModified = webViewInfo?.run {
                            // The cookie value is URL-decoded and '+' becomes a space, so
                            // "a%20b+c" is compared as "a b c".
                            val decodedValue = Uri.decode(cookieValue).replace('+', ' ')
                            val commonCookieMap = commonCookies
                            // Common cookies are checked before HttpOnly ones; the first key
                            // present with a different value marks the cookie modified.
                            if (commonCookieMap.containsKey(cookieKey) && commonCookieMap[cookieKey] != decodedValue) {
                                Logger2.warn("SessionCookieModule", "LogCookieMissed[client]diff_cookie:$cookieKey")
                                return@run true
                            }
                            val httpOnlyCookieMap = httpOnlyCookies
                            if (httpOnlyCookieMap.containsKey(cookieKey) && httpOnlyCookieMap[cookieKey] != decodedValue) {
                                try {
                                    // With the debug switch on, only the last six characters of
                                    // each value are logged.
                                    if (DebugSwitch.isEnabled()) {
                                        Logger2.warn("SessionCookieModule", "LogCookieMissed[client]diff_cookie: [$cookieKey] : ${httpOnlyCookieMap[cookieKey]?.takeLast(6)} :: ${decodedValue.takeLast(6)}")
                                    } else {
                                        Logger2.warn("SessionCookieModule", "LogCookieMissed[client]diff_cookie:$cookieKey")
                                    }
                                } catch (e: Exception) {
                                    Logger2.info("SessionCookieModule", "LogCookieMissed httponly fail: ${e.message}")
                                }
                                return@run true
                            }
                            false
                        } ?: false
                        if (cookieModified) {
                            modifiedCookieKey.add(cookieKey)
                        }
                    }

                    // The key union of both WebView cookie maps, or null when webViewInfo is
                    // absent.
                    pageInfo.cookieEntryKeys = webViewInfo?.let { it.commonCookies.keys + it.httpOnlyCookies.keys }

                    // Keeps each expected key that the native miss checker flags; a checker
                    // exception is printed and the key is treated as not missed.
                    val nativeMissCookieKey = CookieKeyChecker.cookieKeys.filterTo(ArrayList(8)) { cookieKey ->
                        val missed: Boolean? = try {
                            CookieKeyChecker.cookieMissChecker.apply(cookieKey)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        missed ?: false
                    }

                    pageInfo.cookieNativeMiss = nativeMissCookieKey
                    pageInfo.cookieImportantMiss = missCookieKey
                    pageInfo.cookieGapKeys = gapCookieKey
                    pageInfo.cookieDupKeys = dupCookieKey
                    pageInfo.cookieModifiedKeys = modifiedCookieKey
                }
            }

            AppEnvironment2.instance.also {app->
                if (!ProcessUtil.isMainProcess(app.getContext())) {
                    // Only set for a non-main process; otherwise processErrorTrace keeps any
                    // earlier value.
                    pageInfo.processErrorTrace = "processName:" + ProcessUtil.getProcessName(app.getContext())
                }
                pageInfo.appForeground = app.isAppForeground()
            }

            sessionLogger.let {
                if (it.localDnsWhiteList) {
                    val hostInfo = pageInfo.hostInfo
                    val startTime = System.currentTimeMillis()
                    Logger2.info("SessionRequestModule", "getRequestRecordWithDNS, st:$startTime")
                    // With host counting enabled, records carry per-host counts; otherwise they
                    // carry only the request types.
                    val requestHostInfoMap: Map<String, RequestRecord> = if (YodaSwitchHelper.isHostCntEnabled()) {
                        requestHostTracker.hostInfos.mapValues { (host, counter) ->
                            RequestRecord().also { info ->
                                info.requestHost = host
                                info.requestType = counter.types
                                info.cnt = counter.count.toInt()
                                Logger2.info("SessionRequestModule", "httpdns host cnt: cnt clear")
                                // The counter is reset to 0 after it is read, so the next report
                                // counts only requests made since this one.
                                counter.count.set(0)
                            }
                        }
                    } else {
                        requestHostTracker.hostTypes.mapValues { (host, requestTypes) ->
                            RequestRecord().also { info ->
                                info.requestHost = host
                                info.requestType = requestTypes
                            }
                        }
                    }
                    // Only hosts present in the rebuilt map receive IP and HTTP DNS data; old
                    // hostInfo entries for other hosts are dropped when hostInfo is replaced
                    // below.
                    hostInfo?.forEach { record ->
                        requestHostInfoMap[record.requestHost]?.let { info ->
                            info.requestIp = record.requestIp
                            info.httpDNS = record.httpDNS
                        }
                    }
                    val noDnsHosts = requestHostInfoMap.values.filter { info -> info.httpDNS.isNullOrEmpty() }
                    Observable.fromIterable(noDnsHosts).timeout(5L, TimeUnit.SECONDS).subscribe({ }, { }, { }).dispose()
                    val endTime = System.currentTimeMillis()
                    Logger2.info("SessionRequestModule", "getRequestRecordWithDNS, et:$endTime, inter:${endTime - startTime}")
                    // Replaces the previous hostInfo list with the rebuilt records.
                    pageInfo.hostInfo = requestHostInfoMap.values.toList()
                }
            }
            pageInfo.httpRequestList = sessionLogger.bridgeInfo.hostNames

            pageInfo.domPerformance = sessionLogger.webViewRef?.get()?.yodaKsWebView?.webPerformanceJsonString

            // 白屏检测
            val loadTimeStamp = sessionLogger.loadTimeline.getTimeStampMap()
            val blankCheckResult = sessionLogger.webViewRef?.get()?.blankCheckResult
            // Blank status is computed only while at least one of the three flags is still unset.
            if (pageInfo.blank1s == null || pageInfo.blank2s == null || pageInfo.blank3s == null) {
                val startLoadTime = loadTimeStamp["start_load_time"]
                // Without a start_load_time, the WebView's own check result is used, and only when
                // it has exactly three entries.
                if (startLoadTime == null) {
                    if (blankCheckResult != null && blankCheckResult.size == 3) {
                        pageInfo.setBlankStatus(blankCheckResult[0], blankCheckResult[1], blankCheckResult[2])
                    }
                } else if (pageInfo.ksSupportBlank != false) {
                    val firstPaintTime = loadTimeStamp["first_paint_time"]
                    // 尚未首帧绘制时状态未知
                    val notBlank: Boolean? = if (firstPaintTime == null) null else false
                    val nowTime = firstPaintTime ?: System.currentTimeMillis()
                    // Example: start 1000 and first paint 2500 give a cost of 1500, so the flags
                    // become (true, false, false). With no paint and 2500 ms elapsed they become
                    // (true, true, null).
                    val blankCost = nowTime - startLoadTime
                    if (blankCost > 3000) {
                        pageInfo.setBlankStatus(true, true, true)
                    } else if (blankCost > 2000) {
                        pageInfo.setBlankStatus(true, true, notBlank)
                    } else if (blankCost > 1000) {
                        pageInfo.setBlankStatus(true, notBlank, notBlank)
                    } else {
                        pageInfo.setBlankStatus(notBlank, notBlank, notBlank)
                    }
                }
            }

            // Each count is null when its source list is null, not 0.
            pageInfo.xcacheInfo.also { pageInfoRecord ->
                pageInfoRecord.injectUrlsCount = pageInfoRecord.injectUrls?.size
                pageInfoRecord.prepareInjectUrlsCount = pageInfoRecord.prepareInjectUrls?.size
                pageInfoRecord.resourceUrlsCount = pageInfoRecord.resourceUrls?.run { this.size }
                // Counts injected URLs ending in ".js" only.
                pageInfoRecord.injectUrlsJsCount = pageInfoRecord.injectUrls?.filter {it.endsWith(".js")}?.size
                if (sessionLogger.isKsWebView()) {
                    sessionLogger.webViewRef?.get()?.getResourceUrlsLoadedFromMemoryCache(true)?.let { urls ->
                        pageInfoRecord.injectedResourceUrls = urls
                    }
                    sessionLogger.webViewRef?.get()?.getResourceUrlsLoadedFromMemoryCache(false)?.let { urls ->
                        pageInfoRecord.notInjectedResourceUrls = urls
                    }
                    pageInfoRecord.injectedResourceUrlsCount = pageInfoRecord.injectedResourceUrls?.size
                    pageInfoRecord.notInjectedResourceUrlsCount = pageInfoRecord.notInjectedResourceUrls?.size

                    // resourceLoadList
                    // 1. system + blink
                    // 2. 已经明确blink没有拦截的 设置为loadType: blink
                    // 合并逻辑： 先找出两者相同的并拿到拦截时间戳
                    // a. system和blink都有
                    val resourceLoadList = mutableListOf<ResourceLoadRecord>()
                    // The merged list starts with every intercepted load, whatever its loadType.
                    resourceLoadList.addAll(pageInfoRecord.interceptedResourceLoads)

                    // Reset on each report so matches from an earlier report are not carried over.
                    pageInfoRecord.bothInterceptBlinkUrls = mutableListOf()

                    // b. 只有blink
                    sessionLogger.webViewRef?.get()?.getResourceInfosLoadedFromMemoryCache(true)?.let { urls ->
                        // url+time+blink
                        pageInfoRecord.blinkResourceLoads = mutableListOf<KsWebView.ResourceInfoLoadedFromMemoryCache?>().also {
                            it.addAll(urls)
                        }
                    }

                    pageInfoRecord.blinkResourceLoads?.let { blinkResourceLoads ->

                        val systemResourceLoads = pageInfoRecord.interceptedResourceLoads
                        // Only intercepted loads of type "system" can pair with blink loads.
                        val bothResourceLoads = systemResourceLoads.filter { it.loadType == "system" }

                        // For each system load, every blink entry with the same URL yields a
                        // record holding both the system loadTime and the blink timestamp.
                        bothResourceLoads.forEach { systemRecord ->
                            blinkResourceLoads.filter { it != null && systemRecord.url == it.url }
                                .mapTo(pageInfoRecord.bothInterceptBlinkUrls?: mutableListOf()) {
                                    ResourceLoadRecord().also { record ->
                                        record.url = it?.url
                                        record.loadTime = systemRecord.loadTime
                                        record.blinkTime = it?.timeStamp
                                    }
                                }
                        }

                        // Every blink entry, null ones included, is also appended as a "blink"
                        // record using its own timestamp.
                        blinkResourceLoads.mapTo(resourceLoadList){
                            ResourceLoadRecord().also { record ->
                                record.url = it?.url
                                record.loadTime = it?.timeStamp
                                record.loadType = "blink"
                            }
                        }
                    }

                    // The sorted copy is stored; the counts below are taken from the unsorted
                    // list, which holds the same records.
                    pageInfoRecord.resourceLoadList = resourceLoadList.sortedWith(LoadTimeComparator())

                    val systemResourceLoads = resourceLoadList.filter { it.loadType == "system" }
                    pageInfoRecord.resourceLoadSystemCount = systemResourceLoads.size

                    val blinkResourceLoads = resourceLoadList.filter { it.loadType == "blink" }
                    pageInfoRecord.resourceLoadBlinkCount = blinkResourceLoads.size

                    // resourceReceivedResponseInfoList
                    sessionLogger.webViewRef?.get()?.blinkReceivedResourceResponseInfos?.let { responseInfos->
                        pageInfoRecord.resourceReceivedResponseInfoList = mutableListOf<KsWebView.BlinkReceivedResourceResponceInfo?>().also {
                            // Null response entries are dropped before sorting.
                            it.addAll(responseInfos)
                        }.filterNotNull().sortedWith(ResourceResponseComparator())
                    }

                    // resourceInjectCompletedInfoList
                    sessionLogger.webViewRef?.get()?.completedInjectedResourceInfos?.let { infos ->
                        pageInfoRecord.injectCompletedInfos = mutableListOf<KsWebView.CompletedInjectedResourceInfo?>().also {
                            it.addAll(infos)
                        }.filterNotNull()
                    }

                    val success = pageInfoRecord.injectRecords.filter { it.injectedTime == null }
                    success.forEach { injectRecord ->
                        val matchInfo = pageInfoRecord.injectCompletedInfos?.find {
                            "http://" + injectRecord.url == it?.url || "https://" + injectRecord.url == it?.url
                        }
                        matchInfo?.let { injectRecord.injectedTime = it.timeStamp }
                        matchInfo?.let { Logger2.debug("resourceInjectCompletedInfoList, url:${it.url}, time:${it.timeStamp}") }
                    }
                    // Sorted in place, and only when there is more than one record.
                    pageInfoRecord.injectRecords.takeIf { it.size > 1 }?.also { resourceIntercepts ->
                        resourceIntercepts.sortWith(InjectTimeComparator())
                    }

                    sessionLogger.webViewRef?.get()?.runedJsInfos?.let { infos ->
                        pageInfoRecord.resourceRunInfoList = mutableListOf<KsWebView.RunnedJsInfo?>().also {
                            it.addAll(infos)
                        }.filterNotNull().sortedWith(RunnedJsComparator())
                    }

                }
            }

            pageInfo.xcacheInfo.let { pageInfoRecord ->
                pageInfoRecord.injectCodeCacheCount = pageInfoRecord.injectCodeCacheUrlSet?.size
                if (sessionLogger.isKsWebView()) {
                    sessionLogger.webViewRef?.get()?.injectedCodeCacheWasConsumedScriptUrls?.let { urls ->
                        pageInfoRecord.injectedCodeCacheUrls = urls
                    }
                    // Computed after the optional assignment above, so it reflects the WebView's
                    // list when one was returned.
                    pageInfoRecord.injectedCodeCacheUrlsCount = pageInfoRecord.injectedCodeCacheUrls?.size
                }
            }

            pageInfo.xcacheInfo.collectSessionInfo(sessionLogger)

            // The XSS check result is fetched only once; an existing value is kept.
            if (pageInfo.securityInfo?.xssCheckInfo == null) {
                pageInfo.getSecurityInfo().xssCheckInfo = XssManager.getXssCheckInfo(sessionLogger.urlPackage?.page2)
            }

            // Environment info is taken from the WebView only when none is recorded yet.
            if (pageInfo.environmentInfo == null) {
                pageInfo.environmentInfo = sessionLogger.webViewRef?.get()?.environmentInfo
            }

            sessionLogger.webViewRef?.get()?.javascriptBridge?.also {
                // This step only ever sets newAuth to true; it never clears it.
                if (it.isNewAuth()) pageInfo.getSecurityInfo().bridgeCheckAuth?.newAuth = true
            }

            pageInfo.performanceOpt.bridgeAsync = sessionLogger.webViewRef?.get()?.bridgeAsync

            // 若mainFrame不是blink，则检查是否有blink的资源。 有则认为是blink框架。
            if (pageInfo.mainFrame != "blink") {
                // Promotes the main frame to blink when the injected resource URLs include the
                // page URL exactly; empty entries never match.
                val isBlinkResourceList = pageInfo.xcacheInfo.injectedResourceUrls?.filter { (!it.isNullOrEmpty()) && it == sessionLogger.loadStatEvent.urlPackage?.page2 }
                if (!isBlinkResourceList.isNullOrEmpty()) {
                    pageInfo.mainFrame = "blink"
                }
            }

            // Null when the error list is null.
            pageInfo.h5ErrorInfoCount = pageInfo.h5ErrorInfoList?.size

        }
    }
}
