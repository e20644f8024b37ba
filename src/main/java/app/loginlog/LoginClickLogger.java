/*
 * Builds and sends click logs for the login flow. Each method fills an element package whose
 * params carry start_login_session_id from LoginParams. Each also fills a content package whose
 * login source package carries that same object's login source. logStartLoginClick sends through
 * EventLogger.logRequest with type 4. logButtonClick and logBindClick send through
 * EventLogger.logElementEvent with type 1, and logBindClick also attaches a third-party bind
 * package with the platform.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import logging.ElementEventBuilder;
import taskevent.LogRequestBuilder;
import loginparams.LoginParams;
import util.text2.StringUtils;

public class LoginClickLogger {

    public static void logStartLoginClick(String loginEntrance, LoginParams loginParams) {
        if (PatchProxy.applyVoidTwoRefs(loginEntrance, loginParams, (Object) null, LoginClickLogger.class, "1")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // A null entrance becomes an empty string via emptyIfNull, so action2 is never null.
        // loginParams, by contrast, is dereferenced directly and must not be null.
        elementPackage.action2 = StringUtils.emptyIfNull(loginEntrance);
        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.put("start_login_session_id", loginParams.mSourcePageSessionId);
        elementPackage.params = paramsBuilder.build();

        final ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        final ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = loginParams.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;

        // The type, element package and content package are set on one LogRequestBuilder in a
        // chain before it is logged.
        EventLogger.logRequest(new LogRequestBuilder()
                .setType(4)
                .setElementPackage(elementPackage)
                .setContentPackage(contentPackage));
    }


    public static void logButtonClick(String loginEntrance, LoginParams loginParams,
                                      String beLoginMethod) {
        if (PatchProxy.applyVoidThreeRefs(loginEntrance, loginParams, beLoginMethod,
                (Object) null, LoginClickLogger.class, "2")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = StringUtils.emptyIfNull(loginEntrance);
        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.put("start_login_session_id", loginParams.mSourcePageSessionId);
        // button_name holds beLoginMethod as given, alongside the session id in the same params
        // string.
        paramsBuilder.put("button_name", beLoginMethod);
        elementPackage.params = paramsBuilder.build();
        final ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        final ClientContent.LoginSourcePackage loginSourcePackage =
                new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = loginParams.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        EventLogger.logElementEvent(new ElementEventBuilder()
                .setType(1)
                .setElementPackage(elementPackage)
                .setContentPackage(contentPackage));
    }

    public static void logBindClick(LoginParams loginParams, String belongPos,
                                    int platform) {
        if (PatchProxy.applyVoidObjectObjectInt(LoginClickLogger.class, "3",
                null, loginParams, belongPos, platform)) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // Unlike the other two methods, the action name is fixed at CLICK_BIND, and the caller's
        // belong_pos is logged in params instead of an entrance.
        elementPackage.action2 = "CLICK_BIND";
        final ParamsBuilder paramsBuilder = ParamsBuilder.create();
        paramsBuilder.put("start_login_session_id", loginParams.mSourcePageSessionId);
        paramsBuilder.put("belong_pos", belongPos);
        elementPackage.params = paramsBuilder.build();

        final ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        final ClientContent.LoginSourcePackage loginSourcePackage =
                new ClientContent.LoginSourcePackage();
        final ClientContent.ThirdPartyBindPackage thirdPartyBindPackage =
                new ClientContent.ThirdPartyBindPackage();
        loginSourcePackage.source = loginParams.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        // The platform int is stored unchanged. Callers supply the number themselves; no
        // name-to-number mapping happens here.
        thirdPartyBindPackage.platform = platform;
        contentPackage.thirdPartyBindPackage = thirdPartyBindPackage;
        EventLogger.logElementEvent(new ElementEventBuilder()
                .setType(1)
                .setElementPackage(elementPackage)
                .setContentPackage(contentPackage));
    }
}
