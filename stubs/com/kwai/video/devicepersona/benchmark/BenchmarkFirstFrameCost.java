// Stand-in for the Kwai device persona SDK's per-long-edge first frame cost.
package com.kwai.video.devicepersona.benchmark;

public class BenchmarkFirstFrameCost extends BenchmarkDoubleValue {
    public void setFirstFrameCost(double cost, int longEdge) {
        setValue(cost, longEdge);
    }
}
