package pj1;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads SIM identifiers from the TelephonyManager; an empty string when there is none.
 */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    /** MCC+MNC of the SIM's operator, e.g. "46000". */
    public static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
        return operator == null ? "" : operator;
    }
}
