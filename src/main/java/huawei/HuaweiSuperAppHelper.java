package huawei;

import com.kwai.framework.app.huaweisuperapp.HuaweiSuperAppPrelaunchStage;

/**
 * The Huawei super-app prelaunch state. No system prelaunch hands the app a start here, so every
 * start is the user's.
 */
public final class HuaweiSuperAppHelper {
    private HuaweiSuperAppHelper() {
    }

    public static boolean isPrelaunchEnabled() {
        return false;
    }

    public static HuaweiSuperAppPrelaunchStage getPrelaunchStage() {
        return HuaweiSuperAppPrelaunchStage.USER_LAUNCH;
    }
}
