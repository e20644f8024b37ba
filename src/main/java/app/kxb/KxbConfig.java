package app.kxb;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle3.AppEnvironment;
import app.bundle3.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton holder of the remote switches; every Option's invoke reads its value back through
 * KxbConfig.INSTANCE.
 */
public final class KxbConfig {

    @NotNull
    public static final um3.v bundleLoadRecord;

    @NotNull
    public static final um3.v chunkedSize;

    @NotNull
    public static final um3.v cleanEmptyAssetDir;

    @NotNull
    public static final um3.v cleanUnbindOpt;

    @NotNull
    public static final um3.v cpuPerfInvalidCheck;

    public static final KxbConfig INSTANCE;

    @NotNull
    public static final um3.v kdsSub;

    @NotNull
    public static final um3.v logNetRequest;

    public static final um3.v minVersionNotFallbackList;

    public static final um3.v multiVersionConfig;

    public static final um3.v notFallbackList;

    public static final um3.v syncReactAfterInit;

    public static final um3.v syncTkAfterInit;

    @NotNull
    public static final um3.v unbindCleanInterval;

    // Remote config switches, each read lazily on first access.
    static {
        // INSTANCE is assigned before any switch is built, because each Option's invoke calls
        // KxbConfig.INSTANCE.
        KxbConfig instance = new KxbConfig();
        INSTANCE = instance;

        multiVersionConfig = um3.x_2.c(MultiVersionConfigOption.INSTANCE);
        notFallbackList = um3.x_2.c(NotFallbackListOption.INSTANCE);
        minVersionNotFallbackList = um3.x_2.c(MinVersionNotFallbackOption.INSTANCE);
        logNetRequest = um3.x_2.c(LogNetRequestOption.INSTANCE);
        bundleLoadRecord = um3.x_2.c(BundleLoadRecordOption.INSTANCE);
        cpuPerfInvalidCheck = um3.x_2.c(CpuPerfInvalidCheckOption.INSTANCE);
        syncReactAfterInit = um3.x_2.c(SyncReactAfterInitOption.INSTANCE);
        syncTkAfterInit = um3.x_2.c(SyncTkAfterInitOption.INSTANCE);
        chunkedSize = um3.x_2.c(ChunkedSizeOption.INSTANCE);
        kdsSub = um3.x_2.c(KdsSubOption.INSTANCE);
        cleanEmptyAssetDir = um3.x_2.c(CleanEmptyAssetDirOption.INSTANCE);
        unbindCleanInterval = um3.x_2.c(UnbindCleanIntervalOption.INSTANCE);
        cleanUnbindOpt = um3.x_2.c(CleanUnbindOption.INSTANCE);
    }

    public final int getMinBundleVersion(@NotNull String bundleId, @NotNull PlatformType platformType) {
        // Same pattern in every method here: a PatchProxy result other than the
        // PatchProxyResult.class sentinel replaces the whole body.
        Object result = PatchProxy.applyTwoRefs(bundleId, platformType, this, KxbConfig.class, "26");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(platformType, "platformType");

        // The platform prefix is joined straight to the id, so bundleId "home" on KDS_REACT reads
        // "KdsReactMinBundleVersionhome". Any other platform type throws
        // NoWhenBranchMatchedException.
        String key;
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

        // Returns -1 when the config holds no value for the key.
        return ((Number) getConfigValue(key, int.class, -1)).intValue();
    }

    @NotNull
    public final <T> List<T> getList(@NotNull String key) {
        Object result = PatchProxy.applyOneRefs(key, this, KxbConfig.class, "27");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        Intrinsics.checkNotNullParameter(key, "key");

        // A missing key and an unparsable value both yield xm3.y_2.F(); a parse failure is logged
        // as a warning and never rethrown.
        List list;
        zf.g jsonElement = getJsonElement(key, null);
        if (jsonElement != null) {
            try {
                Object fromJson = GsonHolder.Companion.getGson().i(
                        jsonElement, new BundleListTypeToken().getType()
                );
                Intrinsics.checkNotNullExpressionValue(fromJson, "Kxb.gson.fromJson(jsonEl…<ArrayList<T>>() {}.type)");
                // The element type is not checked at this cast. A mismatch surfaces only when the
                // caller reads an element.
                list = (List<T>) fromJson;
            } catch (Throwable throwable) {
                LoggerService.getLogger().warn("get switch " + key + " failed", throwable);
                list = (List) xm3.y_2.F();
            }
            return list;
        }
        return (List<T>) xm3.y_2.F();
    }

    @Nullable
    public final zf.g getJsonElement(@NotNull String key, @Nullable zf.g defaultValue) {
        Object result = PatchProxy.applyTwoRefs(key, null, this, KxbConfig.class, "29");
        if (result != PatchProxyResult.class) {
            return (zf.g) result;
        }

        Intrinsics.checkNotNullParameter(key, "key");

        return AppEnvironment.KxbServiceHolder.getServices().getConfigReader().getJsonElement(key, null);
    }

    public final <T> T getConfigValue(@NotNull String key, @NotNull Type typeOfT, T defaultValue) {
        Object result = PatchProxy.applyThreeRefs(key, typeOfT, defaultValue, this, KxbConfig.class, "28");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");

        // A null from the reader leaves defaultValue as the result, so a non-null default always
        // gives a non-null return.
        Object value = AppEnvironment.KxbServiceHolder
                .getServices()
                .getConfigReader()
                .getValue(key, typeOfT, defaultValue);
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
        // May return null, since MultiVersionConfigOption yields null when the key is absent or
        // fails to parse.
        return (CacheConfig) multiVersionConfig.getValue();
    }

    public final boolean isCleanEmptyAssetDir() {
        Object result = PatchProxy.apply(this, KxbConfig.class, "23");
        // The result is unboxed to boolean, so a null from the switch would throw
        // NullPointerException.
        return (Boolean) (result == PatchProxyResult.class ? cleanEmptyAssetDir.getValue() : result);
    }

    public final boolean isCleanUnbindOpt() {
        Object result = PatchProxy.apply(this, KxbConfig.class, "25");
        return (Boolean) (result == PatchProxyResult.class ? cleanUnbindOpt.getValue() : result);
    }
}
