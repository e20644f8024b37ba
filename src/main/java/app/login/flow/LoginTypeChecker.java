package app.login.flow;

import android.app.Activity;
import android.content.Context;

import com.velbeno.utility.SystemUtil;

import appcontext.AppContextHolder;

import app.login.user.LoginUserInfo;
import loginparams.LoginParams;

public final class LoginTypeChecker {
    private static final String KWAI_PACKAGE = "com.smile.gifmaker";
    private static final String NEBULA_PACKAGE = "com.kuaishou.nebula";

    /**
     * The account of the other app, once read from it; null while none was read.
     */
    public static LoginUserInfo cachedUser;

    private LoginTypeChecker() {
    }

    public static boolean isNebulaApp(Context context) {
        return NEBULA_PACKAGE.equals(context.getPackageName());
    }

    public static boolean isLoginAvailable(Activity activity, LoginParams loginParams) {
        return SystemUtil.isAppInstalled(activity, KWAI_PACKAGE) || SystemUtil.isAppInstalled(activity, NEBULA_PACKAGE);
    }

    public static boolean isKwaiAppLoginEnabled(Activity activity, LoginParams loginParams) {
        return isLoginAvailable(activity, loginParams);
    }

    public static boolean shouldUseKwaiAppLogin(Context context, LoginParams loginParams) {
        return context instanceof Activity && isLoginAvailable((Activity) context, loginParams);
    }

    public static boolean isOtherAppAccountLogin(Context context, LoginParams loginParams) {
        String otherPackage = isNebulaApp(context) ? KWAI_PACKAGE : NEBULA_PACKAGE;
        return SystemUtil.isAppInstalled(context, otherPackage);
    }

    public static boolean shouldUseKwaiAccountLogin(Activity activity, LoginParams loginParams) {
        return isOtherAppAccountLogin(activity, loginParams);
    }

    /** Tells the authorizing app which app asks: this app's package. */
    public static String getAuthExtra() {
        return AppContextHolder.appContext.getPackageName();
    }
}
