package com.kwai.framework.app.huaweisuperapp;

/**
 * How the app was started on a Huawei super-app launcher: prelaunched by the system, or by the user.
 */
public enum HuaweiSuperAppPrelaunchStage {
    PRELAUNCH,
    USER_LAUNCH
}
