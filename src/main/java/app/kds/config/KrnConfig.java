/*
 * Exposes config values read from the ConfigDelegate held by ConfigManager, in two styles. The
 * static Lazy fields each wrap a zero-argument function object whose invoke does one lookup, and
 * the getters that read them first ask PatchProxy and otherwise return the lazy's stored value, so
 * such a value is fixed after its first read. Most of the other methods ask the delegate on every
 * call and fall back to a default when no delegate is registered or the lookup gives null, while
 * isLowEndDevice asks DeviceUtil instead. getConfigValue and getConfigEntry are the generic
 * lookups that several accessors near the end build on.
 */
package app.kds.config;

import com.google.gson.reflect.TypeToken;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.pageswitch.PageSwitchConfig;
import app.krn4.ConfigManager;
import delegate.ConfigDelegate;
import app.preload.ActivityPreloadConfig;
import com.google.gson.JsonElement;
import device.DeviceUtil;
import screenshot.ViewShotConfig;

public final class KrnConfig {
    /**
     * Each Lazy here comes from LazyKt.lazy, whose default mode is synchronized: the first
     * getValue runs the wrapped invoke once under a lock and every later call returns that stored
     * result. A fallback read while no delegate was registered is stored the same way and kept.
     */
    @NotNull
    public static final Lazy krnConfigF3 = LazyKt.lazy(KrnConfigF3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigJ1 = LazyKt.lazy(KrnConfigJ1.INSTANCE);
    /**
     * Read by isReusePreloadInstanceFlag, which unboxes the stored value as a Boolean.
     */
    @NotNull
    public static final Lazy reusePreloadInstanceFlag = LazyKt.lazy(ReusePreloadInstanceFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigM = LazyKt.lazy(KrnConfigM.INSTANCE);
    @NotNull
    public static final Lazy removeChildShadowNodeFlag = LazyKt.lazy(RemoveChildShadowNodeFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigE0 = LazyKt.lazy(KrnConfigE0.INSTANCE);
    @NotNull
    public static final Lazy removeInvalidRequestConfigFlag = LazyKt.lazy(RemoveInvalidRequestConfigFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigP0 = LazyKt.lazy(KrnConfigP0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigQ0 = LazyKt.lazy(KrnConfigQ0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigO0 = LazyKt.lazy(KrnConfigO0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigS0 = LazyKt.lazy(KrnConfigS0.INSTANCE);
    @NotNull
    public static final Lazy krnPreRequestLogRatioProvider = LazyKt.lazy(KrnPreRequestLogRatioProvider.INSTANCE);
    /**
     * Read by getKrnApiSuccessLogRatioProvider, which accepts any Number stored here and narrows
     * it to float.
     */
    @NotNull
    public static final Lazy krnApiSuccessLogRatioProvider = LazyKt.lazy(KrnApiSuccessLogRatioProvider.INSTANCE);
    @NotNull
    public static final Lazy krnConfigG3 = LazyKt.lazy(KrnConfigG3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigK1 = LazyKt.lazy(KrnConfigK1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigN0 = LazyKt.lazy(KrnConfigN0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigL = LazyKt.lazy(KrnConfigL.INSTANCE);
    @NotNull
    public static final Lazy krnConfigO = LazyKt.lazy(KrnConfigO.INSTANCE);
    @NotNull
    public static final Lazy krnConfigC0 = LazyKt.lazy(KrnConfigC0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigT2 = LazyKt.lazy(KrnConfigT2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigU2 = LazyKt.lazy(KrnConfigU2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigF2 = LazyKt.lazy(KrnConfigF2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigE2 = LazyKt.lazy(KrnConfigE2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigO2 = LazyKt.lazy(KrnConfigO2.INSTANCE);
    @NotNull
    public static final Lazy renderMonitorFlag = LazyKt.lazy(RenderMonitorFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigC1 = LazyKt.lazy(KrnConfigC1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigD1 = LazyKt.lazy(KrnConfigD1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigI2 = LazyKt.lazy(KrnConfigI2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigC = LazyKt.lazy(KrnConfigC.INSTANCE);
    @NotNull
    public static final Lazy krnConfigJ2 = LazyKt.lazy(KrnConfigJ2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigC2 = LazyKt.lazy(KrnConfigC2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigN2 = LazyKt.lazy(KrnConfigN2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigD2 = LazyKt.lazy(KrnConfigD2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigL1 = LazyKt.lazy(KrnConfigL1.INSTANCE);
    @NotNull
    public static final Lazy fmpUiOperationBeginFlag = LazyKt.lazy(FmpUiOperationBeginFlag.INSTANCE);
    @NotNull
    public static final Lazy sdkLaunchReportSampleRatioProvider = LazyKt.lazy(SdkLaunchReportSampleRatioProvider.INSTANCE);
    /**
     * Read by getKrnConfigP2 through Number.doubleValue.
     */
    @NotNull
    public static final Lazy krnConfigP2 = LazyKt.lazy(KrnConfigP2.INSTANCE);
    /**
     * Wraps BridgeLaunchTimeSampleNumber, so the stored value is a boxed Double, 1E06 when the key
     * is unset or no delegate was registered at first read.
     */
    @NotNull
    public static final Lazy bridgeLaunchTimeSampleNumber = LazyKt.lazy(BridgeLaunchTimeSampleNumber.INSTANCE);
    @NotNull
    public static final Lazy krnConfigB = LazyKt.lazy(KrnConfigB.INSTANCE);
    @NotNull
    public static final Lazy reactContextCleanupFixFlag = LazyKt.lazy(ReactContextCleanupFixFlag.INSTANCE);
    /**
     * Read by isFpsMonitorFlag; isFpsMonitorAlwaysEnabled reads a different key on each call and
     * never consults this lazy.
     */
    @NotNull
    public static final Lazy fpsMonitorFlag = LazyKt.lazy(FpsMonitorFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigS1 = LazyKt.lazy(KrnConfigS1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigG0 = LazyKt.lazy(KrnConfigG0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigB1 = LazyKt.lazy(KrnConfigB1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigV = LazyKt.lazy(KrnConfigV.INSTANCE);
    @NotNull
    public static final Lazy krnConfigF0 = LazyKt.lazy(KrnConfigF0.INSTANCE);
    @NotNull
    public static final Lazy memoryMonitorSampleRatioProvider = LazyKt.lazy(MemoryMonitorSampleRatioProvider.INSTANCE);
    @NotNull
    public static final Lazy krnConfigS = LazyKt.lazy(KrnConfigS.INSTANCE);
    @NotNull
    public static final Lazy krnConfigI1 = LazyKt.lazy(KrnConfigI1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigV0 = LazyKt.lazy(KrnConfigV0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigU0 = LazyKt.lazy(KrnConfigU0.INSTANCE);
    /**
     * Wraps PreloadDelayMs: a boxed Long, 500 when the key KdsPreloadDelayTimeMs is unset or no
     * delegate was registered at first read.
     */
    @NotNull
    public static final Lazy preloadDelayMs = LazyKt.lazy(PreloadDelayMs.INSTANCE);
    @NotNull
    public static final Lazy krnConfigT0 = LazyKt.lazy(KrnConfigT0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigL0 = LazyKt.lazy(KrnConfigL0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigH2 = LazyKt.lazy(KrnConfigH2.INSTANCE);
    /**
     * Wraps JsExceptionJudgementEnabled, which falls to true rather than false when there is no
     * delegate.
     */
    @NotNull
    public static final Lazy jsExceptionJudgementEnabled = LazyKt.lazy(JsExceptionJudgementEnabled.INSTANCE);
    @NotNull
    public static final Lazy krnConfigY = LazyKt.lazy(KrnConfigY.INSTANCE);
    @NotNull
    public static final Lazy krnConfigN1 = LazyKt.lazy(KrnConfigN1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigQ = LazyKt.lazy(KrnConfigQ.INSTANCE);
    @NotNull
    public static final Lazy krnConfigB0 = LazyKt.lazy(KrnConfigB0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigH3 = LazyKt.lazy(KrnConfigH3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigR1 = LazyKt.lazy(KrnConfigR1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigO1 = LazyKt.lazy(KrnConfigO1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigQ1 = LazyKt.lazy(KrnConfigQ1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigU1 = LazyKt.lazy(KrnConfigU1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigT1 = LazyKt.lazy(KrnConfigT1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigP1 = LazyKt.lazy(KrnConfigP1.INSTANCE);
    @NotNull
    public static final Lazy tempFixCatalystLeakFlag = LazyKt.lazy(TempFixCatalystLeakFlag.INSTANCE);
    /**
     * Wraps ShareRuntimeList; getShareRuntimeList and getSharedRuntimeBundleGroups both return the
     * list it stores.
     */
    @NotNull
    public static final Lazy shareRuntimeList = LazyKt.lazy(ShareRuntimeList.INSTANCE);
    @NotNull
    public static final Lazy krnConfigU = LazyKt.lazy(KrnConfigU.INSTANCE);
    @NotNull
    public static final Lazy krnConfigK = LazyKt.lazy(KrnConfigK.INSTANCE);
    @NotNull
    public static final Lazy nullifyCatalystInstanceOnDestroyFlag = LazyKt.lazy(NullifyCatalystInstanceOnDestroyFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigQ2 = LazyKt.lazy(KrnConfigQ2.INSTANCE);
    @NotNull
    public static final Lazy fontFamilyOptFlag = LazyKt.lazy(FontFamilyOptFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigC3 = LazyKt.lazy(KrnConfigC3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigS2 = LazyKt.lazy(KrnConfigS2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigH1 = LazyKt.lazy(KrnConfigH1.INSTANCE);
    @NotNull
    public static final Lazy krnFontWeightOptimizedFlag = LazyKt.lazy(KrnFontWeightOptimizedFlag.INSTANCE);
    @NotNull
    public static final Lazy krnConfigG1 = LazyKt.lazy(KrnConfigG1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigP = LazyKt.lazy(KrnConfigP.INSTANCE);
    @NotNull
    public static final Lazy krnConfigF = LazyKt.lazy(KrnConfigF.INSTANCE);
    @NotNull
    public static final Lazy krnConfigE3 = LazyKt.lazy(KrnConfigE3.INSTANCE);
    /**
     * Read by getKrnConfigD3, which casts the stored value to PageSwitchConfig.
     */
    @NotNull
    public static final Lazy krnConfigD3 = LazyKt.lazy(KrnConfigD3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigD0 = LazyKt.lazy(KrnConfigD0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigK0 = LazyKt.lazy(KrnConfigK0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigR2 = LazyKt.lazy(KrnConfigR2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigJ = LazyKt.lazy(KrnConfigJ.INSTANCE);
    /**
     * Read by getKrnConfigK2 through Number.intValue, so a stored Double such as 2.9 comes back as
     * 2.
     */
    @NotNull
    public static final Lazy krnConfigK2 = LazyKt.lazy(KrnConfigK2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigE = LazyKt.lazy(KrnConfigE.INSTANCE);
    @NotNull
    public static final Lazy krnConfigJ0 = LazyKt.lazy(KrnConfigJ0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigI3 = LazyKt.lazy(KrnConfigI3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigI0 = LazyKt.lazy(KrnConfigI0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigG2 = LazyKt.lazy(KrnConfigG2.INSTANCE);
    @NotNull
    public static final Lazy solneTecDetectConfigProvider = LazyKt.lazy(SolneTecDetectConfigProvider.INSTANCE);
    @NotNull
    public static final Lazy krnConfigM2 = LazyKt.lazy(KrnConfigM2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigF1 = LazyKt.lazy(KrnConfigF1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigR0 = LazyKt.lazy(KrnConfigR0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigM0 = LazyKt.lazy(KrnConfigM0.INSTANCE);
    @NotNull
    public static final Lazy krnConfigE1 = LazyKt.lazy(KrnConfigE1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigT = LazyKt.lazy(KrnConfigT.INSTANCE);
    @NotNull
    public static final Lazy krnConfigH0 = LazyKt.lazy(KrnConfigH0.INSTANCE);
    /**
     * Wraps CaughtExceptionReportEnabled; false when the key is unset or no delegate was
     * registered at first read.
     */
    @NotNull
    public static final Lazy caughtExceptionReportEnabled = LazyKt.lazy(CaughtExceptionReportEnabled.INSTANCE);
    @NotNull
    public static final Lazy krnConfigR = LazyKt.lazy(KrnConfigR.INSTANCE);
    @NotNull
    public static final Lazy krnConfigH = LazyKt.lazy(KrnConfigH.INSTANCE);
    @NotNull
    public static final Lazy krnConfigI = LazyKt.lazy(KrnConfigI.INSTANCE);
    @NotNull
    public static final Lazy krnConfigG = LazyKt.lazy(KrnConfigG.INSTANCE);
    @NotNull
    public static final Lazy krnConfigM1 = LazyKt.lazy(KrnConfigM1.INSTANCE);
    @NotNull
    public static final Lazy krnConfigL2 = LazyKt.lazy(KrnConfigL2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigN = LazyKt.lazy(KrnConfigN.INSTANCE);
    @NotNull
    public static final Lazy krnConfigB2 = LazyKt.lazy(KrnConfigB2.INSTANCE);
    @NotNull
    public static final Lazy krnConfigB3 = LazyKt.lazy(KrnConfigB3.INSTANCE);
    @NotNull
    public static final Lazy krnConfigD = LazyKt.lazy(KrnConfigD.INSTANCE);

    /**
     * Reads krn_fix_sample_ratio on every call with no lazy in between, so a change in the
     * delegate shows at the next call. Unlike the switches from isDeviceLevelHighPerformance on,
     * it is true both when the key is unset and when no delegate is registered.
     */
    public static final boolean isKrnFixSampleRatio() {
        // PatchProxy.apply returns the sentinel PatchProxyResult.class when the body below should
        // run; any other value is returned in its place, so here it must be a Boolean. The
        // receiver is null because the method is static. Every method from here through
        // getKrnConfigS2 opens with this check; the later ones do not, though those calling
        // getConfigValue, getConfigEntry or getShareRuntimeList pass through it there.
        Object value = PatchProxy.apply(null, KrnConfig.class, "93");
        if (value != PatchProxyResult.class) {
            return (Boolean) value;
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            return delegate.getBoolean("krn_fix_sample_ratio", true);
        }
        return true;
    }

    /**
     * Looks up krnPreCreateViewConfig with an empty HashMap as the default and never returns null.
     */
    @NotNull
    public static final Map<String, Map<String, Map<String, Double>>> getKrnPreCreateViewConfig() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "108");
        if (value != PatchProxyResult.class) {
            return (Map) value;
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            // Only the raw HashMap class is passed as the type, so the shape of the nested maps
            // and their Double values depends on how the delegate decodes a plain HashMap.
            HashMap map = delegate.getObject("krnPreCreateViewConfig", HashMap.class, new HashMap<>());
            if (map != null) {
                return map;
            }
        }
        // Reached when there is no delegate or the lookup gives null; a new map each time, so a
        // caller changing it touches no shared map.
        return new HashMap<>();
    }

    /**
     * Same fallbacks as getKrnPreCreateViewConfig, but the lookup is given the full generic type,
     * so the delegate can decode each value as ActivityPreloadConfig.
     */
    @NotNull
    public static final HashMap<String, ActivityPreloadConfig> getKrnActivityPreloadMap() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "105");
        if (value != PatchProxyResult.class) {
            return (HashMap) value;
        }
        // The anonymous TypeToken subclass keeps HashMap<String, ActivityPreloadConfig> available
        // at runtime, which a plain class literal cannot carry because generics are erased. It is
        // built on each call that gets past the PatchProxy check, even when no delegate is
        // registered.
        Type type = new TypeToken<HashMap<String, ActivityPreloadConfig>>() {
        }.getType();
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            HashMap map = delegate.getObject("krnActivityPreloadMap", type, new HashMap<>());
            if (map != null) {
                return map;
            }
        }
        // A fresh empty map per call, as in getKrnPreCreateViewConfig.
        return new HashMap<>();
    }

    /**
     * Generic lookup behind getBundleWhiteList, getViewShotConfig, textCutFix2Config and
     * textInputFixedConfig. It returns defaultValue when no delegate is registered and also when
     * the delegate hands back null; for example getViewShotConfig passes null, so an unset key
     * gives null and that caller then builds a new ViewShotConfig.
     */
    public static final <T> T getConfigValue(@NotNull String key, @NotNull Type type, T defaultValue) {
        // applyThreeRefs passes key, type and defaultValue through to PatchProxy; a non-sentinel
        // result is returned as T without a check.
        Object value = PatchProxy.applyThreeRefs(key, type, defaultValue, null, KrnConfig.class, "109");
        if (value != PatchProxyResult.class) {
            return (T) value;
        }
        // These checks come after the PatchProxy branch, so they only guard the delegate path; a
        // null key or type throws here before the delegate is asked.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate == null) {
            // No delegate: defaultValue comes back unchanged, null included.
            return defaultValue;
        }
        // defaultValue is handed to the delegate too, and the null check on the next line still
        // falls back to it if the delegate returns null.
        Object result = delegate.getObject(key, type, defaultValue);
        return result == null ? defaultValue : (T) result;
    }

    /**
     * Returns whatever the delegate's getConfig gives for key, or null when no delegate is
     * registered, regardless of the defaultValue argument.
     */
    @Nullable
    public static final JsonElement getConfigEntry(@Nullable String scope, @NotNull String key, @Nullable JsonElement defaultValue) {
        // Only the key takes part in the lookup; scope and default are not passed on.
        Object value = PatchProxy.applyThreeRefs(null, key, null, null, KrnConfig.class, "110");
        if (value != PatchProxyResult.class) {
            return (JsonElement) value;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate == null) {
            return null;
        }
        return delegate.getConfig(null, key, null);
    }

    /**
     * Unless PatchProxy supplies a value, this reads the krnApiSuccessLogRatioProvider lazy;
     * either source is cast to Number and narrowed by floatValue, so a stored Double 0.25 comes
     * back as 0.25f.
     */
    public static final float getKrnApiSuccessLogRatioProvider() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "13");
        return ((Number) (value == PatchProxyResult.class ? krnApiSuccessLogRatioProvider.getValue() : value)).floatValue();
    }

    /**
     * The boolean getters that follow share one shape: the PatchProxy value if there is one, else
     * the lazy's stored value unboxed as Boolean, so each reflects the config as it was at its
     * first access.
     */
    public static final boolean isReusePreloadInstanceFlag() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "3");
        return (Boolean) (value == PatchProxyResult.class ? reusePreloadInstanceFlag.getValue() : value);
    }

    /**
     * The cast is unchecked, so list elements are not verified as SharedRuntimeBundleGroup here. A wrong
     * element fails only where it is read.
     */
    @NotNull
    public static final List<SharedRuntimeBundleGroup> getShareRuntimeList() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "71");
        if (value != PatchProxyResult.class) {
            return (List) value;
        }
        // The lazy gives back the same list object on every call after the first, so every caller
        // of this method and of getSharedRuntimeBundleGroups holds that one instance.
        return (List) shareRuntimeList.getValue();
    }

    /**
     * Casts the value stored by the krnConfigD3 lazy, or a PatchProxy value, to PageSwitchConfig;
     * once the lazy is set the same object is returned on each call.
     */
    @NotNull
    public static final PageSwitchConfig getKrnConfigD3() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "86");
        if (value != PatchProxyResult.class) {
            return (PageSwitchConfig) value;
        }
        return (PageSwitchConfig) krnConfigD3.getValue();
    }

    /**
     * Reads krnConfigG3 once through its lazy; a later change in the delegate is not seen by this
     * getter.
     */
    public static final boolean isKrnConfigG3() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "14");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigG3.getValue() : value);
    }

    public static final boolean isKrnConfigO1() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "64");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigO1.getValue() : value);
    }

    public static final boolean isKrnConfigC() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "29");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigC.getValue() : value);
    }

    public static final boolean isKrnConfigK() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "73");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigK.getValue() : value);
    }

    public static final boolean isKrnConfigN() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "123");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigN.getValue() : value);
    }

    public static final boolean isKrnConfigR() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "117");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigR.getValue() : value);
    }

    public static final boolean isKrnConfigT() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "114");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigT.getValue() : value);
    }

    public static final boolean isKrnConfigV() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "46");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigV.getValue() : value);
    }

    public static final boolean isFpsMonitorFlag() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "41");
        return (Boolean) (value == PatchProxyResult.class ? fpsMonitorFlag.getValue() : value);
    }

    public static final boolean isKrnConfigD0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "88");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigD0.getValue() : value);
    }

    public static final boolean isKrnConfigF0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "47");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigF0.getValue() : value);
    }

    public static final boolean isKrnConfigG0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "43");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigG0.getValue() : value);
    }

    public static final boolean isKrnConfigH0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "115");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigH0.getValue() : value);
    }

    public static final boolean isKrnConfigI0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "101");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigI0.getValue() : value);
    }

    public static final boolean isKrnConfigJ0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "99");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigJ0.getValue() : value);
    }

    public static final boolean isKrnConfigM0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "112");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigM0.getValue() : value);
    }

    public static final boolean isKrnConfigP0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "8");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigP0.getValue() : value);
    }

    public static final boolean isKrnConfigR0() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "111");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigR0.getValue() : value);
    }

    public static final boolean isKrnConfigE1() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "113");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigE1.getValue() : value);
    }

    public static final boolean isKrnConfigJ1() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "2");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigJ1.getValue() : value);
    }

    public static final boolean isKrnConfigM1() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "121");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigM1.getValue() : value);
    }

    public static final boolean isKrnConfigB2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "124");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigB2.getValue() : value);
    }

    public static final boolean isKrnConfigI2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "28");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigI2.getValue() : value);
    }

    /**
     * Narrows the stored Number with intValue, which truncates toward zero: a stored Double 2.9
     * gives 2.
     */
    public static final int getKrnConfigK2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "92");
        return ((Number) (value == PatchProxyResult.class ? krnConfigK2.getValue() : value)).intValue();
    }

    public static final boolean isKrnConfigL2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "122");
        return (Boolean) (value == PatchProxyResult.class ? krnConfigL2.getValue() : value);
    }

    /**
     * doubleValue accepts any Number, so an Integer 3 stored in krnConfigP2 comes back as 3.0.
     */
    public static final double getKrnConfigP2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "37");
        return ((Number) (value == PatchProxyResult.class ? krnConfigP2.getValue() : value)).doubleValue();
    }

    /**
     * Same narrowing as getKrnConfigK2, applied to krnConfigS2.
     */
    public static final int getKrnConfigS2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "79");
        return ((Number) (value == PatchProxyResult.class ? krnConfigS2.getValue() : value)).intValue();
    }

    /**
     * The switches below read the delegate on every call, like isKrnFixSampleRatio. Each is off
     * when no delegate is registered; the key is a known config key where there is one, else the
     * switch's own name.
     */
    public static final boolean isDeviceLevelHighPerformance() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        // The && stops at a null delegate, so getBoolean is never reached then, and false is also
        // the default passed for an unset key.
        return delegate != null && delegate.getBoolean("isDeviceLevelHighPerformance", false);
    }

    public static final boolean enableBridgeDebug() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        // Every switch from here runs a ConfigManager lookup and a delegate call on each
        // invocation, so the cost is paid per call instead of once as with the lazies.
        return delegate != null && delegate.getBoolean("enableBridgeDebug", false);
    }

    public static final boolean enableAsyncInit() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableAsyncInit", false);
    }

    public static final boolean enableFastBridge() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableFastBridge", false);
    }

    public static final boolean enableViewPool() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableViewPool", false);
    }

    public static final boolean enableAsyncLayout() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableAsyncLayout", false);
    }

    public static final boolean enableNewRender() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableNewRender", false);
    }

    public static final boolean enableTextCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableTextCache", false);
    }

    public static final boolean enableStyleCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableStyleCache", false);
    }

    public static final boolean enableEventCoalesce() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableEventCoalesce", false);
    }

    public static final boolean enableSyncUiUpdate() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableSyncUiUpdate", false);
    }

    public static final boolean enableLazyModules() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableLazyModules", false);
    }

    public static final boolean enableJsiModules() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableJsiModules", false);
    }

    public static final boolean enableViewFlattening() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableViewFlattening", false);
    }

    public static final boolean enableBatchMount() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableBatchMount", false);
    }

    public static final boolean enableAnimationOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableAnimationOpt", false);
    }

    public static final boolean enableScrollOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableScrollOpt", false);
    }

    public static final boolean enableImageOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableImageOpt", false);
    }

    public static final boolean enableGestureOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableGestureOpt", false);
    }

    public static final boolean enableCodeCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableCodeCache", false);
    }

    public static final boolean enableMemoryOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableMemoryOpt", false);
    }

    public static final boolean enableBitmapOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableBitmapOpt", false);
    }

    public static final boolean enablePerfMonitor() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enablePerfMonitor", false);
    }

    public static final boolean enableDiskCacheOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableDiskCacheOpt", false);
    }

    public static final boolean enableFontOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableFontOpt", false);
    }

    public static final boolean enableLayoutCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableLayoutCache", false);
    }

    public static final boolean enableRenderCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableRenderCache", false);
    }

    public static final boolean enableBridgeless() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableBridgeless", false);
    }

    public static final boolean enableFabric() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableFabric", false);
    }

    public static final boolean enableSyncRender() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableSyncRender", false);
    }

    public static final boolean enableTouchOpt() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableTouchOpt", false);
    }

    public static final boolean enableViewShot() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableViewShot", false);
    }

    /**
     * The key, krnEnableTextCutFix2, differs from the method name; textCutFix2Config reads another
     * key, textCutFix2Config, so this switch and that page table are set separately.
     */
    public static final boolean enableTextCutFix2() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("krnEnableTextCutFix2", false);
    }

    /**
     * Only a switch; the size comes from getEventBridgeTypeCacheSize, which stays 0 when its own
     * key is unset even if this switch is on.
     */
    public static final boolean enableEventBridgeTypeCache() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableEventBridgeTypeCache", false);
    }

    public static final boolean enableFileManagerDelegate() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("enableFileManagerDelegate", false);
    }

    /**
     * Read on every call from its own key, apart from the fpsMonitorFlag lazy that
     * isFpsMonitorFlag returns, so the two can give different answers.
     */
    public static final boolean isFpsMonitorAlwaysEnabled() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        return delegate != null && delegate.getBoolean("isFpsMonitorAlwaysEnabled", false);
    }

    /**
     * The device's own low-RAM flag.
     */
    public static final boolean isLowEndDevice() {
        // The answer comes from DeviceUtil alone; no config key can change it.
        return DeviceUtil.isLowEndDevice();
    }

    /**
     * Bundle ids the container is limited to; empty when none is set.
     */
    @NotNull
    public static final List<String> getBundleWhiteList() {
        // getConfigValue gets null as default, so an unset key, a null lookup or a missing
        // delegate all end in a new empty ArrayList, one per call. The key is the method's own
        // name.
        List<String> list = getConfigValue("getBundleWhiteList", new TypeToken<List<String>>() {
        }.getType(), null);
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Size of the meta disk cache; 0 when none is set.
     */
    public static final int getMetaDiskCacheSize() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        // Read on every call, not cached; any int the delegate holds, negative included, is passed
        // through as is.
        return delegate != null ? delegate.getInt("getMetaDiskCacheSize", 0) : 0;
    }

    /**
     * Size of the event bridge's type cache; 0 when none is set.
     */
    public static final int getEventBridgeTypeCacheSize() {
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        // Same pattern as getMetaDiskCacheSize under the key getEventBridgeTypeCacheSize; the
        // enableEventBridgeTypeCache switch is a separate key and does not change this value.
        return delegate != null ? delegate.getInt("getEventBridgeTypeCacheSize", 0) : 0;
    }

    /**
     * The NSR business config as stored, or null.
     */
    @Nullable
    public static final JsonElement getKdsNsrBussinessConfig() {
        // Goes through getConfigEntry, so it passes the PatchProxy check there and returns null
        // when no delegate is registered.
        return getConfigEntry(null, "getKdsNsrBussinessConfig", null);
    }

    /**
     * How view shots are taken; the defaults of ViewShotConfig when none is set.
     */
    @NotNull
    public static final ViewShotConfig getViewShotConfig() {
        // A null from getConfigValue, for an unset key or a missing delegate, is replaced by a new
        // ViewShotConfig from its no-argument constructor, so each such call gets a fresh object
        // rather than a shared one.
        ViewShotConfig config = getConfigValue("getViewShotConfig", ViewShotConfig.class, null);
        return config != null ? config : new ViewShotConfig();
    }

    /**
     * The shared runtime groups, as getShareRuntimeList gives them.
     */
    @NotNull
    public static final List<SharedRuntimeBundleGroup> getSharedRuntimeBundleGroups() {
        // Only forwards to getShareRuntimeList, so it shares that PatchProxy check and the lazily
        // stored list.
        return getShareRuntimeList();
    }

    /**
     * Page table of the text cut fix (key krnEnableTextCutFix2 of ReactConfigProvider).
     */
    @Nullable
    public static final PageSwitchConfig textCutFix2Config() {
        // Looks up the key textCutFix2Config through getConfigValue with a null default, so it
        // returns null when the key is unset or no delegate is registered; it is read on every
        // call.
        return getConfigValue("textCutFix2Config", PageSwitchConfig.class, null);
    }

    /**
     * Page table of the text input fix (key krnEnableTextInputFixed of ReactConfigProvider).
     */
    @Nullable
    public static final PageSwitchConfig textInputFixedConfig() {
        // Same lookup under the key textInputFixedConfig; null when unset or when no delegate is
        // registered.
        return getConfigValue("textInputFixedConfig", PageSwitchConfig.class, null);
    }
}
