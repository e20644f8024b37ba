// Stand-in for the Kwai device persona SDK's per-long-edge decode speed.
package com.kwai.video.devicepersona.benchmark;

public class BenchmarkSpeed extends BenchmarkDoubleValue {
    public void setSpeed(double speed, int longEdge) {
        setValue(speed, longEdge);
    }
}
