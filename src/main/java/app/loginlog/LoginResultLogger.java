/*
 * Logs a login-or-signup result as a task event. The element package gets params from LoginLogger
 * plus login_result_type and, for type 7, a status. The content package gets the stored login
 * source, the extra info and a third-party bind package. A result package gets the code and
 * message. All three are then logged for the given page context.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;
import app.log.PageLogContext;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import account.prefs.AccountPreferences;
import model.LoginResponse;
import app.logitem.LogItemB;
import loginparams.LoginParams;
import app.loginutil.LoginLogger;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

import com.velbeno.gifshow.log.LogManager;

public class LoginResultLogger {

    public static void logLoginResult(LoginResponse loginResponse, int code, String message,
                                      int taskResultEventType, PageLogContext pageLogContext,
                                      LoginParams loginParams) {
        if (PatchProxy.isSupport(LoginResultLogger.class) &&
                PatchProxy.applyVoid(new Object[]{loginResponse, Integer.valueOf(code), message,
                                Integer.valueOf(taskResultEventType), pageLogContext, loginParams},
                        (Object) null, LoginResultLogger.class, "3")) {
            return;
        }

        final LogItemB logItem = LogItemB.create(taskResultEventType, LoginEventLogger.LOGIN_OR_SIGNUP);
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        final ParamsBuilder paramsBuilder = LoginLogger.createParamsBuilder(loginParams);

        // With a page context, its params become login_result_type. Without one, the log service
        // is fetched to run checkCurrentPage, and the type is logged as an empty string.
        if (pageLogContext != null) {
            paramsBuilder.put("login_result_type", pageLogContext.getParams());
        } else {
            // log service is looked up by its registered key
            LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
            logManager.checkCurrentPage();
            paramsBuilder.put("login_result_type", "");
        }
        if (taskResultEventType == 7 && loginResponse != null) {
            // For type 7 with a response, a new third-party user logs SIGNUP and any other user
            // LOGIN, as in LoginEventLogger's url variant.
            paramsBuilder.put("status", loginResponse.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
        }
        elementPackage.params = paramsBuilder.build();

        final ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.loginSourcePackage = new ClientContent.LoginSourcePackage();
        contentPackage.loginSourcePackage.source = AccountPreferences.getLoginSource();
        contentPackage.loginSourcePackage.sourceExtInfo = loginParams != null ? StringUtils.emptyIfNull(loginParams.mExtraInfoParams) : "";

        contentPackage.thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage();
        // The platform is the fixed value 60 rather than one mapped from a platform name.
        contentPackage.thirdPartyBindPackage.platform = 60;

        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = code;
        resultPackage.message = message;
        logItem.setResultPackage(resultPackage);

        logItem.setContentPackage(contentPackage);
        logItem.setElementPackage(elementPackage);
        // A null page id is passed here, where LoginEventLogger passes "306574".
        EventLogger.logTaskEventForPage(null, pageLogContext, logItem);
    }
}
