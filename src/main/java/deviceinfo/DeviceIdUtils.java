package deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import appcontext.AppContextHolder;

/**
 * The device ids that the server hands out and the app stores (egid, mini device id), and the
 * country of the SIM.
 */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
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
