/*
 * Gathers the diagnostics of one WebView page session into a record that Gson turns into JSON,
 * each field under its snake_case key, with the transient field left out. The constructor sets the
 * defaults: atomic counters at zero, thread-safe collections, fresh nested records, shellType
 * "webview", status -1 and firstLoad true. It also copies in the cold-start info from the Yoda
 * config when a config exists. Getters hand back the live objects, so callers update counters and
 * collections in place rather than through setters, while securityInfo alone is built lazily by
 * getSecurityInfo.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import sessionmodel.ConfigStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import samplerate.SessionSampleInfo;

public final class WebViewSessionInfo {

    /**
     * Marked transient, so Gson skips it and it never reaches the serialized report.
     */
    @Nullable
    public transient String transientValue;

    /**
     * The cookie fields below have no default and stay null until set; with Gson's default
     * settings, null fields are left out of the JSON.
     */
    @SerializedName("entry_keys")
    @Nullable
    public Set<String> cookieEntryKeys;

    @SerializedName("important_miss")
    @Nullable
    public List<String> cookieImportantMiss;

    /**
     * Declared as ArrayList rather than List, so anything assigned here must be an ArrayList.
     */
    @SerializedName("native_miss")
    @Nullable
    public ArrayList<String> cookieNativeMiss;

    @SerializedName("gap_keys")
    @Nullable
    public Set<String> cookieGapKeys;

    @SerializedName("dup_keys")
    @Nullable
    public Set<String> cookieDupKeys;

    @SerializedName("modified_keys")
    @Nullable
    public Set<String> cookieModifiedKeys;

    @SerializedName("cookie_secure")
    @Nullable
    public Boolean cookieSecured;

    @SerializedName("hy_match_info")
    @Nullable
    public List<? extends ConfigStatus> hyMatchInfo;

    /**
     * Both match counts default to 0 and change through setHyMatchCount and setHyCommonMatchCount
     * or direct writes to these public fields.
     */
    @SerializedName("hy_all_match_count")
    public int hyMatchCount;

    @SerializedName("hy_common_match_count")
    public int hyCommonMatchCount;

    @SerializedName("hy_match_fail_info")
    @Nullable
    public Map<String, Integer> hyMatchFailInfo;

    @SerializedName("hy_ids")
    @Nullable
    public List<String> hyIds;

    /**
     * The constructor sets this to true, so a new record reports a first load until something
     * clears it.
     */
    @SerializedName("first_load")
    public boolean firstLoad;

    @SerializedName("url_first_load")
    public boolean urlFirstLoad;

    @SerializedName("result_type")
    @Nullable
    public String resultType;

    @SerializedName("load_rate")
    @Nullable
    public Float loadRate;

    @SerializedName("first_lcp")
    @Nullable
    public ElapsedTimeTask firstLcp;

    @SerializedName("last_lcp")
    @Nullable
    public ElapsedTimeTask lastLcp;

    @SerializedName("last_cls")
    @Nullable
    public ScrollInfo lastCls;

    /**
     * Request and cache counts are AtomicIntegers created at zero, so several threads can add to
     * them without losing updates.
     */
    @SerializedName("hy_all_request_count")
    @NotNull
    public AtomicInteger hyRequestCount;

    @SerializedName("hy_all_cache_count")
    @NotNull
    public AtomicInteger hyCacheCount;

    /**
     * Created in the constructor; getXcacheInfo returns this same object, not a copy.
     */
    @SerializedName("x_cache_info")
    @NotNull
    public PageInfoRecord xcacheInfo;

    @SerializedName("webview_init_info")
    @Nullable
    public WaitEndInfo webViewInitInfo;

    @SerializedName("is_cold_start")
    public boolean coldStart;

    @SerializedName("pre_init_spring_yoda")
    @Nullable
    public Boolean preInitYoda;

    @SerializedName("debug_info")
    @NotNull
    public InteractiveArea debugInfo;

    @SerializedName("page_id")
    @Nullable
    public String pageId;

    @SerializedName("load_url")
    @Nullable
    public String loadUrl;

    @SerializedName("error_msg")
    @Nullable
    public String errorMsg;

    @SerializedName("error_code")
    @Nullable
    public Integer errorCode;

    @SerializedName("fid")
    @Nullable
    public Long fid;

    @SerializedName("forward_url")
    @Nullable
    public String forwardUrl;

    @SerializedName("sdk_init_info")
    @Nullable
    public ExpConfigManager sdkInitInfo;

    /**
     * A CopyOnWriteArrayList: each add copies the backing array and readers iterate a snapshot, so
     * serializing while errors are still being appended does not throw
     * ConcurrentModificationException. h5ErrorInfoCount is a separate field and is not derived
     * from this list's size here.
     */
    @SerializedName("h5_error_msg")
    @NotNull
    public List<Object> h5ErrorInfoList;

    @SerializedName("h5_error_msg_cnt")
    @Nullable
    public Integer h5ErrorInfoCount;

    @SerializedName("process_error_trace")
    @Nullable
    public String processErrorTrace;

    /**
     * Uses the same CopyOnWriteArrayList setup as h5ErrorInfoList.
     */
    @SerializedName("http_error_info")
    @NotNull
    public List<ResourceError> httpErrorInfo;

    @SerializedName("http_request_list")
    @Nullable
    public List<String> httpRequestList;

    @SerializedName("download_file_list")
    @Nullable
    public List<Object> downloadFileList;

    @SerializedName("open_url")
    @Nullable
    public String openUrl;

    @SerializedName("ks_sdk_version")
    @Nullable
    public String ksSdkVersion;

    @SerializedName("is_low_disk_mode")
    @JvmField
    public boolean isLowDiskMode;

    @SerializedName("webview_id")
    @Nullable
    public String webViewId;

    @SerializedName("shell_name")
    @Nullable
    public String shellName;

    @SerializedName("biz_id")
    @Nullable
    public String bizId;

    @SerializedName("action_source")
    @Nullable
    public String actionSource;

    @SerializedName("action_msg")
    @Nullable
    public String actionMsg;

    @SerializedName("choose_file_list")
    @Nullable
    public List<MediaAccessInfo> chooseFileList;

    @SerializedName("load_url_mode")
    @Nullable
    public String loadUrlMode;

    @SerializedName("end_action")
    @Nullable
    public String endAction;

    @SerializedName("event_name")
    @Nullable
    public String mLoadEventName;

    @SerializedName("override_url_intercepted")
    @Nullable
    public Boolean overrideUrlIntercepted;

    @SerializedName("end_load_webview_foreground")
    @Nullable
    public Boolean endLoadWebViewForeground;

    @SerializedName("webview_load_cnt")
    @Nullable
    public Integer webViewLoadCount;

    @SerializedName("show_user_error")
    @Nullable
    public Boolean showUserError;

    @SerializedName("error_user_action")
    @Nullable
    public String errorUserAction;

    @SerializedName("is_blank_1s")
    @Nullable
    public Boolean blank1s;

    @SerializedName("is_blank_2s")
    @Nullable
    public Boolean blank2s;

    @SerializedName("is_blank_3s")
    @Nullable
    public Boolean blank3s;

    @SerializedName("injected_js")
    @Nullable
    public Boolean injectJS;

    @SerializedName("webview_version")
    @Nullable
    public String webViewVersion;

    @SerializedName("network_score")
    @Nullable
    public Integer networkScore;

    @SerializedName("first_create_webview")
    public boolean firstCreateWebView;

    @SerializedName("pool_enabled")
    @Nullable
    public Boolean poolEnabled;

    @SerializedName("pool_reused")
    @Nullable
    public Boolean poolReUsed;

    @SerializedName("pool_cached")
    @Nullable
    public Boolean poolCached;

    @SerializedName("pool_create_fail_reason")
    @Nullable
    public String poolCreateFailReason;

    @SerializedName("end_load_ever_webview_Background")
    @Nullable
    public Boolean endLoadEverWebViewBackground;

    @SerializedName("webview_foreground")
    @Nullable
    public Boolean webViewForeground;

    @SerializedName("webview_type")
    @Nullable
    public String webViewType;

    @SerializedName("origin_load_url")
    @Nullable
    public String originLoadUrl;

    @SerializedName("app_foreground")
    @Nullable
    public Boolean appForeground;

    @SerializedName("environment_info")
    @Nullable
    public EnvironmentInfo environmentInfo;

    @SerializedName("app_cold_start_info")
    @Nullable
    public AppColdStartInfo appColdStartInfo;

    /**
     * Defaults to "webview" and is NotNull; setShellType replaces it.
     */
    @SerializedName("shell_type")
    @NotNull
    public String shellType;

    /**
     * Starts at -1 rather than null, so the status key is present in the output even if nothing
     * sets it.
     */
    @SerializedName("status")
    @Nullable
    public Integer status;

    @SerializedName("error_webview_foreground")
    @Nullable
    public Boolean errorWebViewForeground;

    @SerializedName("error_app_foreground")
    @Nullable
    public Boolean errorAppForeground;

    @SerializedName("tk_loading_info")
    @Nullable
    @JvmField
    public PageFinishInfo tkLoadingInfo;

    /**
     * Created in the constructor, so the sample key is present even when no sampling data is
     * filled in.
     */
    @SerializedName("sample")
    @NotNull
    public SessionSampleInfo sessionSampleInfo;

    /**
     * Resource and API request counts start at zero and are updated atomically in place.
     */
    @SerializedName("resource_request_cnt")
    @NotNull
    @JvmField
    public AtomicInteger resourceRequestCount;

    @SerializedName("api_request_cnt")
    @NotNull
    @JvmField
    public AtomicInteger apiRequestCount;

    @SerializedName("extra_info")
    @NotNull
    @JvmField
    public NfcFunction extraInfo;

    @SerializedName("growth_intercept_info")
    @Nullable
    @JvmField
    public InterceptInfo growthInterceptInfo;

    @SerializedName("activity_life_info")
    @NotNull
    @JvmField
    public ActivityLifeInfo activityLifeInfo;

    @SerializedName("support_br")
    @Nullable
    @JvmField
    public Boolean supportBr;

    @SerializedName("title")
    @Nullable
    @JvmField
    public String title;

    @SerializedName("refer_session_info")
    @Nullable
    public CrashReportCallback referSessionInfo;

    /**
     * A synchronizedMap around a LinkedHashMap: each single call locks the map and entries keep
     * insertion order, but iterating it needs a manual synchronized block on the map. Values are
     * AtomicIntegers, so the count for an existing key can grow without another put; for example,
     * a key put with 0 and then incremented twice serializes as 2.
     */
    @SerializedName("cache_type")
    @NotNull
    public Map<String, AtomicInteger> cacheType;

    /**
     * Left null by the constructor; getSecurityInfo creates it on first call.
     */
    @SerializedName("security_info")
    @Nullable
    public SecurityInfo securityInfo;

    @SerializedName("host_info")
    @Nullable
    public List<RequestRecord> hostInfo;

    @SerializedName("performance_opt")
    @NotNull
    public PageInfo performanceOpt;

    @SerializedName("dom_performance")
    @Nullable
    public String domPerformance;

    @SerializedName("direct_open")
    @Nullable
    public PageLoadInfo directOpenInfo;

    /**
     * The constructor sets this to null explicitly, and setMainFrame changes it later.
     */
    @SerializedName("main_frame")
    @Nullable
    public String mainFrame;

    @SerializedName("bridge_info")
    @NotNull
    @JvmField
    public BridgeInfo bridgeInfo;

    @SerializedName("idc_switch_info")
    @Nullable
    public RequestOptions idcSwitchInfo;

    @SerializedName("report_error_msg")
    @Nullable
    @JvmField
    public String reportErrorMsg;

    /**
     * Bridge counters start at zero. bridgeCost is an AtomicLong, so summed costs get 64-bit
     * range; for example, calls costing 5, 7 and 9 add up to 21.
     */
    @SerializedName("bridge_invoke_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeCount;

    @SerializedName("bridge_time_cost")
    @NotNull
    @JvmField
    public AtomicLong bridgeCost;

    @SerializedName("bridge_webview_null_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeWebViewNullCount;

    @SerializedName("bridge_callback_not_match_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeCallbackNotMatchCount;

    @SerializedName("bridge_secure_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeSecureCount;

    @SerializedName("bridge_not_exist_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeNotExistCount;

    @SerializedName("bridge_error_count")
    @NotNull
    @JvmField
    public AtomicInteger bridgeErrorCount;

    @SerializedName("ks_support_blank")
    @Nullable
    public Boolean ksSupportBlank;

    /**
     * Returns the live synchronized map, so changes made by callers show up in the serialized
     * record.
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
     * Returns the live list, so appends made through it become part of the output.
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
    public final PageInfoRecord getXcacheInfo() {
        return this.xcacheInfo;
    }

    @Nullable
    public final String getResultType() {
        return this.resultType;
    }

    public WebViewSessionInfo() {
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.applyVoid(this, WebViewSessionInfo.class, "16")) {
            return;
        }
        // Set before the other defaults; left alone, the Java default for a boolean would be
        // false.
        this.firstLoad = true;
        // The Yoda config may be null, in which case appColdStartInfo stays null; otherwise
        // whatever getAppColdStartInfo returns is stored.
        Yoda yoda = Yoda.get();
        YodaInitConfig config = yoda.getConfig();
        this.appColdStartInfo = config != null ? config.getAppColdStartInfo() : null;
        this.cacheType = Collections.synchronizedMap(new LinkedHashMap<>());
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
        this.mainFrame = null;
        this.hyRequestCount = new AtomicInteger(0);
        this.hyCacheCount = new AtomicInteger(0);
        this.xcacheInfo = new PageInfoRecord();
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
     * Writes all three blank flags in one call; each may be null, and Gson leaves null flags out
     * under its default settings.
     */
    public final void setBlankStatus(Boolean blank1s, Boolean blank2s, Boolean blank3s) {
        this.blank1s = blank1s;
        this.blank2s = blank2s;
        this.blank3s = blank3s;
    }

    public final void setShellType(@NotNull String shellType) {
        // A true result means a patch handled the call, and the field is left untouched.
        if (PatchProxy.applyVoidOneRefs(shellType, this, WebViewSessionInfo.class, "8")) {
            return;
        }
        this.shellType = shellType;
    }

    @NotNull
    public final SecurityInfo getSecurityInfo() {
        // A result other than the PatchProxyResult.class marker comes from a patch and is returned
        // directly.
        Object apply = PatchProxy.apply(this, WebViewSessionInfo.class, "14");
        if (apply != PatchProxyResult.class) {
            return (SecurityInfo) apply;
        }
        SecurityInfo securityInfo = this.securityInfo;
        // Builds an empty SecurityInfo on first call and stores it, so repeated calls share one
        // instance; for example, two addRiskRequest calls made through getSecurityInfo() land in
        // the same riskRequestList.
        if (securityInfo == null) {
            securityInfo = new SecurityInfo();
            this.securityInfo = securityInfo;
        }
        return securityInfo;
    }
}
