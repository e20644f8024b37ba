// Stand-in for the Kwai push SDK's logcat helper: writes to android.util.Log.
package com.kwai.android.common.utils

import android.util.Log

object PushLogcat {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }
}
