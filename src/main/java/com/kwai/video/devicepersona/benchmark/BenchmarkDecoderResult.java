/*
 * Decoder benchmark result for AVC and HEVC, plus a childStatus bitmask that test steps OR their
 * bits into. Decoding counts as finished once that mask equals 15.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class BenchmarkDecoderResult  {
    @SerializedName("avc")
    public BenchmarkDecoderResultItem avcDecoder;
    @SerializedName("hevc")
    public BenchmarkDecoderResultItem hevcDecoder;
    @SerializedName("maxDecodeNumConfig")
    public int maxDecodeNumConfig;
    @SerializedName("childStatus")
    public int childStatus;
    @SerializedName("autoTestDecodeVersion")
    public int autoTestDecodeVersion;
    @SerializedName("timeCost")
    public long timeCost;



    public BenchmarkDecoderResult() {
        if (PatchProxy.applyVoid(this, BenchmarkDecoderResult.class, "1")) {
            return;
        }
        // childStatus -1 marks that no step has reported yet, and timeCost -1 marks that no time
        // has been recorded.
        timeCost = -1;
        childStatus = -1;
    }

    /**
     * The -1 start value has every bit set, so it is reset to 0 before the first OR. Otherwise the
     * first call would already produce a full mask. Example: reporting 1, 2, 4 and 8 gives 15.
     */
    public void updateChildStatus(int status) {
        if (childStatus < 0) {
            childStatus = 0;
        }
        childStatus = childStatus | status;
    }

    /**
     * The test is equality, so a status with any bit above the low four also reads as unfinished.
     */
    public boolean isDecoderFinished() {
        // 低四位子状态全部置位
        return childStatus == 15;
    }
}
