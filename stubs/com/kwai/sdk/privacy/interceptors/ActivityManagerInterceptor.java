// Stand-in for the Kwai privacy SDK's ActivityManagerInterceptor: the audited route to ActivityManager queries.
package com.kwai.sdk.privacy.interceptors;

import android.app.ActivityManager;

import java.util.List;

public class ActivityManagerInterceptor {

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager activityManager) {
        return activityManager.getRunningAppProcesses();
    }
}
