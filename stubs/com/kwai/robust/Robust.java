// Stands in for the Robust hot-patch SDK's entry point: this build ships no patch id.
package com.kwai.robust;

import android.content.Context;

public class Robust {
    private static final Robust INSTANCE = new Robust();

    public static Robust get() {
        return INSTANCE;
    }

    public String getRobustId(Context context) {
        return "";
    }
}
