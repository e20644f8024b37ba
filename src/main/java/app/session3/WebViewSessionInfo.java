package app.session3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import hybrid.ConfigStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import network.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sampling.SessionSampleInfo;

/**
 * Per-load record of one WebView session. Fields marked NotNull are set in the constructor; the
 * nullable ones stay null until recorded.
 */
public final class WebViewSessionInfo {

    /**
     * Marked transient, so Java serialization skips this value.
     */
    @Nullable
    public transient String transientValue;

    @ag.c_2("entry_keys")
    @Nullable
    public Set<String> cookieEntryKeys;

    @ag.c_2("important_miss")
    @Nullable
    public List<String> cookieImportantMiss;

    @ag.c_2("native_miss")
    @Nullable
    public ArrayList<String> cookieNativeMiss;

    @ag.c_2("gap_keys")
    @Nullable
    public Set<String> cookieGapKeys;

    @ag.c_2("dup_keys")
    @Nullable
    public Set<String> cookieDupKeys;

    @ag.c_2("modified_keys")
    @Nullable
    public Set<String> cookieModifiedKeys;

    @ag.c_2("cookie_secure")
    @Nullable
    public Boolean cookieSecured;

    @ag.c_2("hy_match_info")
    @Nullable
    public List<? extends ConfigStatus> hyMatchInfo;

    /**
     * Plain ints changed only through setters, unlike the atomic counters below; concurrent
     * updates to them are not combined.
     */
    @ag.c_2("hy_all_match_count")
    public int hyMatchCount;

    @ag.c_2("hy_common_match_count")
    public int hyCommonMatchCount;

    @ag.c_2("hy_match_fail_info")
    @Nullable
    public Map<String, Integer> hyMatchFailInfo;

    @ag.c_2("hy_ids")
    @Nullable
    public List<String> hyIds;

    @ag.c_2("first_load")
    public boolean firstLoad;

    @ag.c_2("url_first_load")
    public boolean urlFirstLoad;

    @ag.c_2("result_type")
    @Nullable
    public String resultType;

    @ag.c_2("load_rate")
    @Nullable
    public Float loadRate;

    @ag.c_2("first_lcp")
    @Nullable
    public ElapsedTimeTask firstLcp;

    @ag.c_2("last_lcp")
    @Nullable
    public ElapsedTimeTask lastLcp;

    @ag.c_2("last_cls")
    @Nullable
    public ScrollInfo lastCls;

    /**
     * Atomic, so request and cache hits counted from several threads are not lost.
     */
    @ag.c_2("hy_all_request_count")
    @NotNull
    public AtomicInteger hyRequestCount;

    @ag.c_2("hy_all_cache_count")
    @NotNull
    public AtomicInteger hyCacheCount;

    @ag.c_2("x_cache_info")
    @NotNull
    public SessionResourceModule xcacheInfo;

    @ag.c_2("webview_init_info")
    @Nullable
    public WaitEndInfo webViewInitInfo;

    @ag.c_2("is_cold_start")
    public boolean coldStart;

    @ag.c_2("pre_init_spring_yoda")
    @Nullable
    public Boolean preInitYoda;

    @ag.c_2("debug_info")
    @NotNull
    public InteractiveArea debugInfo;

    @ag.c_2("load_url")
    @Nullable
    public String loadUrl;

    @ag.c_2("error_msg")
    @Nullable
    public String errorMsg;

    @ag.c_2("error_code")
    @Nullable
    public Integer errorCode;

    @ag.c_2("fid")
    @Nullable
    public Long fid;

    @ag.c_2("forward_url")
    @Nullable
    public String forwardUrl;

    @ag.c_2("sdk_init_info")
    @Nullable
    public ExpConfigManager sdkInitInfo;

    /**
     * Copy-on-write list, so errors appended from other threads do not break a reader that is
     * iterating.
     */
    @ag.c_2("h5_error_msg")
    @NotNull
    public List<Object> h5ErrorInfoList;

    @ag.c_2("h5_error_msg_cnt")
    @Nullable
    public Integer h5ErrorInfoCount;

    @ag.c_2("process_error_trace")
    @Nullable
    public String processErrorTrace;

    @ag.c_2("http_error_info")
    @NotNull
    public List<GeneralOptions> httpErrorInfo;

    @ag.c_2("http_request_list")
    @Nullable
    public List<String> httpRequestList;

    @ag.c_2("download_file_list")
    @Nullable
    public List<Object> downloadFileList;

    @ag.c_2("open_url")
    @Nullable
    public String openUrl;

    @ag.c_2("ks_sdk_version")
    @Nullable
    public String ksSdkVersion;

    @ag.c_2("is_low_disk_mode")
    @qn3.e_2
    public boolean isLowDiskMode;

    @ag.c_2("webview_id")
    @Nullable
    public String webViewId;

    @ag.c_2("shell_name")
    @Nullable
    public String shellName;

    @ag.c_2("biz_id")
    @Nullable
    public String bizId;

    @ag.c_2("action_source")
    @Nullable
    public String actionSource;

    @ag.c_2("action_msg")
    @Nullable
    public String actionMsg;

    @ag.c_2("choose_file_list")
    @Nullable
    public List<SheetParams> chooseFileList;

    @ag.c_2("load_url_mode")
    @Nullable
    public String loadUrlMode;

    @ag.c_2("end_action")
    @Nullable
    public String endAction;

    @ag.c_2("event_name")
    @Nullable
    public String mLoadEventName;

    @ag.c_2("override_url_intercepted")
    @Nullable
    public Boolean overrideUrlIntercepted;

    @ag.c_2("end_load_webview_foreground")
    @Nullable
    public Boolean endLoadWebViewForeground;

    @ag.c_2("webview_load_cnt")
    @Nullable
    public Integer webViewLoadCount;

    @ag.c_2("show_user_error")
    @Nullable
    public Boolean showUserError;

    @ag.c_2("error_user_action")
    @Nullable
    public String errorUserAction;

    @ag.c_2("is_blank_1s")
    @Nullable
    public Boolean blank1s;

    @ag.c_2("is_blank_2s")
    @Nullable
    public Boolean blank2s;

    @ag.c_2("is_blank_3s")
    @Nullable
    public Boolean blank3s;

    @ag.c_2("injected_js")
    @Nullable
    public Boolean injectJS;

    @ag.c_2("webview_version")
    @Nullable
    public String webViewVersion;

    @ag.c_2("network_score")
    @Nullable
    public Integer networkScore;

    @ag.c_2("first_create_webview")
    public boolean firstCreateWebView;

    @ag.c_2("pool_enabled")
    @Nullable
    public Boolean poolEnabled;

    @ag.c_2("pool_reused")
    @Nullable
    public Boolean poolReUsed;

    @ag.c_2("pool_cached")
    @Nullable
    public Boolean poolCached;

    @ag.c_2("pool_create_fail_reason")
    @Nullable
    public String poolCreateFailReason;

    @ag.c_2("end_load_ever_webview_Background")
    @Nullable
    public Boolean endLoadEverWebViewBackground;

    @ag.c_2("webview_foreground")
    @Nullable
    public Boolean webViewForeground;

    @ag.c_2("webview_type")
    @Nullable
    public String webViewType;

    @ag.c_2("origin_load_url")
    @Nullable
    public String originLoadUrl;

    @ag.c_2("app_foreground")
    @Nullable
    public Boolean appForeground;

    @ag.c_2("environment_info")
    @Nullable
    public EnvironmentInfo environmentInfo;

    @ag.c_2("app_cold_start_info")
    @Nullable
    public AppColdStartInfo appColdStartInfo;

    /**
     * Starts as "webview"; setShellType replaces it.
     */
    @ag.c_2("shell_type")
    @NotNull
    public String shellType;

    /**
     * Starts at -1, which separates "no status recorded" from any real status value.
     */
    @ag.c_2("status")
    @Nullable
    public Integer status;

    @ag.c_2("error_webview_foreground")
    @Nullable
    public Boolean errorWebViewForeground;

    @ag.c_2("error_app_foreground")
    @Nullable
    public Boolean errorAppForeground;

    @ag.c_2("tk_loading_info")
    @Nullable
    @qn3.e_2
    public PageFinishInfo tkLoadingInfo;

    @ag.c_2("sample")
    @NotNull
    public SessionSampleInfo sessionSampleInfo;

    @ag.c_2("resource_request_cnt")
    @NotNull
    @qn3.e_2
    public AtomicInteger resourceRequestCount;

    @ag.c_2("api_request_cnt")
    @NotNull
    @qn3.e_2
    public AtomicInteger apiRequestCount;

    @ag.c_2("extra_info")
    @NotNull
    @qn3.e_2
    public NfcFunction extraInfo;

    @ag.c_2("growth_intercept_info")
    @Nullable
    @qn3.e_2
    public InterceptInfo growthInterceptInfo;

    @ag.c_2("activity_life_info")
    @NotNull
    @qn3.e_2
    public ActivityLifeInfo activityLifeInfo;

    @ag.c_2("support_br")
    @Nullable
    @qn3.e_2
    public Boolean supportBr;

    @ag.c_2("title")
    @Nullable
    @qn3.e_2
    public String title;

    @ag.c_2("refer_session_info")
    @Nullable
    public CrashReportCallback referSessionInfo;

    /**
     * Insertion-ordered map wrapped for synchronized access. Iterating over it still needs a
     * manual lock on the map.
     */
    @ag.c_2("cache_type")
    @NotNull
    public Map<String, AtomicInteger> cacheType;

    /**
     * Stays null until getSecurityInfo is first called.
     */
    @ag.c_2("security_info")
    @Nullable
    public SecurityInfo securityInfo;

    @ag.c_2("host_info")
    @Nullable
    public List<FileManagerDelegateImpl> hostInfo;

    @ag.c_2("performance_opt")
    @NotNull
    public PageInfo performanceOpt;

    @ag.c_2("dom_performance")
    @Nullable
    public String domPerformance;

    @ag.c_2("direct_open")
    @Nullable
    public PageLoadInfo directOpenInfo;

    @ag.c_2("main_frame")
    @Nullable
    public String mainFrame;

    @ag.c_2("bridge_info")
    @NotNull
    @qn3.e_2
    public BridgeInfo bridgeInfo;

    @ag.c_2("idc_switch_info")
    @Nullable
    public RequestOptions idcSwitchInfo;

    @ag.c_2("report_error_msg")
    @Nullable
    @qn3.e_2
    public String reportErrorMsg;

    @ag.c_2("bridge_invoke_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeCount;

    /**
     * AtomicLong, so a summed bridge cost can exceed the int range without wrapping.
     */
    @ag.c_2("bridge_time_cost")
    @NotNull
    @qn3.e_2
    public AtomicLong bridgeCost;

    @ag.c_2("bridge_webview_null_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeWebViewNullCount;

    @ag.c_2("bridge_callback_not_match_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeCallbackNotMatchCount;

    @ag.c_2("bridge_secure_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeSecureCount;

    @ag.c_2("bridge_not_exist_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeNotExistCount;

    @ag.c_2("bridge_error_count")
    @NotNull
    @qn3.e_2
    public AtomicInteger bridgeErrorCount;

    @ag.c_2("ks_support_blank")
    @Nullable
    public Boolean ksSupportBlank;

    /**
     * Returns the live map, not a copy; changes made by callers are recorded in the session.
     */
    @NotNull
    public final Map<String, AtomicInteger> getCacheType() {
        return this.cacheType;
    }

    @Nullable
    public final String getLoadUrl() {
        return this.loadUrl;
    }

    public final int getHyMatchCount() {
        return this.hyMatchCount;
    }

    /**
     * Returns the live list; callers append to it directly.
     */
    @NotNull
    public final List<Object> getH5ErrorInfoList() {
        return this.h5ErrorInfoList;
    }

    @NotNull
    public final PageInfo getPerformanceOpt() {
        return this.performanceOpt;
    }

    @NotNull
    public final SessionResourceModule getXcacheInfo() {
        return this.xcacheInfo;
    }

    @Nullable
    public final String getResultType() {
        return this.resultType;
    }

    /**
     * When a patch takes over, none of the NotNull fields below are initialized, and they remain
     * null.
     */
    public WebViewSessionInfo() {
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.applyVoid(this, WebViewSessionInfo.class, "16")) {
            return;
        }
        // A new session counts as a first load until this is cleared.
        this.firstLoad = true;
        Yoda yoda = Yoda.get();
        YodaInitConfig config = yoda.getConfig();
        // Copied once, at construction. It is null when Yoda has no config yet.
        this.appColdStartInfo = config != null ? config.getAppColdStartInfo() : null;
        Map<String, AtomicInteger> synchronizedMap = Collections.synchronizedMap(new LinkedHashMap<>());
        this.cacheType = synchronizedMap;
        this.status = -1;
        this.h5ErrorInfoList = new CopyOnWriteArrayList<>();
        this.httpErrorInfo = new CopyOnWriteArrayList<>();
        this.debugInfo = new InteractiveArea();
        this.bridgeCount = new AtomicInteger(0);
        this.bridgeCost = new AtomicLong(0L);
        this.bridgeWebViewNullCount = new AtomicInteger(0);
        this.bridgeCallbackNotMatchCount = new AtomicInteger(0);
        this.bridgeSecureCount = new AtomicInteger(0);
        this.bridgeNotExistCount = new AtomicInteger(0);
        this.bridgeErrorCount = new AtomicInteger(0);
        // The main frame starts unset; setMainFrame fills it in later.
        this.mainFrame = null;
        this.hyRequestCount = new AtomicInteger(0);
        this.hyCacheCount = new AtomicInteger(0);
        this.xcacheInfo = new SessionResourceModule();
        this.shellType = "webview";
        this.sessionSampleInfo = new SessionSampleInfo();
        this.resourceRequestCount = new AtomicInteger(0);
        this.apiRequestCount = new AtomicInteger(0);
        this.extraInfo = new NfcFunction();
        this.activityLifeInfo = new ActivityLifeInfo();
        this.performanceOpt = new PageInfo();
        this.bridgeInfo = new BridgeInfo();
    }

    public final void setMainFrame(@Nullable String mainFrame) {
        this.mainFrame = mainFrame;
    }

    public final void setInjectJS(@Nullable Boolean injectJS) {
        this.injectJS = injectJS;
    }

    public final void setLoadUrlMode(@Nullable String loadUrlMode) {
        this.loadUrlMode = loadUrlMode;
    }

    public final void setWebViewForeground(@Nullable Boolean webViewForeground) {
        this.webViewForeground = webViewForeground;
    }

    public final void setShellName(@Nullable String shellName) {
        this.shellName = shellName;
    }

    public final void setHyCommonMatchCount(int hyCommonMatchCount) {
        this.hyCommonMatchCount = hyCommonMatchCount;
    }

    public final void setFirstCreateWebView(boolean firstCreateWebView) {
        this.firstCreateWebView = firstCreateWebView;
    }

    public final void setHyMatchCount(int hyMatchCount) {
        this.hyMatchCount = hyMatchCount;
    }

    public final void setActionSource(@Nullable String actionSource) {
        this.actionSource = actionSource;
    }

    public final void setShowUserError(@Nullable Boolean showUserError) {
        this.showUserError = showUserError;
    }

    /**
     * The three flags are set together. None is annotated, so each may be null.
     */
    public final void setBlankStatus(Boolean blank1s, Boolean blank2s, Boolean blank3s) {
        this.blank1s = blank1s;
        this.blank2s = blank2s;
        this.blank3s = blank3s;
    }

    public final void setShellType(@NotNull String shellType) {
        // A patch can take over the assignment, and then shellType keeps its previous value.
        if (PatchProxy.applyVoidOneRefs(shellType, this, WebViewSessionInfo.class, "8")) {
            return;
        }
        this.shellType = shellType;
    }

    @NotNull
    public final SecurityInfo getSecurityInfo() {
        Object apply = PatchProxy.apply(this, WebViewSessionInfo.class, "14");
        if (apply != PatchProxyResult.class) {
            return (SecurityInfo) apply;
        }
        // Lazily created and stored, so every call after the first returns the same SecurityInfo.
        SecurityInfo securityInfo = this.securityInfo;
        if (securityInfo == null) {
            securityInfo = new SecurityInfo();
            this.securityInfo = securityInfo;
        }
        return securityInfo;
    }
}
