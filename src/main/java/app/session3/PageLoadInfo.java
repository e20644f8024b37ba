package app.session3;

import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * A page load report. Every field is nullable and starts null, so a stage that never ran stays
 * null.
 */
public final class PageLoadInfo {

    /**
     * pause_tti_et holds the end and pause_tti_st holds the start of the same pause. Keep the two
     * in step when renaming.
     */
    @ag.c_2("pause_tti_et")
    @Nullable
    public Long pauseTTiSEndTime;

    @ag.c_2("pause_tti_st")
    @Nullable
    public Long pauseTTiStartTime;

    /**
     * The pre-init times pair with the sync flags below: one time and one flag for the KsWebView
     * and one for Yoda.
     */
    @ag.c_2("pre_init_ks_time")
    @Nullable
    public Long preInitKsWebViewTime;

    @ag.c_2("pre_init_yoda_time")
    @Nullable
    public Long preInitYodaTime;

    @ag.c_2("sync_pre_init_ks")
    @Nullable
    public Boolean syncPreInitKs;

    @ag.c_2("sync_pre_init_yoda")
    @Nullable
    public Boolean syncPreInitYoda;

    /**
     * Cold-start and module-init start times for scheme-opened pages.
     */
    @ag.c_2("h5_scheme_cold_st")
    @Nullable
    public Long h5SchemeColdSt;

    @ag.c_2("h5_scheme_module_st")
    @Nullable
    public Long h5SchemeInitModuleSt;

    @ag.c_2("direct_open_type")
    @Nullable
    @qn3.e_2
    public String directOpenType;

    @ag.c_2("pre_load_url")
    @Nullable
    @qn3.e_2
    public Boolean preLoadUrl;

    @ag.c_2("pre_load_icon")
    @Nullable
    @qn3.e_2
    public Boolean preLoadIcon;

    @ag.c_2("preload_on_ui_thread")
    @Nullable
    @qn3.e_2
    public Boolean preloadOnUiThread;

    @ag.c_2("is_pre_init_bc")
    @Nullable
    @qn3.e_2
    public Boolean isPreInitBc;

    @ag.c_2("is_preInit_yoda")
    @Nullable
    @qn3.e_2
    public Boolean isPreInitYoda;

    @ag.c_2("is_preInit_offline")
    @Nullable
    @qn3.e_2
    public Boolean isPreInitOffline;

    @ag.c_2("is_min_preInit_yoda")
    @Nullable
    @qn3.e_2
    public Boolean isMinPreInitYoda;

    @ag.c_2("app_cold_start")
    @Nullable
    @qn3.e_2
    public Boolean appColdStart;

    @ag.c_2("obiwan_enableSample")
    @Nullable
    @qn3.e_2
    public Boolean obiwanEnableSample;

    /**
     * Only meaningful together with obiwanEnableSample. Null when sampling was never configured.
     */
    @ag.c_2("obiwan_sampleValue")
    @Nullable
    @qn3.e_2
    public Float obiwanSampleValue;

    @ag.c_2("pre_init_webstorage")
    @Nullable
    @qn3.e_2
    public Boolean preInitWebStorage;

    @ag.c_2("pre_init_webstorage_instead_preload")
    @Nullable
    @qn3.e_2
    public Boolean preInitWebStorageInsteadPreload;

    @ag.c_2("is_pause_tti")
    @Nullable
    @qn3.e_2
    public Boolean isPauseTTi;

    @ag.c_2("is_background_pause_tti")
    @Nullable
    @qn3.e_2
    public Boolean isBackgroundPauseTTi;

    @ag.c_2("switch_is_pause_tti")
    @Nullable
    @qn3.e_2
    public Boolean switchIsPauseTTi;

    @ag.c_2("switch_is_pause_obiwan")
    @Nullable
    @qn3.e_2
    public Boolean switchIsPauseObiwan;

    @ag.c_2("use_pre_init_webview")
    @Nullable
    @qn3.e_2
    public Boolean usePreInitWebView;

    @ag.c_2("is_x_cache_opt")
    @Nullable
    @qn3.e_2
    public Boolean isXCacheOpt;

    @ag.c_2("is_preInit_kswebview")
    @Nullable
    @qn3.e_2
    public Boolean isPreInitKsWebView;

    @ag.c_2("single_process")
    @Nullable
    @qn3.e_2
    public Boolean singleProcess;

    /**
     * Launch flags keyed by name. Any single key may be absent.
     */
    @ag.c_2("app_launch_info")
    @Nullable
    @qn3.e_2
    public Map<String, Boolean> appLaunchInfo;

    @ag.c_2("ui_front_messages")
    @Nullable
    public List<String> uiFrontMessages;
}
