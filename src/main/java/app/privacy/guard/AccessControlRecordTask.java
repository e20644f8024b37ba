/*
 * Reports one access-control decision as an analytics event when run. The constructor captures the
 * decision's context, its allow/grant outcome and an error code. run copies all eight values,
 * keyed by their field names, into the base map from PrivacyKitLogger.buildBaseParams and reports
 * it as PRIVACY_KIT_ACCESS_CONTROL.
 */
package app.privacy.guard;

import java.util.Map;

/**
 * 权限判断结果记录Task
 */
public final class AccessControlRecordTask implements Runnable {
    public final String permission;
    public final String apiName;
    public final String biz;
    public final String statKey;
    public final String scene;
    public final boolean allowExecute;
    public final boolean userGrantedForPermissionAndBiz;
    public final int errorCode;

    public AccessControlRecordTask(String permission, String apiName, String biz, String statKey, String scene, boolean allowExecute, boolean userGrantedForPermissionAndBiz, int errorCode) {
        this.permission = permission;
        this.apiName = apiName;
        this.biz = biz;
        this.statKey = statKey;
        this.scene = scene;
        this.allowExecute = allowExecute;
        this.userGrantedForPermissionAndBiz = userGrantedForPermissionAndBiz;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // Values are fixed at construction, so the event reflects the decision as it was then,
        // whenever the task actually runs.
        String permission = this.permission;
        String apiName = this.apiName;
        String biz = this.biz;
        String statKey = this.statKey;
        String scene = this.scene;
        boolean allowExecute = this.allowExecute;
        boolean userGrantedForPermissionAndBiz = this.userGrantedForPermissionAndBiz;
        int errorCode = this.errorCode;

        Map<String, Object> params = PrivacyKitLogger.buildBaseParams();

        params.put("permission", permission);
        params.put("apiName", apiName);
        params.put("biz", biz);
        params.put("statKey", statKey);
        params.put("scene", scene);
        // The two flags and errorCode go in as boxed Boolean and Integer values, not as strings.
        params.put("allowExecute", allowExecute);
        params.put("userGrantedForPermissionAndBiz", userGrantedForPermissionAndBiz);
        params.put("errorCode", errorCode);

        // There is no try/catch here, unlike RecordPopUpContentTask, so an exception from building
        // or reporting propagates out of run.
        PrivacyKitLogger.reportEvent(params, "PRIVACY_KIT_ACCESS_CONTROL");
    }
}
