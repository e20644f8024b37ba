// Stands in for the Kwai privacy SDK's interceptor of device-identity reads; it passes each read through to Android.
package com.kwai.sdk.privacy.interceptors;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class SettingsInterceptor {

    public static String getSecureString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    public static String getSimOperator(TelephonyManager manager) {
        return manager.getSimOperator();
    }

    public static String getSimOperatorName(TelephonyManager manager) {
        return manager.getSimOperatorName();
    }

    public static String getImei(TelephonyManager manager, int slotIndex) {
        return manager.getImei(slotIndex);
    }
}
