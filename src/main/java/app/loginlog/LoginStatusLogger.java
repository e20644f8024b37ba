/*
 * Writes account-log lines for login steps through LoginLogHelper, always under the tag 帐号日志. Most
 * methods turn their arguments into a Chinese description. Steps that can fail also get a params
 * map whose error entry holds a code or a message. getThirdPartyPlatformName maps platform numbers
 * to the labels used by the precheck, authorization and auth-start lines.
 */
package app.loginlog;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import java.util.HashMap;

import config.ConfigValues;

/**
 * 登录状态相关埋点
 */
public class LoginStatusLogger {

    /**
     * 开始登录
     */
    public static void logLoginStart() {

        if (PatchProxy.applyVoid(null, LoginStatusLogger.class, "1")) {

            return;
        }

        LoginLogHelper.logInfo("开始登录", "帐号日志");
    }

    /**
     * 登录状态
     */
    public static void logLoginState() {

        if (PatchProxy.applyVoid(null, LoginStatusLogger.class, "2")) {
            return;
        }

        // Login state is read when the method is called: a logged-in user gives a success line
        // with the uid, and anyone else gives a cancel line.
        if (QCurrentUser.me()
                .isLogined())
            LoginLogHelper.logInfo("登录成功，uid=" + QCurrentUser.me()
                    .getId(), "帐号日志");
        else {
            LoginLogHelper.logInfo("取消登录", "帐号日志");
        }
    }

    /**
     * 手机号登陆埋点
     *
     * @param canOne  是否可以一键登录
     * @param context 上下文
     */
    public static void logPhoneLogin(boolean canOne, Context context) {

        if (PatchProxy.applyVoidBooleanObject(LoginStatusLogger.class, "7", (Object) null, canOne, (Object) context)) {
            return;
        }
        // The carrier name is looked up only when one-click login is possible.
        LoginLogHelper.logInfo(canOne ? "通过手机号登录，可以一键登录，isp=" + ConfigValues.getIspName(context) : "通过手机号登录，不可以一键登录", "帐号日志");
    }

    /**
     * 三方登录 precheck 结果
     */
    public static void logPrecheck(int platform, boolean doPrecheck, Throwable error) {

        if (PatchProxy.isSupport(LoginStatusLogger.class) && PatchProxy.applyVoidThreeRefs(platform, doPrecheck, error, null, LoginStatusLogger.class, "13")) {

            return;
        }

        HashMap<String, String> params = new HashMap(1);

        // With no error the entry holds "1"; the key keeps its spaces and equals sign, as in the
        // other methods here.
        if (error == null) {
            params.put(" error =  ", "1");
        } else {
            // A KwaiException gives its numeric code as text, for example code 100 becomes "100";
            // other errors give getMessage, which may be null.
            String errorStr = error instanceof KwaiException ? "" + ((KwaiException) error).mErrorCode : error.getMessage();

            params.put(" error =  ", errorStr);
        }

        // Example: platform 6 with doPrecheck true logs 三方登录-微信执行precheck; with false, the suffix
        // is 不执行precheck: with a colon.
        LoginLogHelper.logInfoWithParams(getThirdPartyPlatformName(platform) + (doPrecheck ? "执行precheck" : "不执行precheck:"), params, "帐号日志");
    }

    /**
     * 一键登录
     */
    public static void logOneClickLogin(boolean isSuccess, String operatorType, int errorNum) {

        if (PatchProxy.isSupport(LoginStatusLogger.class) && PatchProxy.applyVoidThreeRefs(isSuccess, operatorType, errorNum, null, LoginStatusLogger.class, "8")) {
            return;
        }

        // Both the operator type and the error number go in as text under separate keys.
        HashMap<String, String> params = new HashMap(2);

        params.put("运营商类型:", operatorType);
        params.put(" error =  ", errorNum + "");

        LoginLogHelper.logInfoWithParams(isSuccess ? "一键登录成功" : "一键登录失败", params, "帐号日志");
    }

    /**
     * 验证码登录或注册结果
     */
    public static void logVerifyCodeResult(boolean isLogin, int errorNum) {

        if (PatchProxy.applyVoidBooleanInt(LoginStatusLogger.class, "12", null, isLogin, errorNum)) {
            return;
        }

        HashMap<String, String> params = new HashMap(1);
        params.put(" error =  ", errorNum + "");
        LoginLogHelper.logInfoWithParams(isLogin ? "验证码登录" : "验证码注册", params, "帐号日志");
    }

    /**
     * 使用密码登陆
     */
    public static void logPasswordLoginError(int errorNum) {

        if (PatchProxy.applyVoidInt(LoginStatusLogger.class, "10", null, errorNum)) {
            return;
        }

        HashMap<String, String> params = new HashMap(1);

        params.put(" error =  ", errorNum + "");
        LoginLogHelper.logInfoWithParams("密码登录", params, "帐号日志");
    }

    /**
     * 三方授权
     */
    public static void logGalriRel(boolean isSuccess, int platform) {

        if (PatchProxy.applyVoidBooleanInt(LoginStatusLogger.class, "15", null, isSuccess, platform)) {
            return;
        }

        LoginLogHelper.logInfo(getThirdPartyPlatformName(platform) + (isSuccess ? "三方授权成功" : "取消三方授权"), "帐号日志");
    }

    /**
     * 退出登录
     */
    public static void logLogoutResult() {

        if (PatchProxy.applyVoid(null, LoginStatusLogger.class, "19")) {
            return;
        }

        // A user still logged in when this runs is logged as a failed logout; otherwise the logout
        // is logged as successful.
        LoginLogHelper.logInfo(QCurrentUser.ME.isLogined() ? "退出登录失败" : "退出登录成功", "帐号日志");
    }

    /**
     * 切换帐号结果
     */
    public static void logAccountSwitch(boolean isSuccess, String sourceUserId, String targetUserId, int errorNum) {

        if (PatchProxy.isSupport(LoginStatusLogger.class) && PatchProxy.applyVoidFourRefs(isSuccess, sourceUserId, targetUserId, errorNum, null, LoginStatusLogger.class, "21")) {
            return;
        }

        // The ternary covers the whole concatenation: success logs only the success text, while
        // failure logs the source uid, target uid and error number.
        LoginLogHelper.logInfo(isSuccess ? "切换账号成功" : "切换账号失败切换账号源uid :" + sourceUserId + "切换账号切往uid :" + targetUserId + " error =  " + errorNum, "帐号日志");
    }

    public static String getThirdPartyPlatformName(int platform) {

        // Any platform other than 6 (WeChat) or 8 (QQ) keeps this Weibo label.
        String platformName = "三方登录-微博";
        if (platform == 6) {
            platformName = "三方登录-微信";
        } else if (platform == 8) {
            platformName = "三方登录-QQ";
        }

        return platformName;
    }

    /** Third-party authorization started. */
    public static void logAuthStart(int platform) {
        // No PatchProxy check guards this method, unlike the others here.
        LoginLogHelper.logInfo(getThirdPartyPlatformName(platform) + "开始三方授权", "帐号日志");
    }
}
