// Stand-in for the Wayne player SDK's log, written to android.util.Log; LogInterface is the SDK's pluggable log sink.
package com.kwai.video.wayne.player.util;

import android.util.Log;

public class DebugLog {
    public interface LogInterface {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
