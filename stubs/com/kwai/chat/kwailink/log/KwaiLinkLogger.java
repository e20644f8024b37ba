// Stands in for the KwaiLink SDK's logger: writes to logcat.
package com.kwai.chat.kwailink.log;

import android.util.Log;

public class KwaiLinkLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
