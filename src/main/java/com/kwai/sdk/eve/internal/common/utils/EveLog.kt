package com.kwai.sdk.eve.internal.common.utils

import android.util.Log

object EveLog {
    private const val TAG = "Eve"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun i(msg: () -> String) {
        Log.i(TAG, msg())
    }

    fun e(msg: String, throwable: Throwable? = null) {
        Log.e(TAG, msg, throwable)
    }
}
