package inappreport;

import android.util.Log;

import message.InAppMessage;

/**
 * Reports in-app messages that were kept from showing: blocked with an error code, or filtered by a rule.
 */
public final class InAppReporter {
    public static final String TAG = "InAppReporter";

    public static void reportBlocked(String msg, int errorCode, InAppMessage message) {
        Log.w(TAG, "blocked " + errorCode + " biz=" + message.getBizType() + ": " + msg);
    }

    public static void reportFiltered(String msg, InAppMessage message) {
        Log.w(TAG, "filtered biz=" + message.getBizType() + ": " + msg);
    }
}
