/*
 * Logs third-party bind clicks and bind-flow login results. The bind click attaches the platform
 * to a content package and sends it through ElementEventLogger as an element of type 3 and action
 * 826. The int overload first builds a content package holding only the login source.
 * logLoginResultWithCode logs a LOGIN_OR_SIGNUP task event for a page context, in the same shape
 * as the other result loggers.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;
import app.log.PageLogContext;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.logitem.LogItemB;
import loginparams.LoginParams;
import app.loginutil.LoginLogger;

public class ThirdPartyBindLogger {

    public static void logThirdPartyBind(ClientContent.ContentPackage contentPackage,
                                         int platform) {
        if (PatchProxy.applyVoidObjectInt(ThirdPartyBindLogger.class, "5", (Object) null,
                contentPackage, platform)) {
            return;
        }
        ClientContent.ThirdPartyBindPackage thirdPartyBindPackage =
                new ClientContent.ThirdPartyBindPackage();
        thirdPartyBindPackage.platform = platform;
        // The caller's package is changed in place, replacing any earlier bind package, so it must
        // not be null.
        contentPackage.thirdPartyBindPackage = thirdPartyBindPackage;
        int elementType = 3;
        // The element name is empty, so only type 3 and action 826 identify this click.
        ElementEventLogger.logElementEvent("", elementType, 826, contentPackage);
    }

    /**
     * Logs the bind click on a content package that holds only the login source.
     */
    public static void logThirdPartyBind(int loginSource, int platform) {
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = loginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        // Delegates to the package overload, which then sets the platform on this new package.
        logThirdPartyBind(contentPackage, platform);
    }

    public static void logLoginResultWithCode(int taskResultEventType, int code, String message,
                                              ClientContent.ContentPackage contentPackage,
                                              PageLogContext pageLogContext,
                                              LoginParams loginParams) {
        if (PatchProxy.isSupport(ThirdPartyBindLogger.class) &&
                PatchProxy.applyVoid(
                        new Object[]{Integer.valueOf(taskResultEventType), Integer.valueOf(code), message, contentPackage, pageLogContext, loginParams},
                        null, ThirdPartyBindLogger.class, "9")) {
            return;
        }
        final LogItemB logItem = LogItemB.create(taskResultEventType, LoginEventLogger.LOGIN_OR_SIGNUP);
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        final ParamsBuilder paramsBuilder = LoginLogger.createParamsBuilder(loginParams);

        // pageLogContext is dereferenced without a check, so callers must pass a non-null context.
        // There is no empty-string fallback here, unlike the other result loggers.
        paramsBuilder.put("login_result_type", pageLogContext.getParams());
        if (taskResultEventType == 7) {
            // Type 7 always logs status LOGIN here, with no response or new-user check.
            paramsBuilder.put("status", "LOGIN");
        }
        elementPackage.params = paramsBuilder.build();

        final ClientContent.ThirdPartyBindPackage thirdPartyBindPackage =
                new ClientContent.ThirdPartyBindPackage();
        // The platform is fixed at 1 and replaces any bind package already on the caller's content
        // package, which must also be non-null.
        thirdPartyBindPackage.platform = 1;
        contentPackage.thirdPartyBindPackage = thirdPartyBindPackage;

        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = code;
        resultPackage.message = message;

        logItem.setContentPackage(contentPackage);
        logItem.setResultPackage(resultPackage);
        logItem.setElementPackage(elementPackage);
        EventLogger.logTaskEventForPage("", pageLogContext, logItem);
    }
}
