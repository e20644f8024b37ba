/*
 * Sends privacy kit analytics events to the app logger as custom events whose value is a JSON map.
 * reportShowAlert and PrivacyPromptAlertTask start from buildBaseParams and pass the filled map to
 * reportEvent. reportEvent drops maps without a permission and takes the sample ratio from
 * permissionWeights. postApiIntercept and postPromptAlert only hand their values to a task run on
 * AsyncExecutor. Each public method first offers its arguments to PatchProxy and returns early if
 * that call handles them.
 */
package app.privacy.guard;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;

import com.kwai.async.AsyncExecutor;

import kitconfig.ConfigManager;

/**
 * 隐私组件埋点信息类
 */

public class PrivacyKitLogger {

    /**
     * Sample ratio per permission name; a permission with no entry is reported at 1.0. As a
     * ConcurrentHashMap, it rejects null keys.
     */
    public static Map<String, Float> permissionWeights = new ConcurrentHashMap();

    /**
     * Returns a new mutable HashMap on each call, so callers may add their own keys; the timestamp
     * is taken when this method runs.
     */
    public static Map<String, Object> buildBaseParams() {
        Object apply = PatchProxy.apply(null, PrivacyKitLogger.class, "15");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        HashMap params = new HashMap();
        params.put("privacyKitVersion", "0.120510.1");
        ConfigManager manager = ConfigManager.INSTANCE;
        Object patchedVersion = PatchProxy.apply(null, ConfigManager.class, "61");
        int configVersion;
        if (patchedVersion != PatchProxyResult.class) {
            configVersion = ((Number) patchedVersion).intValue();
        } else {
            // A missing config is reported as version 0.
            configVersion = manager.getConfig() != null ? manager.getConfig().getVersion() : 0;
        }
        params.put("configVersion", Integer.valueOf(configVersion));
        params.put("timeStamp", Long.valueOf(System.currentTimeMillis()));
        return params;
    }

    public static void reportEvent(Map<String, Object> map, String key) {
        // Events without a permission are dropped silently. This check also keeps a null key away
        // from the ConcurrentHashMap lookup below, which would throw on it.
        if (PatchProxy.applyVoidTwoRefs(map, key, null, PrivacyKitLogger.class, "13") || map.get("permission") == null) {
            return;
        }
        String permission = (String) map.get("permission");
        // For example, if camera maps to 0.1, camera events get ratio 0.1 while unmapped
        // permissions get 1.0.
        float sampleRate = permissionWeights.get(permission) == null ? 1.0f : permissionWeights.get(permission).floatValue();
        if (PatchProxy.isSupport(PrivacyKitLogger.class) && PatchProxy.applyVoidThreeRefs(map, key, Float.valueOf(sampleRate), null, PrivacyKitLogger.class, "14")) {
            return;
        }
        CustomEventData.CustomEventDataBuilder eventBuilder = CustomEventData.newBuilder();
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.newBuilder();
        commonParamsBuilder.setSdkName("PRIVACY_KIT");
        commonParamsBuilder.setSampleRatio(sampleRate);
        eventBuilder.setCommonParams(commonParamsBuilder.build());
        eventBuilder.setKey(key);
        eventBuilder.setValue(GsonUtil.toJson(map));
        eventBuilder.setBiz("ARCH_BASE");
        CustomEventData customEvent = eventBuilder.build();
        AppEnvironment.get().getLogger().addCustomEvent(customEvent);
    }

    /**
     * Unlike the post methods, this builds and logs the event on the calling thread.
     */
    public static void reportShowAlert(String permission, String biz, String statKey, String scene, String alertType) {
        if (PatchProxy.isSupport(PrivacyKitLogger.class) && PatchProxy.applyVoid(new Object[]{permission, biz, statKey, scene, alertType}, null, PrivacyKitLogger.class, "9")) {
            return;
        }
        Map<String, Object> params = buildBaseParams();
        params.put("permission", permission);
        params.put("biz", biz);
        params.put("statKey", statKey);
        params.put("scene", scene);
        params.put("alertType", alertType);
        reportEvent(params, "PRIVACY_KIT_SHOW_ALERT");
    }

    public static void postApiIntercept(String apiName, String permission, boolean redApi, boolean agreeLicense, boolean intercept, boolean inWhiteList, String stack, float sampleRate) {
        if (PatchProxy.isSupport(PrivacyKitLogger.class) && PatchProxy.applyVoid(new Object[]{apiName, permission, Boolean.valueOf(redApi), Boolean.valueOf(agreeLicense), Boolean.valueOf(intercept), Boolean.valueOf(inWhiteList), stack, Float.valueOf(sampleRate)}, null, PrivacyKitLogger.class, "4")) {
            return;
        }
        // The task copies every argument into final fields, so the event is built later on an
        // AsyncExecutor thread.
        AsyncExecutor.execute(new ApiInterceptReportTask(apiName, permission, redApi, agreeLicense, intercept, inWhiteList, stack, sampleRate));
    }

    public static void postPromptAlert(String permission, String biz, String statKey, String scene, boolean userAgreedBiz, int errorCode, String alertType, boolean inCooldown, boolean userGrantedBiz) {
        if (PatchProxy.isSupport(PrivacyKitLogger.class) && PatchProxy.applyVoid(new Object[]{permission, biz, statKey, scene, Boolean.valueOf(userAgreedBiz), Integer.valueOf(errorCode), alertType, Boolean.valueOf(inCooldown), Boolean.valueOf(userGrantedBiz)}, null, PrivacyKitLogger.class, "7")) {
            return;
        }
        // This second PatchProxy check, with an extra FALSE argument, runs only when the first one
        // did not handle the call.
        if (PatchProxy.isSupport(PrivacyKitLogger.class) && PatchProxy.applyVoid(new Object[]{permission, biz, statKey, scene, Boolean.valueOf(userAgreedBiz), Integer.valueOf(errorCode), alertType, Boolean.valueOf(inCooldown), Boolean.valueOf(userGrantedBiz), Boolean.FALSE}, null, PrivacyKitLogger.class, "8")) {
            return;
        }
        // The task constructor takes its arguments in a different order from this method:
        // inCooldown comes before alertType and errorCode comes last. Keep the positions aligned
        // when editing either one.
        AsyncExecutor.execute(new PrivacyPromptAlertTask(permission, biz, statKey, scene, inCooldown, alertType, userAgreedBiz, userGrantedBiz, errorCode));
    }
}
