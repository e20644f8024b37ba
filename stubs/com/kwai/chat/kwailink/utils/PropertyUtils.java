// Stands in for the KwaiLink SDK's PropertyUtils: reads the app's version name from the package manager.
package com.kwai.chat.kwailink.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import appcontext.AppContextHolder;

public final class PropertyUtils {
    public static String getAppVersion() {
        Context context = AppContextHolder.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
