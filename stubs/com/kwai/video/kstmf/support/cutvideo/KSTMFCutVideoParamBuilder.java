// Stands in for the KSTMF SDK's cut-video parameters: output size, duration and bitrate.
package com.kwai.video.kstmf.support.cutvideo;

public class KSTMFCutVideoParamBuilder {
    public int outWidth;
    public int outHeight;
    public long duration;
    public int bitrate;

    public int getOutWidth() {
        return outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }

    public long getDuration() {
        return duration;
    }

    public int getBitrate() {
        return bitrate;
    }
}
