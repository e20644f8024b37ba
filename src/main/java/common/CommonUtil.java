package common;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * Shared helpers; context() is the application context.
 */
public final class CommonUtil {

    public static Context context() {
        return AppContextHolder.getAppContext();
    }
}
