// Stand-in for the Kwai crash monitor's event helper: fills a crash event with the exception's stack
// trace and where/when it happened, and with the app version, ABI and the given extra text.
package com.kwai.performance.stability.crash.monitor.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.UUID;

import crashmessage.CrashDetail;

public final class CrashEventHelper {

    private CrashEventHelper() {
    }

    public static void fillExceptionInfo(Throwable throwable, CrashDetail event, Context context) {
        if ("Unknown".equals(event.mLogUUID)) {
            event.mLogUUID = UUID.randomUUID().toString();
        }
        event.mCrashDetail = CrashUtils.getStackTrace(throwable);
        event.mPid = Process.myPid();
        event.mTid = Process.myTid();
        event.mThreadName = Thread.currentThread().getName();
        if (context != null) {
            event.mProcessName = context.getApplicationInfo().processName;
        }
        event.mCurrentTimeStamp = System.currentTimeMillis();
    }

    public static void fillExtraInfo(CrashDetail event, Context context, String extra) {
        if (context != null) {
            try {
                event.mVersionCode = String.valueOf(
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (Exception e) {
                // the version stays unknown
            }
        }
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            event.mAbi = Build.SUPPORTED_ABIS[0];
        }
        event.mBuildConfigInfo = extra;
    }
}
