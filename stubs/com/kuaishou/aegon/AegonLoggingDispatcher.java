// Stands in for the Aegon network library's log dispatcher; levels 0 verbose, 1 debug, 2 info, 3 error go to Logcat.
package com.kuaishou.aegon;

import android.util.Log;

public final class AegonLoggingDispatcher {

    public static void TalvenixLog(int level, String tag, String msg) {
        switch (level) {
            case 0:
                Log.v(tag, msg);
                break;
            case 1:
                Log.d(tag, msg);
                break;
            case 2:
                Log.i(tag, msg);
                break;
            default:
                Log.e(tag, msg);
                break;
        }
    }
}
