// Stands in for the Kwai push SDK's Context extensions.
package com.kwai.android.common.ext

import android.app.ActivityManager
import android.content.Context
import android.os.Process

fun Context.getProcessName(): String {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.let { return it.processName }
    return packageName
}
