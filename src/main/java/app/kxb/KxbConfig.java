/*
 * Central access point for remote config. getConfigValue, getJsonElement and getList read through
 * the ConfigReader obtained from KxbServiceHolder and fall back to a default or an empty result
 * when a key is missing. The switches are Lazy fields built in the static block from the Option
 * singletons; each Option's invoke calls back into INSTANCE, so a switch is read once and then
 * cached. getMinBundleVersion builds a per-platform key from the bundle id, and most methods first
 * let the patch proxy return a replacement result.
 */
package app.kxb;

import com.google.gson.JsonElement;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle3.KxbServiceHolder;
import app.bundle3.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class KxbConfig {

    @NotNull
    public static final Lazy bundleLoadRecord;

    @NotNull
    public static final Lazy chunkedSize;

    @NotNull
    public static final Lazy cleanEmptyAssetDir;

    @NotNull
    public static final Lazy cleanUnbindOpt;

    @NotNull
    public static final Lazy cpuPerfInvalidCheck;

    public static final KxbConfig INSTANCE;

    @NotNull
    public static final Lazy kdsSub;

    @NotNull
    public static final Lazy logNetRequest;

    public static final Lazy minVersionNotFallbackList;

    public static final Lazy multiVersionConfig;

    public static final Lazy notFallbackList;

    public static final Lazy syncReactAfterInit;

    public static final Lazy syncTkAfterInit;

    @NotNull
    public static final Lazy unbindCleanInterval;

    // Remote config switches, each read lazily on first access.
    static {
        // INSTANCE is set first; the Option lambdas only reach KxbConfig.INSTANCE when a Lazy is
        // first read, which is after class initialization has finished.
        KxbConfig instance = new KxbConfig();
        INSTANCE = instance;

        // LazyKt.lazy defaults to synchronized initialization, so each switch is computed once
        // even when first reads run concurrently. After that the value stays fixed even if the
        // remote config changes.
        multiVersionConfig = LazyKt.lazy(MultiVersionConfigOption.INSTANCE);
        notFallbackList = LazyKt.lazy(NotFallbackListOption.INSTANCE);
        minVersionNotFallbackList = LazyKt.lazy(MinVersionNotFallbackOption.INSTANCE);
        logNetRequest = LazyKt.lazy(LogNetRequestOption.INSTANCE);
        bundleLoadRecord = LazyKt.lazy(BundleLoadRecordOption.INSTANCE);
        cpuPerfInvalidCheck = LazyKt.lazy(CpuPerfInvalidCheckOption.INSTANCE);
        syncReactAfterInit = LazyKt.lazy(SyncReactAfterInitOption.INSTANCE);
        syncTkAfterInit = LazyKt.lazy(SyncTkAfterInitOption.INSTANCE);
        chunkedSize = LazyKt.lazy(ChunkedSizeOption.INSTANCE);
        kdsSub = LazyKt.lazy(KdsSubOption.INSTANCE);
        cleanEmptyAssetDir = LazyKt.lazy(CleanEmptyAssetDirOption.INSTANCE);
        unbindCleanInterval = LazyKt.lazy(UnbindCleanIntervalOption.INSTANCE);
        cleanUnbindOpt = LazyKt.lazy(CleanUnbindOption.INSTANCE);
    }

    /**
     * What a new preload does while the last one still runs: 1 drops the new one, 2 disposes the
     * last one, 0 lets both run.
     */
    public final int getLastPreloadNotFinishStrategy() {
        // The Number cast lets whatever boxed numeric type comes back be narrowed to int.
        return ((Number) getConfigValue("lastPreloadNotFinishStrategy", int.class, 0)).intValue();
    }

    public final int getMinBundleVersion(@NotNull String bundleId, @NotNull PlatformType platformType) {
        // A non-sentinel patch result is used as the version without reading config.
        Object result = PatchProxy.applyTwoRefs(bundleId, platformType, this, KxbConfig.class, "26");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(platformType, "platformType");

        String key;
        // Example: bundleId "home" on KDS_REACT reads the key KdsReactMinBundleVersionhome. Any
        // other platform type throws NoWhenBranchMatchedException before config is read.
        switch (platformType) {
            case KDS_REACT:
                key = "KdsReactMinBundleVersion" + bundleId;
                break;
            case KDS_NATIVE:
                key = "KdsNativeMinBundleVersion" + bundleId;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // -1 comes back when the key is unset.
        return ((Number) getConfigValue(key, int.class, -1)).intValue();
    }

    @NotNull
    public final <T> List<T> getList(@NotNull String key) {
        Object result = PatchProxy.applyOneRefs(key, this, KxbConfig.class, "27");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        Intrinsics.checkNotNullParameter(key, "key");

        List list;
        // An unset key returns an empty list without calling Gson.
        JsonElement jsonElement = getJsonElement(key, null);
        if (jsonElement != null) {
            try {
                // Any Throwable from parsing is caught below, logged with the key, and replaced by
                // an empty list.
                Object fromJson = GsonHolder.Companion.getGson().fromJson(
                        jsonElement, new BundleListTypeToken().getType()
                );
                Intrinsics.checkNotNullExpressionValue(fromJson, "Kxb.gson.fromJson(jsonEl…<ArrayList<T>>() {}.type)");
                // The cast is unchecked; element types are not verified against T.
                list = (List<T>) fromJson;
            } catch (Throwable throwable) {
                LoggerService.getLogger().warn("get switch " + key + " failed", throwable);
                list = (List) CollectionsKt.emptyList();
            }
            return list;
        }
        return (List<T>) CollectionsKt.emptyList();
    }

    @Nullable
    public final JsonElement getJsonElement(@NotNull String key, @Nullable JsonElement defaultValue) {
        Object result = PatchProxy.applyTwoRefs(key, null, this, KxbConfig.class, "29");
        if (result != PatchProxyResult.class) {
            return (JsonElement) result;
        }

        Intrinsics.checkNotNullParameter(key, "key");

        // defaultValue is passed through, and the reader decides what comes back for an unset key.
        return KxbServiceHolder.getServices().getConfigReader().getJsonElement(key, defaultValue);
    }

    public final <T> T getConfigValue(@NotNull String key, @NotNull Type typeOfT, T defaultValue) {
        Object result = PatchProxy.applyThreeRefs(key, typeOfT, defaultValue, this, KxbConfig.class, "28");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");

        Object value = KxbServiceHolder
                .getServices()
                .getConfigReader()
                .getValue(key, typeOfT, defaultValue);
        // Example: for an unset key with default FALSE, the reader returns null, so FALSE is
        // returned; a stored true replaces the default.
        if (value != null) {
            defaultValue = (T) value;
        }

        return defaultValue;
    }

    public final CacheConfig getMultiVersionConfig() {
        Object result = PatchProxy.apply(this, KxbConfig.class, "1");
        if (result != PatchProxyResult.class) {
            return (CacheConfig) result;
        }
        // Null when the key is unset or fails to parse, following MultiVersionConfigOption.
        return (CacheConfig) multiVersionConfig.getValue();
    }

    public final boolean isCleanEmptyAssetDir() {
        Object result = PatchProxy.apply(this, KxbConfig.class, "23");
        // The cached flag is read unless the patch proxy supplies a Boolean instead.
        return (Boolean) (result == PatchProxyResult.class ? cleanEmptyAssetDir.getValue() : result);
    }

    public final boolean isCleanUnbindOpt() {
        Object result = PatchProxy.apply(this, KxbConfig.class, "25");
        // Same pattern as isCleanEmptyAssetDir, using the cleanUnbindOpt Lazy.
        return (Boolean) (result == PatchProxyResult.class ? cleanUnbindOpt.getValue() : result);
    }

    // Other names the callers use for the instance and two of the switches.
    public static final KxbConfig instance = INSTANCE;
    /**
     * This field and the aliases below are initialized after the static block, because static
     * initializers run in source order. Moved above the block, they would hold null.
     */
    public static final KxbConfig Companion = INSTANCE;

    public static final Lazy kdsSubDelegate = kdsSub;

    public static final Lazy dbChunkSize = chunkedSize;

    public static final Lazy logNetRequestDelegate = logNetRequest;

    public final <T> T getObject(@NotNull String key, @NotNull Type typeOfT, T defaultValue) {
        // Alias of getConfigValue with no patch proxy step of its own.
        return getConfigValue(key, typeOfT, defaultValue);
    }
}
