/*
 * Static wrappers around PackageManager queries for installed applications, packages and matching
 * activities, each tagged "appList" plus a category string from the caller. Each wrapper first
 * asks PatchProxy and returns its answer unless it is the PatchProxyResult.class sentinel.
 * Otherwise it builds an invocation with PrivacyInvocationFactory.create from the real call as a
 * lambda, a default value and a "DISABLE" or "LICENSE" string, then runs it with invoke or
 * invokeOrThrow.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.List;

@SuppressLint({
    "MissingPermission",
    "NewApi",
    "QueryPermissionsNeeded",
    "CheckResult",
    "HardwareIds"
})
@Keep
public final class AppListProxy {
  // These names match the second argument each wrapper passes to create, but the wrappers use
  // literals rather than these constants, so a rename must change both.
  public static final String FUN_PACKAGEMANAGER_GETINSTALLEDAPPLICATIONS = "PackageManager#getInstalledApplications";

  public static final String FUN_PACKAGEMANAGER_GETINSTALLEDPACKAGES = "PackageManager#getInstalledPackages";

  public static final String FUN_PACKAGEMANAGER_GETPACKAGEINFO = "PackageManager#getPackageInfo";

  public static final String FUN_PACKAGEMANAGER_GETPACKAGESHOLDINGPERMISSIONS = "PackageManager#getPackagesHoldingPermissions";

  public static final String FUN_PACKAGEMANAGER_QUERYINTENTACTIVITIES = "PackageManager#queryIntentActivities";

  public static final String FUN_PACKAGEMANAGER_QUERYINTENTACTIVITYOPTIONS = "PackageManager#queryIntentActivityOptions";

  public static List<ApplicationInfo> getInstalledApplications(PackageManager packageManager,
      int flags,
      String category) {
    // The two installed-list wrappers skip the isSupport check and pass flags as an int through
    // applyObjectIntObject, under keys "2" and "3".
    Object proxyResult = PatchProxy.applyObjectIntObject(AppListProxy.class, "2", null, packageManager, flags, category);
    if (proxyResult != PatchProxyResult.class) {
      return ((List<ApplicationInfo>) proxyResult);
    }
    // An empty list is the default, and "DISABLE" is passed only by these two installed-list
    // wrappers; every other wrapper passes "LICENSE". The result of invoke is cast to the list
    // type without a check.
    return (List<ApplicationInfo>) PrivacyInvocationFactory
    .create("appList", "PackageManager#getInstalledApplications", () -> packageManager.getInstalledApplications(flags), Collections.emptyList(), category, "DISABLE", null)
        .invoke();
  }

  public static List<PackageInfo> getInstalledPackages(PackageManager packageManager,
      int flags,
      String category) {
    Object proxyResult = PatchProxy.applyObjectIntObject(AppListProxy.class, "3", null, packageManager, flags, category);
    if (proxyResult != PatchProxyResult.class) {
      return ((List<PackageInfo>) proxyResult);
    }
    // Same as getInstalledApplications except for the function name and the PackageManager call.
    return (List<PackageInfo>) PrivacyInvocationFactory
    .create("appList", "PackageManager#getInstalledPackages", () -> packageManager.getInstalledPackages(flags), Collections.emptyList(), category, "DISABLE", null)
        .invoke();
  }

  public static PackageInfo getPackageInfo(PackageManager packageManager,
      String packageName,
      int flags,
      String category) throws PackageManager.NameNotFoundException {
    // Here, and in the three wrappers after it, isSupport gates the lookup: when it is false no
    // patch is consulted and the real path runs directly.
    if (PatchProxy.isSupport(AppListProxy.class)) {
      Object proxyResult = PatchProxy.applyFourRefs(packageManager, packageName, flags, category, null, AppListProxy.class, "1");
      if (proxyResult != PatchProxyResult.class) {
        return ((PackageInfo) proxyResult);
      }
    }
    // This is the only wrapper that uses invokeOrThrow and the only one that declares
    // PackageManager.NameNotFoundException. Its default is null rather than an empty list.
    return PrivacyInvocationFactory
    .create("appList", "PackageManager#getPackageInfo", () -> packageManager.getPackageInfo(packageName, flags), null, category, "LICENSE", null)
        .invokeOrThrow();
  }

  public static List<PackageInfo> getPackagesHoldingPermissions(
      PackageManager packageManager, String[] permissions, int flags,
      String category) {
    if (PatchProxy.isSupport(AppListProxy.class)) {
      Object proxyResult = PatchProxy.applyFourRefs(packageManager, permissions, flags, category, null, AppListProxy.class, "4");
      if (proxyResult != PatchProxyResult.class) {
        return ((List<PackageInfo>) proxyResult);
      }
    }
    // The permissions array and flags go into the lambda unchanged, with an empty list as the
    // default.
    return (List<PackageInfo>) PrivacyInvocationFactory
    .create("appList", "PackageManager#getPackagesHoldingPermissions", () -> packageManager.getPackagesHoldingPermissions(permissions, flags), Collections.emptyList(), category, "LICENSE", null)
        .invoke();
  }

  public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager,
      Intent intent,
      int flags,
      String category) {
    if (PatchProxy.isSupport(AppListProxy.class)) {
      Object proxyResult = PatchProxy.applyFourRefs(packageManager, intent, flags, category, null, AppListProxy.class, "5");
      if (proxyResult != PatchProxyResult.class) {
        return ((List<ResolveInfo>) proxyResult);
      }
    }
    // Same shape as getPackagesHoldingPermissions, with the intent and flags passed through to
    // queryIntentActivities.
    return (List<ResolveInfo>) PrivacyInvocationFactory
    .create("appList", "PackageManager#queryIntentActivities", () -> packageManager.queryIntentActivities(intent, flags), Collections.emptyList(), category, "LICENSE", null)
        .invoke();
  }

  public static List<ResolveInfo> queryIntentActivityOptions(
      PackageManager packageManager, ComponentName caller, Intent[] specifics,
      Intent intent, int flags, String category) {
    if (PatchProxy.isSupport(AppListProxy.class)) {
      // Six arguments do not fit the fixed-count helpers, so they go in an Object array, with
      // flags boxed by Integer.valueOf.
      Object proxyResult = PatchProxy.apply(new Object[]{packageManager, caller, specifics, intent, Integer.valueOf(flags), category}, null,
          AppListProxy.class, "6");
      if (proxyResult != PatchProxyResult.class) {
        return ((List<ResolveInfo>) proxyResult);
      }
    }
    // caller, specifics and intent reach queryIntentActivityOptions in the platform's own order,
    // not the wrapper's.
    return (List<ResolveInfo>) PrivacyInvocationFactory
    .create("appList", "PackageManager#queryIntentActivityOptions", () -> packageManager.queryIntentActivityOptions(caller, specifics, intent, flags), Collections.emptyList(), category, "LICENSE", null)
        .invoke();
  }
}
