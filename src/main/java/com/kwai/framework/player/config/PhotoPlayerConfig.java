package com.kwai.framework.player.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.player.KwaiSwitchProvider;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import speed.SpeedLimitConfig;

/**
 * Holds the player feature config shared by the player builders.
 */
public final class PhotoPlayerConfig {
    public static volatile PhotoPlayerConfig2 sConfig = new PhotoPlayerConfig2();
    public static volatile PlayerConfigHolder sConfigHolder = new PlayerConfigHolder();
    public static volatile LiveConfig sLiveConfig = new LiveConfig();
    public static volatile SpeedLimitConfig sSpeedConfig;

    private static final KwaiSwitchProvider SWITCH_PROVIDER = new KwaiSwitchProvider() {
        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return SwitchConfigManager.getInstance().getBooleanValue(key, defaultValue);
        }

        @Override
        public String getString(String key, String defaultValue) {
            return SwitchConfigManager.getInstance().getStringValue(key, defaultValue);
        }
    };

    /** The player download speed cap, or null when none is configured. */
    public static SpeedLimitConfig getSpeedConfig() {
        return sSpeedConfig;
    }

    public static KwaiSwitchProvider getSwitchProvider() {
        return SWITCH_PROVIDER;
    }

    public static String getWebRTCConfig(String key) {
        return SwitchConfigManager.getInstance().getStringValue(key, "");
    }

    public static String getWebRTCConfigForLive() {
        return getWebRTCConfig("kp_webrtc_ext_live");
    }

    public static boolean enableWebRTCManifestForLive() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableWebRTCManifestForLive", false);
    }

    /** Above 0, play sources use the CDN urls as given, without urls on resolved IPs. */
    public static int getDisableHttpHostUrl() {
        return SwitchConfigManager.getInstance().getIntValue("disableHttpHostUrl", 0);
    }

    /** A forced decode mode of 1 is hardware decoding. */
    public static boolean isHwDecodeModeEnabled(int mode) {
        return mode == 1;
    }

    /** The live player settings of the player config. */
    public static class LiveConfig {
        @SerializedName("bufferTimeMaxSecForHlsLive")
        public int bufferTimeMaxSecForHlsLive;
        @SerializedName("enableAlignedPts")
        public boolean enableAlignedPts;
        @SerializedName("enableMediaCodecDummySurface")
        public boolean enableMediaCodecDummySurface;
        @SerializedName("enablePdStartPlayForLive")
        public boolean enablePdStartPlayForLive;
        @SerializedName("liveCacheConnectTimeoutMs")
        public int liveCacheConnectTimeoutMs;
        @SerializedName("liveCacheReadTimeoutMs")
        public int liveCacheReadTimeoutMs;
        @SerializedName("liveEnableAvSyncOpt")
        public int liveEnableAvSyncOpt;
        @SerializedName("liveEnableHttpConnectTimeout")
        public int liveEnableHttpConnectTimeout;
        @SerializedName("liveHevcCodecName")
        public String liveHevcCodecName = "";
        @SerializedName("maxBufferTimeForLive")
        public int maxBufferTimeForLive;
        @SerializedName("pdStartPlayMaxMsForLive")
        public int pdStartPlayMaxMsForLive;
        @SerializedName("pdStartPlayThForLive")
        public int pdStartPlayThForLive;
    }
}
