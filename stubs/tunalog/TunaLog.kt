// Stand-in for the Tuna logger library's log extensions: writes to logcat under the joined tags.
package tunalog

import android.util.Log

fun String.logInfo(msg: () -> String) {
    Log.i(this, msg())
}

fun String.logDebug(msg: () -> String) {
    Log.d(this, msg())
}
