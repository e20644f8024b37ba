/*
 * Maps a player configuration JSON onto Gson-filled fields. Field initializers create the hardware
 * decode limits, switches, tags and live buffer settings, and the constructor creates the nested
 * config object. Field initializers run before the constructor body, so those four stay non-null
 * even when PatchProxy handles construction and config is left null. None of the nested classes
 * set defaults, so keys missing from the JSON read as 0 or null.
 */
package com.kwai.framework.player.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import java.util.HashSet;
import java.util.Set;

import playerconfig.BridgeModuleSpec;
import playerconfig.InteractiveArea;
import playerconfig.PlayerHwCodecConfig;

public class PlayerConfigHolder {
    @SerializedName(value = "config")
    public PlayerConfigData config;

    @SerializedName(value = "enableAsyncStreamOpen")
    public int enableAsyncStreamOpen;

    @SerializedName(value = "overlayOutputPixelFormat")
    public int overlayOutputPixelFormat;

    @SerializedName(value = "hwDecodeLimits")
    public HwDecodeLimits hwDecodeLimits = new HwDecodeLimits();

    @SerializedName(value = "hwDecodeSwitches")
    public HwDecodeSwitches hwDecodeSwitches = new HwDecodeSwitches();

    /**
     * A HashSet, so duplicate tags in the JSON collapse into one entry and their order is not
     * kept.
     */
    @SerializedName(value = "hwDecodeTags")
    public Set<String> hwDecodeTags = new HashSet<>();

    @SerializedName(value = "liveBufferConfig")
    public LiveBufferConfig liveBufferConfig = new LiveBufferConfig();

    public HwDecodeLimits getHwDecodeLimits() {
        return hwDecodeLimits;
    }

    public HwDecodeSwitches getHwDecodeSwitches() {
        return hwDecodeSwitches;
    }

    public Set<String> getHwDecodeTags() {
        return hwDecodeTags;
    }

    public LiveBufferConfig getLiveBufferConfig() {
        return liveBufferConfig;
    }

    /**
     * Unlike PhotoPlayerConfig2.HWCodecConfig, unset limits here read 0 rather than -1.
     * getMaxDecoderCount also returns the raw value, with no clamp to 1.
     */
    public static class HwDecodeLimits {
        @SerializedName(value = "heightLimit264")
        public int heightLimit264;
        @SerializedName(value = "heightLimit265")
        public int heightLimit265;
        @SerializedName(value = "widthLimit264")
        public int widthLimit264;
        @SerializedName(value = "widthLimit265")
        public int widthLimit265;
        @SerializedName(value = "maxDecoderCount")
        public int maxDecoderCount;

        public int getHeightLimit264() {
            return heightLimit264;
        }

        public int getHeightLimit265() {
            return heightLimit265;
        }

        public int getWidthLimit264() {
            return widthLimit264;
        }

        public int getWidthLimit265() {
            return widthLimit265;
        }

        public int getMaxDecoderCount() {
            return maxDecoderCount;
        }
    }

    public static class HwDecodeSwitches {
        @SerializedName(value = "useLive264Hw")
        public int useLive264Hw;
        @SerializedName(value = "useLive265Hw")
        public int useLive265Hw;
    }

    /**
     * Same keys as PhotoPlayerConfig2.LivePlayerBufferConfig, but with no constructor defaults, so
     * every missing key reads 0.
     */
    public static class LiveBufferConfig {
        @SerializedName(value = "bufferIncrementStep")
        public int bufferIncrementStep;
        @SerializedName(value = "bufferSmoothTime")
        public int bufferSmoothTime;
        @SerializedName(value = "bufferStrategy")
        public int bufferStrategy;
        @SerializedName(value = "firstBufferTime")
        public int firstBufferTime;
        @SerializedName(value = "minBufferTime")
        public int minBufferTime;
    }

    /**
     * Its object fields have no initializer, so they stay null unless the JSON supplies them. The
     * keys userDefineFroAd and userDefineFroMerchant map to playerAd and playerGmv.
     */
    public static class PlayerConfigData {
        @SerializedName(value = "playerHwCodec")
        public PlayerHwCodecConfig playerHwCodec;

        @SerializedName(value = "abrDeviceInfoFactor")
        public int abrDeviceInfoFactor;

        @SerializedName(value = "deviceGeneralScore")
        public double deviceGeneralScore;

        @SerializedName(value = "userDefineFroAd")
        public BridgeModuleSpec playerAd;

        @SerializedName(value = "userDefineFroMerchant")
        public InteractiveArea playerGmv;
    }

    public PlayerConfigHolder() {
        // When a patch handles construction, the constructor returns here and config stays null.
        if (PatchProxy.applyVoid(this, PlayerConfigHolder.class, "1")) {
            return;
        }
        config = new PlayerConfigData();
    }
}
