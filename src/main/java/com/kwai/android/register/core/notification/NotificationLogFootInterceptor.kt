/*
 * Works the same way as the command foot logger, but for notifications: it logs the push and show
 * ids. When internalParam holds isAbort = true, it calls logNotification with the startMills value
 * that NotificationLogHeadInterceptor stores for aborted runs, then proceeds.
 */
package com.kwai.android.register.core.notification

import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.core.ext.abs

internal class NotificationLogFootInterceptor : BaseNotificationLogInterceptor() {

    override fun intercept(chain: NotificationChain) {
        PushLogcat.i(
            "KwaiPushSDK",
            "push process notification end log interceptor run...channel:" +
                    "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} " +
                    "showidHash:${chain.pushData.showId?.hashCode()?.abs()}"
        )
        val isAbort = try {
            chain.internalParam["isAbort"] as Boolean
        } catch (e: Exception) {
            false
        }
        if (isAbort) {
            // A missing start time falls back to 0L rather than skipping the log.
            val showFrontMills = try {
                chain.internalParam["startMills"] as Long
            } catch (e: Exception) {
                0L
            }
            logNotification(chain, showFrontMills)
        }
        chain.proceed()
    }
}
