/*
 * Holds player tuning values that Gson reads from JSON, mapping each @SerializedName key onto a
 * field whose Java name may differ. Every constructor assigns defaults, and Gson builds objects
 * through a no-argument constructor when one exists, so a key missing from the JSON keeps its
 * default. Each nested static class covers one area: adaptive bitrate, DCC, segment cache,
 * hardware codec, slide, PC push live, live buffer and video post-processing. The outer
 * constructor creates one instance of each. Every constructor, and getMediacodecDecodeType, first
 * asks PatchProxy whether a patch handles the call and, if it does, returns before running its own
 * body.
 */
package com.kwai.framework.player.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 播放内核的特性开关
 */
public class PhotoPlayerConfig2 {

    //起播缓存配置
    @SerializedName(value = "cacheBufferedSizeKb")
    public int cacheBufferedSizeKb;

    //拖动进度条时播放需要缓存数据阈值
    @SerializedName(value = "cacheBufferedSeekThresholdKb")
    public int cacheBufferedSeekThresholdKb;

    //预加载缓存方式
    @SerializedName(value = "cacheMode")
    public int cacheMode;

    /**
     * Defaults to -1 in the constructor. The JSON key ends in Kb while the field ends in KB, so
     * only the annotation ties the two together.
     */
    @SerializedName(value = "cacheSocketBufKb")
    public int cacheSocketBufKB;

    @SerializedName(value = "maxSpeedKbps")
    public int maxSpeedKbps;

    //复测abtest json
    @SerializedName(value = "abtestJson")
    public String abtestJson;

    //硬解code参数
    @SerializedName(value = "mediaCodecDecodeType")
    public String mediacodecDecodeTypeStr;

    @SerializedName(value = "enableAsyncStreamOpen")
    public int enableAsyncStreamOpen;

    /**
     * Defaults to "libks265dec" when the JSON omits hevcCodecName.
     */
    @SerializedName(value = "hevcCodecName")
    public String hevcCodecName;

    //是否使用音量增益
    @SerializedName(value = "useAudioGain")
    public int useAudioGain;

    //淡入结束时间（ms）
    @SerializedName(value = "fadeinEndTimeMs")
    public int fadeinEndTimeMs;

    @SerializedName(value = "vodLowDevice")
    public int vodLowDevice;

    @SerializedName(value = "vodAdaptive")
    public VodAdaptiveRateConfig mVodAdaptiveRateConfig;

    @SerializedName(value = "dccAlg")
    public DccAlgConfig mDccAlgSubConfig;

    @SerializedName(value = "segmentConfig")
    public SegmentConfig2 mSegmentConfig;

    @SerializedName(value = "hwCodec")
    public HWCodecConfig mHWCodecConfig;

    @SerializedName(value = "slide")
    public SlideConfig mSlideConfig;

    @SerializedName(value = "pcPushLiveDecoder")
    public PcPushLiveDecoderConfig mPcPushLiveDecoderConfig;

    @SerializedName(value = "livePlayerBuffer")
    public LivePlayerBufferConfig mLivePlayerBufferConfig;

    @SerializedName(value = "vppConfig")
    public VppConfig mVideoPostProcessConfig;

    /**
     * Defaults to 1, while vodOverlayOutputPixelFormat below defaults to 0.
     */
    @SerializedName(value = "overlayOutputPixelFormat")
    public int overlayOutputPixelFormat;

    @SerializedName(value = "vodOverlayOutputPixelFormat")
    public int vodOverlayOutputPixelFormat;

    @SerializedName(value = "startPlayTh")
    public int startPlayTh;

    @SerializedName(value = "startPlayMaxMs")
    public int startPlayMaxMs;

    @SerializedName(value = "maxBufferDurMs")
    public int maxBufferDurMs;

    @SerializedName(value = "videoUserProfileScore")
    public String videoUserProfileScore;

    /**
     * Like the other plain getters here, this returns the stored reference as is, with no copy or
     * fallback value.
     */
    public String getAbtestJson() {
        return abtestJson;
    }

    public HWCodecConfig getHWCodecConfig() {
        return mHWCodecConfig;
    }

    public LivePlayerBufferConfig getLivePlayerBufferConfig() {
        return mLivePlayerBufferConfig;
    }

    /**
     *
     * @return 最大网速
     */
    public int getMaxSpeedKbps() {
        return maxSpeedKbps;
    }

    /**
     * 获取硬解code类型
     */
    public String getMediacodecDecodeType() {
        // When the patch returns anything other than the PatchProxyResult.class marker, that value
        // becomes the result and the lower-casing below is skipped.
        Object result = PatchProxy.apply(this, PhotoPlayerConfig2.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Lower-cases the stored string using the default locale, so "HEVC" becomes "hevc" and the
        // default "" stays "". A null value from the JSON would throw NullPointerException here.
        return mediacodecDecodeTypeStr.toLowerCase();
    }

    public PcPushLiveDecoderConfig getPcPushLiveDecoderConfig() {
        return mPcPushLiveDecoderConfig;
    }

    public PhotoPlayerConfig2() {
        // If a patch handles construction, none of the defaults below are set: ints stay 0, and
        // strings and nested objects stay null.
        if (PatchProxy.applyVoid(this, PhotoPlayerConfig2.class, "1")) {
            return;
        }
        cacheBufferedSizeKb = 64;
        cacheBufferedSeekThresholdKb = 1024;
        cacheMode = 0;
        // Several int fields use -1 as their default, next to concrete defaults such as the 64 KB
        // start cache and the 1024 KB seek threshold.
        cacheSocketBufKB = -1;
        maxSpeedKbps = -1;
        abtestJson = "";
        mediacodecDecodeTypeStr = "";
        enableAsyncStreamOpen = -1;
        hevcCodecName = "libks265dec";
        useAudioGain = -1;
        fadeinEndTimeMs = -1;
        vodLowDevice = 0;
        // Gson fills a nested JSON object by building a fresh instance through that class's
        // constructor. As a result, keys missing inside a sub-object also keep these defaults.
        mVodAdaptiveRateConfig = new VodAdaptiveRateConfig();
        mDccAlgSubConfig = new DccAlgConfig();
        mSegmentConfig = new SegmentConfig2();
        mHWCodecConfig = new HWCodecConfig();
        mSlideConfig = new SlideConfig();
        mPcPushLiveDecoderConfig = new PcPushLiveDecoderConfig();
        mLivePlayerBufferConfig = new LivePlayerBufferConfig();
        mVideoPostProcessConfig = new VppConfig();
        overlayOutputPixelFormat = 1;
        vodOverlayOutputPixelFormat = 0;
        // Playback start defaults: startPlayTh is 1 and startPlayMaxMs is 500.
        startPlayTh = 1;
        startPlayMaxMs = 500;
        // This top-level value is separate from SegmentConfig2.maxBufferDurMs. That field uses the
        // same JSON key inside "segmentConfig" and defaults to 20 * 1000 = 20000 ms.
        maxBufferDurMs = 20 * 6000; // 120s
        videoUserProfileScore = "";
    }

    /**
     * Adaptive bitrate settings under the JSON key "vodAdaptive". Several Java names differ from
     * their keys (adapt4G is adaptUnder4G, weight is defaultWeight, devWidthTh is deviceWidthTHR),
     * so renaming a field must keep its annotation.
     */
    public static class VodAdaptiveRateConfig {
        @SerializedName(value = "rateType")
        public int rateType;
        @SerializedName(value = "bwEstimateType")
        public int bwEstimationType;
        @SerializedName(value = "absLowResLowDevice")
        public int absLowResLowDevice;
        @SerializedName(value = "adapt4G")
        public int adaptUnder4G;
        @SerializedName(value = "adaptWifi")
        public int adaptUnderWifi;
        /**
         * Declared as a double while the 4G and WiFi counterparts are ints; defaults to 1.0.
         */
        @SerializedName(value = "adaptOtherNet")
        public double adaptUnderOtherNet;
        @SerializedName(value = "absLowRate4G")
        public int absLowRate4G;
        @SerializedName(value = "absLowRateWifi")
        public int absLowRateWifi;
        @SerializedName(value = "absLowRes4G")
        public double absLowRes4G;
        @SerializedName(value = "absLowResWifi")
        public double absLowResWifi;
        @SerializedName(value = "shortKeepInterval")
        public int shortKeepInterval; // 单位ms
        @SerializedName(value = "longKeepInterval")
        public int longKeepInterval;
        @SerializedName(value = "shortKeepIntervalWifi")
        public int shortKeepIntervalWifi; // wifi专用
        @SerializedName(value = "longKeepIntervalWifi")
        public int longKeepIntervalWifi; // wifi专用
        @SerializedName(value = "bitrateInitLevel")
        public int bitrateInitLevel;
        @SerializedName(value = "weight")
        public double defaultWeight;
        @SerializedName(value = "blockAffectedIntervalMs")
        public double blockAffectedInterval; // 单位：ms
        @SerializedName(value = "wifiAmend")
        public double wifiAmend;
        @SerializedName(value = "fourGAmend")
        public double fourGAmend;
        @SerializedName(value = "resAmend")
        public double resAmend;
        /**
         * deviceWidthTHR is a double and deviceHightTHR an int, with defaults of 720 and 960.
         */
        @SerializedName(value = "devWidthTh")
        public double deviceWidthTHR;
        @SerializedName(value = "devHeightTh")
        public int deviceHightTHR;
        @SerializedName(value = "enableLowResAuto")
        public int enableLowResAuto; // 动态低分辨率开关
        @SerializedName(value = "wifiAmend1080P")
        public double wifiAmend1080P;
        @SerializedName(value="priorityPolicy")
        public int priorityPolicy;

        public static VodAdaptiveRateConfig sInstance;

        public VodAdaptiveRateConfig() {
            if (PatchProxy.applyVoid(this, VodAdaptiveRateConfig.class, "1")) {
                return;
            }
            rateType = 0;
            bwEstimationType = 0;
            absLowResLowDevice = 2;
            adaptUnder4G = 1;
            adaptUnderWifi = 0;
            adaptUnderOtherNet = 1.0;
            absLowRate4G = 0;
            absLowRateWifi = 0;
            absLowRes4G = 0.0;
            absLowResWifi = 0.0;
            // Intervals are in ms. The general pair is 60 * 1000 = 60000 and 10 * 60 * 1000 =
            // 600000, and the WiFi pair is 15000 and 60000.
            shortKeepInterval = 60 * 1000;
            longKeepInterval = 10 * 60 * 1000;
            shortKeepIntervalWifi = 15 * 1000;
            longKeepIntervalWifi = 60 * 1000;
            bitrateInitLevel = 0;
            defaultWeight = 1.0;
            // 2 * 1000.0 yields the double 2000.0 ms.
            blockAffectedInterval = 2 * 1000.0;
            // Amend factors default to 0.7 for WiFi, 0.35 for 4G, 0.6 for resolution and 0.8 for
            // WiFi at 1080P.
            wifiAmend = 0.7;
            fourGAmend = 0.35;
            resAmend = 0.6;
            deviceWidthTHR = 720;
            deviceHightTHR = 960;
            enableLowResAuto = 1;
            wifiAmend1080P = 0.8;
            priorityPolicy = 1;
        }
    }

    /**
     * Settings under the JSON key "dccAlg". By default it is enabled, with markBitrateTh10 at 100
     * and preReadMs at 5 * 1000 = 5000.
     */
    public static class DccAlgConfig {
        @SerializedName(value = "enable")
        public boolean enableDccAlg;
        @SerializedName(value = "markBitrateTh10")
        public int dccMBTh_10;
        @SerializedName(value = "preReadMs")
        public int dccPreReadMs;

        public DccAlgConfig() {
            if (PatchProxy.applyVoid(this, DccAlgConfig.class, "1")) {
                return;
            }
            enableDccAlg = true;
            dccMBTh_10 = 100;
            dccPreReadMs = 5 * 1000;
        }
    }

    /**
     * Settings under the JSON key "segmentConfig". Defaults are: cache enabled, read timeout 30000
     * ms, connect timeout 5000 ms and buffer duration 20000 ms.
     */
    public static class SegmentConfig2 {
        @SerializedName(value = "enableCache")
        public boolean enableCache;

        @SerializedName(value = "cacheReadTimeoutMs")
        public int cacheReadTimeoutMs;

        @SerializedName(value = "cacheConnectTimeoutMs")
        public int cacheConnectTimeoutMs;

        @SerializedName(value = "maxBufferDurMs")
        public int maxBufferDurMs;

        public SegmentConfig2() {
            if (PatchProxy.applyVoid(this, SegmentConfig2.class, "1")) {
                return;
            }
            enableCache = true;
            cacheReadTimeoutMs = 30 * 1000;
            cacheConnectTimeoutMs = 5 * 1000;
            maxBufferDurMs = 20 * 1000;
        }
    }

    /**
     * Hardware codec limits under "hwCodec". The width, height and resolution limits default to
     * -1, and both max counts default to 1.
     */
    public static class HWCodecConfig {
        @SerializedName(value = "liveMaxCnt")
        public int liveMaxCnt; // <=0，目前按1处理

        @SerializedName(value = "vodMaxCnt")
        public int vodMaxCnt;

        @SerializedName(value = "heightLimit264Hw")
        public int heightLimit264Hw;

        @SerializedName(value = "heightLimit265Hw")
        public int heightLimit265Hw;

        @SerializedName(value = "widthLimit264Hw")
        public int widthLimit264Hw;

        @SerializedName(value = "widthLimit265Hw")
        public int widthLimit265Hw;

        @SerializedName(value = "resolutionLimit264Hw")
        public int resolutionLimit264Hw;

        @SerializedName(value = "resolutionLimit265Hw")
        public int resolutionLimit265Hw;

        public int getHeightLimit264Hw() {
            return heightLimit264Hw;
        }

        public int getHeightLimit265Hw() {
            return heightLimit265Hw;
        }

        /**
         * Any value of 0 or below reads as 1, so 0 or -3 gives 1 while 2 gives 2. vodMaxCnt and
         * the resolution limits have no getter and no such clamp.
         */
        public int getLiveMaxCnt() {
            return liveMaxCnt <= 0 ? 1 : liveMaxCnt;
        }

        public int getWidthLimit264Hw() {
            return widthLimit264Hw;
        }

        public int getWidthLimit265Hw() {
            return widthLimit265Hw;
        }

        public HWCodecConfig() {
            if (PatchProxy.applyVoid(this, HWCodecConfig.class, "1")) {
                return;
            }
            liveMaxCnt = 1;
            vodMaxCnt = 1;
            heightLimit264Hw = -1;
            heightLimit265Hw = -1;
            widthLimit264Hw = -1;
            widthLimit265Hw = -1;
            resolutionLimit264Hw = -1;
            resolutionLimit265Hw = -1;
        }
    }

    /**
     * Settings under the JSON key "slide". The six hardware decoding flags default to -1 and
     * jalraTraPreLoadType defaults to 3. This fadeinEndTimeMs (600) is separate from the top-level
     * fadeinEndTimeMs (-1).
     */
    public static class SlideConfig {
        @SerializedName(value = "useLive264Hw")
        public int useLive264Hw;

        @SerializedName(value = "useLive265Hw")
        public int useLive265Hw;

        @SerializedName(value = "useVod264Hw")
        public int useVod264Hw;

        @SerializedName(value = "useVod265Hw")
        public int useVod265Hw;

        @SerializedName(value = "useHls264Hw")
        public int useHls264Hw;

        @SerializedName(value = "useHls265Hw")
        public int useHls265Hw;

        @SerializedName(value = "fadeinEndTimeMs")
        public int fadeinEndTimeMs;

        @SerializedName(value = "jalraTraPreLoadType")
        public int jalraTraPreLoadType;

        public SlideConfig() {
            if (PatchProxy.applyVoid(this, SlideConfig.class, "1")) {
                return;
            }
            useLive264Hw = -1;
            useLive265Hw = -1;
            useVod264Hw = -1;
            useVod265Hw = -1;
            useHls264Hw = -1;
            useHls265Hw = -1;
            fadeinEndTimeMs = 600;
            jalraTraPreLoadType = 3;
        }
    }


    /**
     * Settings under "pcPushLiveDecoder". It reuses SlideConfig's keys useLive264Hw and
     * useLive265Hw, but Gson fills each class from its own JSON object.
     */
    public static class PcPushLiveDecoderConfig {
        @SerializedName(value = "useLive264Hw")
        public int useLive264Hw;

        @SerializedName(value = "useLive265Hw")
        public int useLive265Hw;

        public PcPushLiveDecoderConfig() {
            if (PatchProxy.applyVoid(this, PcPushLiveDecoderConfig.class, "1")) {
                return;
            }
            useLive264Hw = -1;
            useLive265Hw = -1;
        }
    }

    /**
     * Settings under "livePlayerBuffer". It has the same five keys as
     * PlayerConfigHolder.LiveBufferConfig, but only this class sets defaults: strategy 2, first
     * buffer, min buffer and step 500 each, and smooth time 20000.
     */
    public static class LivePlayerBufferConfig {
        @SerializedName(value = "bufferStrategy")
        public int bufferStrategy;

        @SerializedName(value = "firstBufferTime")
        public int firstBufferTime;

        @SerializedName(value = "minBufferTime")
        public int minBufferTime;

        @SerializedName(value = "bufferIncrementStep")
        public int bufferIncrementStep;

        @SerializedName(value = "bufferSmoothTime")
        public int bufferSmoothTime;

        public LivePlayerBufferConfig() {
            if (PatchProxy.applyVoid(this, LivePlayerBufferConfig.class, "1")) {
                return;
            }
            bufferStrategy = 2;
            firstBufferTime = 500;
            minBufferTime = 500;
            bufferIncrementStep = 500;
            bufferSmoothTime = 20000;
        }
    }

    /**
     * Settings under "vppConfig". Every default is zero, so these values stay 0 unless the JSON
     * sets them.
     */
    public static class VppConfig {
        @SerializedName(value = "enableVppBits")
        public int enableVppBits;

        @SerializedName(value = "enableFrc")
        public int enableFrc;

        @SerializedName(value = "limitFpsMaxInput")
        public float limitFpsMaxInput;

        public VppConfig() {
            if (PatchProxy.applyVoid(this, VppConfig.class, "1")) {
                return;
            }
            enableVppBits = 0;
            enableFrc = 0;
            limitFpsMaxInput = 0.0f;
        }
    }

}
