package app.base2;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Phone number helpers of the login pages.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Whether two numbers are the same; a '*' of a masked number matches any digit.
     */
    public static boolean isEqual(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        String a = digitsOf(first);
        String b = digitsOf(second);
        if (a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i) && a.charAt(i) != '*' && b.charAt(i) != '*') {
                return false;
            }
        }
        return true;
    }

    /**
     * One-key login needs a ready SIM card of a mobile network.
     */
    public static boolean isOneKeyLoginSupported(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private static String digitsOf(String number) {
        String text = number.replaceAll("[^0-9*]", "");
        return text.startsWith("86") && text.length() == 13 ? text.substring(2) : text;
    }

    /** SIM slot of the default data subscription; -1 without the phone-state permission or a SIM. */
    public static int getSimSlot(Context context) {
        if (!telephony.TelephonyUtils.hasPermission(context)) {
            return -1;
        }
        try {
            android.telephony.SubscriptionManager subscriptions = (android.telephony.SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            android.telephony.SubscriptionInfo info = subscriptions.getActiveSubscriptionInfo(android.telephony.SubscriptionManager.getDefaultDataSubscriptionId());
            return info == null ? -1 : info.getSimSlotIndex();
        } catch (SecurityException e) {
            return -1;
        }
    }

    /** IMSI of the SIM in slot; null when it can't be read. */
    public static String getSubscriberId(Context context, int slot) {
        return telephony.TelephonyUtils.getSubscriberId(slot, context);
    }
}
