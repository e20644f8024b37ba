// Stand-in for the Kwai device persona SDK's hardware decoder test results.
package com.kwai.video.devicepersona.hardware;

import com.google.gson.annotations.SerializedName;
import com.kwai.video.devicepersona.benchmark.BenchmarkDoubleValue;
import com.kwai.video.devicepersona.benchmark.BenchmarkFirstFrameCost;
import com.kwai.video.devicepersona.benchmark.BenchmarkIntValue;
import com.kwai.video.devicepersona.benchmark.BenchmarkSpeed;

public class HardwareDecoderItem {
    public static class HardwareDecodeItem {
        @SerializedName("speed")
        public BenchmarkSpeed speed;
        @SerializedName("firstFrameCost")
        public BenchmarkFirstFrameCost firstFrameCost;
        @SerializedName("yuvCheck")
        public BenchmarkIntValue yuvCheck;
        @SerializedName("systemSupport")
        public BenchmarkDoubleValue systemSupport;
        @SerializedName("maxDecoderNum")
        public MaxDecoderNum maxDecoderNum = new MaxDecoderNum();
        @SerializedName("maxLongEdge")
        public int maxLongEdge;
    }

    public static class MaxDecoderNum extends BenchmarkIntValue {
        public void setMaxNum(int maxNum, int longEdge) {
            setValue(maxNum, longEdge);
        }
    }
}
