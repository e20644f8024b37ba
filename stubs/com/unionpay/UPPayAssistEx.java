// Stands in for the UnionPay payment SDK: no wallet is installed here and no payment is started.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public final class UPPayAssistEx {
    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
