package com.kwai.framework.player.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import playerconfig.BridgeModuleSpec;
import playerconfig.InteractiveArea;
import playerconfig.PlayerHwCodecConfig;

public class PlayerConfigHolder {
    @SerializedName(value = "config")
    public PlayerConfigData config;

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
        // When a patch handles construction, config is left null, so readers cannot assume it is
        // set.
        if (PatchProxy.applyVoid(this, PlayerConfigHolder.class, "1")) {
            return;
        }
        // Gson runs this no-arg constructor, so a payload without "config" still yields an empty
        // PlayerConfigData.
        config = new PlayerConfigData();
    }
}
