package com.kwai.android.register.core.notification

import android.os.SystemClock
import com.kwai.android.common.intercept.Interceptor
import com.kwai.android.common.utils.PushLogcat

/**
 * Logs how a notification's run through the chain ended; a startMills of 0 logs the cost as -1.
 */
abstract class BaseNotificationLogInterceptor : Interceptor<NotificationChain> {

    fun logNotification(chain: NotificationChain, startMills: Long) {
        val cost = if (startMills == 0L) -1L else SystemClock.elapsedRealtime() - startMills
        val message = "Notification Process cost:${cost}ms isAbortChain:${chain.isAbort} " +
                "channel:${chain.channel} pushid:${chain.pushData.pushId}"
        val exception = chain.exception
        if (exception != null) {
            PushLogcat.e("KwaiPushSDK", "$message error:${exception.message}", exception)
        } else {
            PushLogcat.i("KwaiPushSDK", message)
        }
    }
}
