package com.kwai.framework.network;

import android.util.Log;

import app.logging2.Logger2;

/**
 * The network library's logger: its messages go to the app log, level 0 as errors, 1 as warnings.
 */
public final class DisplayOptions implements Logger2 {
    public static final DisplayOptions DEFAULT = new DisplayOptions();

    @Override
    public void Log(int level, String tag, String message) {
        Log.println(level == 0 ? Log.ERROR : level == 1 ? Log.WARN : Log.DEBUG, tag, message);
    }
}
