/*
 * Builds and sends login analytics: an SMS code input task event, a bare element event with action
 * 1091, and LogItemB records for third-party login that are returned to callers rather than sent.
 * createThirdPartyLoginEvent forwards to the error variant with a null Throwable. That variant
 * fills the element name, type and action, and adds a result package only when a Throwable is
 * given.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;

import app.logitem.LogItemB;

import util.text2.StringUtils;

public class LoginEventReporter {
    /**
     * 短信验证码输入上报
     */
    public static void reportSmsAuthCodeInput(int taskId) {
        if (PatchProxy.applyVoidInt(LoginEventReporter.class, "1", (Object) null, taskId)) {
            return;
        }
        // The task id becomes the item's type, under the task name INPUT_SMS_AUTHENTICATION_CODE.
        LogItemB logItem = LogItemB.create(taskId, "INPUT_SMS_AUTHENTICATION_CODE");
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page = 32018;
        urlPackage.params = "source = 3";
        logItem.setUrlPackage(urlPackage);
        EventLogger.logTaskEvent(logItem);
    }

    public static LogItemB createThirdPartyLoginEvent(String platform, int loginType, int action) {

        // PatchProxyResult.class means the call was not handled; any other value is the patched
        // result and is returned as is.
        Object result = PatchProxy.applyObjectIntInt(LoginEventReporter.class, "2", null, platform, loginType, action);

        return (result != PatchProxyResult.class) ? ((LogItemB) result) : createThirdPartyLoginEventWithError(platform, loginType, action, null);
    }

    public static LogItemB createThirdPartyLoginEventWithError(String platform, int loginType, int action, Throwable th) {

        // isSupport is checked first, so the arguments are boxed only when PatchProxy might take
        // the call.
        if (PatchProxy.isSupport(LoginEventReporter.class)) {

            Object result = PatchProxy.applyFourRefs(platform, loginType, action, th, null, LoginEventReporter.class, "3");
            if (result != PatchProxyResult.class) {
                return (LogItemB) result;
            }
        }

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // A null or empty platform leaves the name unset; weixin maps to wechat, and any other
        // platform string is labeled QQ.
        if (!StringUtils.isEmpty(platform)) {
            String name = "QQ";
            if ("weixin".equals(platform)) {
                name = "wechat";
            }
            elementPackage.name = name;
        }
        elementPackage.type = 1;
        elementPackage.action = action;
        // Stays null when no Throwable is given, so the item then carries no result package.
        ClientEvent.ResultPackage resultPackage = null;
        if (th != null) {
            resultPackage = new ClientEvent.ResultPackage();
            // A KwaiException supplies both its error message and its code; other Throwables give
            // only getMessage, which may be null, and leave the code at its default.
            if (th instanceof KwaiException) {
                KwaiException kwaiException = (KwaiException) th;
                resultPackage.message = kwaiException.mErrorMessage;
                resultPackage.code = kwaiException.mErrorCode;
            } else {
                resultPackage.message = th.getMessage();
            }
        }
        // The item takes loginType and action, and the packages built above are attached after it
        // is created.
        LogItemB logItem = LogItemB.ofAction(loginType, action);
        logItem.setElementPackage(elementPackage);
        logItem.setResultPackage(resultPackage);
        return logItem;
    }

    public static void reportSimpleElementEvent() {

        if (PatchProxy.applyVoid(null, LoginEventReporter.class, "10")) {
            return;
        }

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action = 1091;
        EventLogger.logElementEvent(1, elementPackage, null);
    }
}
