// Stand-in for the Dva plugin framework's resource injector: adds apk paths to the app's assets and application info.
package com.kwai.plugin.dva.feature.core.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ResourceInjector {
    public static void injectResources(Context context, Resources resources, List<String> apks) throws Exception {
        AssetManager assets = resources.getAssets();
        Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        addAssetPath.setAccessible(true);
        for (String apk : apks) {
            addAssetPath.invoke(assets, apk);
        }
    }

    public static void injectApplicationInfo(Context context, List<String> apks) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> dirs = new ArrayList<>();
        if (info.splitSourceDirs != null) {
            dirs.addAll(Arrays.asList(info.splitSourceDirs));
        }
        for (String apk : apks) {
            if (!dirs.contains(apk)) {
                dirs.add(apk);
            }
        }
        info.splitSourceDirs = dirs.toArray(new String[0]);
    }
}
