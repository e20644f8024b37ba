/*
 * Stores one double for each of the long edges 960, 1280, 1920 and 3840, with those numbers used
 * as the JSON keys. getValue and setValue switch on the edge, and edges outside these four fall
 * through to defaults.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.video.devicepersona.DeviceConstant;

public class BenchmarkDoubleValue {
    @SerializedName("960")
    public double edge960Value;
    @SerializedName("1280")
    public double edge1280Value;
    @SerializedName("1920")
    public double edge1920Value;
    /**
     * Despite its name, this field holds the 3840 entry, both in JSON and in the switches below.
     */
    @SerializedName("3840")
    public double edge3838Value;

    public BenchmarkDoubleValue() {
        if (PatchProxy.applyVoid(this, BenchmarkDoubleValue.class, "1")) {
            return;
        }
        edge960Value = 0;
        edge1280Value = 0;
        edge1920Value = 0;
        edge3838Value = 0;
    }

    /**
     * Any other edge returns 0, which looks the same as a stored 0.
     */
    public double getValue(@DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
            case 960:
                return edge960Value;
            case 1280:
                return edge1280Value;
            case 1920:
                return edge1920Value;
            case 3840:
                return edge3838Value;
            default:
                return 0;
        }
    }

    /**
     * Edges outside the four are ignored without error; for example, setValue(1.5, 720) changes
     * nothing.
     */
    public void setValue(double doubleValue, @DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
            case 960:
                edge960Value = doubleValue;
                break;
            case 1280:
                edge1280Value = doubleValue;
                break;
            case 1920:
                edge1920Value = doubleValue;
                break;
            case 3840:
                edge3838Value = doubleValue;
                break;
            default:
                break;
        }
    }


}
