package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YodaWebConstants {
    public static final List<String> ITEMS = new CopyOnWriteArrayList<>();
    public static final List<String> hostList = new CopyOnWriteArrayList<>();

    private YodaWebConstants() {
    }

    public static Context appContext;

    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void init(Context context, boolean refresh) {
        if (refresh) {
            appContext = null;
        }
        init(context);
    }
}
