// Stand-in for the Kwai live player SDK's tagged logger.
package com.kwai.video.waynelive.debug;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }

    public void i(String method, String key, Object value) {
        Log.i(tag, method + " " + key + ":" + value);
    }

    public void e(String msg, Throwable th) {
        Log.e(tag, msg, th);
    }
}
