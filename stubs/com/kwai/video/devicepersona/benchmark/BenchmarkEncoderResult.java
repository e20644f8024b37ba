// Stand-in for the Kwai device persona SDK's encoder benchmark result.
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;
import com.kwai.video.devicepersona.hardware.HardwareEncoder;

public class BenchmarkEncoderResult extends HardwareEncoder {
    @SerializedName("autoTestEncodeVersion")
    public int autoTestEncodeVersion;
    @SerializedName("timeCost")
    public long timeCost = -1;
}
