// Stand-in for the Kwai device persona SDK's hardware encoder results, one entry per codec and long edge (null until tested).
package com.kwai.video.devicepersona.hardware;

import com.google.gson.annotations.SerializedName;

public class HardwareEncoder {
    @SerializedName("avc960")
    public HardwareEncodeItem avc960;
    @SerializedName("avc1280")
    public HardwareEncodeItem avc1280;
    @SerializedName("avc1920")
    public HardwareEncodeItem avc1920;
    @SerializedName("avc3840")
    public HardwareEncodeItem avc3840;
    @SerializedName("hevc960")
    public HardwareEncodeItem hevc960;
    @SerializedName("hevc1280")
    public HardwareEncodeItem hevc1280;
    @SerializedName("hevc1920")
    public HardwareEncodeItem hevc1920;
    @SerializedName("hevc3840")
    public HardwareEncodeItem hevc3840;

    public static class HardwareEncodeItem {
    }
}
