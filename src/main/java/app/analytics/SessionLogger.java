/*
 * Gathers analytics for one web-view session: load-event timing, page and URL details, sampling
 * switches, bridge-call results and white-screen check results. recordWebViewLoadEvent updates the
 * LoadTimingInfo timeline and, when the session is sampled, either queues the event until
 * setWebViewUrlInfo builds the URL package or posts it and asks for a batch. setWebViewUrlInfo
 * parses sampling rates from the URI into sampleSwitch, which later gates posting, then replays
 * queued events. Bridge and screen-check results become NativeBatchEvents via
 * postNativeBatchEvent, which hands them to postH5BatchEvent$default for an asynchronous
 * BatchFlushTask. A one-shot ten-second timer, restarted after each posted load event, triggers a
 * further batch.
 */
package app.analytics;

import android.net.Uri;

import app.velvara.AppEnvironment2;
import kotlin.collections.CollectionsKt;
import app.webcontainer.KsWebViewHelper;
import app.webcontainer.YodaSwitchHelper;
import app.rennotro.InvokeContext;
import app.webview.session.SessionManager;

import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.webkit.extension.KwSdk;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import batch.ApiWhitelist;
import batch.BatchEventDispatcher;
import batch.BatchEventTask;
import batch.LogBatchEvent;
import batch.NativeBatchEvent;

import bridge.BridgeResultEvent;
import bridge.BridgeTimeData;

import com.google.gson.JsonObject;

import app.session3.InfoHolder;
import app.session3.LoadTimingInfo;
import app.session3.RequestHostTracker;
import app.session3.TimedEvent;
import app.session3.WebViewLoadReporter;
import app.session3.WebViewSessionInfo;

import samplerate.BatchSampleRate;
import samplerate.SampleRateConfig;
import samplerate.SampleRateParser;
import samplerate.SessionSampleInfo;
import samplerate.SummarySampleRate;
import samplerate.WebSampleRate;

import logging3.SchedulerHolder;

import screencheck.WhiteScreenResult;

import util.JsonUtils;
import util.Logger2;

import weblog.LogPrinter;

import solnetec.SolneTecCheckEvent;
import solnetec.SolneTecTimeData;

/**
 * 记录本次的分析系统会话
 */
public final class SessionLogger {

    public static final Companion companion = new Companion();
    /**
     * Null until setWebViewUrlInfo parses a sampling config from the page URI. While it is null,
     * getWebSampleRate falls back to a fresh WebSampleRate and leaves load and didRate null.
     */
    @Nullable
    public SampleRateConfig sampleRateConfig;

    /**
     * Held weakly, so the logger does not keep the web view reachable. A cleared or missing
     * reference makes isKsWebView return false and leaves errorWebViewForeground null on
     * load_error.
     */
    @Nullable
    public WeakReference<YodaBaseWebView> webViewRef;
    /**
     * Set by setWebViewUrlInfo from whether the parsed URI matches the localdns white-list switch.
     * It keeps its default false when the URL cannot be parsed.
     */
    public boolean localDnsWhiteList;
    /**
     * Set by setWebViewUrlInfo from whether the URI matches the switch manager's allowWhiteList.
     * It stays false when parsing fails.
     */
    public boolean webViewCookieEnabled;

    /**
     * Stamped as containerSessionId into both protobuf events and appended to log lines and
     * web-log tags.
     */
    @NotNull
    public final String sessionId;
    public final boolean switchWebViewReport;
    @NotNull
    public final HybridStatEvent.HybridLoadStatEvent loadStatEvent;
    @NotNull
    public final HybridStatEvent.HybridCustomBatchEvent customBatchEvent;
    @NotNull
    public final WebViewSessionInfo pageInfo;
    @NotNull
    public final LoadTimingInfo loadTimeline;
    /**
     * Load events recorded before the URL package existed. Adds and the replay loop both run under
     * synchronized(this), so they cannot interleave.
     */
    public final List<TimedEvent> pendingLoadEvents;
    /**
     * Backed by a ConcurrentHashMap, so entries can be read and written from different threads
     * without extra locking.
     */
    @NotNull
    public final Map<String, JsonObject> reportParams;
    @NotNull
    public final RequestHostTracker bridgeInfo;
    @NotNull
    public final InfoHolder resourceInfo;
    @NotNull
    public final ApiWhitelist apiWhitelist;

    /**
     * Handle of the pending one-shot batch timer. startBatchTimer disposes the previous handle
     * before overwriting it, so at most one timer is live per logger.
     */
    public Disposable batchTimer;
    /**
     * When true, startBatchTimer schedules nothing, and every postBatchEvent$default call also
     * disposes any timer still pending.
     */
    public boolean timerDisabled;
    /**
     * Counts white-screen checks. Each report uses the incremented value, starting at 1, as its
     * task identifier.
     */
    public AtomicInteger checkCounter;
    /**
     * Starts as a default BatchConfig and is replaced only when a sampling config is parsed from
     * the URL. Its summarized flag gates every load-event post, and its native batch map gates
     * bridge params and bridge_risk.
     */
    public BatchConfig sampleSwitch;


    @NotNull
    public final HybridStatEvent.HybridCustomBatchEvent getCustomBatchEvent() {
        return customBatchEvent;
    }

    @NotNull
    public final HybridStatEvent.HybridLoadStatEvent getLoadStatEvent() {
        return loadStatEvent;
    }

    public final boolean isWebViewCookieEnabled() {
        return webViewCookieEnabled;
    }

    @Nullable
    public final WeakReference<YodaBaseWebView> getWebViewRef() {
        return webViewRef;
    }

    @NotNull
    public final ApiWhitelist getApiWhitelist() {
        return apiWhitelist;
    }

    @NotNull
    public final InfoHolder getResourceInfo() {
        return resourceInfo;
    }

    @NotNull
    public final String getSessionId() {
        return sessionId;
    }

    @NotNull
    public final WebViewSessionInfo getPageInfo() {
        return pageInfo;
    }

    @NotNull
    public final RequestHostTracker getBridgeInfo() {
        return bridgeInfo;
    }

    @NotNull
    public final LoadTimingInfo getLoadTimeline() {
        return loadTimeline;
    }

    @NotNull
    public final Map<String, JsonObject> getReportParams() {
        return reportParams;
    }

    @Nullable
    public final ClientEvent.UrlPackage getUrlPackage() {
        // Null until setWebViewUrlInfo has run past its URI handling, which is also the condition
        // recordWebViewLoadEvent checks before queueing.
        return loadStatEvent.urlPackage;
    }

    public final void disposeBatchTimer() {
        if (PatchProxy.applyVoid(this, SessionLogger.class, "19")) {
            return;
        }
        // The field is left pointing at the disposed object. Calling this again is harmless
        // because an already disposed timer is skipped.
        Disposable timer = batchTimer;
        if (timer != null) {
            if (timer.isDisposed()) {
                timer = null;
            }
            if (timer != null) {
                timer.dispose();
            }
        }
    }

    @NotNull
    public final WebSampleRate getWebSampleRate() {
        // Merges the URL sampling config with the computed switches into one WebSampleRate. When a
        // config exists, its own webSampleRateItem object is returned and modified, not a copy.
        Object result = PatchProxy.apply(this, SessionLogger.class, "22");
        if (result != PatchProxyResult.class) {
            return (WebSampleRate) result;
        }
        SampleRateConfig sampleRateConfig = this.sampleRateConfig;
        WebSampleRate makeSafe = sampleRateConfig==null?null:sampleRateConfig.webSampleRateItem;
        if(makeSafe==null) makeSafe = new WebSampleRate();
        WebSampleRate webSampleRate = makeSafe;
        // A missing webLog rate defaults to 1. With no config at all, the result is webLog 1, load
        // null and didRate null, with isHit and bridgeHit taken from sampleSwitch.
        Float item = makeSafe.webLog;
        if (item == null) {
            item = Float.valueOf(1f);
        }
        makeSafe.webLog = item;
        webSampleRate.isHit = sampleSwitch.isSampleSummarized();
        webSampleRate.bridgeHit = sampleSwitch.isNativeBatch("bridge");
        webSampleRate.load = sampleRateConfig==null||sampleRateConfig.summarySampleRateItem==null?null:sampleRateConfig.summarySampleRateItem.rate;
        webSampleRate.didRate = sampleRateConfig==null||sampleRateConfig.summarySampleRateItem==null?null:sampleRateConfig.summarySampleRateItem.didRate;
        return webSampleRate;
    }

    public final boolean hasCreatedEvent() {
        Object result = PatchProxy.apply(this, SessionLogger.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // endTime is written only when a "created" load event is recorded, so this turns true from
        // that event onward.
        return loadTimeline.endTime != null;
    }

    public final void recordLoadEvent(@NotNull final String loadEvent) {
        if (PatchProxy.applyVoidOneRefs(loadEvent, this, SessionLogger.class, "1")) {
            return;
        }
        recordWebViewLoadEvent(loadEvent, null, null);
    }

    /**
     * A null timeStamp makes recordWebViewLoadEvent use the current wall-clock time instead.
     */
    public final void recordLoadEventAt(@NotNull final String event, @Nullable final Long timeStamp) {
        if (PatchProxy.applyVoidTwoRefs(event, timeStamp, this, SessionLogger.class, "2")) {
            return;
        }
        recordWebViewLoadEvent(event, timeStamp, null);
    }

    /**
     * Fills page info, sampling switches, version fields and the URL packages from the page URL,
     * then replays load events that waited for it. Only the first call that finds urlPackage null
     * does this work. Later calls only refresh loadUrl.
     */
    public final void setWebViewUrlInfo(@Nullable final String currentUrl, @Nullable String referUrl, @Nullable String sourceUrl) {
        if (PatchProxy.applyVoidThreeRefs(currentUrl, referUrl, sourceUrl, this, SessionLogger.class, "4")) {
            return;
        }
        Logger2.info("SessionLogger", "setWebViewUrlInfo, currentUrl:" + currentUrl + ", referUrl:" + referUrl);
        WebViewSessionInfo webViewSessionInfo = pageInfo;
        // loadUrl prefers the explicit source URL and falls back to the current URL when none is
        // given.
        if (sourceUrl == null) {
            sourceUrl = currentUrl;
        }
        webViewSessionInfo.loadUrl = sourceUrl;
        // Once the URL package exists, every field below has already been set, so later calls stop
        // here.
        if (loadStatEvent.urlPackage != null) {
            return;
        }
        webViewSessionInfo.coldStart = Yoda.get().isColdStart();
        if (Yoda.get().isFirstCreateWebView()) {
            webViewSessionInfo.setFirstCreateWebView(true);
        }
        // If parsing throws, uri stays null, so pageId, the sampling switches and the white-list
        // flags keep their earlier values.
        Uri uri = null;
        try {
            uri = Uri.parse(currentUrl);
        } catch (Exception unused) {
            Logger2.info("SessionLogger", "--- setWebViewUrlInfo, parse url fail");
        }
        if (uri != null) {
            webViewSessionInfo.pageId = uri.getHost();
            // The whole sampling block runs only when the PatchProxy check for this URI returns
            // false.
            if (!PatchProxy.applyVoidOneRefs(uri, this, SessionLogger.class, "5")) {
                SampleRateParser.Companion companion2 = SampleRateParser.companion;
                SampleRateConfig parse = companion2.parse(uri);
                if (parse != null) {
                    sampleRateConfig = parse;
                    SummarySampleRate summarySampleRate = parse.summarySampleRateItem;
                    if (summarySampleRate != null) {
                        Number number = summarySampleRate.rate;
                        if (number != null) {
                            Number number2 = null;

                            // Only rates below 1 are recorded as the load rate
                            if (number.floatValue() < 1) {
                                number2 = number;
                            }

                            // For example, rate 0.25 sets loadRate to 0.25, while rate 1 or 1.5
                            // leaves loadRate unchanged.
                            if (number2 != null) {
                                float floatValue = number2.floatValue();
                                webViewSessionInfo.loadRate = floatValue;
                            }
                        }
                    }
                    // The BatchConfig comes either from the PatchProxy result or from the inline
                    // computation in the else branch.
                    Object result = PatchProxy.applyOneRefs(parse, companion2, SampleRateParser.Companion.class, "2");
                    BatchConfig batchConfig;
                    if (result != PatchProxyResult.class) {
                        batchConfig = (BatchConfig) result;
                    } else {
                        batchConfig = new BatchConfig();
                        // Without a summary rate the session counts as summarized. With one,
                        // companion2.isHit of that rate decides.
                        boolean summarized = true;


                        Number number = parse.summarySampleRateItem==null?null:parse.summarySampleRateItem.rate;
                        if(number!=null){
                            summarized = companion2.isHit(number.floatValue());
                        }

                        batchConfig.sampleSummarized = summarized;
                        // The per-channel flags are filled only for summarized sessions. Otherwise
                        // no channel keys are put into the map here.
                        if (batchConfig.isSampleSummarized()) {
                            batchConfig.getNativeBatchMap().put("bridge", companion2.isHit(parse.batchSampleRateItem!=null?parse.batchSampleRateItem.bridgeRate:null));
                            batchConfig.getNativeBatchMap().put("bridge_api", companion2.isHit(parse.batchSampleRateItem!=null?parse.batchSampleRateItem.bridgeApiRate:null));

                            Map<String, Boolean> nativeBatchMap = batchConfig.getNativeBatchMap();
                            BatchSampleRate batchSampleRate = parse.batchSampleRateItem;
                            // bridge_risk falls back to a rate of 1.0 when the batch item or its
                            // field is absent. The other channels pass null straight to isHit.
                            Float bridgeRisk = batchSampleRate==null?null:batchSampleRate.bridgeRisk;
                            if (bridgeRisk == null) {
                                bridgeRisk = 1.0F;
                            }

                            nativeBatchMap.put("bridge_risk", companion2.isHit(bridgeRisk));
                            batchConfig.getNativeBatchMap().put("bridge_params", companion2.isHit(parse.batchSampleRateItem!=null?parse.batchSampleRateItem.bridgeParams:null));
                            batchConfig.getNativeBatchMap().put("web_log", companion2.isHit(parse.batchSampleRateItem!=null?parse.batchSampleRateItem.webLogRate:null));
                            batchConfig.getNativeBatchMap().put("screen_white_check", companion2.isHit(parse.batchSampleRateItem!=null?parse.batchSampleRateItem.whiteCheckRate:null));
                        }
                    }
                    // batchConfig can be null only when the PatchProxy branch returned null. In
                    // that case the previous sampleSwitch is kept.
                    if (batchConfig != null) {
                        sampleSwitch = batchConfig;
                    }
                }
                localDnsWhiteList = YodaSwitchHelper.matchesUri$default(uri, "yoda_webview_localdns_white_list", null, 4, null);
                webViewCookieEnabled = YodaSwitchHelper.matchesUri$default(uri, null, SessionManager.instance.getSwitchManager().allowWhiteList, 2, null);
                // Copies the current sampling state into the session info. When parse returned
                // null, the earlier values are copied.
                SessionSampleInfo sessionSampleInfo = webViewSessionInfo.sessionSampleInfo;
                sessionSampleInfo.sampleRate = sampleRateConfig;
                sessionSampleInfo.sampleSwitch = sampleSwitch;
            }
        }
        // Web-view core version and SDK version are recorded on this first pass, whether or not
        // the URI parsed.
        if (!PatchProxy.applyVoid(this, SessionLogger.class, "7")) {
            KsWebViewHelper.Companion companion3 = KsWebViewHelper.Companion;
            webViewSessionInfo.webViewVersion = companion3.getKsCoreVersionName();
            Object patchResult = PatchProxy.apply(companion3, KsWebViewHelper.Companion.class, "5");
            String ksVersionName;
            if (patchResult != PatchProxyResult.class) {
                ksVersionName = (String) patchResult;
            } else {
                // If reading the SDK version throws, the error is logged and an empty string is
                // stored instead.
                try {
                    ksVersionName = KwSdk.getVersionName();
                } catch (Throwable e) {
                    Logger2.info("KsWebViewHelper", "getKsVersionName, e:" + e.getMessage());
                    ksVersionName = "";
                }
            }
            webViewSessionInfo.ksSdkVersion = ksVersionName;
        }


        UrlPackageHelper.Companion urlPackageHelper = UrlPackageHelper.Companion;
        // Setting urlPackage ends the queueing phase. A recordWebViewLoadEvent that checks it
        // under the lock after this point posts directly instead of adding to pendingLoadEvents.
        loadStatEvent.urlPackage = urlPackageHelper.createUrlPackage(currentUrl);
        // A refer package is built only for a non-null, non-empty refer URL.
        if (!(referUrl == null || referUrl.length() == 0)) {
            loadStatEvent.referUrlPackage = urlPackageHelper.createUrlPackage(referUrl);
        }
        // Replays each queued event through postLoadEvent, which still drops it when the session
        // is not summarized. The lock matches the one around the queueing check in
        // recordWebViewLoadEvent.
        synchronized (this) {
            for (Iterator<TimedEvent> iterator = pendingLoadEvents.iterator(); iterator.hasNext(); iterator = iterator) {
                TimedEvent next = iterator.next();
                Logger2.info("SessionLogger", "--- setWebViewUrlInfo, loadEvent.key:" + next.getTag());
                postLoadEvent(next);
            }
        }
    }

    public final void postLoadEvent(final TimedEvent timedEvent) {
        if (PatchProxy.applyVoidOneRefs(timedEvent, this, SessionLogger.class, "9")) {
            return;
        }
        // Unsampled sessions send nothing, whether the event is fresh or a replayed queued one.
        if (!sampleSwitch.isSampleSummarized()) {
            return;
        }
        SessionManager.instance.getMessageManager().sendMessage(timedEvent);
        Logger2.info("SessionLogger", "---- postWebViewLoadEvent, loadEvent, loadEvent:" + timedEvent.getTag() + ", sessionId:" + sessionId);
    }

    public final String truncateString(@Nullable final String text) {
        Object result = PatchProxy.applyOneRefs(text, this, SessionLogger.class, "14");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Keeps strings of up to 10000 characters and passes null through. A 10001-character
        // string is replaced by the fixed marker text.
        return text != null && text.length() > 10000 ? "overzise" : text;
    }

    /**
     * Both protobuf events get the same container type 1, session id, project id and SDK version.
     * The project id is "yoda_kpn_" followed by the app id, so app id "abc" gives "yoda_kpn_abc".
     */
    public SessionLogger(@NotNull String sessionId, boolean switchWebViewReport) {
        this.sessionId = sessionId;
        this.switchWebViewReport = switchWebViewReport;
        this.loadStatEvent = new HybridStatEvent.HybridLoadStatEvent();
        this.customBatchEvent = new HybridStatEvent.HybridCustomBatchEvent();
        this.pageInfo = new WebViewSessionInfo();
        this.loadTimeline = new LoadTimingInfo();
        this.pendingLoadEvents = new ArrayList();
        this.reportParams = new ConcurrentHashMap();
        this.bridgeInfo = new RequestHostTracker();
        this.resourceInfo = new InfoHolder();
        this.apiWhitelist = new ApiWhitelist();

        this.checkCounter = new AtomicInteger(0);
        // sampleSwitch starts non-null, so the isSampleSummarized calls elsewhere work before
        // setWebViewUrlInfo runs.
        this.sampleSwitch = new BatchConfig();
        loadStatEvent.containerType = 1;
        loadStatEvent.containerSessionId = sessionId;


        loadStatEvent.projectId = String.format("yoda_kpn_%s", Arrays.copyOf(new Object[]{AppEnvironment2.INSTANCE.getAppInfo().getAppId()}, 1));
        loadStatEvent.sdkVersion = "3.2.18-rc2";
        customBatchEvent.containerType = 1;
        customBatchEvent.containerSessionId = sessionId;
        customBatchEvent.projectId = String.format("yoda_kpn_%s", Arrays.copyOf(new Object[]{AppEnvironment2.INSTANCE.getAppInfo().getAppId()}, 1));
        customBatchEvent.sdkVersion = "3.2.18-rc2";
        Logger2.info("SessionLogger", "-- init, " + sessionId + ", switchWebViewCookieReport:" + switchWebViewReport);
    }

    /**
     * Records a named load event in the timeline, checks its order, and posts it when the session
     * is sampled and the event is in the report list. The timeline is updated even for unsampled
     * sessions, because the sampling check comes later.
     */
    public final void recordWebViewLoadEvent(@NotNull final String string, @Nullable final Long tsToLong, @Nullable final Object extraInfo) {
        if (PatchProxy.applyVoidThreeRefs(string, tsToLong, extraInfo, this, SessionLogger.class, "3")) {
            return;
        }
        // Example: a null tsToLong at wall-clock 1700 stamps the event with 1700, and that time is
        // used for the timeline key and every stage duration below.
        long currentTimeMillis = tsToLong == null ? System.currentTimeMillis() : tsToLong.longValue();
        // Level and tag are null here, so the line goes to the info log under the key "summary".
        postH5Event$default(this, null, null, "--- webViewLoadEvent, " + this.sessionId + ", " + string + ", timeStamp:" + currentTimeMillis + ", SessionPageInfoModule:" + JsonUtils.toJson(this.pageInfo) + " , extraInfo:" + JsonUtils.toJson(extraInfo), "summary", 3, null);
        LoadTimingInfo loadTimingInfo = this.loadTimeline;
        String string2 = this.sessionId;
        // Before the URL package exists, the page in these log lines is an empty string.
        String page = this.loadStatEvent.urlPackage==null?null:this.loadStatEvent.urlPackage.page2;
        if(page==null){
            page = "";
        }
        // The timeline update runs when PatchProxy does not support LoadTimingInfo or its
        // four-argument check returns false.
        if (!PatchProxy.isSupport(LoadTimingInfo.class) || !PatchProxy.applyVoidFourRefs(string, Long.valueOf(currentTimeMillis), string2, page, loadTimingInfo, LoadTimingInfo.class, "2")) {

            if (!PatchProxy.applyVoidThreeRefs(string, string2, page, loadTimingInfo, LoadTimingInfo.class, "3")) {
                int eventIndex = LoadTimingInfo.clickToLoadEventNames.indexOf(string);
                // The first event is judged by whether loadTimes is empty, not loadEventList. A
                // wrong first event is logged but is not added to loadEventList, though its time
                // is still stored below.
                boolean isFirstEvent = loadTimingInfo.loadTimes == null || loadTimingInfo.loadTimes.isEmpty();
                if (isFirstEvent && !LoadTimingInfo.clickEventNames.contains(string)) {
                    Logger2.info("SessionWebViewLoadModule", "--- traceWrongEvent, first event wrong, event:" + string + ", url:" + page + ", sessionId:" + string2);
                } else if (eventIndex < 0) {
                    // Events outside the tracked sequence are not order-checked
                } else if (!loadTimingInfo.loadEventList.contains(string)) {
                    if (loadTimingInfo.loadEventList.isEmpty()) {
                        loadTimingInfo.loadEventList.add(string);
                    } else {
                        // The event counts as in order only if its index in clickToLoadEventNames
                        // is exactly one past the last listed event's index. For example, with
                        // names [a, b, c] and list ending at a (index 0), event c (index 2) is
                        // logged as out of order but still appended.
                        Number c = LoadTimingInfo.clickToLoadEventNames.indexOf(CollectionsKt.last(loadTimingInfo.loadEventList));
                        if (eventIndex == c.intValue() + 1) {
                            c = null;
                        }
                        if (c != null) {
                            c.intValue();
                            Logger2.info("SessionWebViewLoadModule", "--- traceWrongEvent, order wrong, event:" + string + ", prefer event:" + CollectionsKt.last(loadTimingInfo.loadEventList) + ", url:" + page + ", sessionId:" + string2);
                        }
                        loadTimingInfo.loadEventList.add(string);
                    }
                } else {
                    // A repeated event is logged and not appended again, but its time below still
                    // overwrites the earlier one.
                    Logger2.info("SessionWebViewLoadModule", "--- traceWrongEvent, double entry event, event:" + string + ", url:" + page + ", sessionId:" + string2);
                }
            }
            if (SessionManager.instance.getSwitchManager().traceEventList.contains(string)) {
                Logger2.info("SessionWebViewLoadModule", "--- special trace event:" + string + ", " + string2);
            }
            // Times are stored under the event name plus "_time", for example "created" becomes
            // "created_time". A repeat of the same event replaces the value.
            String loadEventKey = string + "_time";
            loadTimingInfo.loadTimes.put(loadEventKey, Long.valueOf(currentTimeMillis));
            if (Intrinsics.areEqual(string, "user_click")) {
                loadTimingInfo.startTime = Long.valueOf(currentTimeMillis);
            }
            if (Intrinsics.areEqual(string, "created")) {
                loadTimingInfo.endTime = Long.valueOf(currentTimeMillis);
            }
            // Start-phase stages are measured from user_click, load-phase stages from created.
            // Example: user_click at 1000 and a start event at 1250 store webview_<event> as 250.
            // If the reference time is not yet set, no stage is stored.
            if (LoadTimingInfo.startEventNames.contains(string)) {
                Number startTime = loadTimingInfo.startTime;

                if (startTime != null) {
                    long jLongValue = startTime.longValue();

                    loadTimingInfo.stageTimes.put("webview_" + string, Long.valueOf(currentTimeMillis - jLongValue));
                }
            }
            if (LoadTimingInfo.loadEventNames.contains(string)) {
                Number endTime = loadTimingInfo.endTime;

                if (endTime != null) {
                    long jLongValue2 = endTime.longValue();

                    loadTimingInfo.stageTimes.put("webview_" + string, Long.valueOf(currentTimeMillis - jLongValue2));
                }
            }
        }
        // Captures whether the web view was showing and the app was in the foreground when the
        // error happened. The web-view value is null if the reference is missing or cleared.
        if (Intrinsics.areEqual(string, "load_error")) {
            WeakReference weakReference = webViewRef;
            YodaBaseWebView webView = weakReference == null ? null : (YodaBaseWebView) weakReference.get();
            pageInfo.errorWebViewForeground = webView != null ? Boolean.valueOf(webView.isShowing()) : null;
            WebViewSessionInfo webViewSessionInfo = pageInfo;
            webViewSessionInfo.errorAppForeground = AppEnvironment2.INSTANCE.isAppForeground();
        }
        if (!sampleSwitch.isSampleSummarized()) {
            Logger2.info("SessionLogger", "---- postWebViewLoadEvent, loadEvent, loadEvent:" + string + ", sessionId:" + sessionId + ", switchWebViewReport false, return");
            return;
        }

        // Only events in the reporter's list are posted or queued; others stop after the timeline
        // update.
        if (!WebViewLoadReporter.Companion.getReportEventList().contains(string)) {
            return;
        }
        TimedEvent timedEvent = new TimedEvent(string, currentTimeMillis, this, extraInfo);
        // The check and the add share the replay loop's lock, so an event is either in the list
        // before replay starts or sees the URL package and posts directly.
        synchronized (this) {
            // Events arriving before the url is known are replayed by setWebViewUrlInfo
            if (loadStatEvent.urlPackage == null) {
                Logger2.info("SessionLogger", "--- webViewLoadEvent, wait event:" + string);
                pendingLoadEvents.add(timedEvent);
                return;
            }
        }
        postLoadEvent(timedEvent);
        // Mask 4 replaces the false argument with true, so this batch goes through the message
        // queue. startBatchTimer then reschedules the ten-second follow-up batch.
        postBatchEvent$default(this, "event", string, false, 4, null);
        startBatchTimer();
    }

    public final void postH5Event(String level, String tag, String message, String key) {
        if (PatchProxy.applyVoidFourRefs(level, tag, message, key, this, SessionLogger.class, "23")) {
            return;
        }
        // The log tag joins tag, session id and key with dashes, for example null tag, session
        // "s1" and key "summary" give "null-s1-summary".
        String logTag = tag + "-" + sessionId + "-" + key;
        // A null or empty level logs at info. "w" and "e" go to warn and error unless the
        // PatchProxy check returns true, and any other value falls to info.
        if (level == null || level.length() == 0) {
            WebLogHelper.INSTANCE.info(logTag, message);
            return;
        }
        switch (level) {
            case "w": {
                WebLogHelper helper = WebLogHelper.INSTANCE;
                if (PatchProxy.applyVoidTwoRefs(logTag, message, helper, WebLogHelper.class, "4")) {
                    return;
                }
                LogPrinter.INSTANCE.warn(logTag, message);
                return;
            }
            case "e": {
                WebLogHelper helper = WebLogHelper.INSTANCE;
                if (PatchProxy.applyVoidTwoRefs(logTag, message, helper, WebLogHelper.class, "5")) {
                    return;
                }
                LogPrinter.INSTANCE.error(logTag, message);
                return;
            }
            case "i":
            default:
                WebLogHelper.INSTANCE.info(logTag, message);
        }
    }

    public final void startBatchTimer() {
        if (PatchProxy.applyVoid(this, SessionLogger.class, "18")) {
            return;
        }
        // Disposing first leaves only one timer pending, so a burst of load events produces one
        // timer batch ten seconds after the last event. A disabled timer still gets the old one
        // disposed.
        disposeBatchTimer();
        if (this.timerDisabled) {
            return;
        }
        // intervalRange(0, 1, 10, 10, SECONDS) emits the single value 0 after ten seconds and then
        // completes, on the work scheduler. Errors go to BatchErrorHandler and completion to
        // NoopAction.
        this.batchTimer = Observable.intervalRange(0L, 1L, 10L, 10L, TimeUnit.SECONDS).subscribeOn(SchedulerHolder.instance.getWorkScheduler()).subscribe(new Consumer<Long>(){
            @Override
            public void accept(Long l) {
                if (!PatchProxy.applyVoidOneRefs(l, this, getClass(), "1")) {
                    Logger2.info("SessionLogger", "postBatchEvent, timer, count:" + l);
                    // Mask 6 drops the event name and forces the message-queue route, with trigger
                    // "timer".
                    postBatchEvent$default(SessionLogger.this, "timer", null, false, 6, null);
                }
            }
        }, BatchErrorHandler.INSTANCE, NoopAction.INSTANCE);
    }

    /**
     * Turns one bridge invocation into a "bridge" native batch event and also reports the three
     * risk result codes under "bridge_risk" when that channel is sampled.
     */
    public final void reportBridgeResult(@NotNull InvokeContext invokeContext, @Nullable Integer resultType, @Nullable String errorMsg, @Nullable final String response) {
        if (PatchProxy.applyVoidFourRefs(invokeContext, resultType, errorMsg, response, this, SessionLogger.class, "12")) {
            return;
        }
        BridgeResultEvent bridgeResultEvent = new BridgeResultEvent();
        bridgeResultEvent.api = invokeContext.api;
        bridgeResultEvent.namespace = invokeContext.namespace;
        bridgeResultEvent.webViewType = pageInfo.webViewType;

        Boolean bool = invokeContext.callback;

        // notCallback inverts the context's callback flag and stays null when that flag is
        // unknown.
        bridgeResultEvent.notCallback = bool==null?null:Boolean.valueOf(!bool.booleanValue());

        // Non-zero and null result types are kept. A zero becomes 1 when notCallback is TRUE, and
        // stays 0 otherwise, including when notCallback is null.
        if (resultType == null || resultType.intValue() != 0) {
            bridgeResultEvent.resultType = resultType;
        } else if (Intrinsics.areEqual(bridgeResultEvent.notCallback, Boolean.TRUE)) {
            bridgeResultEvent.resultType = 1;
        } else {
            bridgeResultEvent.resultType = 0;
        }
        bridgeResultEvent.errorMsg = errorMsg;
        bridgeResultEvent.bridgeType = invokeContext.bridgeType;
        Integer num = bridgeResultEvent.resultType;
        // Successful calls carry params only in debug mode or when sampled
        boolean attachParams = true;
        if (num != null && num.intValue() == 1) {
            attachParams = Yoda.get().isDebugMode() || Intrinsics.areEqual(this.sampleSwitch.getNativeBatchMap().get("bridge_params"), Boolean.TRUE);
        }
        if (attachParams) {
            // APIs in the static whitelist never carry params or response. Otherwise both are
            // passed through truncateString, so anything over 10000 characters is replaced.
            if (!ApiWhitelist.whitelist.contains(invokeContext.api)) {
                bridgeResultEvent.params = truncateString(invokeContext.params);
                bridgeResultEvent.response = truncateString(response);
            }
        }
        bridgeResultEvent.newAuth = invokeContext.newAuth;
        bridgeResultEvent.authReason = invokeContext.authReason;
        BridgeTimeData bridgeTimeData = new BridgeTimeData();
        bridgeTimeData.receiveTime = invokeContext.receiveTime;
        bridgeTimeData.handleTime = invokeContext.handleTime;
        bridgeTimeData.handleEndTime = invokeContext.handleEndTime;
        bridgeTimeData.callbackTime = invokeContext.getCallbackTime();
        bridgeTimeData.callbackEndTime = invokeContext.callbackEndTime;
        Integer i = bridgeResultEvent.resultType;
        // Only result type 1 is reported as SUCCESS. Null and every other code, including 0 and
        // the risk codes, report ERROR.
        String status = (i == null || i.intValue() != 1) ? "ERROR" : "SUCCESS";
        Long callbackEndTime = bridgeTimeData.callbackEndTime;

        // The event time is the latest stage that has a value: callbackEndTime, then callbackTime,
        // handleEndTime, handleTime, receiveTime. If only handleTime is set, that is used, and if
        // none are set, postNativeBatchEvent uses the current time.
        Long callbackTime = callbackEndTime !=null ? callbackEndTime : bridgeTimeData.callbackTime ;

        Long timeStamp = callbackTime != null ? callbackTime : bridgeTimeData.handleEndTime ;

        Long tst = timeStamp != null ? timeStamp : bridgeTimeData.handleTime ;

        Long tse = tst != null ? tst : bridgeTimeData.receiveTime ;
        // The "bridge" event is posted for every call, without checking the bridge entry of the
        // native batch map.
        postNativeBatchEvent("bridge", bridgeTimeData, bridgeResultEvent, invokeContext.taskIdentifier, status, tse);
        // A risk code is posted a second time under "bridge_risk" with the same data, status and
        // time as the bridge event.
        if (Intrinsics.areEqual(this.sampleSwitch.getNativeBatchMap().get("bridge_risk"), Boolean.TRUE)) {
            Integer num2 = bridgeResultEvent.resultType;
            if (num2 != null && num2.intValue() == 125017) {
                postNativeBatchEvent("bridge_risk", bridgeTimeData, bridgeResultEvent, invokeContext.taskIdentifier, status, tse);
                return;
            }
            Integer num3 = bridgeResultEvent.resultType;
            if (num3 != null && num3.intValue() == 125018) {
                postNativeBatchEvent("bridge_risk", bridgeTimeData, bridgeResultEvent, invokeContext.taskIdentifier, status, tse);
                return;
            }
            Integer num4 = bridgeResultEvent.resultType;
            if (num4 != null && num4.intValue() == 125019) {
                postNativeBatchEvent("bridge_risk", bridgeTimeData, bridgeResultEvent, invokeContext.taskIdentifier, status, tse);
            }
        }
    }

    /**
     * Bit 2 of mask clears triggerEventName and bit 4 forces postToMessageQueue to true. Bit 1
     * changes nothing, so mask 6 yields a null name sent through the queue.
     */
    public static void postBatchEvent$default(SessionLogger sessionLogger, String triggerFrom, String triggerEventName, boolean postToMessageQueue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            triggerEventName = null;
        }
        if ((mask & 4) != 0) {
            postToMessageQueue = true;
        }
        if (!PatchProxy.applyVoidObjectObjectBoolean(SessionLogger.class, "20", sessionLogger, triggerFrom, triggerEventName, postToMessageQueue)) {
            Logger2.info("SessionLogger", "postBatchEvent, triggerFrom:" + triggerFrom + ",  triggerEventName:" + triggerEventName);
            if (sessionLogger.timerDisabled) {
                sessionLogger.disposeBatchTimer();
            }
            BatchEventTask batchEventTask = new BatchEventTask(triggerEventName, triggerFrom, sessionLogger);
            // Queued tasks go through the session manager's message manager. Otherwise the task is
            // handed straight to BatchEventDispatcher.
            if (postToMessageQueue) {
                SessionManager.instance.getMessageManager().sendMessage(batchEventTask);
            } else {
                BatchEventDispatcher.INSTANCE.dispatch(batchEventTask);
            }
        }
    }

    @NotNull
    public final LoadTimingInfo getTimeRecord() {
        // Returns the same LoadTimingInfo instance as getLoadTimeline.
        return loadTimeline;
    }

    public final void recordEvent(@NotNull String event) {
        recordLoadEvent(event);
    }

    public final boolean isKsWebView() {
        YodaBaseWebView webView = webViewRef == null ? null : webViewRef.get();
        // True only while the web view is still reachable and exposes a non-null KS web view.
        return webView != null && webView.getYodaKsWebView() != null;
    }

    public final void postBatchEvent(String triggerFrom, String triggerEventName, boolean postToMessageQueue) {
        // Mask 0 keeps all three arguments exactly as given.
        postBatchEvent$default(this, triggerFrom, triggerEventName, postToMessageQueue, 0, null);
    }

    // sends what the session still holds
    public final void flush() {
        // Trigger "end" with no event name, routed through the message queue.
        postBatchEvent("end", null, true);
    }

    public final void postNativeBatchEvent(final String key, final Object value, final Object dimension, final String taskIdentifier, final String taskStatus, final Long timeStamp) {

        if (PatchProxy.isSupport(SessionLogger.class) && PatchProxy.applyVoid(new Object[]{key, value, dimension, taskIdentifier, taskStatus, timeStamp}, this, SessionLogger.class, "15")) {
            return;
        }

        NativeBatchEvent nativeBatchEvent = new NativeBatchEvent();
        nativeBatchEvent.setKey(key);
        nativeBatchEvent.setValue(value);
        nativeBatchEvent.setDimension(dimension);
        nativeBatchEvent.setTaskIdentifier(taskIdentifier);
        boolean taskEvent = true;
        // Only a non-empty taskIdentifier marks the event as a task event. The white-screen check
        // always passes one, while bridge calls pass the context's identifier, which may be empty.
        if (taskIdentifier == null || taskIdentifier.length() <= 0) {
            taskEvent = false;
        }
        nativeBatchEvent.setTaskEvent(taskEvent);
        nativeBatchEvent.setTaskStatus(taskStatus);
        nativeBatchEvent.setEventTriggerSource("NATIVE");
        // A null timestamp falls back to the current wall-clock time.
        nativeBatchEvent.setEventClientTimeStamp(timeStamp == null ? System.currentTimeMillis() : timeStamp.longValue());
        Logger2.info("SessionLogger", "--- nativeBatchEvent, " + JsonUtils.toJson(nativeBatchEvent));
        if (!PatchProxy.applyVoidOneRefs(nativeBatchEvent, this, SessionLogger.class, "16")) {
            Logger2.info("SessionLogger", "--- nativeBatchEvent");
            // Mask 13 (bits 1, 4 and 8) clears the list, sets triggerType to "NATIVE" and
            // checkSwitch to true, while keeping this event because bit 2 is not set.
            postH5BatchEvent$default(this, null, nativeBatchEvent, null, false, 13, null);
        }
    }

    // Level and tag are always passed as null here, whatever the mask says
    public static void postH5Event$default(SessionLogger sessionLogger, String level, String tag, String message, String key, int mask, Object marker) {
        // Message and key pass through unchanged, so the output always lands in postH5Event's info
        // branch.
        sessionLogger.postH5Event(null, null, message, key);
    }

    public static void postH5BatchEvent$default(SessionLogger sessionLogger, List list, NativeBatchEvent batchEvent, String triggerType, boolean checkSwitch, int mask, Object marker) {
        // Each mask bit replaces one argument: 1 clears the list, 2 clears the single event, 4
        // sets triggerType "NATIVE" and 8 sets checkSwitch true.
        if ((mask & 1) != 0) {
            list = null;
        }
        if ((mask & 2) != 0) {
            batchEvent = null;
        }
        if ((mask & 4) != 0) {
            triggerType = "NATIVE";
        }
        if ((mask & 8) != 0) {
            checkSwitch = true;
        }
        if (!PatchProxy.isSupport(SessionLogger.class) || !PatchProxy.applyVoidFourRefs(list, batchEvent, triggerType, checkSwitch, sessionLogger, SessionLogger.class, "17")) {
            Logger2.info("SessionLogger", "--- h5BatchEvent, batchEventList, size:" + (list != null ? Integer.valueOf(list.size()) : null));
            // The BatchFlushTask runs on the batch-log scheduler, and its result goes to a
            // BatchEventConsumer bound to this session. Errors go to BatchErrorLogger.
            Observable.fromCallable(new BatchFlushTask<>(sessionLogger, batchEvent, checkSwitch, triggerType, list))
                    .subscribeOn(SessionManager.instance.getMessageManager().batchLogScheduler)
                    .subscribe(new BatchEventConsumer(sessionLogger), BatchErrorLogger.INSTANCE, NoOpAction.INSTANCE);
            // Each list entry is also written to the web log on the calling thread, without
            // waiting for the flush task. LogBatchEvents keep their own level and tag, and others
            // log at info under their key.
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    NativeBatchEvent item = (NativeBatchEvent) iterator.next();
                    if (item instanceof LogBatchEvent) {
                        LogBatchEvent logBatchEvent = (LogBatchEvent) item;
                        String level = logBatchEvent.getLevel();
                        String tag = logBatchEvent.getTag();
                        String json = JsonUtils.toJson(item);
                        sessionLogger.postH5Event(level, tag, json, item.getKey());
                        continue;
                    }
                    String json = JsonUtils.toJson(item);
                    postH5Event$default(sessionLogger, null, null, json, item.getKey(), 3, null);
                }
            }
        }
    }

    /**
     * Mask bits default result to null, success to TRUE and errorMsg to null. timeData is
     * dereferenced, so it must be non-null.
     */
    public static void reportSolneTecCheck$default(SessionLogger sessionLogger, WhiteScreenResult result, Boolean success, String errorMsg, SolneTecTimeData timeData, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = null;
        }
        if ((mask & 2) != 0) {
            success = Boolean.TRUE;
        }
        if ((mask & 4) != 0) {
            errorMsg = null;
        }
        if (!PatchProxy.applyVoidFourRefs(result, success, errorMsg, timeData, sessionLogger, SessionLogger.class, "13")) {
            // The incremented counter gives this check the identifiers "1", "2" and so on across
            // the session.
            int checkIndex = sessionLogger.checkCounter.incrementAndGet();
            timeData.checkEndTime = System.currentTimeMillis();
            // With a null result, the four timing fields and all result-derived event fields are
            // null.
            timeData.detectionTime = result != null ? Long.valueOf(result.detectionTime) : null;
            timeData.requestTokenTime = result != null ? Long.valueOf(result.requestTokenTime) : null;
            timeData.screenTime = result != null ? Long.valueOf(result.screenTime) : null;
            timeData.startScreenTime = result != null ? Long.valueOf(result.startScreenTime) : null;
            SolneTecCheckEvent checkEvent = new SolneTecCheckEvent();
            checkEvent.errorMsg = errorMsg;
            checkEvent.state = result != null ? result.state : null;
            checkEvent.extraMsg = result != null ? result.extraMsg : null;
            checkEvent.imgToken = result != null ? result.imgToken : null;
            checkEvent.isSolneTec = result != null ? Boolean.valueOf(result.solneTec) : null;
            // Only an explicit FALSE reports ERROR, so a null success is reported as SUCCESS.
            String status = Intrinsics.areEqual(success, Boolean.FALSE) ? "ERROR" : "SUCCESS";
            // The event is timestamped with the check end time just set above.
            sessionLogger.postNativeBatchEvent("screen_white_check", timeData, checkEvent, String.valueOf(checkIndex), status, timeData.checkEndTime);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
