/*
 * Benchmark decoder result for one codec. It exposes its mcs and mcbb items through the
 * BaseDecoderItem getters. Each nested item fills its per-resolution metrics from a map whose keys
 * are long-edge strings, each pointing to a "testResult" map, and records the largest edge that
 * reported decode support.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.hardware.HardwareDecoderItem;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.Map;

public class BenchmarkDecoderResultItem extends BaseDecoderItem {
    /**
     * getMcsItem and getMcbbItem return these as their HardwareDecodeItem base type.
     */
    @SerializedName("mcs")
    public BenchmarkDecodeResultItem mcsItem;
    @SerializedName("mcbb")
    public BenchmarkDecodeResultItem mcbbItem;
    @SerializedName("tunnelModeSupport")
    public int tunnelModeSupport;

    @Override
    public HardwareDecoderItem.HardwareDecodeItem getMcsItem() {
        return mcsItem;
    }

    @Override
    public HardwareDecoderItem.HardwareDecodeItem getMcbbItem() {
        return mcbbItem;
    }

    /**
     * Adds a single timeCost, per-edge time costs and per-edge error codes to the hardware decode
     * item.
     */
    public static class BenchmarkDecodeResultItem extends HardwareDecoderItem.HardwareDecodeItem{

        @SerializedName("timeCost")
        public long timeCost;
        @SerializedName("timeCosts")
        public BenchmarkIntValue timeCosts;
        @SerializedName("errorCode")
        public BenchmarkErrorCode errorCode;

        /**
         * Allocates the per-edge holders up front so that convertFromMap can call their setters
         * directly; timeCost -1 marks that no time is set.
         */
        public BenchmarkDecodeResultItem() {
            if (PatchProxy.applyVoid(this, BenchmarkDecodeResultItem.class, "1")) {
                return;
            }
            timeCost = -1;
            speed = new BenchmarkSpeed();
            errorCode = new BenchmarkErrorCode();
            firstFrameCost = new BenchmarkFirstFrameCost();
            yuvCheck = new BenchmarkIntValue();
            timeCosts = new BenchmarkIntValue();
            systemSupport = new BenchmarkDoubleValue();
        }

        /**
         * Writes into this item, not a new one. Expects keys such as "1280", each holding a nested
         * "testResult" map that getMapMap reaches through the dotted path key + ".testResult". A
         * value is applied only when it is a Double, so a missing key or a value of another type
         * leaves that metric unchanged.
         */
        public boolean convertFromMap(Map<String, Object> decoderMap) {
            Object patchResult = PatchProxy.applyOneRefs(decoderMap, this, BenchmarkDecodeResultItem.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return (Boolean) patchResult;
            }
            if (decoderMap == null) {
                DevicePersonaLog.e("BenchmarkDecodeResultItem", "covertBenchmarkDecoderSubItem decoderMap null, return null");
                return false;
            }
            try {
                int maxSupportedLongEdge = 0;
                for (String key : decoderMap.keySet()) {
                    Map<String, Object> testResultMap = DevicePersonaUtil.getMapMap(decoderMap, key + ".testResult");
                    // Keys without a test result map are skipped and do not take part in the
                    // maximum edge.
                    if (testResultMap == null) {
                        continue;
                    }
                    BenchmarkDecodeResultItem item = this;
                    // A non-numeric key throws NumberFormatException, which the catch below turns
                    // into false. Metrics already written for earlier keys stay written, and
                    // maxLongEdge is then left as it was.
                    int longEdge = Integer.parseInt(key);
                    Object tmpDouble = testResultMap.get("systemSupport");
                    if (tmpDouble instanceof Double) {
                        // systemSupport is a BenchmarkDoubleValue, whose setter ignores edges
                        // other than 960, 1280, 1920 and 3840.
                        item.systemSupport.setValue((Double) tmpDouble, longEdge);
                    }
                    tmpDouble = testResultMap.get("speed");
                    if (tmpDouble instanceof Double) {
                        item.speed.setSpeed((Double) tmpDouble, longEdge);
                    }
                    tmpDouble = testResultMap.get("yuvCheck");
                    if (tmpDouble instanceof Double) {
                        item.yuvCheck.setValue(((Double) tmpDouble).intValue(), longEdge);
                    }
                    tmpDouble = testResultMap.get("firstFrameCost");
                    if (tmpDouble instanceof Double) {
                        item.firstFrameCost.setFirstFrameCost((Double) tmpDouble, longEdge);
                    }
                    tmpDouble = testResultMap.get("maxDecoderNum");
                    if (tmpDouble instanceof Double) {
                        item.maxDecoderNum.setMaxNum(((Double) tmpDouble).intValue(), longEdge);
                    }
                    tmpDouble = testResultMap.get("errorCode");
                    if (tmpDouble instanceof Double) {
                        item.errorCode.setErrorCode(((Double) tmpDouble).intValue(), longEdge);
                    }
                    tmpDouble = testResultMap.get("timeCost");
                    if (tmpDouble instanceof Double) {
                        // The per-edge "timeCost" values go into timeCosts, truncated to int; the
                        // single timeCost field is not touched here.
                        item.timeCosts.setValue(((Double) tmpDouble).intValue(), longEdge);
                    }
                    Object tmpBoolean = testResultMap.get("supportDecode");
                    // Keeps the largest edge whose supportDecode is true. Example: 960 true, 1920
                    // true and 3840 false give 1920.
                    if ((tmpBoolean instanceof Boolean) && (Boolean) tmpBoolean && longEdge > maxSupportedLongEdge) {
                        maxSupportedLongEdge = longEdge;
                    }
                }
                // Assigned even when no edge reports support, in which case maxLongEdge becomes 0.
                maxLongEdge = maxSupportedLongEdge;

            } catch (Exception e) {
                DevicePersonaLog.e("BenchmarkDecodeResultItem", "covertBenchmarkDecoderSubItem error " + e.getMessage());
                return false;
            }
            return true;
        }
    }

}
