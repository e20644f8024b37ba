/*
 * Flat decoder metrics for one test result, built from a loosely typed map by the static
 * convertFromMap. That method reads all seven keys and casts each one to Number or Boolean.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

public class BenchmarkDecoderResultItemV2 {
    @SerializedName("errorCode")
    public int errorCode;
    @SerializedName("maxDecoderNum")
    public int maxDecoderNum;
    @SerializedName("firstFrameCost")
    public double firstFrameCost;
    @SerializedName("speed")
    public double speed;
    @SerializedName("yuvCheck")
    public int yuvCheck;
    @SerializedName("systemSupport")
    public double systemSupport;
    @SerializedName("supportDecode")
    public boolean supportDecode;

    /**
     * yuvCheck starts at -1; every other field keeps Java's default of 0 or false until
     * convertFromMap fills it.
     */
    public BenchmarkDecoderResultItemV2() {
        if (PatchProxy.applyVoid(this, BenchmarkDecoderResultItemV2.class, "1")) {
            return;
        }
        yuvCheck = -1;
    }

    /**
     * Every key must be present with the right type, and nothing here catches a failure. A missing
     * numeric key or supportDecode throws NullPointerException, a value of the wrong type throws
     * ClassCastException, and a null map throws NullPointerException. Casting to Number accepts
     * Double as well as Integer, so 1280.0 becomes 1280 through intValue().
     */
    public static BenchmarkDecoderResultItemV2 convertFromMap(Map<String, Object> map) {
        Object patchResult = PatchProxy.applyOneRefs(map, null, BenchmarkDecoderResultItemV2.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (BenchmarkDecoderResultItemV2) patchResult;
        }
        BenchmarkDecoderResultItemV2 item = new BenchmarkDecoderResultItemV2();
        item.errorCode = ((Number) map.get("errorCode")).intValue();
        item.maxDecoderNum = ((Number) map.get("maxDecoderNum")).intValue();
        item.firstFrameCost = ((Number) map.get("firstFrameCost")).doubleValue();
        item.speed = ((Number) map.get("speed")).doubleValue();
        item.yuvCheck = ((Number) map.get("yuvCheck")).intValue();
        item.systemSupport = ((Number) map.get("systemSupport")).doubleValue();
        item.supportDecode = (Boolean) map.get("supportDecode");
        return item;
    }
}
