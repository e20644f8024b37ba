// Stand-in for the Kwai privacy SDK's guarded PackageManager calls com.kwai.sdk.privacy.interceptors.PrivacyPackageManager: passes them to the platform.
package com.kwai.sdk.privacy.interceptors;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PrivacyPackageManager {

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
