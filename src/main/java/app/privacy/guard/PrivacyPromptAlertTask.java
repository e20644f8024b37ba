/*
 * Runnable that reports one permission prompt alert. run seeds a map from
 * PrivacyKitLogger.buildBaseParams, adds the nine stored values and passes the map to reportEvent
 * under PRIVACY_KIT_PROMPT_ALERT. PrivacyKitLogger.postPromptAlert creates it and runs it on
 * AsyncExecutor, so the timestamp reflects when the task runs, not when it was posted. The event
 * is dropped if permission is null.
 */
package app.privacy.guard;

import java.util.Map;

public final class PrivacyPromptAlertTask implements Runnable {
    public final String permission;
    public final String biz;
    public final String statKey;
    public final String scene;
    public final boolean inCooldown;
    public final String alertType;
    public final boolean userAgreedBiz;
    public final boolean userGrantedBiz;
    public final int errorCode;

    public PrivacyPromptAlertTask(String permission, String biz, String statKey, String scene, boolean inCooldown, String alertType, boolean userAgreedBiz, boolean userGrantedBiz, int errorCode) {
        this.permission = permission;
        this.biz = biz;
        this.statKey = statKey;
        this.scene = scene;
        this.inCooldown = inCooldown;
        this.alertType = alertType;
        this.userAgreedBiz = userAgreedBiz;
        this.userGrantedBiz = userGrantedBiz;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        String permission = this.permission;
        String biz = this.biz;
        String statKey = this.statKey;
        String scene = this.scene;
        boolean inCooldown = this.inCooldown;
        String alertType = this.alertType;
        boolean userAgreedBiz = this.userAgreedBiz;
        boolean userGrantedBiz = this.userGrantedBiz;
        int errorCode = this.errorCode;
        Map<String, Object> baseParams = PrivacyKitLogger.buildBaseParams();
        baseParams.put("permission", permission);
        baseParams.put("biz", biz);
        baseParams.put("statKey", statKey);
        baseParams.put("scene", scene);
        // Two JSON keys differ from the field names: inCooldown is sent as isInCooldown, and
        // userGrantedBiz as userGrantedForPermissionAndBiz.
        baseParams.put("isInCooldown", Boolean.valueOf(inCooldown));
        baseParams.put("alertType", alertType);
        baseParams.put("userAgreedBiz", Boolean.valueOf(userAgreedBiz));
        baseParams.put("userGrantedForPermissionAndBiz", Boolean.valueOf(userGrantedBiz));
        baseParams.put("errorCode", Integer.valueOf(errorCode));
        // reportEvent picks the sample ratio for this permission from permissionWeights.
        PrivacyKitLogger.reportEvent(baseParams, "PRIVACY_KIT_PROMPT_ALERT");
    }
}
