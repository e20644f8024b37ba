package deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import appcontext.AppContextHolder;

/**
 * The device ids: the Android id, the ids that the server hands out and the app stores (egid,
 * mini device id), and the country of the SIM.
 */
public final class DeviceIdUtils {
    /** The device id once read; null before. */
    public static volatile String cachedId;

    private DeviceIdUtils() {
    }

    /** The Android id of the device, read once and cached. */
    public static String getId(Context context) {
        if (cachedId == null && context != null) {
            cachedId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        }
        return cachedId;
    }

    /** The stored egid; "" until the server has given one. */
    public static String getEgid() {
        return InstallPreferences.PREFERENCES.getString("egid", "");
    }

    /** The stored mini device id; "" when none is stored. */
    public static String getMiniDeviceId() {
        return InstallPreferences.PREFERENCES.getString("mini_device_id", "");
    }

    /** The ISO country code of the SIM, else of the network; "" without either. */
    public static String getCountryIso() {
        Context context = AppContextHolder.APP;
        TelephonyManager manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return "";
        }
        String iso = manager.getSimCountryIso();
        if (iso == null || iso.isEmpty()) {
            iso = manager.getNetworkCountryIso();
        }
        return iso == null ? "" : iso;
    }
}
