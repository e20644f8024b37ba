package login.page;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import app.log.EventLogger;
import loginparams.LoginParams;

/**
 * Reports that a login page was shown, with the login source and session it belongs to.
 */
public final class LoginPageReporter {

    public static void report(String page, LoginParams loginParams) {
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page2 = page;
        urlPackage.params = "login_source=" + loginParams.mLoginSource
                + "&start_login_session_id=" + loginParams.mSourcePageSessionId;
        EventLogger.logPageShow(urlPackage);
    }
}
