/*
 * On a bridge error, looks up in switch configuration how often that namespace and bridge pair
 * should be reported, samples against that ratio, and logs a JSON error report as a custom event.
 * Success callbacks are ignored. PatchProxy can replace the ratio and the extra info.
 */
package app.platform.bridge;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.log.LogManager;

import app.data.gson.GsonConfig;
import app.bridge13.BridgeContext2;
import bridgeextra.ExtraInfoHelper;
import app.bridge10.BridgeListener;
import com.google.gson.annotations.SerializedName;
import plugin3.ServiceLocator;

import java.io.Serializable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.FloatUtils;

/**
 * 桥接错误报告类，实现BridgeListener接口
 * 用于收集和报告桥接调用中的错误信息
 */
public class BridgeErrorReporter implements BridgeListener {

    /**
     * 桥接调用出错时按配置的比例上报错误
     * @param bridgeContext 桥接上下文
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     * @param data 数据包
     */
    @Override
    public void onError(@NotNull BridgeContext2 bridgeContext, int errorCode, @Nullable String errorMsg, @Nullable Bundle data) {
        // 如果支持补丁，则直接应用补丁并返回
        if (PatchProxy.isSupport(BridgeErrorReporter.class) && PatchProxy.applyVoidFourRefs(bridgeContext, errorCode, errorMsg, data, this, BridgeErrorReporter.class, "1")) {
            return;
        }

        // 获取命名空间和桥接名称
        String namespace = bridgeContext.getNamespace();
        String bridgeName = bridgeContext.getBridgeName();
        // 获取上传比例
        Object patchResult = PatchProxy.applyTwoRefs(namespace, bridgeName, this, BridgeErrorReporter.class, "2");
        float uploadRatio;
        if (patchResult != PatchProxyResult.class) {
            uploadRatio = ((Number) patchResult).floatValue();
        } else {
            // The config is read as a map from namespace to a map from bridge name to a Double.
            // Example: {"media": {"pick": 0.2}} gives 0.2 for the media.pick pair and 0 for any
            // other pair.
            Map switchConfig = SwitchConfigManager.getInstance().getValue("bridge_center_biz_error_upload_ratio", Map.class, null);
            // A missing config, a missing namespace, or an empty namespace map all give 0, which
            // means no report. The switchConfig variable is reused to hold the namespace map.
            if (switchConfig == null || (switchConfig = (Map) switchConfig.get(namespace)) == null || switchConfig.isEmpty()) {
                uploadRatio = 0.0f;
            } else {
                Double ratio = (Double) switchConfig.get(bridgeName);
                if (ratio != null) {
                    // Ratios above 1 are capped, so a configured 3.0 acts as 1.0. Unlike
                    // BridgeProfiler, a ratio of 1 still goes through FloatUtils.shouldSample.
                    uploadRatio = Math.min(ratio.floatValue(), 1.0f);
                } else {
                    uploadRatio = 0.0f;
                }
            }
        }

        // 如果比例不为0且满足条件，则报告错误
        if (0.0f != uploadRatio && FloatUtils.shouldSample(uploadRatio)) {
            // Runs only for a nonzero ratio that FloatUtils.shouldSample accepts. The ratio that
            // was applied is stored with each report.
            ErrorReport errorReport = new ErrorReport();
            errorReport.nameSpace = bridgeContext.getNamespace();
            errorReport.bridge = bridgeContext.getBridgeName();
            errorReport.biz = bridgeContext.getBizId();
            errorReport.errorCode = errorCode;
            errorReport.errorMsg = errorMsg;
            errorReport.ratio = uploadRatio;
            // Uses a patched ExtraInfoHelper result if there is one, otherwise
            // ExtraInfoHelper.getExtraInfo on the inner context. The result is embedded as an
            // object and serialized with the rest of the report.
            Object extraInfo = PatchProxy.applyOneRefs(bridgeContext, null, ExtraInfoHelper.class, "3");
            if (extraInfo == PatchProxyResult.class) {
                extraInfo = ExtraInfoHelper.getExtraInfo(bridgeContext.getBridgeContext());
            }
            errorReport.extraInfo = extraInfo;
            ((LogManager) ServiceLocator.get(1261527171)).logCustomEvent("BRIDGE_CENTER_BIZ_ERROR", GsonConfig.GSON.toJson(errorReport));
        }
    }

    /**
     * 桥接调用成功时调用此方法
     * @param bridgeContext 桥接上下文
     * @param data 结果数据
     */
    @Override
    public void onSuccess(@NotNull BridgeContext2 bridgeContext, @Nullable Object data) {
        // 不做任何操作
    }

    /**
     * 错误报告内部类，用于封装错误信息
     */
    public static class ErrorReport implements Serializable {
        /**
         * The SerializedName values fix the JSON keys, so the field nameSpace is written as
         * namespace.
         */
        @SerializedName("biz")
        public String biz;
        @SerializedName("bridge")
        public String bridge;
        @SerializedName("errorCode")
        public int errorCode;
        @SerializedName("errorMsg")
        public String errorMsg;
        @SerializedName("extraInfo")
        public Object extraInfo;
        @SerializedName("namespace")
        public String nameSpace;
        @SerializedName("ratio")
        public float ratio;
    }
}
