/*
 * Stores one Integer-to-Float map per supported long edge, which Gson writes under the edge number
 * as its key, and getValue and setValue pick the field by edge.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.video.devicepersona.DeviceConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 按长边（960 / 1280 / 1920 / 3840）分别存放的数据，
 * 不支持的长边读取时返回空 map，写入时忽略。
 */
public class HardwareMultiErrorCodes {
    @SerializedName("960")
    public Map<Integer, Float> edge960Value;

    @SerializedName("1280")
    public Map<Integer, Float> edge1280Value;

    @SerializedName("1920")
    public Map<Integer, Float> edge1920Value;

    @SerializedName("3840")
    public Map<Integer, Float> edge3840Value;

    /**
     * Returns the stored map itself, so changes to it change this object. For an unsupported edge
     * a new map is made on each call, and edits to it are lost.
     */
    public Map<Integer, Float> getValue(@DeviceConstant.LONG_EDGE_TYPE int edge) {
        switch (edge) {
            case 960: return edge960Value;
            case 1280: return edge1280Value;
            case 1920: return edge1920Value;
            case 3840: return edge3840Value;
            default: return new HashMap<>();
        }
    }

    /**
     * Passing null clears the slot, and getValue for that edge then returns null.
     */
    public void setValue(Map<Integer, Float> v, @DeviceConstant.LONG_EDGE_TYPE int edge) {
        switch (edge) {
            case 960: edge960Value = v; break;
            case 1280: edge1280Value = v; break;
            case 1920: edge1920Value = v; break;
            case 3840: edge3840Value = v; break;
            default:
        }
    }

    /**
     * Starts every edge with an empty map, so getValue for a supported edge returns non-null until
     * setValue or the JSON sets a null.
     */
    public HardwareMultiErrorCodes() {
        edge960Value = new HashMap<>();
        edge1280Value = new HashMap<>();
        edge1920Value = new HashMap<>();
        edge3840Value = new HashMap<>();
    }
}
