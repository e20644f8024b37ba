/*
 * Reads phone identifiers from a TelephonyManager, each one only when the app holds
 * READ_PHONE_STATE. getImei calls the manager by reflection below Android 10. getDeviceId also
 * uses reflection and keeps a per-slot cache, and getMeid goes through DeviceProxy on Android 8
 * and later. Failures return null instead of throwing. Device ids that are read are stored in
 * meidCache and MEIDs in cachedMeidMap, both keyed by slot index.
 */
package privacy.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import com.kwai.privacykit.proxy.generate.DeviceProxy;

import garlalia.SwitchManager;

import reflect.JavaCalls;

import java.util.HashMap;
import java.util.List;

public class PhoneIdentifiers  {
    public static final HashMap<Integer, CachedPhoneId> imeiCache = new HashMap();

    /**
     * Holds getDeviceId results by slot index; getDeviceId checks it before asking the manager.
     */
    public static final HashMap<Integer, CachedPhoneId> meidCache = new HashMap();
    public static String cachedImei = null;
    public static String cachedMeid = null;

    public static Boolean imeiSupported = false;
    public static final HashMap<Integer, CachedPhoneId> subIdCache = new HashMap<Integer, CachedPhoneId>();
    /**
     * Written by getMeid with each MEID it obtains, keyed by slot index.
     */
    public static final HashMap<Integer, CachedPhoneId> cachedMeidMap = new HashMap<Integer, CachedPhoneId>();

    public static List<SubscriptionInfo> subscriptionInfos = null;
    public static Boolean meidSupported = false;

    public static Boolean subscriptionSupported = false;

    /**
     * Cache entry pairing an identifier with a validity flag; getDeviceId serves only entries
     * whose flag is true.
     */
    public static class CachedPhoneId {
        public final String value;
        public final Boolean valid;

        public CachedPhoneId(String value, Boolean bool) {
            this.value = value;
            this.valid = bool;
        }
    }

    /**
     * The check uses this process's own pid and uid.
     */
    public static boolean hasReadPhoneStatePermission(Context context) {
        // A null context counts as not granted.
        return context != null && context.checkPermission("android.permission.READ_PHONE_STATE", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null on API 29 (Q) and later, without the permission, or when the reflective call
     * throws.
     */
    public static String getImei(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasReadPhoneStatePermission(SwitchManager.getContext())) {
            try {
                // JavaCalls invokes getImei by name, and any Throwable it raises is turned into a
                // null result.
                return (String) JavaCalls.callMethod(telephonyManager, "getImei");
            } catch (Throwable th) {
                return null;
            }
        }

        return null;
    }

    public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
        // A valid cached entry for slotIndex is returned without calling the manager again. Failures
        // are not cached, so they retry each time.
        CachedPhoneId cachedPhoneId = meidCache.get(slotIndex);
        if (cachedPhoneId != null && cachedPhoneId.valid) {
            return cachedPhoneId.value;
        }
        String str = null;
        // Without the permission the method returns null and leaves the cache unchanged.
        if (hasReadPhoneStatePermission(SwitchManager.getContext())) {
            try {
                String deviceId = (String) JavaCalls.callMethod(telephonyManager, "getDeviceId", slotIndex);
                // The entry is marked valid even when the manager returned null, so later calls
                // for that slot return the cached null without retrying.
                meidCache.put(slotIndex, new CachedPhoneId(deviceId, true));
                return deviceId;
            } catch (Throwable th) {
            }
        }
        return str;

    }

    public static String getMeid(TelephonyManager telephonyManager, int slotIndex) {
        // Needs API 26 or later plus the permission. Each success is recorded in cachedMeidMap for
        // slotIndex.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasReadPhoneStatePermission(SwitchManager.getContext())) {
            try {
                // Only Exception is caught around the DeviceProxy call, so an Error from it
                // propagates to the caller.
                String meid = DeviceProxy.getMeid(telephonyManager, slotIndex, "dqn0lybk/uem/rskwcd{/wukmu/RiqogVvjnt");
                // The result is stored as valid even when it is null.
                cachedMeidMap.put(slotIndex, new CachedPhoneId(meid, true));
                return meid;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

}
