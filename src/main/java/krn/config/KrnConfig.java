/*
 * Declares the full set of settings a KRN runtime config exposes: typed getters, boolean flags,
 * and setters that take plain values. KrnConfigProvider.get returns an object cast to this type,
 * either DefaultKrnConfig.INSTANCE or one loaded by reflection, so any class returned there must
 * implement every member. Many setters have no getter of the same name, and several getters have
 * no setter, so not every write can be read back through this interface.
 */
package krn.config;

import com.kuaishou.krn.env.KrnDevEnv;
import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kuaishou.krn.nsr.KrnForceNsrType;
import com.kuaishou.krn.nsr.KrnNsrType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.poke.config.ConfigItem;

public interface KrnConfig {

    @NotNull
    String getAppKey();

    @NotNull
    String getAppVersion();

    /**
     * Must be non-null. An empty list is the default, and callers should not assume it can be
     * changed in place.
     */
    @NotNull
    List<ConfigItem> getConfigList();

    @NotNull
    String getSdkVersion();

    @NotNull
    String getToken();

    @NotNull
    String getHostName();

    @NotNull
    JsExecutorType getJsExecutorType();

    @NotNull
    KrnDevEnv getDevEnv();

    @NotNull
    KrnNsrType getNsrType();

    @NotNull
    KrnForceNsrType getForceNsrType();

    /**
     * The only int-valued getter. No range is declared, and DefaultKrnConfig returns -1.
     */
    int getMaxRetry();

    boolean isDebugMode();

    boolean isReleaseMode();

    boolean isHotReload();

    boolean isStrictMode();

    boolean isOfflineMode();

    boolean isInspectEnabled();

    boolean isDevToolsEnabled();

    boolean isRemoteDebug();

    boolean isProxyEnabled();

    boolean isSnapshotEnabled();

    boolean isLegacyMode();

    boolean isOptimized();

    boolean isRecyclable();

    boolean isPrefetchEnabled();

    boolean isPoolEnabled();

    boolean isMonitorEnabled();

    boolean isEncrypted();

    boolean isGzipEnabled();

    boolean isCdnEnabled();

    boolean isRetryEnabled();

    boolean isCompressed();

    boolean isPreviewMode();

    boolean isPrefetchOnly();

    boolean isNetworkAvailable();

    boolean isWhitelisted();

    boolean isBlacklisted();

    boolean isAutoRecovery();

    boolean isSecure();

    boolean isLogEnabled();

    boolean isNativeEnabled();

    boolean isHeadless();

    boolean isUpdateAvailable();

    boolean isCrashGuard();

    boolean isEnabled();

    boolean isOfflineSupported();

    boolean isDynamicLoad();

    boolean isCompressedBundle();

    boolean isSplitBundle();

    boolean isAnalyticsEnabled();

    boolean isCrashReporting();

    boolean isTracing();

    boolean isSignatureVerified();

    /**
     * The nullable setters (setChannel, setBundleVersion, setCustomHost, setServerUrl) have no
     * same-named getters in this interface.
     */
    void setChannel(@Nullable String channel);

    /**
     * isCompressed is the same-named getter for this setter. isCompressedBundle has no setter.
     */
    void setCompressed(boolean value);

    void setConfigList(@NotNull List<ConfigItem> list);

    /**
     * No getter returns a bundle id, so a value set here cannot be read back through KrnConfig.
     */
    void setBundleId(@NotNull String bundleId);

    void setBundleVersion(@Nullable String bundleVersion);

    void setCacheEnabled(boolean value);

    void setCustomHost(@Nullable String customHost);

    void setDevEnv(@NotNull KrnDevEnv krnDevEnv);

    void setDynamicLoad(boolean value);

    void setForceNsrType(@NotNull KrnForceNsrType krnForceNsrType);

    void setJsExecutorType(@NotNull JsExecutorType jsExecutorType);

    void setLazyLoad(boolean value);

    void setLegacyMode(boolean value);

    void setNsrType(@NotNull KrnNsrType krnNsrType);

    void setPreviewMode(boolean value);

    void setProxyEnabled(boolean value);

    /**
     * No isSandboxed getter exists, so this flag is write-only through this interface.
     */
    void setSandboxed(boolean value);

    void setServerUrl(@Nullable String serverUrl);

    void setSplitBundle(boolean value);

    void setThrottled(boolean value);

    void setRemoteDebug(boolean value);

    void setEnabled(boolean value);

    void setCrashGuard(boolean value);

    /**
     * Its name does not match isStrictMode, and nothing in the shown code links the two.
     */
    void setStrictCheck(boolean value);

    void setNativeEnabled(boolean value);

    void setTimeoutEnabled(boolean value);

    /**
     * Takes any int. No bound or sign rule is declared here.
     */
    void setMaxRetry(int maxRetry);

    void setAutoRecovery(boolean value);

    void setRetryOnFail(boolean value);

    void setSecure(boolean value);

    void setLogEnabled(boolean value);

    void setStatsEnabled(boolean value);

    void setUpdateAvailable(boolean value);

    void setHeadless(boolean value);

    /**
     * Write-only, like setSandboxed: no getter reports warmup.
     */
    void setWarmupEnabled(boolean value);

    void setFallbackEnabled(boolean value);

    void setCdnEnabled(boolean value);

    void setMonitorEnabled(boolean value);

    void setAnalyticsEnabled(boolean value);

    void setCrashReporting(boolean value);

    void setSignatureVerified(boolean value);

    void setTracing(boolean value);

    void setSyncEnabled(boolean value);

    void setAsyncEnabled(boolean value);

    void setDebugToolsEnabled(boolean value);

    void setOptimized(boolean value);

    void setReportEnabled(boolean value);

    void setVerbose(boolean value);

    void setPerfTracking(boolean value);

    void setPreloadEnabled(boolean value);

    void setMemoryCache(boolean value);

    void setDiskCache(boolean value);

    void setHotUpdate(boolean value);

    /**
     * isPreloadDisabled and enablePreload are independent members, so an implementation decides
     * whether they agree. DefaultKrnConfig returns false and true.
     */
    boolean isPreloadDisabled();

    boolean enablePreload();

    /**
     * forceNewRender and the enable* getters after it have no setters, so only the implementation
     * decides their values.
     */
    boolean forceNewRender();

    boolean enableImagePrefetch();

    boolean enableTurboModule();

    boolean enableTurboModuleV2();

    boolean enableLogUpload();
}
