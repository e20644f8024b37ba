// Stand-in for the China Mobile one-tap sign-in SDK's SIM helper: holds the app context once set up; the SDK reads no subscriber id here.
package com.cmic.sso.sdk.e;

import android.content.Context;

public final class j_2 {
    private static volatile j_2 instance;

    private final Context context;

    private j_2(Context context) {
        this.context = context;
    }

    public static j_2 a() {
        return instance;
    }

    public static void a(Context context) {
        instance = new j_2(context);
    }

    public String b() {
        return null;
    }
}
