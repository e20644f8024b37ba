/*
 * Collects nullable flags, timestamps and a sample value about how a page was opened and
 * pre-initialized, plus a map of launch flags and a list of front messages, all for Gson
 * serialization.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

public final class PageLoadInfo {

    /**
     * Java names differ from JSON keys here, as with pause_tti_et for pauseTTiSEndTime, so fields
     * can be renamed freely while the SerializedName values fix the output.
     */
    @SerializedName("pause_tti_et")
    @Nullable
    public Long pauseTTiSEndTime;

    @SerializedName("pause_tti_st")
    @Nullable
    public Long pauseTTiStartTime;

    /**
     * Each pre-init target has a time here and a matching sync flag below, such as
     * pre_init_ks_time with sync_pre_init_ks.
     */
    @SerializedName("pre_init_ks_time")
    @Nullable
    public Long preInitKsWebViewTime;

    @SerializedName("pre_init_yoda_time")
    @Nullable
    public Long preInitYodaTime;

    /**
     * Boxed Booleans allow three states. Gson skips null fields by default, so an unset flag
     * leaves its key out instead of writing false.
     */
    @SerializedName("sync_pre_init_ks")
    @Nullable
    public Boolean syncPreInitKs;

    @SerializedName("sync_pre_init_yoda")
    @Nullable
    public Boolean syncPreInitYoda;

    @SerializedName("h5_scheme_cold_st")
    @Nullable
    public Long h5SchemeColdSt;

    @SerializedName("h5_scheme_module_st")
    @Nullable
    public Long h5SchemeInitModuleSt;

    /**
     * Free-form string whose values are not checked here.
     */
    @SerializedName("direct_open_type")
    @Nullable
    @JvmField
    public String directOpenType;

    @SerializedName("pre_load_url")
    @Nullable
    @JvmField
    public Boolean preLoadUrl;

    @SerializedName("pre_load_icon")
    @Nullable
    @JvmField
    public Boolean preLoadIcon;

    @SerializedName("preload_on_ui_thread")
    @Nullable
    @JvmField
    public Boolean preloadOnUiThread;

    @SerializedName("is_pre_init_bc")
    @Nullable
    @JvmField
    public Boolean isPreInitBc;

    @SerializedName("is_preInit_yoda")
    @Nullable
    @JvmField
    public Boolean isPreInitYoda;

    @SerializedName("is_preInit_offline")
    @Nullable
    @JvmField
    public Boolean isPreInitOffline;

    @SerializedName("is_min_preInit_yoda")
    @Nullable
    @JvmField
    public Boolean isMinPreInitYoda;

    @SerializedName("app_cold_start")
    @Nullable
    @JvmField
    public Boolean appColdStart;

    @SerializedName("obiwan_enableSample")
    @Nullable
    @JvmField
    public Boolean obiwanEnableSample;

    /**
     * Stored as a Float, so the sample value keeps only single precision when serialized.
     */
    @SerializedName("obiwan_sampleValue")
    @Nullable
    @JvmField
    public Float obiwanSampleValue;

    @SerializedName("pre_init_webstorage")
    @Nullable
    @JvmField
    public Boolean preInitWebStorage;

    @SerializedName("pre_init_webstorage_instead_preload")
    @Nullable
    @JvmField
    public Boolean preInitWebStorageInsteadPreload;

    @SerializedName("is_pause_tti")
    @Nullable
    @JvmField
    public Boolean isPauseTTi;

    @SerializedName("is_background_pause_tti")
    @Nullable
    @JvmField
    public Boolean isBackgroundPauseTTi;

    @SerializedName("switch_is_pause_tti")
    @Nullable
    @JvmField
    public Boolean switchIsPauseTTi;

    @SerializedName("switch_is_pause_obiwan")
    @Nullable
    @JvmField
    public Boolean switchIsPauseObiwan;

    @SerializedName("use_pre_init_webview")
    @Nullable
    @JvmField
    public Boolean usePreInitWebView;

    @SerializedName("is_x_cache_opt")
    @Nullable
    @JvmField
    public Boolean isXCacheOpt;

    @SerializedName("is_preInit_kswebview")
    @Nullable
    @JvmField
    public Boolean isPreInitKsWebView;

    @SerializedName("single_process")
    @Nullable
    @JvmField
    public Boolean singleProcess;

    /**
     * Each entry maps a launch item name to a flag, and a null map leaves the app_launch_info key
     * out.
     */
    @SerializedName("app_launch_info")
    @Nullable
    @JvmField
    public Map<String, Boolean> appLaunchInfo;

    /**
     * Keeps messages in list order, and Gson writes them as a JSON array under ui_front_messages.
     */
    @SerializedName("ui_front_messages")
    @Nullable
    public List<String> uiFrontMessages;
}
