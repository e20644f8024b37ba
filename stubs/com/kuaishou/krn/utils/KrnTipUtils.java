// Stand-in for the KRN SDK's developer-tip helper: this build has no SDK tips, so none is ever due.
package com.kuaishou.krn.utils;

public class KrnTipUtils {
    public static boolean shouldShowTip() {
        return false;
    }

    public static void showTip(int resId) {
    }
}
