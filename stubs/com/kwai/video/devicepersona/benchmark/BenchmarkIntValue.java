// Stand-in for the Kwai device persona SDK's per-long-edge int holder (960, 1280, 1920, 3840).
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

public class BenchmarkIntValue {
    @SerializedName("960")
    public int edge960Value;
    @SerializedName("1280")
    public int edge1280Value;
    @SerializedName("1920")
    public int edge1920Value;
    @SerializedName("3840")
    public int edge3840Value;

    public void setValue(int value, int longEdge) {
        switch (longEdge) {
            case 960:
                edge960Value = value;
                break;
            case 1280:
                edge1280Value = value;
                break;
            case 1920:
                edge1920Value = value;
                break;
            case 3840:
                edge3840Value = value;
                break;
            default:
                break;
        }
    }
}
