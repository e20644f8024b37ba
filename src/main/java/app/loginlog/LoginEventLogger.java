/*
 * Sends the login page's analytics: click and show events for mode switches, resend buttons, click
 * areas, the keyboard button and privacy consent, plus task events reporting the login-or-signup
 * result. The result methods share one shape. A LogItemB named LOGIN_OR_SIGNUP gets element params
 * from LoginLogger.createParamsBuilder plus login_result_type and an optional status. It also gets
 * a result package with code and message, and a content package holding a third-party bind
 * package. Everything is logged against page "306574" and the given page context.
 * logLoginResultDefault delegates to logLoginResultFull with an empty bind result, and the url
 * overload of logLoginResultWithPlatform delegates with a null page context.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;
import app.log.PageLogContext;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import account.prefs.AccountPreferences;
import model.LoginResponse;
import app.logitem.LogItemB;
import loginparams.LoginParams;
import app.loginutil.LoginLogger;
import util.text2.StringUtils;

public class LoginEventLogger {

    /**
     * Action name shared with LoginResultLogger and ThirdPartyBindLogger for their result task
     * events.
     */
    public static final String LOGIN_OR_SIGNUP = "LOGIN_OR_SIGNUP";
    public static final String SWITCH_LOGIN_MODE = "SWITCH_LOGIN_MODE";
    public static final String KEY_BOARD_BUTTON = "KEY_BOARD_BUTTON";
    public static final String AGREE_PRIVACY_POLICY = "AGREE_PRIVACY_POLICY";

    public static void logSwitchLoginMode(ClientContent.ContentPackage contentPackage,
            boolean isAuthenticationCode) {
        if (PatchProxy.applyVoidObjectBoolean(LoginEventLogger.class, "7", (Object) null,
                contentPackage, isAuthenticationCode)) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = SWITCH_LOGIN_MODE;
        // Here params is a plain key:value string rather than ParamsBuilder output. For example,
        // true gives current_button:AUTHENTICATION_CODE.
        elementPackage.params = "current_button:" + (isAuthenticationCode ? "AUTHENTICATION_CODE" : "PASSWORD");
        EventLogger.logClickEvent(1, elementPackage, contentPackage);
    }

    public static void logResendButtonClick(ClientContent.ContentPackage contentPackage,
                                            boolean isResend, boolean clickedButton) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(LoginEventLogger.class, "8",
                null, contentPackage, isResend, clickedButton)) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // This element is identified by a numeric action; no action2 is set.
        elementPackage.action = 1485;
        ParamsBuilder paramsBuilder = ParamsBuilder.create();
        // Two independent flags give four combinations. A first send tapped on the text logs FIRST
        // and WORD, and a resend tapped on the button logs RESENT and BUTTON.
        paramsBuilder.put("current_button", isResend ? "RESENT" : "FIRST");
        paramsBuilder.put("click_area", clickedButton ? "BUTTON" : "WORD");
        elementPackage.params = paramsBuilder.build();
        EventLogger.logClickEvent(1, elementPackage, contentPackage);
    }

    public static void logLoginResultDefault(ClientContent.ContentPackage contentPackage,
                                             boolean isSuccess, int loginResponse,
                                             int loginSourcePackage, String errorMsg,
                                             int loginSource, PageLogContext taskResultEventType,
                                             LoginParams loginParams) {
        if (PatchProxy.isSupport(LoginEventLogger.class) && PatchProxy.applyVoid(
                new Object[]{contentPackage, Boolean.valueOf(isSuccess), Integer.valueOf(loginResponse),
                        Integer.valueOf(loginSourcePackage), errorMsg,
                        Integer.valueOf(loginSource), taskResultEventType, loginParams},
                null, LoginEventLogger.class, "15")) {
            return;
        }
        // Passing "" as bindLoginResult makes logLoginResultFull take login_result_type from the
        // page context when one is given, and log an empty string when it is null.
        logLoginResultFull(contentPackage, isSuccess, loginResponse, loginSourcePackage, errorMsg,
                loginSource, taskResultEventType, "", loginParams);
    }

    /** Same as above, with the page given by its url. */
    public static void logLoginResultWithPlatform(LoginResponse loginResponse, String loginSource, int code,
                                                  String message, int eventType, String pageUrl,
                                                  LoginParams loginParams, String sessionId) {
        // eventType lands in the int parameter that sets the log item type and the status check.
        // The page context is null, so login_result_type always comes from pageUrl.
        logLoginResultWithPlatform(loginResponse, loginSource, code, message, eventType, (PageLogContext) null,
                loginParams, pageUrl);
    }

    public static void logLoginResultWithPlatform(LoginResponse loginResponse, String loginSource,
                                                  int code, String message,
                                                  int contentPackage,
                                                  PageLogContext taskResultEventType,
                                                  LoginParams loginParams, String pageUrl) {
        if (PatchProxy.isSupport(LoginEventLogger.class) && PatchProxy.applyVoid(
                new Object[]{loginResponse, loginSource, Integer.valueOf(code),
                        message, Integer.valueOf(contentPackage), taskResultEventType,
                        loginParams, pageUrl},
                null, LoginEventLogger.class, "17")) {
            return;
        }
        // The int parameter contentPackage sets the log item type and drives the status check
        // below. The content package actually logged is the separate contentPackageObj.
        final LogItemB logItem = LogItemB.create(contentPackage, LoginEventLogger.LOGIN_OR_SIGNUP);
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        final ParamsBuilder paramsBuilder = LoginLogger.createParamsBuilder(loginParams);
        // With an empty pageUrl the page context's params are logged when a page context is given;
        // otherwise pageUrl is logged instead.
        if (StringUtils.isEmpty(pageUrl) && taskResultEventType != null) {
            paramsBuilder.put("login_result_type", taskResultEventType.getParams());
        } else {
            paramsBuilder.put("login_result_type", pageUrl);
        }
        // status is added only for type 7 when a response exists: a new third-party platform user
        // yields SIGNUP, any other user LOGIN.
        if (contentPackage == 7 && loginResponse != null) {
            paramsBuilder.put("status", loginResponse.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
        }
        elementPackage.params = paramsBuilder.build();

        final ClientContent.ContentPackage contentPackageObj = new ClientContent.ContentPackage();
        contentPackageObj.loginSourcePackage = new ClientContent.LoginSourcePackage();
        // The login source is read from AccountPreferences, not from loginParams. loginParams may
        // be null here and only supplies the extra info string, which becomes "" when it is
        // absent.
        contentPackageObj.loginSourcePackage.source = AccountPreferences.getLoginSource();
        contentPackageObj.loginSourcePackage.sourceExtInfo = loginParams == null ? "" :
                StringUtils.emptyIfNull(loginParams.mExtraInfoParams);
        contentPackageObj.thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage();
        // The platform name is mapped to an int, so "qq2.0" gives 6 and an unknown or empty name
        // gives 0.
        contentPackageObj.thirdPartyBindPackage.platform = getThirdPartyPlatformForWeixin(loginSource);
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = code;
        resultPackage.message = message;

        // A user package is attached only when the response carries a user with a non-empty id. It
        // is wrapped as a one-element array inside a batch user package.
        if (loginResponse != null && loginResponse.mUserInfo != null && !StringUtils.isEmpty(loginResponse.mUserInfo.mId)) {
            ClientContent.BatchUserPackage batchUserPackage = new ClientContent.BatchUserPackage();
            ClientContent.UserPackage userPackage = new ClientContent.UserPackage();
            userPackage.identity = loginResponse.mUserInfo.mId;
            batchUserPackage.userPackage = new ClientContent.UserPackage[]{userPackage};
            contentPackageObj.batchUserPackage = batchUserPackage;
        }

        logItem.setResultPackage(resultPackage);
        logItem.setContentPackage(contentPackageObj);
        logItem.setElementPackage(elementPackage);
        // The page context may be null here, since the url overload always passes null.
        EventLogger.logTaskEventForPage("306574", taskResultEventType, logItem);
    }



    public static void logLoginResultFull(ClientContent.ContentPackage contentPackage,
                                          boolean isSuccess, int loginResponse,
                                          int code, String message,
                                          int platform, PageLogContext taskResultEventType,
                                          String bindLoginResult, LoginParams loginParams) {
        if (PatchProxy.isSupport(LoginEventLogger.class) && PatchProxy.applyVoid(
                new Object[]{contentPackage, Boolean.valueOf(isSuccess), Integer.valueOf(loginResponse),
                        Integer.valueOf(code), message,
                        Integer.valueOf(platform), taskResultEventType, bindLoginResult,
                        loginParams},
                null, LoginEventLogger.class, "16")) {
            return;
        }
        // The int loginResponse parameter is the log item type. With 7 it also adds status; after
        // logging, 8 or 7 triggers a WeaponHI call.
        final LogItemB logItem = LogItemB.create(loginResponse, LoginEventLogger.LOGIN_OR_SIGNUP);
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        final ParamsBuilder paramsBuilder = LoginLogger.createParamsBuilder(loginParams);
        if (StringUtils.isEmpty(bindLoginResult) && taskResultEventType != null) {
            paramsBuilder.put("login_result_type", taskResultEventType.getParams());
        } else {
            paramsBuilder.put("login_result_type", bindLoginResult);
        }
        if (loginResponse == 7) {
            // For type 7 the status follows isSuccess directly: true logs LOGIN, false logs
            // SIGNUP, with no look at any response object.
            paramsBuilder.put("status", isSuccess ? "LOGIN" : "SIGNUP");
        }
        elementPackage.params = paramsBuilder.build();
        final ClientContent.ThirdPartyBindPackage thirdPartyBindPackage =
                new ClientContent.ThirdPartyBindPackage();
        thirdPartyBindPackage.platform = platform;
        // The caller's content package is modified in place, and any existing
        // thirdPartyBindPackage is replaced. contentPackage must therefore not be null.
        contentPackage.thirdPartyBindPackage = thirdPartyBindPackage;
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = code;
        resultPackage.message = message;
        logItem.setContentPackage(contentPackage);
        logItem.setResultPackage(resultPackage);
        logItem.setElementPackage(elementPackage);
        EventLogger.logTaskEventForPage("306574", taskResultEventType, logItem);
        // These calls run only after the event has been handed to EventLogger. Type 8 passes 1002,
        // type 7 passes 17, and any other type makes no call.
        if (loginResponse == 8) {
            WeaponHI.t(1002);
        } else if (loginResponse == 7) {
            WeaponHI.t(17);
        }
    }

    public static void logPrivacyPolicyAgree(boolean isAgree, LoginParams loginParams) {
        if (PatchProxy.applyVoidBooleanObject(LoginEventLogger.class, "22", null, isAgree, loginParams)) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = AGREE_PRIVACY_POLICY;

        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.put("status", isAgree ? "agree" : "disagree");
        // loginParams is optional here: without it only status is logged, for example just
        // status:disagree.
        if (loginParams != null) {
            paramsBuilder.put("start_login_session_id", loginParams.mSourcePageSessionId);
        }
        elementPackage.params = paramsBuilder.build();
        // Sent under the fixed id "2485457", with the remaining reference arguments null.
        EventLogger.logClickEventWithId("2485457", null, 1, elementPackage, null, null);
    }

    public static void logShowArea(String buttonAction, String clickAreaKey,
            ClientContent.ContentPackage contentPackage) {
        if (PatchProxy.applyVoidThreeRefs(buttonAction, clickAreaKey, null, null,
                LoginEventLogger.class, "21")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = buttonAction;

        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        // click_area holds the caller's key. logClickArea builds the same params and differs only
        // in sending a click rather than a show event.
        paramsBuilder.put("click_area", clickAreaKey);
        elementPackage.params = paramsBuilder.build();
        // 0 is the leading argument for this show event, while logKeyboardButtonShow passes 1.
        EventLogger.logShowEvent(0, elementPackage, null);
    }

    public static void logClickArea(String buttonAction, String clickAreaKey,
            ClientContent.ContentPackage contentPackage) {
        if (PatchProxy.applyVoidThreeRefs(buttonAction, clickAreaKey, null, null,
                LoginEventLogger.class, "20")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = buttonAction;

        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.put("click_area", clickAreaKey);
        elementPackage.params = paramsBuilder.build();
        EventLogger.logClickEvent(1, elementPackage, null);
    }

    public static void logKeyboardButtonClick() {
        if (PatchProxy.applyVoid(null, LoginEventLogger.class, "24")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = KEY_BOARD_BUTTON;
        // The keyboard click is logged as a task event of type 0 named KEY_BOARD_BUTTON, not
        // through logClickEvent.
        LogItemB logItem = LogItemB.create(0, KEY_BOARD_BUTTON);
        logItem.setElementPackage(elementPackage);
        EventLogger.logTaskEvent(logItem);
    }

    public static void logKeyboardButtonShow() {
        if (PatchProxy.applyVoid(null, LoginEventLogger.class, "23")) {
            return;
        }
        // The ShowEvent only serves as a holder; just its element package reaches logShowEvent.
        final ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
        showEvent.elementPackage = new ClientEvent.ElementPackage();
        showEvent.elementPackage.action2 = KEY_BOARD_BUTTON;
        EventLogger.logShowEvent(1, showEvent.elementPackage, null);
    }

    private static int getThirdPartyPlatformForWeixin(String platform) {
        // A result other than the PatchProxyResult.class sentinel is returned as its int value
        // instead of the mapping below.
        Object apply = PatchProxy.applyOneRefs(platform, null, LoginEventLogger.class, "19");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A switch on a null String would throw NullPointerException, so null and empty names
        // return 0 before the switch.
        if (StringUtils.isEmpty(platform)) {
            return 0;
        }
        // Names must match exactly and case-sensitively: "weixin" gives 5, "qq2.0" gives 6,
        // "sina2.0" gives 7, and "WEIXIN" or any other name falls to 0.
        switch (platform) {
            case "weixin":
                return 5;
            case "qq2.0":
                return 6;
            case "sina2.0":
                return 7;
            default:
                return 0;
        }
    }
}
