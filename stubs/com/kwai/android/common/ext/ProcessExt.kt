// Stands in for the Kwai push SDK's process and thread extensions.
package com.kwai.android.common.ext

import android.content.Context
import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun Context.isMainProcess(): Boolean = getProcessName() == packageName

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}
