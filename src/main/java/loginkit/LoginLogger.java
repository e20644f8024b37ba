package loginkit;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.evmero.EvmeroLogger;
import loginparams.LoginParams;

/** Logs the phone login page's actions against the page that shows it. */
public final class LoginLogger {
    public static void logFetchCodeClick(GifshowActivity activity) {
        EvmeroLogger.logAction("GET_VERIFICATION_CODE", EvmeroLogger.buildActivityPage(activity, activity.getPageName()), null);
    }

    public static void logLoginResult(GifshowActivity activity, boolean success, String loginType, int errorCode) {
        EvmeroLogger.logAction("LOGIN_RESULT", EvmeroLogger.buildActivityPage(activity, activity.getPageName()),
                "{\"success\":" + success + ",\"login_type\":\"" + loginType + "\",\"error_code\":" + errorCode + "}");
    }

    public static void logLoginEntry(String entry, LoginParams loginParams) {
        EvmeroLogger.logEvent("LOGIN_ENTRY", entry, loginParams != null ? loginParams.mSourcePage : null);
    }

    public static void logCloseClick() {
        EvmeroLogger.logCustomEvent("LOGIN_CLOSE_CLICK", null);
    }

    public static void logPageShow(String page, LoginParams loginParams) {
        EvmeroLogger.logEvent("LOGIN_PAGE_SHOW", page, loginParams != null ? loginParams.mSourcePage : null);
    }
}
