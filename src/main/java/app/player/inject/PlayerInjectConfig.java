/*
 * Answers the player's injected-configuration queries by overriding InjectConfig getters. Most
 * getters first ask PatchProxy.apply for a replacement value. They fall back to PlayerSwitches,
 * PlayerBaseSwitches, PhotoPlayerConfig or SwitchConfigManager only when it returns the
 * PatchProxyResult.class sentinel. Five getters return PlayerFlags values fixed when that class
 * initialized, and three return constants. Four values are read lazily from SwitchConfigManager
 * and cached in static PlayerBaseSwitches fields. The AtlasKit, HLS AtlasKit, segment and P2SP
 * getters build a new ks_sub object on every call.
 */
package app.player.inject;

import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.player.KwaiSwitchProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.wayne.player.config.ks_sub.AtlasKitConfig;
import com.kwai.video.wayne.player.config.ks_sub.DccAlgSubConfig;
import com.kwai.video.wayne.player.config.ks_sub.DccOptConfig;
import com.kwai.video.wayne.player.config.ks_sub.HlsAtlasKitConfig;
import com.kwai.video.wayne.player.config.ks_sub.InjectConfig;
import com.kwai.video.wayne.player.config.ks_sub.SegmentConfig;
import com.kwai.video.wayne.player.config.ks_sub.UnifiedDccAlgConfig;
import com.kwai.video.wayne.player.config.ks_sub.VodP2spConfig;

import app.player.support.PluginPreloader;
import vw0.SwitchProvider;
import com.google.gson.JsonElement;
import jsontree.JsonObjectNode;
import playerswitch.PlayerBaseSwitches;
import playerswitch.PlayerSwitches;
import plugin3.ServiceLocator;

/**
 * Each getter is independent and keeps no instance state, so the player may call them in any order
 * and any number of times.
 */
public class PlayerInjectConfig extends InjectConfig {
    @Override
    public boolean disableFallbackSwDecInStop() {
        // PatchProxy.apply returns PatchProxyResult.class when nothing is registered for this
        // method's key. Any other value is cast and returned in place of the switch. Every
        // PatchProxy-guarded getter below has this shape, each with its own key.
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "14");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.disableFallbackSwDecInStop;
    }

    @Override
    public boolean enableAccurateSeekForHls() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "42");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableAccurateSeekForHls;
    }

    @Override
    public boolean enableAsyncStreamClose() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "13");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableAsyncStreamClose;
    }

    @Override
    public boolean enableAudioConvert() {
        // Skips the PatchProxy check entirely and returns the flag PlayerFlags fixed at class
        // initialization; the other PlayerFlags-backed getters behave the same way.
        return PlayerFlags.audioConvert;
    }

    @Override
    public boolean enableAudioMix() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "41");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableAudioMix;
    }

    @Override
    public boolean enableAvsyncOpt3() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "18");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableAvsyncOpt3;
    }

    @Override
    public boolean enableAvsyncOpt4() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "19");
        // Unlike most neighbours, the fallback here is a PlayerSwitches method call rather than a
        // static field read.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableAvsyncOpt4();
    }

    @Override
    public boolean enableBatteryInfo() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Without a PatchProxy value the result is true whatever enablePlayerPipelineV2 holds.
        boolean pipelineV2 = PlayerSwitches.enablePlayerPipelineV2;
        return true;
    }

    @Override
    public boolean enableBrightnessInfo() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "25");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableBrightnessInfo;
    }

    @Override
    public boolean enableBuffingOptimize() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "36");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableBuffingOptimize;
    }

    @Override
    public boolean enableBulletScreenCache() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "40");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableBulletScreenCache;
    }

    @Override
    public boolean enableFirstFrameForceRendered() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "12");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableFirstFrameForceRendered;
    }

    @Override
    public boolean enableForceVppAvsyncOpt2() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "17");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableForceVppAvsyncOpt2;
    }

    @Override
    public boolean enableManifestRetry() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "26");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableManifestRetry;
    }

    @Override
    public boolean enableManifestRetryForHls() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "27");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableManifestRetryForHls;
    }

    @Override
    public boolean enableMultiAudioDetector() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "20");
        // Like enableAvsyncOpt4, the fallback comes from a PlayerSwitches method rather than a
        // field.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableMultiAudioDetector();
    }

    @Override
    public boolean enablePlayerPipelineV2() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "9");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enablePlayerPipelineV2;
    }

    @Override
    public boolean enablePlayerWindowDisconnect() {
        return PlayerFlags.playerWindowDisconnect;
    }

    @Override
    public boolean enablePostProcessOpt() {
        return PlayerFlags.postProcessOpt;
    }

    @Override
    public boolean enableQuickStart() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "37");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableQuickStart;
    }

    @Override
    public boolean enableThreadWakeupOptimize() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "35");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.enableThreadWakeupOptimize;
    }

    @Override
    public int getAudioLatencyMS() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "10");
        // Numeric overrides are cast to Number and narrowed with intValue(), so any boxed numeric
        // type returned by PatchProxy is accepted; the same holds for the other int getters.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.audioLatencyMs;
    }

    @Override
    public boolean getClipHls264EnableMediacodec() {
        return PlayerFlags.clipHls264EnableMediacodec;
    }

    @Override
    public boolean getClipHls265EnableMediacodec() {
        return PlayerFlags.clipHls265EnableMediacodec;
    }

    @Override
    public int getHlsP2spMode() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "24");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.hlsP2spMode;
    }

    @Override
    public boolean getKw265UsePthread() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "1");
        // Falls back to PlayerBaseSwitches rather than PlayerSwitches, unlike the surrounding
        // getters.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerBaseSwitches.kw265UsePthread();
    }

    @Override
    public int getMaxBufBspBytesForSlide() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "39");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.maxBufBspBytesForSlide;
    }

    @Override
    public int getMaxBufBspMsForSlide() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "38");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.maxBufBspMsForSlide;
    }

    @Override
    public int getMediaCodecOesCompatType() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "15");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.mediaCodecOesCompatType;
    }

    @Override
    public int getPlayerMaxBufferStrategyForHls() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "28");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.playerMaxBufferStrategyForHls;
    }

    @Override
    public int getStartPlayBlockStrategyForHls() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "29");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.startPlayBlockStrategyForHls;
    }

    @Override
    public int getStartPlayBlockStrategyForMp4() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "30");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PlayerSwitches.startPlayBlockStrategyForMp4;
    }

    @Override
    public KwaiSwitchProvider getSwitchProvider() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "44");
        // Without an override, hands out the provider PhotoPlayerConfig supplies, so callers share
        // whatever that provider returns.
        return apply != PatchProxyResult.class ? (KwaiSwitchProvider) apply : PhotoPlayerConfig.getSwitchProvider();
    }

    @Override
    public boolean useMediaCodecAutoSwitcher() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "31");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.useMediaCodecAutoSwitcher;
    }

    @Override
    public boolean useNoNetWorkInterruptByHodor() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "43");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PlayerSwitches.useNoNetWorkInterruptByHodor;
    }

    @Override
    public com.kwai.video.wayne.player.config.ks_sub.AtlasKitConfig getAtlasKitConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "33");
        if (apply != PatchProxyResult.class) {
            return (com.kwai.video.wayne.player.config.ks_sub.AtlasKitConfig) apply;
        }
        // Only the two HEVC bitrate thresholds are copied from the framework config into a fresh
        // ks_sub AtlasKitConfig. Every other field keeps the value a new instance starts with.
        com.kwai.framework.player.config.AtlasKitConfig config = com.kwai.framework.player.config.AtlasKitConfig.getConfig();
        com.kwai.video.wayne.player.config.ks_sub.AtlasKitConfig atlasKitConfig = new com.kwai.video.wayne.player.config.ks_sub.AtlasKitConfig();
        atlasKitConfig.hardDecodeKvcHevcBitrateThres = config.hardDecodeKvcHevcBitrateThres;
        atlasKitConfig.hardDecodeKvcHevcBitrateThresForCharging = config.hardDecodeKvcHevcBitrateThresForCharging;
        return atlasKitConfig;
    }

    @Override
    public DccOptConfig getDccOptConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "21");
        // The freshly built DccOptConfig is passed as the third argument of getValue, so a new
        // object is created on each call even when the switch exists.
        return apply != PatchProxyResult.class ? (DccOptConfig) apply : SwitchConfigManager.getInstance().getValue("dccOptConfig", DccOptConfig.class, new DccOptConfig());
    }

    @Override
    public com.kwai.video.wayne.player.config.ks_sub.HlsAtlasKitConfig getHlsAtlasKitConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "34");
        if (apply != PatchProxyResult.class) {
            return (com.kwai.video.wayne.player.config.ks_sub.HlsAtlasKitConfig) apply;
        }
        // Mirrors getAtlasKitConfig for HLS: a new ks_sub object receives just the two bitrate
        // thresholds from the framework HlsAtlasKitConfig.
        com.kwai.framework.player.config.HlsAtlasKitConfig config = com.kwai.framework.player.config.HlsAtlasKitConfig.getConfig();
        com.kwai.video.wayne.player.config.ks_sub.HlsAtlasKitConfig hlsAtlasKitConfig = new com.kwai.video.wayne.player.config.ks_sub.HlsAtlasKitConfig();
        hlsAtlasKitConfig.hardDecodeKvcHevcBitrateThres = config.hardDecodeKvcHevcBitrateThres;
        hlsAtlasKitConfig.hardDecodeKvcHevcBitrateThresForCharging = config.hardDecodeKvcHevcBitrateThresForCharging;
        return hlsAtlasKitConfig;
    }

    @Override
    public UnifiedDccAlgConfig getUnifiedDccAlgConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "22");
        // Same lookup shape as getDccOptConfig, under the "unifiedDccAlgConfig" key.
        return apply != PatchProxyResult.class ? (UnifiedDccAlgConfig) apply : SwitchConfigManager.getInstance().getValue("unifiedDccAlgConfig", UnifiedDccAlgConfig.class, new UnifiedDccAlgConfig());
    }

    @Override
    public boolean isVisionEngineLibLoaded() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "45");
        // The answer reflects whether the "visionengine" plugin is loaded at the moment of the
        // call, so it can change between calls.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PluginPreloader.isPluginLoaded("visionengine");
    }

    @Override
    public boolean enableCollectBatteryInfoNew() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A second PatchProxy layer is checked statically, with a null target, against
        // PlayerBaseSwitches before defaultSwitchValue() is used. enableViewUtilNewMethod follows
        // the same two-step order.
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "8");
        return switchApply != PatchProxyResult.class ? ((Boolean) switchApply).booleanValue() : PlayerBaseSwitches.defaultSwitchValue();
    }

    @Override
    public String enableUseAemon() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        com.kwai.framework.player.config.PhotoPlayerConfigHelper helper = PhotoPlayerConfig.helper;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "101");
        // After the PhotoPlayerConfig-level override, the value comes from the switch provider's
        // "playerVodAemonConfig" string, with "unset" passed as its fallback argument.
        return configApply != PatchProxyResult.class ? (String) configApply : PhotoPlayerConfig.getSwitchProvider().getString("playerVodAemonConfig", "unset");
    }

    @Override
    public boolean enableViewUtilNewMethod() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "7");
        return switchApply != PatchProxyResult.class ? ((Boolean) switchApply).booleanValue() : PlayerBaseSwitches.defaultSwitchValue();
    }

    @Override
    public boolean enableGsonTypeAdapter() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "9");
        if (switchApply != PatchProxyResult.class) {
            return ((Boolean) switchApply).booleanValue();
        }
        // Read once from the switch config, then cached.
        if (PlayerBaseSwitches.enableGsonTypeAdapter == null) {
            // A null field means not yet read. The read passes true as its fallback argument, and
            // the result is stored as a Boolean so later calls skip SwitchConfigManager.
            PlayerBaseSwitches.enableGsonTypeAdapter = SwitchConfigManager.getInstance().getBooleanValue("enableGsonTypeAdapter", true);
        }
        // The cached Boolean is unboxed on return; it is non-null at this point because the branch
        // above fills it.
        return PlayerBaseSwitches.enableGsonTypeAdapter;
    }

    @Override
    public boolean enablePlayerInstanceManager() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "10");
        if (switchApply != PatchProxyResult.class) {
            return ((Boolean) switchApply).booleanValue();
        }
        if (PlayerBaseSwitches.enablePlayerInstanceManager == null) {
            // Same lazy read-and-cache pattern as enableGsonTypeAdapter, but false is passed as
            // the fallback here.
            PlayerBaseSwitches.enablePlayerInstanceManager = SwitchConfigManager.getInstance().getBooleanValue("enablePlayerInstanceManager", false);
        }
        return PlayerBaseSwitches.enablePlayerInstanceManager;
    }

    @Override
    public String getHlsSwitchConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "4");
        if (switchApply != PatchProxyResult.class) {
            return (String) switchApply;
        }
        if (PlayerBaseSwitches.hlsSwitchConfig == null) {
            // The JSON object is held as a JsonElement and serialized with toString() to give the
            // JSON text the player receives.
            JsonElement hlsAbrConfig = (JsonObjectNode) SwitchConfigManager.getInstance().getValue("HlsAbrConfig", JsonObjectNode.class, null);
            // A missing config is cached as "" rather than left null. For example, if
            // "HlsAbrConfig" is absent, the first call stores "" and every later call returns ""
            // without asking SwitchConfigManager again.
            PlayerBaseSwitches.hlsSwitchConfig = hlsAbrConfig != null ? hlsAbrConfig.toString() : "";
        }
        return PlayerBaseSwitches.hlsSwitchConfig;
    }

    @Override
    public SegmentConfig getSegmentConfig() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "23");
        if (apply != PatchProxyResult.class) {
            return (SegmentConfig) apply;
        }
        // Builds a new SegmentConfig on each call from four separate switch keys. The fallback
        // arguments are a 20000 ms maximum buffer, one cached segment, a fresh DccAlgSubConfig and
        // playlist caching off.
        SegmentConfig segmentConfig = new SegmentConfig();
        segmentConfig.maxBufferDurMs = SwitchConfigManager.getInstance().getIntValue("playerMaxBufferForHls", 20000);
        segmentConfig.dccAlgConfig = SwitchConfigManager.getInstance().getValue("playerDccForHls", DccAlgSubConfig.class, new DccAlgSubConfig());
        segmentConfig.segmentCacheCount = SwitchConfigManager.getInstance().getIntValue("segmentCacheCount", 1);
        segmentConfig.enablePlaylistCache = SwitchConfigManager.getInstance().getBooleanValue("enableHlsPlayListCache", false);
        return segmentConfig;
    }

    @Override
    public String getVodAdaptiveRateConfigJson() {
        Object apply = PatchProxy.apply(this, PlayerInjectConfig.class, "8");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        com.kwai.framework.player.config.PhotoPlayerConfigHelper helper = PhotoPlayerConfig.helper;
        // Three override layers are tried in order before the switch is read: this method's key, a
        // PhotoPlayerConfig key, then a PlayerBaseSwitches key.
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "34");
        if (configApply != PatchProxyResult.class) {
            return (String) configApply;
        }
        Object switchApply = PatchProxy.apply(null, PlayerBaseSwitches.class, "5");
        if (switchApply != PatchProxyResult.class) {
            return (String) switchApply;
        }
        if (PlayerBaseSwitches.vodAdaptiveRateConfig == null) {
            // Same lazy caching as getHlsSwitchConfig, reading "VodadaptiveRateConfig"; an absent
            // value is stored and returned as "".
            JsonElement adaptiveRateConfig = (JsonObjectNode) SwitchConfigManager.getInstance().getValue("VodadaptiveRateConfig", JsonObjectNode.class, null);
            PlayerBaseSwitches.vodAdaptiveRateConfig = adaptiveRateConfig != null ? adaptiveRateConfig.toString() : "";
        }
        return PlayerBaseSwitches.vodAdaptiveRateConfig;
    }

    @Override
    public String getKwaivppJson(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, PlayerInjectConfig.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        boolean z = PlayerSwitches.enablePlayerPipelineV2;
        // Without either override, the JSON is built from PlayerSwitches.kwaivppConfig each time
        // the method is called.
        Object switchApply = PatchProxy.apply(null, PlayerSwitches.class, "6");
        return switchApply != PatchProxyResult.class ? (String) switchApply : PlayerSwitches.buildKwaivppJson(PlayerSwitches.kwaivppConfig);
    }

    @Override
    public VodP2spConfig getVodP2spConfig(boolean z) {
        // applyBoolean passes the primitive flag through to the override lookup, so a registered
        // replacement can depend on it.
        Object applyBoolean = PatchProxy.applyBoolean(PlayerInjectConfig.class, "32", this, z);
        if (applyBoolean != PatchProxyResult.class) {
            return (VodP2spConfig) applyBoolean;
        }
        // The flag picks the slide variant of the framework P2SP config or the general one; the
        // chosen config's fields are then copied one by one into a new ks_sub VodP2spConfig.
        com.kwai.framework.player.config.VodP2spConfig configSlide = z ? com.kwai.framework.player.config.VodP2spConfig.getConfigSlide() : com.kwai.framework.player.config.VodP2spConfig.getConfig();
        VodP2spConfig vodP2spConfig = new VodP2spConfig();
        vodP2spConfig.policy = configSlide.policy;
        vodP2spConfig.params = configSlide.params;
        vodP2spConfig.taskVersion = configSlide.taskVersion;
        vodP2spConfig.taskMaxSize = configSlide.taskMaxSize;
        vodP2spConfig.cdnRequestMaxSize = configSlide.cdnRequestMaxSize;
        vodP2spConfig.cdnRequestInitialSize = configSlide.cdnRequestInitialSize;
        vodP2spConfig.onThreshold = configSlide.onThreshold;
        vodP2spConfig.offThreshold = configSlide.offThreshold;
        vodP2spConfig.holeIgnoreSpeedcal = configSlide.holeIgnoreSpeedcal;
        // The switch provider is fetched from ServiceLocator on every call, and its isCalveLio
        // answer is encoded as 1 or 0 for the params suffix.
        int i = ((SwitchProvider) ServiceLocator.get(-1164546570)).isCalveLio() ? 1 : 0;
        // params must be non-null here. An empty string gets no leading '&'. For example, ""
        // becomes "isCalveLio=1", and "a=2" becomes "a=2&isCalveLio=0".
        if (vodP2spConfig.params.isEmpty()) {
            vodP2spConfig.params = "isCalveLio=" + Integer.toString(i);
        } else {
            // Concatenation builds a new String and rebinds only this copy's params. The framework
            // config's params field keeps its original text, so repeated calls do not stack
            // suffixes.
            vodP2spConfig.params += "&isCalveLio=" + Integer.toString(i);
        }
        return vodP2spConfig;
    }

    @Override
    public boolean enableHlsAutoSwitch() {
        // Fixed answer: no PatchProxy check and no switch is consulted, so it can only change by
        // editing this method.
        return true;
    }

    @Override
    public boolean enablePlayerCacheSeek() {
        // Fixed at false with no override check, unlike the switch-backed getters.
        return false;
    }

    @Override
    public boolean getHlsEnableSegmentCache() {
        // Fixed at true with no override check, while the HLS segment cache size itself still
        // comes from the "segmentCacheCount" switch in getSegmentConfig.
        return true;
    }
}
