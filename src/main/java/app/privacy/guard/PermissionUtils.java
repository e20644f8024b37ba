/*
 * Decides whether a privacy-sensitive API may run and whether the app holds given permissions.
 * isApiPermitted is the entry point: appList and clipboard pass outright. Location passes only
 * through isLocationAvailable, which needs a fine or coarse location grant from hasPermission and
 * an enabled GPS provider. Any other name fails. Permission and GPS checks use the context from
 * AppEnvironment and return false on exceptions.
 */
package app.privacy.guard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment;

/**
 * 判断权限
 */
public class PermissionUtils {

    /**
     * 检测API对应的敏感权限
     * @param api 待检测API
     * @return appList、clipboard 返回true；location 需有定位权限且GPS开启；其他API返回false
     */
    public static boolean isApiPermitted(String api) {
        // Requires a non-null api, since equals is called on it below.
        Object result = PatchProxy.applyOneRefs(api, null, PermissionUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // 无需额外权限的API
        if (api.equals("appList") || api.equals("clipboard")) {
            return true;
        }
        else if (api.equals("location")) {
            // (定位 + GPS) 权限
            if (isLocationAvailable()) {
                return true;
            }
            else {
                return false;
            }
        }
        // 其他API不允许
        else {
            // Matching is exact and case-sensitive, so "Location" ends up here and returns false.
            return false;
        }
    }

    /**
     * @return 是否有 Fine 或 Coarse 定位权限
     */
    public static boolean hasLocationPermission() {
        Object result = PatchProxy.apply(null, PermissionUtils.class, "3");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // Short-circuits: fine location is checked first, and coarse only if fine is missing.
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 检查权限
     * @param permission 权限
     * @return 是否准许权限
     */
    public static boolean hasPermission(String permission) {
        Object result = PatchProxy.applyOneRefs(permission, null, PermissionUtils.class, "4");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // A null or empty name returns false without touching the context.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        try {
            // Any exception during the check is logged as a warning and read as denied.
            final int permissionStatus = ContextCompat.checkSelfPermission(
                    AppEnvironment.get().getContext(),
                    permission);
            return permissionStatus == PackageManager.PERMISSION_GRANTED;
        }
        catch (Exception e) {
            PrivacyLogger.logWarning("PermissionUtils", e.getMessage());
            return false;
        }
    }

    /**
     * @return 是否有定位权限且GPS已开启
     */
    public static boolean isLocationAvailable() {
        Object result = PatchProxy.apply(null, PermissionUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // Checks permission first, so the location service is not queried when no grant exists.
        return hasLocationPermission() && isGpsProviderEnabled();
    }

    /**
     * @return GPS定位是否开启
     */
    public static boolean isGpsProviderEnabled() {
        Object result = PatchProxy.apply(null, PermissionUtils.class, "5");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        try {
            final LocationManager locationManager = (LocationManager) AppEnvironment.get().getContext().getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider counts, so network location alone gives false; a null service
            // or any exception also gives false.
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }
}
