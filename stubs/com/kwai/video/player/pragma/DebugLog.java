// Stand-in for the Kwai media player SDK's debug logger.
package com.kwai.video.player.pragma;

import android.util.Log;

public class DebugLog {
    public static void ki(String tag, String msg) {
        Log.i(tag, msg);
    }
}
