/*
 * Reads phone identifiers through TelephonyManager for the privacy layer. Each read is guarded by
 * Android version and the READ_PHONE_STATE permission, and failures become null. isMiui reads a
 * system property by reflection once and caches the answer in miuiFlag. getCachedDeviceId keeps
 * per-slot IMEI results in deviceIdCache and returns any cached non-null value directly. When
 * isMiui is true, it also reuses a cached null instead of reading again.
 */
package app.privacy.guard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.SettingsInterceptor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import reflect.JavaCalls;

import appcontext.AppContextHolder;

public class DeviceIdProvider {
    /**
     * Cache entry for one slot: value may be null, and cached marks that a read was attempted.
     */
    public static class CachedDeviceId {
        public String value;
        public Boolean cached;

        public CachedDeviceId(String value, Boolean cached) {
            if (PatchProxy.applyVoidTwoRefs(value, cached, this, CachedDeviceId.class, "1")) {
                return;
            }
            this.value = value;
            this.cached = cached;
        }
    }

    /**
     * Null means not computed yet; isMiui sets it to true or false on the first call and returns
     * it from then on.
     */
    public static Boolean miuiFlag = null;

    public static String cachedImei;
    public static String cachedMeid;
    public static String cachedImsi;
    public static final HashMap<Integer, CachedDeviceId> imeiCache = new HashMap<>();
    public static Boolean imeiSupported = false;
    public static final HashMap<Integer, CachedDeviceId> meidCache = new HashMap<>();
    public static Boolean imsiSupported = false;
    public static final HashMap<Integer, CachedDeviceId> imsiCache = new HashMap<>();
    public static final HashMap<Integer, CachedDeviceId> deviceIdCache = new HashMap<>();
    public static Boolean meidSupported = false;

    public static Boolean serialSupported = false;
    public static List<SubscriptionInfo> subscriptionInfos;

    /**
     * @return 是否为 MIUI 12 及以上
     */
    public static Boolean isMiui() {
        Object result = PatchProxy.apply(null, DeviceIdProvider.class, "15");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        if (miuiFlag == null) {
            Object miuiObject = PatchProxy.apply(null, DeviceIdProvider.class, "16");
            if (miuiObject != PatchProxyResult.class) {
                miuiFlag = (Boolean) miuiObject;
                return miuiFlag;
            }
            boolean miuiSuccess = false;
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection; a
                // missing class or method lands in the outer catch and yields false.
                Class builder = Class.forName("android.os.SystemProperties");
                Method get = builder.getDeclaredMethod("get", new Class[]{String.class});
                // The Class object is passed as receiver; for a static method, reflection ignores
                // the receiver.
                String miuiVersion = (String) get.invoke(builder, new Object[]{"ro.miui.ui.version.name"});
                if (miuiVersion != null) {
                    // Values shorter than two characters cannot hold a prefix plus digits and
                    // count as false.
                    if (miuiVersion.length() < 2) {
                        miuiFlag = false;
                    } else {
                        try {
                            // Drops the first character and parses the rest: "V12" gives 12 and
                            // true, "V11" gives 11 and false, and "V12.5" fails to parse and gives
                            // false.
                            int miuiMajor = Integer.parseInt(miuiVersion.substring(1));
                            miuiSuccess = (miuiMajor >= 12);
                            miuiFlag = miuiSuccess;
                        } catch (NumberFormatException e) {
                            miuiFlag = false;
                        }
                    }
                } else {
                    miuiFlag = false;
                }
            } catch (Exception e) {
                // Any reflection failure is printed and cached as false, so the lookup is not
                // retried.
                e.printStackTrace();
                miuiFlag = false;
            }
        }
        return miuiFlag;
    }

    /**
     * 通过反射调用 getImei，仅在 Android Q 以下且有 READ_PHONE_STATE 权限时读取
     */
    public static String getImei(TelephonyManager manager) {
        Object result = PatchProxy.applyOneRefs(manager, null, DeviceIdProvider.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Q and above return null at once, before any permission check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return null;
        }

        // Checks the permission against AppContextHolder.context, not against the manager.
        if (!hasPhoneStatePermission(AppContextHolder.context))
            return null;

        try {
            // getImei is called by name through JavaCalls; any Throwable, including a missing
            // method, becomes null.
            return (String) JavaCalls.callMethod(manager, "getImei");
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * @return 是否有 READ_PHONE_STATE 权限
     */
    public static boolean hasPhoneStatePermission(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, DeviceIdProvider.class, "12");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        if (context == null)
            return false;
        // Uses this process's pid and uid, so it checks the app's own grant.
        return context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 读取指定卡槽的 IMEI，需 Android O 及以上且有 READ_PHONE_STATE 权限
     * @param manager
     * @param position
     * @return
     */
    public static String getImeiForSlot(TelephonyManager manager, int position) {
        Object result = PatchProxy.applyObjectInt(DeviceIdProvider.class, "11", null, manager, position);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Below O the per-slot read is skipped and null is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }

        if (!hasPhoneStatePermission(AppContextHolder.context))
            return null;

        try {
            // Catches Exception only, so an Error thrown here is not turned into null.
            return SettingsInterceptor.getImei(manager, position);
        }
        catch (Exception ignore) {
            return null;
        }
    }

    /**
     * 方法内部原生接口对应于 {@link TelephonyManager#getDeviceId(int)}
     */
    public static String getDeviceIdForSlot(TelephonyManager manager, int position) {
        Object result = PatchProxy.applyObjectInt(DeviceIdProvider.class, "5", null, manager, position);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Has no version check, unlike getImeiForSlot; only the permission gates the reflective
        // getDeviceId(int) call.
        if (!hasPhoneStatePermission(AppContextHolder.context))
            return null;

        try {
            // 原生接口返回值
            return (String) JavaCalls.callMethod(manager, "getDeviceId", position);
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * 优先返回缓存的卡槽 IMEI，否则读取后写入缓存
     */
    public static String getCachedDeviceId(TelephonyManager manager, int position) {
        Object result = PatchProxy.applyObjectInt(DeviceIdProvider.class, "10", null, manager, position);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        CachedDeviceId cachedDeviceId = DeviceIdProvider.deviceIdCache.get(position);
        if (cachedDeviceId != null && cachedDeviceId.value != null) {
            return cachedDeviceId.value;
        }

        // Example: slot 0 cached as (null, true) returns null when isMiui is true; on other
        // devices that slot is read again on every call.
        if (isMiui() && cachedDeviceId != null && cachedDeviceId.cached) {
            return cachedDeviceId.value;
        }

        String deviceId = getImeiForSlot(manager, position);
        // Every read is stored with cached set to true, including a null result, so later null
        // hits depend only on isMiui.
        DeviceIdProvider.deviceIdCache.put(position, new CachedDeviceId(deviceId, true));
        return deviceId;
    }

}
