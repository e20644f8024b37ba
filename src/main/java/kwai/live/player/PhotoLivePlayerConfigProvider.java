/*
 * Answers each live-player configuration query from the app's sources: PhotoPlayerConfig's config
 * holder and live config, SwitchConfigManager switches, stored player preferences, local and debug
 * settings, the KLP plugin manager and the device persona cache. Every method that does more than
 * call the interface default first calls PatchProxy.apply with its own id and returns any result
 * other than the PatchProxyResult.class sentinel unchanged. Most methods then make a second check
 * of the same kind, keyed on PhotoPlayerConfig or a helper class, before the built-in lookup runs.
 * The class holds no fields of its own. Shared mutable state lives in singletons: KlpPluginManager
 * with its isLoaded and configApplied flags, and DevicePersonaCache with a lock-guarded cached
 * config. Hardware-decode answers let a nonzero PlayerDebugSettings override replace the tag and
 * switch checks.
 */
package kwai.live.player;

import android.text.TextUtils;

import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.framework.player.config.PlayerConfigHolder;
import com.kwai.framework.plugin.downloader.PluginUsageReporter;
import com.kwai.player.KwaiPlayerConfig;
import com.kwai.player.KwaiSwitchProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.hodor.HodorConfig;
import com.kwai.video.waynelive.mediaplayer.LivePlayerConfigProvider;
import com.kwai.video.waynelive.qosmoniter.QosMonitorConfig;

import h62.SwitchItem;
import settings.LocalSettings;
import i61.PlayerDebugSettings;
import app.prefs6.LivePlayerPreferences;
import app.resource2.PlayerPreferences;
import vv.KlpPluginManager;
import y21.DevicePersonaCache;
import y21.Ks265DecoderConfig;
import y21.PlayerSwitchConfig;

public class PhotoLivePlayerConfigProvider implements LivePlayerConfigProvider {

    /**
     * Answers whether KLP should be used, which here means whether the shared KlpPluginManager
     * reports its plugin as loaded. While loaded, each call also logs and reports "klp_so" usage.
     * The first call that finds a non-empty "LiveKlpConfig" switch string hands that string to
     * Hodor.
     */
    @Override
    public boolean shouldUseKLP() {
        // A non-sentinel result replaces the whole method, so on that path none of the logging,
        // config push or usage report below happens.
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "59");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // The manager is one shared instance, so its flags carry over between calls and between
        // provider objects.
        KlpPluginManager manager = KlpPluginManager.Holder.INSTANCE;
        // Id "2" on the manager can supply the answer directly; when it does, isLoaded and
        // configApplied are neither read nor changed here.
        Object managerApply = PatchProxy.apply(manager, KlpPluginManager.class, "2");
        boolean useKlp;
        if (managerApply != PatchProxyResult.class) {
            useKlp = (Boolean) managerApply;
        } else {
            manager.logger.i("shouldUseKLP", "isLoaded", Boolean.valueOf(manager.isLoaded));
            // Push the KLP config to Hodor once, after the plugin has been loaded
            if (!PatchProxy.applyVoid(manager, KlpPluginManager.class, "3") && manager.isLoaded && !manager.configApplied) {
                // With a null default, a missing switch yields null, which TextUtils.isEmpty
                // treats the same as an empty string, so nothing is pushed.
                String stringValue = SwitchConfigManager.getInstance().getStringValue("LiveKlpConfig", null);
                if (!TextUtils.isEmpty(stringValue)) {
                    // The flag is set only once a non-empty value is found. While the switch stays
                    // empty, every later call checks it again until a value appears.
                    manager.configApplied = true;
                    HodorConfig.setHodorNativeKlpConfig(stringValue);
                }
            }
            if (manager.isLoaded) {
                // No flag guards this report, so every call made while the plugin is loaded
                // reports usage again, not just the first.
                PluginUsageReporter.INSTANCE.reportUsage("klp_so");
                manager.logger.i("shouldUseKLP reportUsage");
            }
            // isLoaded is read after the push, so the call that pushes the config also returns
            // true.
            useKlp = manager.isLoaded;
        }
        return useKlp;
    }

    /**
     * Any enableAsyncStreamOpen value above zero counts as enabled. For example, 1 or 3 give true,
     * while 0 or -1 give false.
     */
    @Override
    public boolean isEnableAsyncStreamOpen() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        // This second PatchProxy check, keyed on PhotoPlayerConfig with a null receiver, can also
        // supply the answer before the holder field is read. The same two-step pattern recurs in
        // most getters below.
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "52");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : PhotoPlayerConfig.sConfigHolder.enableAsyncStreamOpen > 0;
    }

    /**
     * Methods whose body only calls LivePlayerConfigProvider.super leave the answer to the
     * interface default, so changing that default changes what this provider returns.
     */
    @Override
    public String getLivePrepullUserProfile() {
        return LivePlayerConfigProvider.super.getLivePrepullUserProfile();
    }

    /**
     * Returns the live WebRTC configuration string from PhotoPlayerConfig unless patch id "52"
     * supplies one.
     */
    @Override
    public String getWebRTCConfigForLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "52");
        return apply != PatchProxyResult.class ? (String) apply : PhotoPlayerConfig.getWebRTCConfigForLive();
    }

    /**
     * Returns the game WebRTC configuration, looked up through getWebRTCConfig under the
     * "kp_webrtc_ext_game" key once neither patch check supplies a value.
     */
    @Override
    public String getWebRTCConfigForGame() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "53");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "19");
        return configApply != PatchProxyResult.class ? (String) configApply
                : PhotoPlayerConfig.getWebRTCConfig("kp_webrtc_ext_game");
    }

    /**
     * Delegates to PhotoPlayerConfig.enableWebRTCManifestForLive unless patch id "54" supplies the
     * answer.
     */
    @Override
    public boolean enableWebRTCManifestForLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "54");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PhotoPlayerConfig.enableWebRTCManifestForLive();
    }

    /**
     * Returns the general score from the config held by DevicePersonaCache, or 0.0 while that
     * config is not cached. The call that finds it missing starts cache.load(), so a caller can
     * see 0.0 first and the real score on a later call.
     */
    @Override
    public double getDeviceGeneralScore() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).doubleValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        // Starts as null so the not-loaded branch leaves it unset and the score falls back to 0.0
        // below.
        PlayerConfigHolder deviceConfig = null;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "2");
        double score;
        if (configApply != PatchProxyResult.class) {
            score = ((Number) configApply).doubleValue();
        } else {
            DevicePersonaCache cache = DevicePersonaCache.getInstance();
            Object cacheApply = PatchProxy.apply(cache, DevicePersonaCache.class, "4");
            if (cacheApply != PatchProxyResult.class) {
                deviceConfig = (PlayerConfigHolder) cacheApply;
            } else {
                // cache.lock covers both the read of cachedConfig and the load() call, so the null
                // check and the start of loading happen as one step for all code that takes that
                // lock.
                synchronized (cache.lock) {
                    PlayerConfigHolder cached = cache.cachedConfig;
                    if (cached == null) {
                        // Not loaded yet: start loading and report no score for now
                        cache.load();
                    } else {
                        deviceConfig = cached;
                    }
                }
            }
            // Example: a cached config whose score is 7.5 gives 7.5. No cached config yet, or
            // patch id "4" returning null, gives 0.0.
            score = deviceConfig == null ? 0.0 : deviceConfig.config.deviceGeneralScore;
        }
        return score;
    }

    /**
     * Falls back to the "liveHwSupportAudioOnlyMode" switch, with false as its default.
     */
    @Override
    public boolean getLiveHwSupportAudioOnlyMode() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "55");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "43");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : SwitchConfigManager.getInstance().getBooleanValue("liveHwSupportAudioOnlyMode", false);
    }

    /**
     * Reads "playerAemonConfig" through the same switch provider that getSwitchProvider returns.
     * The default is the literal "unset" rather than null or an empty string, so an unconfigured
     * key yields that text.
     */
    @Override
    public String getAemonConfig() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "57");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "100");
        return configApply != PatchProxyResult.class ? (String) configApply
                : PhotoPlayerConfig.getSwitchProvider().getString("playerAemonConfig", "unset");
    }

    /**
     * Hands the player PhotoPlayerConfig's switch provider so it can read further keys itself;
     * getAemonConfig reads through the same object.
     */
    @Override
    public KwaiSwitchProvider getSwitchProvider() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "58");
        return apply != PatchProxyResult.class ? (KwaiSwitchProvider) apply : PhotoPlayerConfig.getSwitchProvider();
    }

    /**
     * Returns the "playerMediaCodecInvalidateVer" integer switch, with 0 as its default.
     */
    @Override
    public int getMediaCodecInvalidateVersion() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "56");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "89");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : SwitchConfigManager.getInstance().getIntValue("playerMediaCodecInvalidateVer", 0);
    }

    /**
     * The width and height limits for 264 and 265 hardware decoding all come from the holder's
     * HwDecodeLimits. Each of the four getters has its own pair of patch ids, so patching one
     * limit leaves the other three unchanged.
     */
    @Override
    public int getHeightLimit264Hw() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "41");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "47");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getHwDecodeLimits().getHeightLimit264();
    }

    /**
     * Height limit for 265 hardware decoding, read from the same HwDecodeLimits object as the 264
     * limit.
     */
    @Override
    public int getHeightLimit265Hw() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "44");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "48");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getHwDecodeLimits().getHeightLimit265();
    }

    /**
     * Resolves the VPP switch string in stages, and a PatchProxy result can cut any stage short.
     * Id "22" on PhotoPlayerConfig or id "7" on PlayerSwitchConfig returns a finished switch. Id
     * "9" replaces only the raw config string before toKwaiVppSwitch converts it.
     */
    @Override
    public String getKwaiVPPKSwitch() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "50");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "22");
        String vppSwitch;
        if (configApply != PatchProxyResult.class) {
            vppSwitch = (String) configApply;
        } else {
            boolean initialized = PlayerSwitchConfig.sInitialized;
            Object switchApply = PatchProxy.apply(null, PlayerSwitchConfig.class, "7");
            if (switchApply != PatchProxyResult.class) {
                vppSwitch = (String) switchApply;
            } else {
                // A value from id "9" still goes through toKwaiVppSwitch at the end, unlike the
                // two earlier checks, which skip the conversion.
                Object vppConfigApply = PatchProxy.apply(null, PlayerSwitchConfig.class, "9");
                String vppConfig;
                if (vppConfigApply != PatchProxyResult.class) {
                    vppConfig = (String) vppConfigApply;
                } else {
                    // The experiment config takes precedence over the regular one
                    vppConfig = PlayerSwitchConfig.getSwitchString("playerKwaivppConfigLiveExp");
                    // Example: if "playerKwaivppConfigLiveExp" is empty or unset,
                    // "playerKwaivppConfigLive" is read instead. A non-empty experiment value wins
                    // even when the regular key is also set.
                    if (TextUtils.isEmpty(vppConfig)) {
                        vppConfig = PlayerSwitchConfig.getSwitchString("playerKwaivppConfigLive");
                    }
                }
                vppSwitch = PlayerSwitchConfig.toKwaiVppSwitch(vppConfig);
            }
        }
        return vppSwitch;
    }

    /**
     * Decides hardware H.264 decoding for PC-push live streams. With no debug override (0), either
     * the "l264" hardware-decode tag or a useLive264Hw switch equal to 1 enables it. Any nonzero
     * override goes to isHwDecodeModeEnabled, and the tag and switch are ignored.
     */
    @Override
    public boolean getUseLive264HwForPcPush() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "48");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "35");
        boolean useHw;
        if (configApply != PatchProxyResult.class) {
            useHw = (Boolean) configApply;
        } else {
            int hwDecodeOverride = PlayerDebugSettings.getHwDecodeOverride();
            // Example: tags without "l264" and useLive264Hw set to 2 give false, because only the
            // exact value 1 counts for the switch.
            useHw = hwDecodeOverride == 0
                    ? PhotoPlayerConfig.sConfigHolder.getHwDecodeTags().contains("l264")
                            || PhotoPlayerConfig.sConfigHolder.getHwDecodeSwitches().useLive264Hw == 1
                    : PhotoPlayerConfig.isHwDecodeModeEnabled(hwDecodeOverride);
        }
        return useHw;
    }

    /**
     * Same rule as the H.264 PC-push getter, using the "l265" tag and the useLive265Hw switch
     * instead.
     */
    @Override
    public boolean getUseLive265HwForPcPush() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "49");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "36");
        boolean useHw;
        if (configApply != PatchProxyResult.class) {
            useHw = (Boolean) configApply;
        } else {
            int hwDecodeOverride = PlayerDebugSettings.getHwDecodeOverride();
            useHw = hwDecodeOverride == 0
                    ? PhotoPlayerConfig.sConfigHolder.getHwDecodeTags().contains("l265")
                            || PhotoPlayerConfig.sConfigHolder.getHwDecodeSwitches().useLive265Hw == 1
                    : PhotoPlayerConfig.isHwDecodeModeEnabled(hwDecodeOverride);
        }
        return useHw;
    }

    /**
     * Unlike getUseLive264HwForPcPush, this has no switch fallback: without a debug override, only
     * the presence of the "l264" tag decides.
     */
    @Override
    public boolean isLiveH264SupportMediacodec() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "40");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "58");
        boolean supported;
        if (configApply != PatchProxyResult.class) {
            supported = (Boolean) configApply;
        } else {
            int hwDecodeOverride = PlayerDebugSettings.getHwDecodeOverride();
            supported = hwDecodeOverride == 0 ? PhotoPlayerConfig.sConfigHolder.getHwDecodeTags().contains("l264")
                    : PhotoPlayerConfig.isHwDecodeModeEnabled(hwDecodeOverride);
        }
        return supported;
    }

    /**
     * H.265 counterpart of the previous check. With no debug override, the "l265" tag alone
     * decides.
     */
    @Override
    public boolean isLiveH265SupportMediacodec() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "43");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "59");
        boolean supported;
        if (configApply != PatchProxyResult.class) {
            supported = (Boolean) configApply;
        } else {
            int hwDecodeOverride = PlayerDebugSettings.getHwDecodeOverride();
            supported = hwDecodeOverride == 0 ? PhotoPlayerConfig.sConfigHolder.getHwDecodeTags().contains("l265")
                    : PhotoPlayerConfig.isHwDecodeModeEnabled(hwDecodeOverride);
        }
        return supported;
    }

    /**
     * Reads enableMediaCodecDummySurface from PhotoPlayerConfig's live config object, with a
     * single patch check.
     */
    @Override
    public boolean getUseMediaCodecDummySurface() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "47");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PhotoPlayerConfig.sLiveConfig.enableMediaCodecDummySurface;
    }

    @Override
    public boolean getEnableLiveMaxBufferDurControl() {
        return LivePlayerConfigProvider.super.getEnableLiveMaxBufferDurControl();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return LivePlayerConfigProvider.super.getInt(key, defaultValue);
    }

    @Override
    public Boolean getBoolean(String key, boolean defaultValue) {
        return LivePlayerConfigProvider.super.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return LivePlayerConfigProvider.super.getString(key, defaultValue);
    }

    /**
     * Returns the "enableAudioConvert" switch, with false as its default.
     */
    @Override
    public boolean enableAudioConvert() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "31");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "12");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : SwitchConfigManager.getInstance().getBooleanValue("enableAudioConvert", false);
    }

    /**
     * Maximum buffer time for HLS live in seconds, copied from the live config field
     * bufferTimeMaxSecForHlsLive.
     */
    @Override
    public int getBufferTimeMaxSecForHlsLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "32");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.bufferTimeMaxSecForHlsLive;
    }

    /**
     * Connection timeout in seconds from the "ffmpegConnectionTimeoutSec" switch, with 5 as its
     * default.
     */
    @Override
    public int getFFmpegConnectionTimeoutSec() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "35");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "66");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : SwitchConfigManager.getInstance().getIntValue("ffmpegConnectionTimeoutSec", 5);
    }

    /**
     * Returns "use_pthread=1" when Ks265DecoderConfig.usePthread() is true, and an empty string
     * otherwise, so the decoder then gets no extra parameter text.
     */
    @Override
    public String getKs265DecExtraParams() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "19");
        return apply != PatchProxyResult.class ? (String) apply : Ks265DecoderConfig.usePthread() ? "use_pthread=1" : "";
    }

    /**
     * Decides native caching for normal live playback by combining a local setting with the
     * "liveNormalUseNativeCache" switch.
     */
    @Override
    public boolean isLiveNormalUseNativeCache() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "30");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "8");
        boolean useNativeCache;
        if (configApply != PatchProxyResult.class) {
            useNativeCache = (Boolean) configApply;
        } else {
            // Local switch: 1 forces on, 2 forces off, anything else defers to the remote switch
            useNativeCache = false;
            // A missing local setting reads as 0, which falls into the defer branch, and the
            // switch itself defaults to false. Example: a local value of 2 returns false without
            // reading the switch, even if that switch is true.
            int localSwitch = LocalSettings.getInt("live_normal_native_cache_switch", 0);
            if (localSwitch != 1) {
                if (localSwitch != 2) {
                    useNativeCache = SwitchConfigManager.getInstance().getBooleanValue("liveNormalUseNativeCache", false);
                }
            } else {
                useNativeCache = true;
            }
        }
        return useNativeCache;
    }

    /**
     * Integer switch "liveCacheUpstreamType", with 0 as its default.
     */
    @Override
    public int getLiveCacheUpstreamType() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "36");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "75");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : SwitchConfigManager.getInstance().getIntValue("liveCacheUpstreamType", 0);
    }

    /**
     * Integer switch "liveHodorTaskRetryType", with 0 as its default.
     */
    @Override
    public int getHodorTaskRetryType() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "77");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : SwitchConfigManager.getInstance().getIntValue("liveHodorTaskRetryType", 0);
    }

    /**
     * Integer switch "kwai_player_function_option", with 0 as its default.
     */
    @Override
    public int getKwaiplayerFunctionOption() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "78");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : SwitchConfigManager.getInstance().getIntValue("kwai_player_function_option", 0);
    }

    /**
     * Turns the holder's overlayOutputPixelFormat index into the pixel-format code handed to the
     * player.
     */
    @Override
    public int getOverlayOutputPixelFormat() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "76");
        int pixelFormat;
        if (configApply != PatchProxyResult.class) {
            pixelFormat = ((Number) configApply).intValue();
        } else {
            // Maps the configured format index to its FourCC overlay format code
            int overlayOutputPixelFormat = PhotoPlayerConfig.sConfigHolder.overlayOutputPixelFormat;
            // Trace of the nested conditions: 2 gives 842094169, 3 gives 808596553, 4 gives
            // 844318047 and 5 gives 825382478. Any other index, including 0, 1, negatives or
            // values above 5, gives 842225234.
            pixelFormat = overlayOutputPixelFormat != 2
                    ? overlayOutputPixelFormat != 3
                    ? overlayOutputPixelFormat != 4 ? overlayOutputPixelFormat != 5 ? 842225234 : 825382478 : 844318047
                    : 808596553 : 842094169;
        }
        return pixelFormat;
    }

    /**
     * Returns the "liveNetDownConfig" switch value as text, or a built-in JSON string when the
     * switch item or its value is null.
     */
    @Override
    public String getLiveNetDownConfig() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "39");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "92");
        String netDownConfig;
        if (configApply != PatchProxyResult.class) {
            netDownConfig = (String) configApply;
        } else {
            SwitchItem switchItem = SwitchConfigManager.getInstance().getSwitchItem("liveNetDownConfig");
            // String.valueOf converts whatever object the switch holds into text. A present but
            // empty value is still returned, since only null triggers the fallback. The fallback
            // sets liveCacheReadTimeout to 30000 and liveCacheConnectTimeout to 5000.
            netDownConfig = switchItem != null && switchItem.getValue() != null ? String.valueOf(switchItem.getValue())
                    : "{\"liveCacheReadTimeout\": 30000, \"liveCacheConnectTimeout\": 5000}";
        }
        return netDownConfig;
    }

    /**
     * When neither patch check supplies a value, the result is true regardless of any switch.
     */
    @Override
    public boolean getLiveEnableBatteryInfo() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "51");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "93");
        boolean enabled;
        if (configApply != PatchProxyResult.class) {
            enabled = (Boolean) configApply;
        } else {
            boolean initialized = PlayerSwitchConfig.sInitialized;
            enabled = true;
        }
        return enabled;
    }

    /**
     * Adaptive QoS collection interval from stored live-player preferences under
     * "live_game_adaptive_qos_collect_interval", 0 when never stored.
     */
    @Override
    public long getLiveAdaptiveQosDuration() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "1");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue()
                : LivePlayerPreferences.sPreferences.getLong("live_game_adaptive_qos_collect_interval", 0L);
    }

    /**
     * Stored preference "enable_live_game_adaptive_qos_plus_collect", false when never stored.
     */
    @Override
    public boolean getEnableLiveAdaptiveAdditionalQos() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "5");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue()
                : LivePlayerPreferences.sPreferences.getBoolean("enable_live_game_adaptive_qos_plus_collect", false);
    }

    /**
     * Stored preference "liveAdaptiveConfig", an empty string when never stored.
     */
    @Override
    public String getLiveAdaptiveConfig() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "6");
        return apply != PatchProxyResult.class ? (String) apply : LivePlayerPreferences.sPreferences.getString("liveAdaptiveConfig", "");
    }

    /**
     * Switch "liveAdaptiveEnableCache", with false as its default.
     */
    @Override
    public boolean isLiveAdaptiveEnableCache() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "29");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "65");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : SwitchConfigManager.getInstance().getBooleanValue("liveAdaptiveEnableCache", false);
    }

    /**
     * This timeout and the connect timeout below come from live config fields, separately from the
     * JSON text that getLiveNetDownConfig returns.
     */
    @Override
    public int getLiveCacheReadTimeoutMs() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "38");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.liveCacheReadTimeoutMs;
    }

    @Override
    public int getLiveCacheConnectTimeoutMs() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "37");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.liveCacheConnectTimeoutMs;
    }

    /**
     * Reads "lowDelayConfig" from PlayerPreferences rather than LivePlayerPreferences, with an
     * empty string as its default.
     */
    @Override
    public String getLowDelayConfig() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "34");
        return apply != PatchProxyResult.class ? (String) apply : PlayerPreferences.sPreferences.getString("lowDelayConfig", "");
    }

    /**
     * Stored preference "enable_live_guest_rt_qos_log", false when never stored.
     */
    @Override
    public boolean getEnableLiveGuestRtQosLog() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "10");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue()
                : LivePlayerPreferences.sPreferences.getBoolean("enable_live_guest_rt_qos_log", false);
    }

    /**
     * Guest real-time QoS interval from "live_guest_rt_qos_interval", 10000 when never stored.
     */
    @Override
    public long getLiveGuestRtQosInterval() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "11");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue()
                : LivePlayerPreferences.sPreferences.getLong("live_guest_rt_qos_interval", 10000L);
    }

    /**
     * Codec name for HEVC live playback, copied from the live config field liveHevcCodecName.
     */
    @Override
    public String getLiveHevcCodecName() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "18");
        return apply != PatchProxyResult.class ? (String) apply : PhotoPlayerConfig.sLiveConfig.liveHevcCodecName;
    }

    /**
     * Maximum live buffer time, copied from the live config field maxBufferTimeForLive.
     */
    @Override
    public int getLiveMaxBufferTime() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "17");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.maxBufferTimeForLive;
    }

    /**
     * Returns how many hardware decoders live playback may use. With debug settings enabled and a
     * positive local "vod_hw_decode_cnt", that value minus one is returned at once. Otherwise the
     * holder's HwDecodeLimits count applies.
     */
    @Override
    public int getLiveMaxCnt() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "46");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "44");
        int maxCount;
        if (configApply != PatchProxyResult.class) {
            maxCount = ((Number) configApply).intValue();
        } else {
            if (PlayerDebugSettings.isDebugEnabled()) {
                maxCount = LocalSettings.getInt("vod_hw_decode_cnt", 0);
                if (maxCount > 0) {
                    // Example: a stored 3 returns 2 and a stored 1 returns 0. A stored 0, the
                    // default, or a negative value falls through to the configured limit, so
                    // forcing zero decoders takes a stored 1.
                    return maxCount - 1;
                }
            }
            maxCount = PhotoPlayerConfig.sConfigHolder.getHwDecodeLimits().getMaxDecoderCount();
        }
        return maxCount;
    }

    @Override
    public int getLiveMaxBufferDuration() {
        return LivePlayerConfigProvider.super.getLiveMaxBufferDuration();
    }

    /**
     * Width limit for 264 hardware decoding, taken from the same HwDecodeLimits as the height
     * limits.
     */
    @Override
    public int getWidthLimit264Hw() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "42");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "49");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getHwDecodeLimits().getWidthLimit264();
    }

    /**
     * Width limit for 265 hardware decoding, taken from the holder's HwDecodeLimits.
     */
    @Override
    public int getWidthLimit265Hw() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "45");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "50");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getHwDecodeLimits().getWidthLimit265();
    }

    /**
     * Stored preference "media_player_config", an empty string when never stored.
     */
    @Override
    public String getMediaPlayerConfig() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "28");
        return apply != PatchProxyResult.class ? (String) apply : LivePlayerPreferences.sPreferences.getString("media_player_config", "");
    }

    /**
     * Copies enableAlignedPts from the live config object.
     */
    @Override
    public boolean enableAlignedPts() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "24");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PhotoPlayerConfig.sLiveConfig.enableAlignedPts;
    }

    /**
     * The start-play flag, its threshold and its maximum cost all come from the pdStartPlay fields
     * of the same live config object.
     */
    @Override
    public boolean enableStartPlayForLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "25");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PhotoPlayerConfig.sLiveConfig.enablePdStartPlayForLive;
    }

    @Override
    public int getStartPlayThForLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "26");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.pdStartPlayThForLive;
    }

    @Override
    public int getStartPlayMaxCostMsForLive() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "27");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.pdStartPlayMaxMsForLive;
    }

    /**
     * Stored preference "enable_live_game_adaptive_qos_collect", false when never stored. It is
     * read separately from the additional-QoS flag above.
     */
    @Override
    public boolean getEnableLiveAdaptiveQos() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "4");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue()
                : LivePlayerPreferences.sPreferences.getBoolean("enable_live_game_adaptive_qos_collect", false);
    }

    /**
     * Divides the stored integer "BufferTimeSizeMs" by 1000 in float arithmetic. The default 7000
     * gives 7.0F, and a stored 2500 gives 2.5F.
     */
    @Override
    public float getBufferTimeSizeMs() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "33");
        return apply != PatchProxyResult.class ? ((Number) apply).floatValue()
                : PlayerPreferences.sPreferences.getInt("BufferTimeSizeMs", 7000) * 1.0F / 1000.0F;
    }

    /**
     * Increment step from the holder's live buffer config. The smooth-time, first-buffer and
     * minimum-buffer getters read sibling fields of the same object.
     */
    @Override
    public int getLivePlayerBufferIncrementStep() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "15");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "87");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getLiveBufferConfig().bufferIncrementStep;
    }

    @Override
    public int getLivePlayerBufferSmoothTime() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "16");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "88");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getLiveBufferConfig().bufferSmoothTime;
    }

    /**
     * Converts an integer buffer-strategy code into EnumBufferStrategy through valueOf(int). The
     * code comes from patch id "84" or from the live buffer config.
     */
    @Override
    public KwaiPlayerConfig.EnumBufferStrategy getLivePlayerBufferStrategy() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "12");
        if (apply != PatchProxyResult.class) {
            return (KwaiPlayerConfig.EnumBufferStrategy) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "84");
        // The id "84" patch result is still an integer that goes through valueOf, whereas the
        // first check above must already return the enum itself.
        return KwaiPlayerConfig.EnumBufferStrategy.valueOf(configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getLiveBufferConfig().bufferStrategy);
    }

    @Override
    public boolean isTestChannel() {
        return LivePlayerConfigProvider.super.isTestChannel();
    }

    @Override
    public boolean shouldUseABR() {
        return LivePlayerConfigProvider.super.shouldUseABR();
    }

    /**
     * Any liveEnableAvSyncOpt value above zero gives true. For example, 1 gives true and 0 gives
     * false.
     */
    @Override
    public boolean isLiveEnableAvSyncOpt() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "20");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : PhotoPlayerConfig.sLiveConfig.liveEnableAvSyncOpt > 0;
    }

    /**
     * Falls back to PlayerSwitchConfig.isLiveEnableAvSyncOpt4 after both patch checks.
     */
    @Override
    public boolean isLiveEnableAvSyncOpt4() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "21");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "94");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : PlayerSwitchConfig.isLiveEnableAvSyncOpt4();
    }

    /**
     * Falls back to PlayerSwitchConfig.isLiveEnableMultiAudioDetector after both patch checks.
     */
    @Override
    public boolean isLiveEnableMultiAudioDetector() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "22");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "95");
        return configApply != PatchProxyResult.class ? ((Boolean) configApply).booleanValue()
                : PlayerSwitchConfig.isLiveEnableMultiAudioDetector();
    }

    /**
     * Returns the integer field liveEnableHttpConnectTimeout as is, without reducing it to a
     * boolean.
     */
    @Override
    public int isEnableHttpConnectTimeout() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "23");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : PhotoPlayerConfig.sLiveConfig.liveEnableHttpConnectTimeout;
    }

    /**
     * First-buffer time from the holder's live buffer config.
     */
    @Override
    public int getLivePlayerFirstBufferTime() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "13");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "85");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getLiveBufferConfig().firstBufferTime;
    }

    /**
     * Minimum buffer time from the holder's live buffer config.
     */
    @Override
    public int getLivePlayerMinBufferTime() {
        Object apply = PatchProxy.apply(this, PhotoLivePlayerConfigProvider.class, "14");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        PlayerConfigHolder configHolder = PhotoPlayerConfig.sConfigHolder;
        Object configApply = PatchProxy.apply(null, PhotoPlayerConfig.class, "86");
        return configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                : PhotoPlayerConfig.sConfigHolder.getLiveBufferConfig().minBufferTime;
    }

    /**
     * Leaves the QoS monitor settings to the LivePlayerConfigProvider default.
     */
    @Override
    public QosMonitorConfig getQosMonitorConfig() {
        return LivePlayerConfigProvider.super.getQosMonitorConfig();
    }
}
