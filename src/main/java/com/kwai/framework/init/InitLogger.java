package com.kwai.framework.init;

import com.velbeno.utility.Log;

/**
 * Logs the steps of init modules under their tag.
 */
public final class InitLogger {

    public static void record(String tag, String step) {
        Log.log(tag, step);
    }
}
