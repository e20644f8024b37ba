/*
 * Loads logging switches from app storage and keeps running sessions in step with them. The
 * constructor reads four stored keys, batch-event sample rates, the cookie-report flag, the
 * load-trace event list and a log allow list, using fallbacks when storage is missing, and
 * registers a listener for each key. notifyMatchedSessions walks the sessions in SessionManager
 * and, for each running session whose web view still points back to it, parses the page URL into a
 * sample-rate rule. When those rates differ from the web view's current ones, it stores the rule
 * on the session logger and sends the rates to the page as JSON.
 */
package app.webview.session;

import android.net.Uri;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import app.velvara.AppEnvironment2;
import com.google.gson.reflect.TypeToken;
import app.webcontainer.YodaSwitchHelper;
import util.JsonUtils;
import he2.Logger2;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.storage.Storage;
import app.analytics.SessionLogger;
import samplerate.SampleRateConfig;
import samplerate.SampleRateParser;
import samplerate.WebSampleRate;

public final class SessionSwitchManager {
    public static final SwitchManagerCompanion instance = new SwitchManagerCompanion();

    /**
     * Type describing List<String>, passed to storage reads and the listener so the trace list is
     * read as that type.
     */
    public static final Type stringListType;
    public static final Type sampleRateMapType;
    /**
     * One empty map shared by every instance: it is the default for the sample-rate read and
     * listener and the fallback when storage is absent or returns null, so webSampleRateMap may be
     * this static map itself.
     */
    public static final Map<String, Map<String, SampleRateConfig>> sampleRateCache;

    public boolean cookieReportEnabled;

    @Nullable
    public Map<String, ? extends Map<String, SampleRateConfig>> webSampleRateMap;

    /**
     * Empty rather than null when storage or the stored value is missing.
     */
    @NotNull
    public List<String> traceEventList;

    /**
     * Gets no fallback: it stays null when storage is unavailable or the read returns null.
     */
    @Nullable
    public Map<String, ? extends List<? extends Map<String, String>>> allowWhiteList;

    public static final class SwitchManagerCompanion {
        public SwitchManagerCompanion() {
        }
    }

    static {
        // getParameterized builds List<String> at runtime, while the anonymous TypeToken subclass
        // captures the nested map type from its generic superclass.
        stringListType = TypeToken.getParameterized(List.class, String.class).getType();
        sampleRateMapType = new TypeToken<Map<String, ? extends Map<String, ? extends SampleRateConfig>>>() {
        }.getType();

        sampleRateCache = new LinkedHashMap<>();
    }

    public SessionSwitchManager() {
        if (PatchProxy.applyVoid(this, SessionSwitchManager.class, "3")) {
            return;
        }
        this.traceEventList = Collections.emptyList();
        AppEnvironment2 environment = AppEnvironment2.instance;

        Storage rateStorage = environment.getStorage();
        Map<String, Map<String, SampleRateConfig>> sampleRates;
        // Null storage or a null result both fall back to sampleRateCache, so webSampleRateMap is
        // non-null after this step.
        if (rateStorage != null) {
            sampleRates = rateStorage.getObject(null, "yoda_hybird_batch_event_rate", sampleRateMapType, sampleRateCache);
            if (sampleRates == null) {
                sampleRates = sampleRateCache;
            }
        } else {
            sampleRates = sampleRateCache;
        }
        this.webSampleRateMap = sampleRates;

        Storage cookieStorage = environment.getStorage();
        this.cookieReportEnabled = cookieStorage != null ? cookieStorage.getBoolean(null, "yoda_webview_all_chain_log_cookie_switch", true) : true;

        Storage traceStorage = environment.getStorage();
        List<String> traceList;
        if (traceStorage != null) {
            // The empty list serves as both the storage default and the null fallback.
            traceList = traceStorage.getObject(null, "yoda_webview_all_chain_log_load_trace_list", stringListType, Collections.<String>emptyList());
            if (traceList == null) {
                traceList = Collections.emptyList();
            }
        } else {
            traceList = Collections.emptyList();
        }
        this.traceEventList = traceList;

        Storage whiteListStorage = environment.getStorage();
        Map whiteList = null;
        if (whiteListStorage != null) {
            YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
            Type type = helper.getSwitchMapType();
            whiteList = whiteListStorage.getObject(null, "yoda_ks_webview_log_allow_white_list", type, helper.getEmptySwitchMap());
        }
        this.allowWhiteList = whiteList;

        // Listeners are registered only when the PatchProxy hook does not take this step; each
        // listener is given this manager.
        if (!PatchProxy.applyVoid(this, SessionSwitchManager.class, "1")) {
            LogReportSwitchListener sampleRateListener = new LogReportSwitchListener(this);
            CookieReportSwitchListener cookieListener = new CookieReportSwitchListener(this);
            TraceListListener traceListener = new TraceListListener(this);
            SessionWhiteListListener whiteListListener = new SessionWhiteListListener(this);
            // mask 1: the first argument takes its default value
            Storage sampleRateObserved = environment.getStorage();
            if (sampleRateObserved != null) {
                // Each registration repeats the key, type and default of the matching read above,
                // so reads and change notifications agree on type and default.
                Storage.DefaultImpls.addListener$default(sampleRateObserved, null, "yoda_hybird_batch_event_rate", sampleRateMapType, sampleRateCache, sampleRateListener, 1, null);
            }
            Storage cookieObserved = environment.getStorage();
            if (cookieObserved != null) {
                Storage.DefaultImpls.addListener$default(cookieObserved, null, "yoda_webview_all_chain_log_cookie_switch", boolean.class, Boolean.TRUE, cookieListener, 1, null);
            }
            Storage traceObserved = environment.getStorage();
            if (traceObserved != null) {
                Storage.DefaultImpls.addListener$default(traceObserved, null, "yoda_webview_all_chain_log_load_trace_list", stringListType, Collections.emptyList(), traceListener, 1, null);
            }
            Storage whiteListObserved = environment.getStorage();
            if (whiteListObserved != null) {
                YodaSwitchHelper helper = YodaSwitchHelper.INSTANCE;
                Type type = helper.getSwitchMapType();
                Storage.DefaultImpls.addListener$default(whiteListObserved, null, "yoda_ks_webview_log_allow_white_list", type, helper.getEmptySwitchMap(), whiteListListener, 1, null);
            }
        }
        Logger2.info("SessionSwitchManager",
                "--- init switchWebViewReport:" + this.webSampleRateMap + ",  switchWebViewCookieReport" + this.cookieReportEnabled + "traceWebViewLoadEventList:"
                + this.traceEventList);
    }

    public final void notifyMatchedSessions() {
        if (PatchProxy.applyVoid(this, SessionSwitchManager.class, "2")) {
            return;
        }

        Logger2.info("SessionSwitchManager", "--- notifyAllMatchSession ---");
        SessionManager manager = SessionManager.instance;
        // A hook may supply the list; otherwise the map's values are copied into an unmodifiable
        // list, so sessions added or evicted during the loop do not disturb iteration.
        Object patched = PatchProxy.apply(manager, SessionManager.class, "3");
        List<ContainerSession> sessions;
        if (patched != PatchProxyResult.class) {
            sessions = (List<ContainerSession>) patched;
        } else {
            sessions = Collections.unmodifiableList(new ArrayList<>(SessionManager.sessionMap.values()));
        }
        for (ContainerSession session : sessions) {
            // endSession sets timerDisabled, so ended sessions are skipped here.
            if (session.getSessionLogger().timerDisabled) {
                continue;
            }
            SessionLogger sessionLogger = session.getSessionLogger();
            if (sessionLogger == null) {
                continue;
            }
            WeakReference<YodaBaseWebView> reference = sessionLogger.getWebViewRef();
            if (reference == null) {
                continue;
            }
            YodaBaseWebView yodaBaseWebView = reference.get();
            // Only a web view whose current container session equals this one is updated; a
            // collected web view or one now holding a newer session is skipped.
            if (yodaBaseWebView == null || !Objects.equals(yodaBaseWebView.getContainerSession(), session)) {
                continue;
            }
            ClientEvent.UrlPackage urlPackage = session.getSessionLogger().getLoadStatEvent().urlPackage;
            // The rule is matched against the page URL in the load-stat event's urlPackage.page2;
            // without it the session is skipped.
            if (urlPackage == null || urlPackage.page2 == null) {
                continue;
            }
            String url = urlPackage.page2;
            Uri uri;
            try {
                uri = Uri.parse(url);
            } catch (Exception e) {
                Logger2.info("SessionSwitchManager", "--- notifyAllMatchSession, parse url fail, url:" + url);
                uri = null;
            }
            if (uri == null) {
                continue;
            }
            // The new rule comes from SampleRateParser applied to the URI, while the current rates
            // are read from the web view's own session logger.
            SampleRateConfig newSampleRateRule = SampleRateParser.instance.parse(uri);
            SampleRateConfig sampleRateConfig = yodaBaseWebView.getSessionLogger().sampleRateConfig;
            WebSampleRate webSampleRateItem1 = sampleRateConfig != null ? sampleRateConfig.webSampleRateItem : null;
            WebSampleRate webSampleRateItem = newSampleRateRule != null ? newSampleRateRule.webSampleRateItem : null;
            if (Objects.equals(webSampleRateItem, webSampleRateItem1)) {
                continue;
            }
            // unchanged rates need no update
            if (rateEquals(webSampleRateItem != null ? webSampleRateItem.api : null, webSampleRateItem1 != null ? webSampleRateItem1.api : null)
                    && rateEquals(webSampleRateItem != null ? webSampleRateItem.resource : null, webSampleRateItem1 != null ? webSampleRateItem1.resource : null)
                    && rateEquals(webSampleRateItem != null ? webSampleRateItem.event : null, webSampleRateItem1 != null ? webSampleRateItem1.event : null)
                    && rateEquals(webSampleRateItem != null ? webSampleRateItem.error : null, webSampleRateItem1 != null ? webSampleRateItem1.error : null)
                    && rateEquals(webSampleRateItem != null ? webSampleRateItem.custom : null, webSampleRateItem1 != null ? webSampleRateItem1.custom : null)
                    && rateEquals(webSampleRateItem != null ? webSampleRateItem.webLog : null, webSampleRateItem1 != null ? webSampleRateItem1.webLog : null)) {
                // Reached when the items differ as objects but all six rates match by value, e.g.
                // a null new item against a current item whose six rates are all null; nothing is
                // pushed then.
                continue;
            }
            SessionLogger sessionLogger3 = session.getSessionLogger();
            // The rule is stored unless a PatchProxy hook takes the call, but the web view below
            // is notified either way.
            if (!PatchProxy.applyVoidOneRefs(newSampleRateRule, sessionLogger3, SessionLogger.class, "6")) {
                sessionLogger3.sampleRateConfig = newSampleRateRule;
                Logger2.info("SessionLogger", "--- updateSampleRate ---");
            }
            yodaBaseWebView.notifySampleChange(JsonUtils.toJson(session.getSessionLogger().getWebSampleRate()));
        }
    }

    // null-safe comparison of two rates by their float values
    private static boolean rateEquals(Float first, Float second) {
        // Compares unboxed floats with == rather than Float.equals, so 0.0f and -0.0f count as
        // equal and two NaN values do not; rateEquals(0.5f, 0.5f) is true, rateEquals(null, 0.5f)
        // false.
        if (first == null) {
            return second == null;
        }
        return second != null && first.floatValue() == second.floatValue();
    }
}
