package telephony;

import android.Manifest;
import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Access to the phone's telephony service and its SIM identities.
 */
public final class TelephonyUtils {
    public static final TelephonyManager telephonyManager =
            (TelephonyManager) ActivityThread.currentApplication().getSystemService(Context.TELEPHONY_SERVICE);

    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The IMSI of the SIM in slot; null without the phone-state permission or without a SIM there.
     */
    public static String getSubscriberId(int slot, Context context) {
        if (!hasPermission(context)) {
            return null;
        }
        try {
            SubscriptionManager subscriptions = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo info = subscriptions.getActiveSubscriptionInfoForSimSlotIndex(slot);
            if (info == null) {
                return null;
            }
            return telephonyManager.createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
