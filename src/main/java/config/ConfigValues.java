package config;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ConfigValues {

    public static String getIspName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        return telephonyManager.getSimOperatorName();
    }
}
