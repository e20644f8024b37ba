// Stands in for signing in through the installed Kwai app, which is not on this device: the result listener hears a cancel.
package com.velbeno.login.util;

import android.app.Activity;

import activityresult.ActivityResultListener;
import loginparams.LoginParams;

public final class KwaiAppLoginUtil {
    public static void login(Activity activity, LoginParams loginParams, ActivityResultListener listener, LoginPageLauncher.FromPage fromPage) {
        listener.onActivityResult(0, Activity.RESULT_CANCELED, null);
    }
}
