package provider;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The mobile carrier of the SIM, from its operator code: 1 China Mobile, 2 China Unicom,
 * 3 China Telecom, 0 unknown.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static int getProviderType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephonyManager != null ? telephonyManager.getSimOperator() : null;
        if (code == null) {
            return 0;
        }
        switch (code) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
