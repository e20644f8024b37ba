// Stand-in for the Kwai device persona SDK's strategy configs: the common strategy the server sends.
package com.kwai.video.devicepersona.strategy;

import com.google.gson.annotations.SerializedName;

public class DeviceStrategyConfigs {
    @SerializedName("common")
    public Common common;

    public static class Common {
        @SerializedName("encoderCheckType")
        public int encoderCheckType;
    }
}
