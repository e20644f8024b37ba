/*
 * Supplies a stateless singleton KrnConfig whose every getter returns a constant and whose every
 * setter drops its argument, so no call sequence changes what later reads return.
 * KrnConfigProvider.get hands out this instance when debug mode is off, or when loading the
 * preference class by reflection throws. Most setters have empty bodies. The six setters that take
 * objects (bundle id, dev env, JS executor type, both NSR types and the config list) first offer
 * the call to a PatchProxy hook and then check their argument for null. getConfigList also
 * consults the hook before it falls back to an empty list.
 */
package krn.config;

import com.kuaishou.krn.env.KrnDevEnv;
import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kuaishou.krn.nsr.KrnForceNsrType;
import com.kuaishou.krn.nsr.KrnNsrType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.poke.config.ConfigItem;

/**
 * Fixed defaults used when no debug preference implementation is in use; setters ignore their values.
 */
public final class DefaultKrnConfig implements KrnConfig {

    /**
     * Shared by every caller. The class has no instance state, so sharing it across threads needs
     * no locking.
     */
    public static final DefaultKrnConfig INSTANCE = new DefaultKrnConfig();

    /**
     * Stays false, while isReleaseMode stays true, so the two flags never disagree for this
     * object.
     */
    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isReleaseMode() {
        return true;
    }

    @Override
    public void setBundleId(@NotNull String bundleId) {
        // The hook runs before the null check. When it reports the call as handled, the method
        // returns at once and a null bundleId is not rejected; only the unpatched path checks it.
        if (PatchProxy.applyVoidOneRefs(bundleId, this, DefaultKrnConfig.class, "1")) {
            return;
        }
        // This is the only effect on the unpatched path: it throws for a null argument through
        // Kotlin's non-null parameter check, and otherwise discards the value.
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    }

    @NotNull
    @Override
    public KrnDevEnv getDevEnv() {
        // Fixed at online. A setDevEnv(x) call before this still yields online, because that
        // setter stores nothing.
        return KrnDevEnv.online;
    }

    @Override
    public void setDevEnv(@NotNull KrnDevEnv env) {
        // Same order as setBundleId: the hook first, then the null check, and nothing is stored.
        if (PatchProxy.applyVoidOneRefs(env, this, DefaultKrnConfig.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(env, "env");
    }

    @NotNull
    @Override
    public JsExecutorType getJsExecutorType() {
        // UNKNOWN rather than a concrete executor type, and setJsExecutorType cannot change it.
        return JsExecutorType.UNKNOWN;
    }

    @Override
    public void setJsExecutorType(@NotNull JsExecutorType jsExecutorType) {
        if (PatchProxy.applyVoidOneRefs(jsExecutorType, this, DefaultKrnConfig.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(jsExecutorType, "jsExecutorType");
    }

    @NotNull
    @Override
    public KrnNsrType getNsrType() {
        // Both NSR getters report ON_LINE, each from its own enum (KrnNsrType here,
        // KrnForceNsrType below).
        return KrnNsrType.ON_LINE;
    }

    @Override
    public void setNsrType(@NotNull KrnNsrType type) {
        // The null check on type runs only when the hook does not handle the call.
        if (PatchProxy.applyVoidOneRefs(type, this, DefaultKrnConfig.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @NotNull
    @Override
    public KrnForceNsrType getForceNsrType() {
        return KrnForceNsrType.ON_LINE;
    }

    @Override
    public void setForceNsrType(@NotNull KrnForceNsrType type) {
        if (PatchProxy.applyVoidOneRefs(type, this, DefaultKrnConfig.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @NotNull
    @Override
    public List<ConfigItem> getConfigList() {
        // PatchProxyResult.class is the sentinel for "not handled". Any other result is returned
        // through an unchecked cast to List, so a hook returning the wrong type fails only where
        // the elements are used.
        Object apply = PatchProxy.apply(this, DefaultKrnConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Kotlin's shared empty list. It is non-null as annotated, but read-only, so a caller that
        // adds to it gets UnsupportedOperationException.
        return CollectionsKt.emptyList();
    }

    @Override
    public void setConfigList(@NotNull List<ConfigItem> configList) {
        if (PatchProxy.applyVoidOneRefs(configList, this, DefaultKrnConfig.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(configList, "configList");
    }

    /**
     * Empty body, so isEnabled still returns true after setEnabled(false).
     */
    @Override
    public void setEnabled(boolean value) {

    }

    @Override
    public boolean isEnabled() {
        // One of the few getters that return true, along with isReleaseMode, isHotReload,
        // isCrashReporting, isTracing, isPrefetchEnabled and enablePreload.
        return true;
    }

    /**
     * KrnConfig has no getter for warmup, and this body discards the value anyway.
     */
    @Override
    public void setWarmupEnabled(boolean value) {

    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    /**
     * As with warmup, nothing in KrnConfig reads a sandboxed flag back.
     */
    @Override
    public void setSandboxed(boolean value) {

    }

    /**
     * True even though isDebugMode is false; the two flags are independent constants here.
     */
    @Override
    public boolean isHotReload() {
        return true;
    }

    @Override
    public boolean isDevToolsEnabled() {
        return false;
    }

    @Override
    public boolean isRemoteDebug() {
        return false;
    }

    @Override
    public boolean isInspectEnabled() {
        return false;
    }

    /**
     * isRemoteDebug stays false whatever value is passed here.
     */
    @Override
    public void setRemoteDebug(boolean value) {

    }

    @Override
    public void setReportEnabled(boolean value) {

    }

    @Override
    public void setAnalyticsEnabled(boolean value) {

    }

    @Override
    public void setCrashReporting(boolean value) {

    }

    /**
     * Constant false. setSignatureVerified(true) leaves it false.
     */
    @Override
    public boolean isSignatureVerified() {
        return false;
    }

    @Override
    public void setHotUpdate(boolean value) {

    }

    @Override
    public void setSignatureVerified(boolean value) {

    }

    @Override
    public void setLogEnabled(boolean value) {

    }

    @Override
    public void setTracing(boolean value) {

    }

    @Override
    public void setCacheEnabled(boolean value) {

    }

    @Override
    public void setSyncEnabled(boolean value) {

    }

    @Override
    public void setAsyncEnabled(boolean value) {

    }

    @Override
    public void setProxyEnabled(boolean value) {

    }

    @Override
    public void setPreloadEnabled(boolean value) {

    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    /**
     * Constant true. setCrashReporting(false) does not turn it off.
     */
    @Override
    public boolean isCrashReporting() {
        return true;
    }

    @Override
    public boolean isTracing() {
        return true;
    }

    @NotNull
    @Override
    public String getAppKey() {
        return "";
    }

    @NotNull
    @Override
    public String getAppVersion() {
        return "";
    }

    @NotNull
    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public void setDebugToolsEnabled(boolean value) {

    }

    @Override
    public void setCustomHost(@Nullable String customHost) {

    }

    @Override
    public boolean isLegacyMode() {
        return false;
    }

    @Override
    public void setServerUrl(@Nullable String serverUrl) {

    }

    @NotNull
    @Override
    public String getHostName() {
        return "";
    }

    @Override
    public void setLegacyMode(boolean value) {

    }

    @Override
    public boolean isGzipEnabled() {
        return false;
    }

    @Override
    public boolean isProxyEnabled() {
        return false;
    }

    @Override
    public boolean isCdnEnabled() {
        return false;
    }

    @Override
    public boolean isPoolEnabled() {
        return false;
    }

    /**
     * Constant true, while isPrefetchOnly and enableImagePrefetch below stay false.
     */
    @Override
    public boolean isPrefetchEnabled() {
        return true;
    }

    @Override
    public void setVerbose(boolean value) {

    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    @Override
    public void setDynamicLoad(boolean value) {

    }

    @Override
    public boolean isOfflineSupported() {
        return false;
    }

    /**
     * isSplitBundle stays false after setSplitBundle(true).
     */
    @Override
    public void setSplitBundle(boolean value) {

    }

    @Override
    public boolean isSplitBundle() {
        return false;
    }

    @Override
    public boolean isDynamicLoad() {
        return false;
    }

    @Override
    public void setLazyLoad(boolean value) {

    }

    @Override
    public void setCompressed(boolean value) {

    }

    /**
     * Both compression getters return false, and setCompressed changes neither of them.
     */
    @Override
    public boolean isCompressedBundle() {
        return false;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    public void setPreviewMode(boolean value) {

    }

    @Override
    public boolean isPreviewMode() {
        return false;
    }

    @Override
    public void setChannel(@Nullable String channel) {

    }

    @NotNull
    @Override
    public String getToken() {
        return "";
    }

    @Override
    public void setBundleVersion(@Nullable String bundleVersion) {

    }

    @Override
    public void setMemoryCache(boolean value) {

    }

    @Override
    public void setDiskCache(boolean value) {

    }

    @Override
    public boolean isSnapshotEnabled() {
        return false;
    }

    @Override
    public boolean isStrictMode() {
        return false;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public void setThrottled(boolean value) {

    }

    @Override
    public boolean isOptimized() {
        return false;
    }

    @Override
    public void setOptimized(boolean value) {

    }

    @Override
    public boolean isPrefetchOnly() {
        return false;
    }

    @Override
    public void setFallbackEnabled(boolean value) {

    }

    /**
     * A constant false, not a live check of connectivity.
     */
    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    /**
     * isWhitelisted and isBlacklisted are both false, so neither list state is reported.
     */
    @Override
    public boolean isWhitelisted() {
        return false;
    }

    @Override
    public boolean isBlacklisted() {
        return false;
    }

    @Override
    public void setTimeoutEnabled(boolean value) {

    }

    @Override
    public boolean isAutoRecovery() {
        return false;
    }

    @Override
    public void setRetryOnFail(boolean value) {

    }

    @Override
    public void setAutoRecovery(boolean value) {

    }

    /**
     * Takes any int, including negatives, and stores none of it.
     */
    @Override
    public void setMaxRetry(int maxRetry) {

    }

    /**
     * The only int getter. It returns -1 whatever setMaxRetry received, so a caller using it as a
     * count sees a negative value.
     */
    @Override
    public int getMaxRetry() {
        return -1;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public void setStatsEnabled(boolean value) {

    }

    @Override
    public boolean isNativeEnabled() {
        return false;
    }

    @Override
    public boolean isHeadless() {
        return false;
    }

    @Override
    public boolean isCrashGuard() {
        return false;
    }

    @Override
    public void setNativeEnabled(boolean value) {

    }

    @Override
    public void setSecure(boolean value) {

    }

    @Override
    public void setCrashGuard(boolean value) {

    }

    @Override
    public void setStrictCheck(boolean value) {

    }

    @Override
    public void setHeadless(boolean value) {

    }

    @Override
    public void setCdnEnabled(boolean value) {

    }

    @Override
    public void setMonitorEnabled(boolean value) {

    }

    @Override
    public void setPerfTracking(boolean value) {

    }

    @Override
    public boolean isMonitorEnabled() {
        return false;
    }

    @Override
    public boolean isUpdateAvailable() {
        return false;
    }

    @Override
    public void setUpdateAvailable(boolean value) {

    }

    /**
     * Consistent with enablePreload: preload is reported as not disabled and as enabled.
     * setPreloadEnabled(false) changes neither.
     */
    @Override
    public boolean isPreloadDisabled() {
        return false;
    }

    @Override
    public boolean enablePreload() {
        return true;
    }

    /**
     * These enable/force flags have no setters in KrnConfig. Of them, only enablePreload returns
     * true here.
     */
    @Override
    public boolean forceNewRender() {
        return false;
    }

    @Override
    public boolean enableImagePrefetch() {
        return false;
    }

    @Override
    public boolean enableTurboModule() {
        return false;
    }

    @Override
    public boolean enableTurboModuleV2() {
        return false;
    }

    @Override
    public boolean enableLogUpload() {
        return false;
    }
}
