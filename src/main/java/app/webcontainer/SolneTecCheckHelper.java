/*
 * Decides whether a web page gets a white-screen check and runs it. findMatchingConfig returns the
 * first stored rule whose URL rules match the page. checkSolneTec makes sure the capture SDK is
 * initialized, captures the web view and reports through the view's session logger. Two static
 * fields are shared: cachedConfigs, loaded lazily from storage and kept current by a listener, and
 * sdkInitialized, set once the SDK is ready. Init may finish at once, in the background, or
 * through an Observable the caller subscribes to, and the nested consumers carry the view and
 * timing data into those callbacks.
 */
package app.webcontainer;

import android.net.Uri;

import app.analytics.SessionLogger;
import app.velvara.AppEnvironment2;
import app.eve.EveWhiteListProvider;
import screencheck.WhiteScreenResult;
import com.google.gson.JsonObject;
import yodautil.Logger2;
import solnetec.SolneTecTimeData;
import app.rx.Consumer2;
import io.reactivex.Observable;
import scheduler.AppSchedulers;
import app.storage.Storage;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import share.capture.ScreenCapturer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolneTecCheckHelper {
    /**
     * Single instance that holds the init and check logic, reached statically.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null until findMatchingConfig first loads it from storage; RuleListCallback swaps in later
     * lists.
     */
    public static List<CheckConfig> cachedConfigs;
    /**
     * Becomes true when the SDK reports ready, through isReady or a true init emission. Nothing in
     * this class sets it back to false, so later initSdk calls return TRUE at once.
     */
    public static boolean sdkInitialized;

    /**
     * One Gson-mapped rule read from the "yoda_screen_white_check" storage key. Within this class
     * only ruleUrls is read, to decide a match.
     */
    public static final class CheckConfig {

        @SerializedName("check_time")
        @JvmField
        @Nullable
        public String checkTime;

        /**
         * Handed unchanged to YodaSwitchHelper.matchesUri; its layout is whatever that matcher
         * expects.
         */
        @SerializedName("rules_url")
        @JvmField
        @Nullable
        public Map<String, ? extends List<? extends Map<String, String>>> ruleUrls;

        @SerializedName("delayMs")
        @JvmField
        @Nullable
        public Long delayMs;

    }

    /**
     * Outcome of initSdk. If solneTecSDKInit is non-null, init is still pending and the caller
     * must subscribe to it.
     */
    public static final class InitResult {

        @SerializedName("solneTecSDKInit")
        @JvmField
        @Nullable
        public Observable<Boolean> solneTecSDKInit;

        /**
         * Is TRUE even when init is still pending, whether async or through the returned stream.
         * It is FALSE only when no manager could be obtained.
         */
        @SerializedName("result")
        @JvmField
        @Nullable
        public Boolean result;

        /**
         * Set only when no manager is available; checkSolneTec forwards it to the failure report.
         */
        @SerializedName("errorMsg")
        @JvmField
        @Nullable
        public String errorMsg;

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {

        }

        /**
         * Returns one of four outcomes. Already initialized or ready gives TRUE. No manager gives
         * FALSE with an errorMsg. Not ready with async true starts init here and gives TRUE. Not
         * ready with async false gives TRUE plus the unsubscribed init stream. Example: a manager
         * exists, isReady is false and async is false, so the result is TRUE with solneTecSDKInit
         * = manager.init(), and sdkInitialized stays false until a subscriber gets true.
         */
        @JvmStatic
        @NotNull
        public final InitResult initSdk(boolean async) {
            Object apply = PatchProxy.applyBoolean(Companion.class, "3", this, async);
            if (apply != PatchProxyResult.class) {
                return (InitResult) apply;
            }
            if (SolneTecCheckHelper.sdkInitialized) {
                InitResult initResult = new InitResult();
                initResult.result = Boolean.TRUE;
                return initResult;
            }
            ScreenCapturer manager = null;
            // Any exception from getManager is swallowed and then treated the same as a missing
            // manager.
            try {
                manager = EveWhiteListProvider.INSTANCE.getManager();
            } catch (Exception e) {
            }
            if (manager == null) {
                Logger2.info("SolneTecCheckHelper", "init, EveSolneTecSDK is null");
                InitResult initResult2 = new InitResult();
                initResult2.result = Boolean.FALSE;
                initResult2.errorMsg = " EveSolneTecSDK is null";
                return initResult2;
            } else if (manager.isReady()) {
                Logger2.info("SolneTecCheckHelper", "init, EveSolneTecSDK isAvailable");
                SolneTecCheckHelper.sdkInitialized = true;
                InitResult initResult3 = new InitResult();
                initResult3.result = Boolean.TRUE;
                return initResult3;
            } else if (async) {
                manager.init().subscribe(InitResultConsumer.instance, InitFailureConsumer.instance);
                InitResult initResult4 = new InitResult();
                initResult4.result = Boolean.TRUE;
                return initResult4;
            } else {
                // The caller subscribes to the returned init stream itself
                InitResult initResult5 = new InitResult();
                initResult5.result = Boolean.TRUE;
                initResult5.solneTecSDKInit = manager.init();
                return initResult5;
            }
        }

        /**
         * Records the start time, then takes one of three paths. A pending init stream is
         * subscribed and leads to startCheck on success. A ready SDK runs startCheck now. A
         * failure is reported as FALSE with initSdk's errorMsg. initSdk(false) is used so a
         * pending init comes back as a stream that this method can continue from.
         */
        @JvmStatic
        public final void checkSolneTec(@NotNull YodaBaseWebView yodaBaseWebView, @Nullable Long delayMs, @Nullable JsonObject checkClips, @Nullable Boolean upload, @Nullable JsonObject query) {
            // The && evaluates isSupport first, so the argument array is only built when it
            // returns true.
            if (PatchProxy.isSupport(Companion.class)
                    && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, delayMs, checkClips, upload, query}, this, Companion.class, "4")) {
                return;
            }
            SolneTecTimeData solneTecTimeData = new SolneTecTimeData();
            // Stamped before initSdk, so the reported timing includes any SDK init that follows;
            // InitSuccessConsumer later adds sdkInitTime.
            solneTecTimeData.checkStartTime = System.currentTimeMillis();
            InitResult initSdk = initSdk(false);
            Observable<Boolean> observable = initSdk.solneTecSDKInit;
            if (observable != null) {
                if (observable != null) {
                    observable.subscribe(new InitSuccessConsumer(solneTecTimeData, yodaBaseWebView, delayMs, checkClips, upload, query), new InitErrorConsumer(yodaBaseWebView, solneTecTimeData));
                }
            } else if (Objects.equals(initSdk.result, Boolean.TRUE)) {
                startCheck(yodaBaseWebView, delayMs, checkClips, upload, query, solneTecTimeData);
            } else {
                SessionLogger.reportSolneTecCheck$default(yodaBaseWebView.getSessionLogger(), null, Boolean.FALSE, initSdk.errorMsg, solneTecTimeData, 1, null);
            }
        }

        /**
         * Runs one capture on the web view with delayMs defaulting to 0, upload defaulting to true
         * and the container session id attached. The result is observed on the callback scheduler
         * and reported by ReportSuccessConsumer or ReportErrorConsumer. The manager is used
         * without a null check; both callers in this class reach here only after initSdk obtained
         * one.
         */
        public final void startCheck(YodaBaseWebView yodaBaseWebView, Long delayMs, JsonObject checkClips, Boolean upload, JsonObject query, SolneTecTimeData solneTecTimeData) {
            if (PatchProxy.isSupport(Companion.class)
                    && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, delayMs, checkClips, upload, query, solneTecTimeData}, this, Companion.class, "5")) {
                return;
            }
            EveWhiteListProvider.INSTANCE.getManager().captureWithoutBitmap(yodaBaseWebView, null, delayMs != null ? delayMs.longValue() : 0L, checkClips, upload != null ? upload.booleanValue() : true, yodaBaseWebView.getContainerSession().getSessionId(), query).observeOn(AppSchedulers.INSTANCE.callbackScheduler()).subscribe(new ReportSuccessConsumer(yodaBaseWebView, solneTecTimeData), new ReportErrorConsumer(yodaBaseWebView, solneTecTimeData));
        }
    }

    /**
     * Returns the first config in list order whose ruleUrls match the url. It returns null when
     * parsing throws, no list is available or nothing matches. Example: for the list [A, B] with
     * both matching, A is returned and B is never tested.
     */
    @JvmStatic
    @Nullable
    public static final CheckConfig findMatchingConfig(@Nullable String url) {
        Object matchedConfig = null;
        // Two hooks apply in turn: first for this static method, then for the companion's version;
        // either may supply the result.
        Object apply = PatchProxy.applyOneRefs(url, null, SolneTecCheckHelper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CheckConfig) apply;
        }
        Object proxyOneRefs = PatchProxy.applyOneRefs(url, Companion, Companion.class, "2");
        if (proxyOneRefs != PatchProxyResult.class) {
            matchedConfig = proxyOneRefs;
        } else {
            Uri uriParse;
            // A throwing parse makes the method return null instead of propagating.
            try {
                uriParse = Uri.parse(url);
            } catch (Throwable th) {
                return null;
            }
            List<CheckConfig> listAccess;
            // A hook may supply the rule list and bypass the cache and storage.
            Object proxyList = PatchProxy.apply(Companion, Companion.class, "1");
            if (proxyList != PatchProxyResult.class) {
                listAccess = (List<CheckConfig>) proxyList;
            } else {
                listAccess = cachedConfigs;
                // First use reads storage, with an empty list as the default. If storage is
                // unavailable the cache stays null and no listener is added, so the next call
                // tries again.
                if (listAccess == null) {
                    AppEnvironment2 c = AppEnvironment2.INSTANCE;
                    Storage q = c.getStorage();
                    List list = null;
                    if (q != null) {
                        list = (List) Storage.StorageDefaultsKt.getObject$default(q, null, "yoda_screen_white_check", TypeToken.getParameterized(List.class, CheckConfig.class).getType(), new ArrayList(), 1, null);
                    }
                    cachedConfigs = list;
                    // Keeps the cached rule list in sync with later storage updates
                    Storage q2 = c.getStorage();
                    if (q2 != null) {
                        // The listener is registered after the first read, so later changes to the
                        // key reach cachedConfigs through RuleListCallback.
                        Storage.DefaultImpls.addListener$default(q2, null, "yoda_screen_white_check", TypeToken.getParameterized(List.class, CheckConfig.class).getType(), null, new RuleListCallback(), 9, null);
                    }
                    listAccess = cachedConfigs;
                }
            }
            if (listAccess != null) {
                Iterator<CheckConfig> it = listAccess.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    CheckConfig checkConfig = (CheckConfig) next;
                    // Each rule is tested against the already-parsed Uri; the loop stops at the
                    // first match.
                    if (YodaSwitchHelper.matchesUri$default(uriParse, null, checkConfig.ruleUrls, 2, null)) {
                        matchedConfig = next;
                        break;
                    }
                }
                matchedConfig = (CheckConfig) matchedConfig;
            }
        }
        return (CheckConfig) matchedConfig;
    }

    /**
     * Continuation for the stream returned by initSdk(false). On true it marks the SDK
     * initialized, stamps sdkInitTime and runs startCheck with the arguments captured at
     * construction. On false it logs and reports a failed check.
     */
    public static final class InitSuccessConsumer<T> implements Consumer2 {
        public final SolneTecTimeData timeData;
        public final YodaBaseWebView view;
        public final Long delay;
        public final JsonObject params;
        public final Boolean flag;
        public final JsonObject extras;

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            Boolean result = (Boolean) obj;
            if (PatchProxy.applyVoidOneRefs(result, this, InitSuccessConsumer.class, "1")) {
                return;
            }
            if (result.booleanValue()) {
                SolneTecCheckHelper.sdkInitialized = true;
                SolneTecTimeData solneTecTimeData = timeData;
                solneTecTimeData.sdkInitTime = System.currentTimeMillis();
                SolneTecCheckHelper.Companion.startCheck(view, delay, params, flag, extras, solneTecTimeData);
                return;
            }
            Logger2.info("SolneTecCheckHelper", "EveSolneTecSDK init fail");
            SessionLogger.reportSolneTecCheck$default(view.getSessionLogger(), null, Boolean.FALSE, "EveSolneTecSDK init fail", timeData, 1, null);
        }

        public InitSuccessConsumer(SolneTecTimeData solneTecTimeData, YodaBaseWebView yodaBaseWebView, Long delayMs, JsonObject checkClips, Boolean upload, JsonObject query) {
            timeData = solneTecTimeData;
            view = yodaBaseWebView;
            delay = delayMs;
            params = checkClips;
            flag = upload;
            extras = query;
        }
    }

    /**
     * Handles an error from the init stream by logging its message and reporting a failed check
     * with that message appended.
     */
    public static final class InitErrorConsumer<T> implements Consumer2 {
        public final YodaBaseWebView view;
        public final SolneTecTimeData timeData;

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            Throwable th = (Throwable) obj;
            if (PatchProxy.applyVoidOneRefs(th, this, InitErrorConsumer.class, "1")) {
                return;
            }
            Logger2.error("SolneTecCheckHelper", th.getMessage());
            SessionLogger.reportSolneTecCheck$default(view.getSessionLogger(), null, Boolean.FALSE, "EveSolneTecSDK init fail，" + th.getMessage(), timeData, 1, null);
        }

        public InitErrorConsumer(YodaBaseWebView yodaBaseWebView, SolneTecTimeData solneTecTimeData) {
            view = yodaBaseWebView;
            timeData = solneTecTimeData;
        }
    }

    /**
     * Shared subscriber for background init from initSdk(true). It only updates sdkInitialized or
     * logs, since no web view is available to report against.
     */
    public static final class InitResultConsumer<T> implements Consumer2 {
        public static final InitResultConsumer instance = new InitResultConsumer<>();

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            Boolean result = (Boolean) obj;
            if (PatchProxy.applyVoidOneRefs(result, this, InitResultConsumer.class, "1")) {
                return;
            }
            if (result.booleanValue()) {
                SolneTecCheckHelper.sdkInitialized = true;
            } else {
                Logger2.info("SolneTecCheckHelper", "init, EveSolneTecSDK init fail");
            }
        }
    }

    /**
     * Error side of the background init; it only logs, and sdkInitialized stays false.
     */
    public static final class InitFailureConsumer<T> implements Consumer2 {
        public static final InitFailureConsumer instance = new InitFailureConsumer<>();

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            Throwable throwable = (Throwable) obj;
            if (PatchProxy.applyVoidOneRefs(throwable, this, InitFailureConsumer.class, "1")) {
                return;
            }
            Logger2.error("SolneTecCheckHelper", "init, " + throwable.getMessage());
        }
    }

    /**
     * Passes the capture's WhiteScreenResult and timing data to the view's session logger.
     */
    public static final class ReportSuccessConsumer<T> implements Consumer2 {
        public final YodaBaseWebView view;
        public final SolneTecTimeData timeData;

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            WhiteScreenResult solneTecResult = (WhiteScreenResult) obj;
            if (PatchProxy.applyVoidOneRefs(solneTecResult, this, ReportSuccessConsumer.class, "1")) {
                return;
            }
            SessionLogger.reportSolneTecCheck$default(view.getSessionLogger(), solneTecResult, null, null, timeData, 6, null);
        }

        public ReportSuccessConsumer(YodaBaseWebView yodaBaseWebView, SolneTecTimeData solneTecTimeData) {
            view = yodaBaseWebView;
            timeData = solneTecTimeData;
        }
    }

    /**
     * Reports a failed capture as FALSE, prefixing the throwable's message with "fail, ".
     */
    public static final class ReportErrorConsumer<T> implements Consumer2 {
        public final YodaBaseWebView view;
        public final SolneTecTimeData timeData;

        @Override
        // app.rx.Consumer2
        public void accept(Object obj) {
            Throwable th = (Throwable) obj;
            if (PatchProxy.applyVoidOneRefs(th, this, ReportErrorConsumer.class, "1")) {
                return;
            }
            Logger2.error("SolneTecCheckHelper", th.getMessage());
            SessionLogger.reportSolneTecCheck$default(view.getSessionLogger(), null, Boolean.FALSE, "fail, " + th.getMessage(), timeData, 1, null);
        }

        public ReportErrorConsumer(YodaBaseWebView yodaBaseWebView, SolneTecTimeData solneTecTimeData) {
            view = yodaBaseWebView;
            timeData = solneTecTimeData;
        }
    }
}
