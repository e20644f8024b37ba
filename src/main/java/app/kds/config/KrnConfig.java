package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

import app.lazy2.v;
import app.lazy2.x_2;

import app.pageswitch.PageSwitchConfig;
import app.krn4.ConfigManager;
import delegate.ConfigDelegate;
import app.preload.ActivityPreloadConfig;
import app.value.ConfigValue;

/**
 * Static access point for the configuration switches. Each accessor first asks PatchProxy.
 * PatchProxyResult.class is the sentinel for "no override", and any other result is returned
 * instead of the normal lookup. An override must therefore already have the accessor's return
 * type, or the cast below it fails.
 */
public final class KrnConfig {
    /**
     * Each field wraps a provider's INSTANCE through x_2.c, and the accessors below read it with
     * getValue(). The fields are static final and are initialised in declaration order when this
     * class loads, so the wrapped INSTANCE cannot be replaced later.
     */
    @NotNull
    public static final v krnConfigF3 = x_2.c(KrnConfigF3.INSTANCE);
    @NotNull
    public static final v krnConfigJ1 = x_2.c(KrnConfigJ1.INSTANCE);
    @NotNull
    public static final v reusePreloadInstanceFlag = x_2.c(ReusePreloadInstanceFlag.INSTANCE);
    @NotNull
    public static final v krnConfigM = x_2.c(KrnConfigM.INSTANCE);
    @NotNull
    public static final v removeChildShadowNodeFlag = x_2.c(RemoveChildShadowNodeFlag.INSTANCE);
    @NotNull
    public static final v krnConfigE0 = x_2.c(KrnConfigE0.INSTANCE);
    @NotNull
    public static final v removeInvalidRequestConfigFlag = x_2.c(RemoveInvalidRequestConfigFlag.INSTANCE);
    @NotNull
    public static final v krnConfigP0 = x_2.c(KrnConfigP0.INSTANCE);
    @NotNull
    public static final v krnConfigQ0 = x_2.c(KrnConfigQ0.INSTANCE);
    @NotNull
    public static final v krnConfigO0 = x_2.c(KrnConfigO0.INSTANCE);
    @NotNull
    public static final v krnConfigS0 = x_2.c(KrnConfigS0.INSTANCE);
    @NotNull
    public static final v krnPreRequestLogRatioProvider = x_2.c(KrnPreRequestLogRatioProvider.INSTANCE);
    @NotNull
    public static final v krnApiSuccessLogRatioProvider = x_2.c(KrnApiSuccessLogRatioProvider.INSTANCE);
    @NotNull
    public static final v krnConfigG3 = x_2.c(KrnConfigG3.INSTANCE);
    @NotNull
    public static final v krnConfigK1 = x_2.c(KrnConfigK1.INSTANCE);
    @NotNull
    public static final v krnConfigN0 = x_2.c(KrnConfigN0.INSTANCE);
    @NotNull
    public static final v krnConfigL = x_2.c(KrnConfigL.INSTANCE);
    @NotNull
    public static final v krnConfigO = x_2.c(KrnConfigO.INSTANCE);
    @NotNull
    public static final v krnConfigC0 = x_2.c(KrnConfigC0.INSTANCE);
    @NotNull
    public static final v krnConfigT2 = x_2.c(KrnConfigT2.INSTANCE);
    @NotNull
    public static final v krnConfigU2 = x_2.c(KrnConfigU2.INSTANCE);
    @NotNull
    public static final v krnConfigF2 = x_2.c(KrnConfigF2.INSTANCE);
    @NotNull
    public static final v krnConfigE2 = x_2.c(KrnConfigE2.INSTANCE);
    @NotNull
    public static final v krnConfigO2 = x_2.c(KrnConfigO2.INSTANCE);
    @NotNull
    public static final v renderMonitorFlag = x_2.c(RenderMonitorFlag.INSTANCE);
    @NotNull
    public static final v krnConfigC1 = x_2.c(KrnConfigC1.INSTANCE);
    @NotNull
    public static final v krnConfigD1 = x_2.c(KrnConfigD1.INSTANCE);
    @NotNull
    public static final v krnConfigI2 = x_2.c(KrnConfigI2.INSTANCE);
    @NotNull
    public static final v krnConfigC = x_2.c(KrnConfigC.INSTANCE);
    @NotNull
    public static final v krnConfigJ2 = x_2.c(KrnConfigJ2.INSTANCE);
    @NotNull
    public static final v krnConfigC2 = x_2.c(KrnConfigC2.INSTANCE);
    @NotNull
    public static final v krnConfigN2 = x_2.c(KrnConfigN2.INSTANCE);
    @NotNull
    public static final v krnConfigD2 = x_2.c(KrnConfigD2.INSTANCE);
    @NotNull
    public static final v krnConfigL1 = x_2.c(KrnConfigL1.INSTANCE);
    @NotNull
    public static final v fmpUiOperationBeginFlag = x_2.c(FmpUiOperationBeginFlag.INSTANCE);
    @NotNull
    public static final v sdkLaunchReportSampleRatioProvider = x_2.c(SdkLaunchReportSampleRatioProvider.INSTANCE);
    @NotNull
    public static final v krnConfigP2 = x_2.c(KrnConfigP2.INSTANCE);
    @NotNull
    public static final v bridgeLaunchTimeSampleNumber = x_2.c(BridgeLaunchTimeSampleNumber.INSTANCE);
    @NotNull
    public static final v krnConfigB = x_2.c(KrnConfigB.INSTANCE);
    @NotNull
    public static final v reactContextCleanupFixFlag = x_2.c(ReactContextCleanupFixFlag.INSTANCE);
    @NotNull
    public static final v fpsMonitorFlag = x_2.c(FpsMonitorFlag.INSTANCE);
    @NotNull
    public static final v krnConfigS1 = x_2.c(KrnConfigS1.INSTANCE);
    @NotNull
    public static final v krnConfigG0 = x_2.c(KrnConfigG0.INSTANCE);
    @NotNull
    public static final v krnConfigB1 = x_2.c(KrnConfigB1.INSTANCE);
    @NotNull
    public static final v krnConfigV = x_2.c(KrnConfigV.INSTANCE);
    @NotNull
    public static final v krnConfigF0 = x_2.c(KrnConfigF0.INSTANCE);
    @NotNull
    public static final v memoryMonitorSampleRatioProvider = x_2.c(MemoryMonitorSampleRatioProvider.INSTANCE);
    @NotNull
    public static final v krnConfigS = x_2.c(KrnConfigS.INSTANCE);
    @NotNull
    public static final v krnConfigI1 = x_2.c(KrnConfigI1.INSTANCE);
    @NotNull
    public static final v krnConfigV0 = x_2.c(KrnConfigV0.INSTANCE);
    @NotNull
    public static final v krnConfigU0 = x_2.c(KrnConfigU0.INSTANCE);
    @NotNull
    public static final v preloadDelayMs = x_2.c(PreloadDelayMs.INSTANCE);
    @NotNull
    public static final v krnConfigT0 = x_2.c(KrnConfigT0.INSTANCE);
    @NotNull
    public static final v krnConfigL0 = x_2.c(KrnConfigL0.INSTANCE);
    @NotNull
    public static final v krnConfigH2 = x_2.c(KrnConfigH2.INSTANCE);
    @NotNull
    public static final v jsExceptionJudgementEnabled = x_2.c(JsExceptionJudgementEnabled.INSTANCE);
    @NotNull
    public static final v krnConfigY = x_2.c(KrnConfigY.INSTANCE);
    @NotNull
    public static final v krnConfigN1 = x_2.c(KrnConfigN1.INSTANCE);
    @NotNull
    public static final v krnConfigQ = x_2.c(KrnConfigQ.INSTANCE);
    @NotNull
    public static final v krnConfigB0 = x_2.c(KrnConfigB0.INSTANCE);
    @NotNull
    public static final v krnConfigH3 = x_2.c(KrnConfigH3.INSTANCE);
    @NotNull
    public static final v krnConfigR1 = x_2.c(KrnConfigR1.INSTANCE);
    @NotNull
    public static final v krnConfigO1 = x_2.c(KrnConfigO1.INSTANCE);
    @NotNull
    public static final v krnConfigQ1 = x_2.c(KrnConfigQ1.INSTANCE);
    @NotNull
    public static final v krnConfigU1 = x_2.c(KrnConfigU1.INSTANCE);
    @NotNull
    public static final v krnConfigT1 = x_2.c(KrnConfigT1.INSTANCE);
    @NotNull
    public static final v krnConfigP1 = x_2.c(KrnConfigP1.INSTANCE);
    @NotNull
    public static final v tempFixCatalystLeakFlag = x_2.c(TempFixCatalystLeakFlag.INSTANCE);
    @NotNull
    public static final v shareRuntimeList = x_2.c(ShareRuntimeList.INSTANCE);
    @NotNull
    public static final v krnConfigU = x_2.c(KrnConfigU.INSTANCE);
    @NotNull
    public static final v krnConfigK = x_2.c(KrnConfigK.INSTANCE);
    @NotNull
    public static final v nullifyCatalystInstanceOnDestroyFlag = x_2.c(NullifyCatalystInstanceOnDestroyFlag.INSTANCE);
    @NotNull
    public static final v krnConfigQ2 = x_2.c(KrnConfigQ2.INSTANCE);
    @NotNull
    public static final v fontFamilyOptFlag = x_2.c(FontFamilyOptFlag.INSTANCE);
    @NotNull
    public static final v krnConfigC3 = x_2.c(KrnConfigC3.INSTANCE);
    @NotNull
    public static final v krnConfigS2 = x_2.c(KrnConfigS2.INSTANCE);
    @NotNull
    public static final v krnConfigH1 = x_2.c(KrnConfigH1.INSTANCE);
    @NotNull
    public static final v krnFontWeightOptimizedFlag = x_2.c(KrnFontWeightOptimizedFlag.INSTANCE);
    @NotNull
    public static final v krnConfigG1 = x_2.c(KrnConfigG1.INSTANCE);
    @NotNull
    public static final v krnConfigP = x_2.c(KrnConfigP.INSTANCE);
    @NotNull
    public static final v krnConfigF = x_2.c(KrnConfigF.INSTANCE);
    @NotNull
    public static final v krnConfigE3 = x_2.c(KrnConfigE3.INSTANCE);
    @NotNull
    public static final v krnConfigD3 = x_2.c(KrnConfigD3.INSTANCE);
    @NotNull
    public static final v krnConfigD0 = x_2.c(KrnConfigD0.INSTANCE);
    @NotNull
    public static final v krnConfigK0 = x_2.c(KrnConfigK0.INSTANCE);
    @NotNull
    public static final v krnConfigR2 = x_2.c(KrnConfigR2.INSTANCE);
    @NotNull
    public static final v krnConfigJ = x_2.c(KrnConfigJ.INSTANCE);
    @NotNull
    public static final v krnConfigK2 = x_2.c(KrnConfigK2.INSTANCE);
    @NotNull
    public static final v krnConfigE = x_2.c(KrnConfigE.INSTANCE);
    @NotNull
    public static final v krnConfigJ0 = x_2.c(KrnConfigJ0.INSTANCE);
    @NotNull
    public static final v krnConfigI3 = x_2.c(KrnConfigI3.INSTANCE);
    @NotNull
    public static final v krnConfigI0 = x_2.c(KrnConfigI0.INSTANCE);
    @NotNull
    public static final v krnConfigG2 = x_2.c(KrnConfigG2.INSTANCE);
    @NotNull
    public static final v solneTecDetectConfigProvider = x_2.c(SolneTecDetectConfigProvider.INSTANCE);
    @NotNull
    public static final v krnConfigM2 = x_2.c(KrnConfigM2.INSTANCE);
    @NotNull
    public static final v krnConfigF1 = x_2.c(KrnConfigF1.INSTANCE);
    @NotNull
    public static final v krnConfigR0 = x_2.c(KrnConfigR0.INSTANCE);
    @NotNull
    public static final v krnConfigM0 = x_2.c(KrnConfigM0.INSTANCE);
    @NotNull
    public static final v krnConfigE1 = x_2.c(KrnConfigE1.INSTANCE);
    @NotNull
    public static final v krnConfigT = x_2.c(KrnConfigT.INSTANCE);
    @NotNull
    public static final v krnConfigH0 = x_2.c(KrnConfigH0.INSTANCE);
    @NotNull
    public static final v caughtExceptionReportEnabled = x_2.c(CaughtExceptionReportEnabled.INSTANCE);
    @NotNull
    public static final v krnConfigR = x_2.c(KrnConfigR.INSTANCE);
    @NotNull
    public static final v krnConfigH = x_2.c(KrnConfigH.INSTANCE);
    @NotNull
    public static final v krnConfigI = x_2.c(KrnConfigI.INSTANCE);
    @NotNull
    public static final v krnConfigG = x_2.c(KrnConfigG.INSTANCE);
    @NotNull
    public static final v krnConfigM1 = x_2.c(KrnConfigM1.INSTANCE);
    @NotNull
    public static final v krnConfigL2 = x_2.c(KrnConfigL2.INSTANCE);
    @NotNull
    public static final v krnConfigN = x_2.c(KrnConfigN.INSTANCE);
    @NotNull
    public static final v krnConfigB2 = x_2.c(KrnConfigB2.INSTANCE);
    @NotNull
    public static final v krnConfigB3 = x_2.c(KrnConfigB3.INSTANCE);
    @NotNull
    public static final v krnConfigD = x_2.c(KrnConfigD.INSTANCE);

    /**
     * Reads the delegate on every call instead of going through a field. true is both the default
     * passed for the key and the result when no delegate is registered.
     */
    public static final boolean isKrnFixSampleRatio() {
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
     * Never returns null. A missing delegate or a null lookup result gives a new empty map, so
     * writes into that fallback map are not kept between calls.
     */
    @NotNull
    public static final Map<String, Map<String, Map<String, Double>>> getKrnPreCreateViewConfig() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "108");
        if (value != PatchProxyResult.class) {
            return (Map) value;
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            // Only the raw HashMap class reaches the delegate, so the nested String to String to
            // Double shape is not checked here. An inner value of another type fails only when a
            // caller reads it as Double.
            HashMap map = delegate.getObject("krnPreCreateViewConfig", HashMap.class, new HashMap<>());
            if (map != null) {
                return map;
            }
        }
        return new HashMap<>();
    }

    /**
     * Never returns null. A missing delegate or a null result gives a fresh empty map, as in the
     * pre-create view lookup.
     */
    @NotNull
    public static final HashMap<String, ActivityPreloadConfig> getKrnActivityPreloadMap() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "105");
        if (value != PatchProxyResult.class) {
            return (HashMap) value;
        }
        // The empty anonymous subclass exists so that its generic superclass records
        // HashMap<String, ActivityPreloadConfig>. A plain class literal such as HashMap.class
        // would lose the value type.
        Type type = new eg.a_2<HashMap<String, ActivityPreloadConfig>>() {
        }.getType();
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            HashMap map = delegate.getObject("krnActivityPreloadMap", type, new HashMap<>());
            if (map != null) {
                return map;
            }
        }
        return new HashMap<>();
    }

    /**
     * Returns defaultValue when no delegate is registered or the delegate yields null. The (T)
     * cast is unchecked because of erasure, so a stored value of another type throws
     * ClassCastException where the caller uses it, not here.
     */
    public static final <T> T getConfigValue(@NotNull String key, @NotNull Type type, T defaultValue) {
        Object value = PatchProxy.applyThreeRefs(key, type, defaultValue, null, KrnConfig.class, "109");
        if (value != PatchProxyResult.class) {
            return (T) value;
        }
        l0_2.p(key, "key");
        l0_2.p(type, "typeOfT");
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate == null) {
            return defaultValue;
        }
        Object result = delegate.getObject(key, type, defaultValue);
        return result == null ? defaultValue : (T) result;
    }

    /**
     * Unlike the other getters here, a missing delegate gives null rather than a default. The
     * delegate's own result is passed through unchanged and may also be null, so callers must
     * handle null.
     */
    @Nullable
    public static final ConfigValue getConfigEntry(@Nullable String scope, @NotNull String key, @Nullable ConfigValue defaultValue) {
        // Only the key takes part in the lookup; scope and default are not passed on.
        Object value = PatchProxy.applyThreeRefs(null, key, null, null, KrnConfig.class, "110");
        if (value != PatchProxyResult.class) {
            return (ConfigValue) value;
        }
        l0_2.p(key, "key");
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate == null) {
            return null;
        }
        ConfigValue entry = delegate.getConfigValue(null, key, null);
        return entry;
    }

    /**
     * Accepts any Number and narrows it with floatValue(). For example, a double 0.1 becomes the
     * nearest float, 0.100000001490116.
     */
    public static final float getKrnApiSuccessLogRatioProvider() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "13");
        return ((Number) (value == PatchProxyResult.class ? krnApiSuccessLogRatioProvider.getValue() : value)).floatValue();
    }

    /**
     * The boolean accessors below share this pattern. The field is read on every call, and a proxy
     * result replaces it without being stored. A null from either source throws
     * NullPointerException when it is unboxed to boolean.
     */
    public static final boolean isReusePreloadInstanceFlag() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "3");
        return (Boolean) (value == PatchProxyResult.class ? reusePreloadInstanceFlag.getValue() : value);
    }

    /**
     * The cast is unchecked, so list elements are not verified as SheetParams here. A wrong
     * element fails only where it is read.
     */
    @NotNull
    public static final List<SheetParams> getShareRuntimeList() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "71");
        if (value != PatchProxyResult.class) {
            return (List) value;
        }
        return (List) shareRuntimeList.getValue();
    }

    /**
     * Throws ClassCastException if the provider or an override supplies anything other than a
     * PageSwitchConfig.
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
     * Same lookup as isReusePreloadInstanceFlag; only the field and the proxy id differ.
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
     * intValue() truncates toward zero. A provider value of 2.9 would read as 2, and -2.9 as -2.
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
     * doubleValue() accepts any Number. Integral values up to 2^53 convert exactly, so 3 reads as
     * 3.0.
     */
    public static final double getKrnConfigP2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "37");
        return ((Number) (value == PatchProxyResult.class ? krnConfigP2.getValue() : value)).doubleValue();
    }

    /**
     * Like getKrnConfigK2, this accepts any Number and cuts it to int. A long above
     * Integer.MAX_VALUE wraps, so 2147483648L reads as -2147483648.
     */
    public static final int getKrnConfigS2() {
        Object value = PatchProxy.apply(null, KrnConfig.class, "79");
        return ((Number) (value == PatchProxyResult.class ? krnConfigS2.getValue() : value)).intValue();
    }
}
