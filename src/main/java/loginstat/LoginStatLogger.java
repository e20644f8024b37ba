package loginstat;

import app.loginlog.LoginLogHelper;

/** Logs which entry started a login. */
public final class LoginStatLogger {
    public static void logLoginType(int loginStartType) {
        LoginLogHelper.logInfo("登录入口 " + loginStartType, "帐号日志");
    }
}
