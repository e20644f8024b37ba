/*
 * Holds one device's benchmark results as Gson-mapped fields: old and new decoder results,
 * hardware and software encoder results, a crash flag, an error message, the board platform, an
 * editor version and a result timestamp. updateEncoderResult merges a newer encoder result into an
 * existing one in place, resolution by resolution, and the encoder version decides whether empty
 * entries may overwrite stored ones.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.video.devicepersona.DevicePersonaLog;

import java.util.Map;

@Keep
public class BenchmarkCommonResult {
    @SerializedName("decoderOld")
    public BenchmarkDecoderResult benchmarkDecoder; // 原来的decoder
    @SerializedName("decoder")
    public Map<String, Object> benchmarkDecoderV2;
    @SerializedName("encoder")
    public BenchmarkEncoderResult benchmarkEncoder;
    @SerializedName("swEncoder")
    public BenchmarkEncoderResult benchmarkSwEncoder;
    @SerializedName("benchmarkCrash")
    public boolean benchmarkCrash; // default true
    @SerializedName("errorMsg")
    public String errorMsg;
    @SerializedName("boardPlatform")
    public String boardPlatform;
    @SerializedName("editorVersionName")
    public String editorVersionName;
    @SerializedName("resultTimeStamp")
    public long resultTimeStamp;

    public BenchmarkCommonResult() {
        if (PatchProxy.applyVoid(this, BenchmarkCommonResult.class, "1")) {
            return;
        }
        // These defaults apply only when PatchProxy.applyVoid returns false; when it returns true
        // the constructor returns first and no field is set here.
        benchmarkCrash = true;
        editorVersionName = "0.0.0";
        resultTimeStamp = 0;
    }

    /**
     * Mutates current, never result; if either is null it logs which one and returns with nothing
     * changed.
     */
    public void updateEncoderResult(BenchmarkEncoderResult current, BenchmarkEncoderResult result) {
        if (PatchProxy.applyVoidTwoRefs(current, result, this, BenchmarkCommonResult.class, "2")) {
            return;
        }
        if (current == null || result == null) {
            DevicePersonaLog.e("BenchmarkCommonResult", "updateEncoderResult current is null " + (current == null) + ", result is null " + (result == null));
            return;
        }
        // Each resolution is copied when the new result has a value, or when the new result
        // carries a higher autoTestEncodeVersion, in which case even a null overwrites. Example:
        // current version 1 and result version 2 with avc960 null gives current.avc960 = null;
        // with both at version 1, the stored avc960 is kept.
        if ((result.avc960 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.avc960 = result.avc960;
        }
        if ((result.avc1280 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.avc1280 = result.avc1280;
        }
        if ((result.avc1920 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.avc1920 = result.avc1920;
        }
        if ((result.avc3840 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.avc3840 = result.avc3840;
        }
        if ((result.hevc960 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.hevc960 = result.hevc960;
        }
        if ((result.hevc1280 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.hevc1280 = result.hevc1280;
        }
        if ((result.hevc1920 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.hevc1920 = result.hevc1920;
        }
        if ((result.hevc3840 != null || current.autoTestEncodeVersion < result.autoTestEncodeVersion)) {
            current.hevc3840 = result.hevc3840;
        }
        // The version is assigned only after every resolution check, because those checks compare
        // against the old version. It and timeCost are taken from result even when result's
        // version is lower.
        current.autoTestEncodeVersion = result.autoTestEncodeVersion;
        current.timeCost = result.timeCost;
    }
}
