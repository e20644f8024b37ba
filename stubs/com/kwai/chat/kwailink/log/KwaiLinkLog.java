// Stand-in for the KwaiLink SDK's static log facade: writes to Android's log under the caller's tag.
package com.kwai.chat.kwailink.log;

import android.util.Log;

public final class KwaiLinkLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
