// Stand-in for the Kwai live player SDK's config provider: the settings a live player is built with; the SDK's own defaults answer where the app does not.
package com.kwai.video.waynelive.mediaplayer;

import com.kwai.player.KwaiPlayerConfig;
import com.kwai.player.KwaiSwitchProvider;
import com.kwai.video.waynelive.qosmoniter.QosMonitorConfig;

public interface LivePlayerConfigProvider {
    boolean shouldUseKLP();

    boolean isEnableAsyncStreamOpen();

    default String getLivePrepullUserProfile() {
        return "";
    }

    String getWebRTCConfigForLive();

    String getWebRTCConfigForGame();

    boolean enableWebRTCManifestForLive();

    double getDeviceGeneralScore();

    boolean getLiveHwSupportAudioOnlyMode();

    String getAemonConfig();

    KwaiSwitchProvider getSwitchProvider();

    int getMediaCodecInvalidateVersion();

    int getHeightLimit264Hw();

    int getHeightLimit265Hw();

    String getKwaiVPPKSwitch();

    boolean getUseLive264HwForPcPush();

    boolean getUseLive265HwForPcPush();

    boolean isLiveH264SupportMediacodec();

    boolean isLiveH265SupportMediacodec();

    boolean getUseMediaCodecDummySurface();

    default boolean getEnableLiveMaxBufferDurControl() {
        return false;
    }

    default int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    default Boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    default String getString(String key, String defaultValue) {
        return defaultValue;
    }

    boolean enableAudioConvert();

    int getBufferTimeMaxSecForHlsLive();

    int getFFmpegConnectionTimeoutSec();

    String getKs265DecExtraParams();

    boolean isLiveNormalUseNativeCache();

    int getLiveCacheUpstreamType();

    int getHodorTaskRetryType();

    int getKwaiplayerFunctionOption();

    int getOverlayOutputPixelFormat();

    String getLiveNetDownConfig();

    boolean getLiveEnableBatteryInfo();

    long getLiveAdaptiveQosDuration();

    boolean getEnableLiveAdaptiveAdditionalQos();

    String getLiveAdaptiveConfig();

    boolean isLiveAdaptiveEnableCache();

    int getLiveCacheReadTimeoutMs();

    int getLiveCacheConnectTimeoutMs();

    String getLowDelayConfig();

    boolean getEnableLiveGuestRtQosLog();

    long getLiveGuestRtQosInterval();

    String getLiveHevcCodecName();

    int getLiveMaxBufferTime();

    int getLiveMaxCnt();

    default int getLiveMaxBufferDuration() {
        return 0;
    }

    int getWidthLimit264Hw();

    int getWidthLimit265Hw();

    String getMediaPlayerConfig();

    boolean enableAlignedPts();

    boolean enableStartPlayForLive();

    int getStartPlayThForLive();

    int getStartPlayMaxCostMsForLive();

    boolean getEnableLiveAdaptiveQos();

    float getBufferTimeSizeMs();

    int getLivePlayerBufferIncrementStep();

    int getLivePlayerBufferSmoothTime();

    KwaiPlayerConfig.EnumBufferStrategy getLivePlayerBufferStrategy();

    default boolean isTestChannel() {
        return false;
    }

    default boolean shouldUseABR() {
        return false;
    }

    boolean isLiveEnableAvSyncOpt();

    boolean isLiveEnableAvSyncOpt4();

    boolean isLiveEnableMultiAudioDetector();

    int isEnableHttpConnectTimeout();

    int getLivePlayerFirstBufferTime();

    int getLivePlayerMinBufferTime();

    default QosMonitorConfig getQosMonitorConfig() {
        return new QosMonitorConfig();
    }
}
