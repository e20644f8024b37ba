package com.velbeno.utility;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SystemUtil {

    public static final String TAG = "SystemUtil";

    public static final boolean DEBUG = false;

    public static String sProcessName;

    public static boolean isDebugBuild() {
        return DEBUG;
    }

    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isDebugEnabled() {
        return DEBUG;
    }

    public static boolean isDebugEnvironment() {
        return DEBUG;
    }

    public static boolean isDevBuild() {
        return DEBUG;
    }

    public static boolean isTestBuild() {
        return DEBUG;
    }

    public static boolean isOfflineEnvironment() {
        return DEBUG;
    }

    public static boolean isGrayBuild() {
        return false;
    }

    public static boolean isBetaBuild() {
        return false;
    }

    public static boolean isBetaVersion() {
        return false;
    }

    public static boolean isReleaseBuild() {
        return !DEBUG;
    }

    public static boolean isSafeMode() {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isCountryCodeEditable() {
        return true;
    }

    public static boolean isInflateEnabled() {
        return true;
    }

    public static boolean isLazyRegisterEnabled() {
        return false;
    }

    public static void checkState() {
    }

    public static String getProcessName(Context context) {
        if (sProcessName != null) {
            return sProcessName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sProcessName = Application.getProcessName();
            return sProcessName;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    sProcessName = info.processName;
                }
            }
        }
        return sProcessName;
    }

    public static boolean isInMainProcess(Context context) {
        String name = getProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    public static boolean isMainProcess(Context context) {
        return isInMainProcess(context);
    }

    public static boolean E(Context context) {
        return isInMainProcess(context);
    }

    public static boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String getBoardPlatform() {
        return Build.BOARD;
    }

    public static String d() {
        return getBoardPlatform();
    }

    public static boolean isSdkAtLeast(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    public static boolean isAtLeastApi(int api) {
        return isSdkAtLeast(api);
    }

    public static boolean isApiLevelAtLeast(int api) {
        return isSdkAtLeast(api);
    }

    public static long getAvailableStorageSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getFreeDiskSpace() {
        return getAvailableStorageSize();
    }

    public static long getTotalDiskSpace() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getTotalMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    public static int getScreenBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context, String defaultValue) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? defaultValue : id;
    }

    public static String getAndroidId(Context context) {
        return getAndroidId(context, "");
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getDeviceIdentifier(Context context) {
        return getAndroidId(context);
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }

    public static List<String> getImeiList(Context context) {
        return new ArrayList<>();
    }

    public static List<String> getImeis(Context context) {
        return getImeiList(context);
    }

    public static List<String> getDeviceIds(Context context) {
        return getImeiList(context);
    }

    public static String getMacAddress(Context context, boolean allowed) {
        return "";
    }

    public static boolean isChineseLocale(Locale locale) {
        return locale != null && "zh".equals(locale.getLanguage());
    }

    public static Application getApplication(Context context) {
        return (Application) context.getApplicationContext();
    }
}
