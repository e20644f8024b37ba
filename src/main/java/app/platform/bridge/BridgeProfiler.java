/*
 * Handles bridge lifecycle callbacks. Start, find-cost, invoke-cost and lazy-load-cost callbacks
 * are only logged through CommonBridges. onBridgeEnd also builds a ClientStat.BridgeCenterEvent
 * and submits it as a stat package when the call passes sampling. getUploadRatio sets the sampling
 * rate from a biz=ratio list that is parsed once per instance.
 */
package app.platform.bridge;

import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.log.LogManager;

import androidx.annotation.NonNull;
import app.data.gson.GsonConfig;
import app.bridge13.BridgeContext2;
import app.bridge13.BridgeContext;
import bridgeextra.ExtraInfoHelper;
import bridgemetrics.BridgeMetricsListener;
import plugin3.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import util.FloatUtils;
import util.text2.StringUtils;

/**
 * 记录桥接调用各阶段的日志，并按比例上报桥接统计数据
 */
public class BridgeProfiler implements BridgeMetricsListener {
    // 上报比例映射
    public Map<String, Float> uploadRatios;
    /**
     * Set true only after uploadRatios is filled. It is volatile so that the unlocked first check
     * in getUploadRatio sees a load done on another thread.
     */
    public volatile boolean ratiosLoaded;

    @Override
    public void onBridgeStart(@NotNull BridgeContext2 bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BridgeProfiler.class, "8")) {
            return;
        }
        CommonBridges.getInstance().log("BridgeCenter-Profiler", "onBridgeStart: " + bridgeContext.getNamespace() + "." + bridgeContext.getBridgeName() + " " + bridgeContext.params);
    }

    /**
     * The find-start, invoke-start and lazy-load-start hooks do nothing.
     */
    @Override
    public void onBridgeFindStart(@NotNull BridgeContext2 bridgeContext) {
    }

    @Override
    public void onBridgeFindCost(@NotNull BridgeContext2 bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BridgeProfiler.class, "1")) {
            return;
        }
        CommonBridges.getInstance().log("BridgeCenter-Profiler", "onBridgeFindCost : " + bridgeContext.getNamespace() + "." + bridgeContext.getBridgeName() + " " + bridgeContext.getFindCost());
    }

    @Override
    public void onBridgeInvokeCost(@NotNull BridgeContext2 bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BridgeProfiler.class, "2")) {
            return;
        }
        CommonBridges.getInstance().log("BridgeCenter-Profiler", "onBridgeInvokeCost : " + bridgeContext.getNamespace() + "." + bridgeContext.getBridgeName() + " " + bridgeContext.invokeCost);
    }

    @Override
    public void onBridgeInvokeStart(@NotNull BridgeContext2 bridgeContext) {
    }

    @Override
    public void onBridgeLazyLoadStart(@NonNull BridgeContext2 bridgeContext) {
    }

    @Override
    public void onBridgeLazyLoadCost(@NonNull BridgeContext2 bridgeContext, boolean loaded) {
        if (PatchProxy.applyVoidObjectBoolean(BridgeProfiler.class, "3", this, bridgeContext, loaded)) {
            return;
        }
        CommonBridges.getInstance().log("BridgeCenter-Profiler", "onBridgeLazyLoadCost: " + bridgeContext.getNamespace() + "." + bridgeContext.getBridgeName() + " " + bridgeContext.lazyLoadCost);
    }

    @Override
    public void onBridgeEnd(@NotNull BridgeContext2 bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BridgeProfiler.class, "4")) {
            return;
        }
        // The stack trace is empty when there is no throwable, otherwise it holds the full
        // Log.getStackTraceString text.
        Throwable throwable = bridgeContext.getThrowable();
        Object throwableObj = PatchProxy.applyOneRefs(throwable, this, BridgeProfiler.class, "7");
        if (throwableObj == PatchProxyResult.class) {
            throwableObj = throwable == null ? "" : Log.getStackTraceString(throwable);
        }
        String stackTrace = (String) throwableObj;
        CommonBridges.getInstance().log("BridgeCenter-Profiler", "onBridgeEnd : " + bridgeContext.getNamespace() + "." + bridgeContext.getBridgeName() + " " + stackTrace);
        // A call counts as successful when no throwable is set; this flag chooses between the
        // success ratio and the failure ratio.
        boolean success = bridgeContext.getThrowable() == null;

        // 获取上报比例
        float currentRatio = getUploadRatio(bridgeContext.getBizId(), success);

        // A ratio of 0 never reports, a ratio of 1 or more always reports without sampling, and
        // anything in between goes through FloatUtils.shouldSample. Example: a failure gets 1.0
        // and is always logged, while a success of an unlisted biz gets 0.01 and is sampled.
        if (0.0f != currentRatio && (!(currentRatio < 1.0f) || FloatUtils.shouldSample(currentRatio))) {
            ClientStat.BridgeCenterEvent bridgeCenterEvent = new ClientStat.BridgeCenterEvent();
            bridgeCenterEvent.biz = StringUtils.emptyIfNull(bridgeContext.getBizId());
            bridgeCenterEvent.namespace = bridgeContext.getNamespace();
            bridgeCenterEvent.bridge = bridgeContext.getBridgeName();
            bridgeCenterEvent.findCost = (int) bridgeContext.getFindCost();
            bridgeCenterEvent.invokeCost = (int) bridgeContext.invokeCost;
            bridgeCenterEvent.findFrom = bridgeContext.findFrom.getKey();
            bridgeCenterEvent.exception = StringUtils.emptyIfNull(stackTrace);
            bridgeCenterEvent.success = success;
            bridgeCenterEvent.ratio = currentRatio;
            bridgeCenterEvent.pageSource = StringUtils.emptyIfNull(bridgeContext.getPageSource());
            String extraInfo = null;
            // Tries a patched result for the outer context, then a patched result for the inner
            // context, then the JSON of ExtraInfoHelper.getExtraInfo. A null object or a Gson
            // failure leaves extraInfo null, which is stored as an empty string.
            Object patchedExtra = PatchProxy.applyOneRefs(bridgeContext, null, ExtraInfoHelper.class, "1");
            if (patchedExtra != PatchProxyResult.class) {
                extraInfo = (String) patchedExtra;
            } else {
                BridgeContext context = bridgeContext.getBridgeContext();
                Object patchedContextExtra = PatchProxy.applyOneRefs(context, null, ExtraInfoHelper.class, "2");
                if (patchedContextExtra != PatchProxyResult.class) {
                    extraInfo = (String) patchedContextExtra;
                } else {
                    Object extraObj = ExtraInfoHelper.getExtraInfo(context);
                    if (extraObj != null) {
                        try {
                            extraInfo = GsonConfig.GSON.toJson(extraObj);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            bridgeCenterEvent.extraInfo = StringUtils.emptyIfNull(extraInfo);
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.bridgeCenterStatEvent = bridgeCenterEvent;
            ((LogManager) ServiceLocator.get(1261527171)).logStatPackage(statPackage);
        }
    }

    /**
     * Returns the report ratio for a business id and outcome; a patched numeric result overrides
     * everything below.
     */
    private float getUploadRatio(String bizId, boolean success) {
        Object patchResult = PatchProxy.applyObjectBoolean(BridgeProfiler.class, "5", this, bizId, success);
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).floatValue();
        }
        float ratio;
        // 首次使用时从开关配置中解析"biz=比例"列表
        if (!PatchProxy.applyVoid(this, BridgeProfiler.class, "6") && !ratiosLoaded) {
            synchronized (this) {
                if (!ratiosLoaded) {
                    // Example: "live=0.5, feed=0" gives live→0.5 and feed→0.0 once keys are
                    // trimmed. An empty value gives an empty map.
                    String[] ratioArray = SwitchConfigManager.getInstance().getStringValue("bridgesUploadRatio", "").split(",");
                    uploadRatios = new HashMap<>();
                    for (String ratioPair : ratioArray) {
                        String[] pair = ratioPair.split("=");
                        // A piece without exactly one '=', such as "live" or "a=b=c", is skipped.
                        // An unparsable value is dropped silently.
                        if (pair.length == 2) {
                            try {
                                uploadRatios.put(pair[0].trim(), Float.parseFloat(pair[1]));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    ratiosLoaded = true;
                }
            }
        }

        // A null or empty biz id is looked up as unknown, so it can be configured like any other
        // business.
        String key = StringUtils.isEmpty(bizId) ? "unknown" : bizId;
        if (uploadRatios != null && uploadRatios.containsKey(key)) {
            Float listedRatio = uploadRatios.get(key);
            // For a listed biz, 0 turns reporting off for both outcomes. Otherwise successes use
            // the listed ratio and failures always use 1.0.
            if (listedRatio == null || listedRatio == 0.0f) {
                ratio = 0.0f;
            } else if (success) {
                ratio = listedRatio;
            } else {
                ratio = 1.0f;
            }
        } else {
            // Unlisted businesses report 1% of successes and every failure.
            ratio = success ? 0.01f : 1.0f;
        }
        return ratio;
    }
}
