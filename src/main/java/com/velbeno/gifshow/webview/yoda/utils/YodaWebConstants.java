package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;

import com.kwai.yoda.model.LaunchModel;

import app.theme.ThemeState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YodaWebConstants {
    public static final List<String> ITEMS = new CopyOnWriteArrayList<>();
    public static final List<String> hostList = new CopyOnWriteArrayList<>();
    public static final MemoryStatus memoryStatus = new MemoryStatus();

    // The device memory state the web pages see: "low" or "normal".
    public static final class MemoryStatus {
        public volatile String status = "normal";
    }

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

    // The page's dark-mode type: "1" dark, "0" as the system is, anything else light.
    public static boolean isDarkMode(LaunchModel launchModel) {
        if (launchModel == null) {
            return false;
        }
        String type = launchModel.getDarkModeType();
        return "1".equals(type) || ("0".equals(type) && ThemeState.isDarkMode());
    }
}
