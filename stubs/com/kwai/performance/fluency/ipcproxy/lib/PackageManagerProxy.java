// Stand-in for IPC-proxy PackageManager wrapper: asks the app's PackageManager directly.
package com.kwai.performance.fluency.ipcproxy.lib;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appcontext.AppContextHolder;

public final class PackageManagerProxy {
    public static PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, flags);
    }

    public static ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return AppContextHolder.getContext().getPackageManager().getApplicationInfo(packageName, flags);
    }
}
