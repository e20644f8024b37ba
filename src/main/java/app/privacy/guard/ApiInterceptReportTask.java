/*
 * Runnable that reports one intercepted API call to the app logger as a custom event.
 * PrivacyKitLogger.postApiIntercept creates it with all values and submits it to AsyncExecutor, so
 * the event is built and logged off the caller's thread. Unlike events sent through
 * PrivacyKitLogger.reportEvent, it carries no base parameters such as timestamp or config version.
 * Its sample ratio comes from the caller, not from permissionWeights.
 */
package app.privacy.guard;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import java.util.HashMap;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;

public final class ApiInterceptReportTask implements Runnable {
    public final String apiName;
    public final String permission;
    public final boolean redApi;
    public final boolean agreeLicense;
    public final boolean intercept;
    public final boolean inWhiteList;
    public final String stack;
    /**
     * Goes into the event's common params as the sample ratio and is not put into the JSON value.
     */
    public final float sampleRate;

    public ApiInterceptReportTask(String apiName, String permission, boolean redApi, boolean agreeLicense, boolean intercept, boolean inWhiteList, String stack, float sampleRate) {
        this.apiName = apiName;
        this.permission = permission;
        this.redApi = redApi;
        this.agreeLicense = agreeLicense;
        this.intercept = intercept;
        this.inWhiteList = inWhiteList;
        this.stack = stack;
        this.sampleRate = sampleRate;
    }

    @Override
    public final void run() {
        String apiName = this.apiName;
        String permission = this.permission;
        boolean redApi = this.redApi;
        boolean agreeLicense = this.agreeLicense;
        boolean intercept = this.intercept;
        boolean inWhiteList = this.inWhiteList;
        String stack = this.stack;
        float sampleRate = this.sampleRate;
        // Seven of the eight fields form the JSON payload, under these key names.
        HashMap params = new HashMap();
        params.put("apiName", apiName);
        params.put("permission", permission);
        params.put("redApi", Boolean.valueOf(redApi));
        params.put("agreeLicense", Boolean.valueOf(agreeLicense));
        params.put("intercept", Boolean.valueOf(intercept));
        params.put("inWhiteList", Boolean.valueOf(inWhiteList));
        params.put("stack", stack);
        CustomEventData.CustomEventDataBuilder eventBuilder = CustomEventData.newBuilder();
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.newBuilder();
        commonParamsBuilder.setSdkName("PRIVACY_KIT");
        commonParamsBuilder.setSampleRatio(sampleRate);
        eventBuilder.setCommonParams(commonParamsBuilder.build());
        eventBuilder.setKey("KS_PK_API_INTERCEPT_KEY");
        eventBuilder.setValue(GsonUtil.toJson(params));
        eventBuilder.setBiz("ARCH_BASE");
        CustomEventData customEvent = eventBuilder.build();
        // Logged under KS_PK_API_INTERCEPT_KEY with the same SDK name and biz that
        // PrivacyKitLogger.reportEvent uses.
        AppEnvironment.get().getLogger().addCustomEvent(customEvent);
    }
}
