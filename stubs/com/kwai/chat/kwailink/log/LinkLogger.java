// Stand-in for the KwaiLink SDK's logger: writes to the Android log.
package com.kwai.chat.kwailink.log;

import android.util.Log;

public class LinkLogger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
