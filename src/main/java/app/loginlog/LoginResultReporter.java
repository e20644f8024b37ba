/*
 * Sends login result analytics as LogItemB task events. The one-click methods log a start event
 * carrying the stored login source and an empty user package, then a result event with the
 * caller's content package and message. reportLoginOrSignupResult assembles params from
 * LoginParams, a login source package with extra info, a fixed platform, the result code and
 * message, and the user id when known, then logs all of it under a fixed id.
 */
package app.loginlog;

import app.log.EventLogger;
import app.log.PageLogContext;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;

import app.base2.ParamsBuilder;

import app.logitem.LogItemB;

import util.text2.StringUtils;

import account.prefs.AccountPreferences;

import model.LoginResponse;

import loginparams.LoginParams;

import app.loginutil.LoginLogger;

public class LoginResultReporter {

    /**
     * 一键登录开始
     */
    public static void reportOneClickLoginStart(int loginType) {
        if (PatchProxy.applyVoidInt(LoginResultReporter.class, "4", (Object) null, loginType)) {
            return;
        }
        // Start and result share this task name; the start event has no result package, and the
        // result event has no element package.
        LogItemB logItem = LogItemB.create(loginType, "LAST_INFORMATION_ONE_CLICK_LOGIN");

        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.userPackage = new ClientContent.UserPackage();

        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = AccountPreferences.getLoginSource();
        contentPackage.loginSourcePackage = loginSourcePackage;

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();

        logItem.setContentPackage(contentPackage);
        logItem.setElementPackage(elementPackage);

        EventLogger.logTaskEvent(logItem);
    }

    public static void reportOneClickLoginResult(ClientContent.ContentPackage contentPackage, int loginType, String message) {
        if (PatchProxy.applyVoidObjectIntObject(LoginResultReporter.class, "3", (Object) null, contentPackage, loginType, message)) {
            return;
        }

        LogItemB logItem = LogItemB.create(loginType, "LAST_INFORMATION_ONE_CLICK_LOGIN");

        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        // A null message is sent as an empty string.
        resultPackage.message = StringUtils.emptyIfNull(message);

        logItem.setContentPackage(contentPackage);
        logItem.setResultPackage(resultPackage);

        EventLogger.logTaskEvent(logItem);
    }

    public static void reportLoginOrSignupResult(LoginResponse loginResponse, int resultCode, String resultMessage, int loginType, String pageUrl, LoginParams loginParams) {
        // Arguments are boxed into an array only after isSupport is true; a handled call sends
        // nothing.
        if (PatchProxy.isSupport(LoginResultReporter.class) && (PatchProxy.applyVoid(new Object[]{loginResponse, Integer.valueOf(resultCode), resultMessage, Integer.valueOf(loginType), pageUrl, loginParams
        }, (Object) null, LoginResultReporter.class, "2"))) {
            return;
        }

        LogItemB logItem = LogItemB.create(loginType, "LOGIN_OR_SIGNUP");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        ParamsBuilder paramsBuilder = LoginLogger.createParamsBuilder(loginParams);
        // The page url is the login result type.
        paramsBuilder.putString("login_result_type", pageUrl);

        // Only for login type 7 with a response: a new third-party user is reported as SIGNUP, and
        // anyone else as LOGIN.
        if (loginType == 7 && loginResponse != null) {
            paramsBuilder.putString("status", loginResponse.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
        }

        elementPackage.params = paramsBuilder.toJsonString();

        ClientContent.ContentPackage builder = new ClientContent.ContentPackage();

        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = AccountPreferences.getLoginSource();
        // str starts empty and is the extra-info fallback when loginParams is null; it is later
        // reused to hold the user id.
        String str = "";
        // A null mExtraInfoParams also becomes an empty string.
        loginSourcePackage.sourceExtInfo = loginParams == null ? str : StringUtils.emptyIfNull(loginParams.mExtraInfoParams);
        builder.loginSourcePackage = loginSourcePackage;

        ClientContent.ThirdPartyBindPackage thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage();

        // The platform is always 45, whatever the login type.
        thirdPartyBindPackage.platform = 45;
        builder.thirdPartyBindPackage = thirdPartyBindPackage;

        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = resultCode;
        resultPackage.message = resultMessage;

        ClientContent.BatchUserPackage batchUserPackage = new ClientContent.BatchUserPackage();
        ClientContent.UserPackage userPackage = new ClientContent.UserPackage();

        // The user id is attached only when the response has a user with a non-empty id; otherwise
        // the content package gets no batch user package.
        if (loginResponse != null) {
            UserInfo userInfo = loginResponse.mUserInfo;
            if (userInfo != null && !StringUtils.isEmpty(userInfo.mId)) {
                str = loginResponse.mUserInfo.mId;
                userPackage.identity = str;
                batchUserPackage.userPackage = new ClientContent.UserPackage[]{userPackage};
                builder.batchUserPackage = batchUserPackage;
            }
        }

        // All three packages are set even when the user id is absent.
        logItem.setResultPackage(resultPackage);
        logItem.setContentPackage(builder);
        logItem.setElementPackage(elementPackage);

        // Logged under a fixed id, with the page url passed along.
        EventLogger.logTaskEventWithId("306574", pageUrl, logItem);
    }

}
