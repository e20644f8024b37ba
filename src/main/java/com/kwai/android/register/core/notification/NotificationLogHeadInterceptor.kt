/*
 * Opens notification-chain logging: it reports receipt, times the rest of the chain and logs the
 * outcome. For non-KS channels the receipt also goes to PushApi, and every channel goes to the
 * invoke protocol. After proceed returns, an exception or a non-aborted run is logged at once. An
 * aborted run instead leaves isAbort and startMills in internalParam for the foot interceptor to
 * log; when an exception is set, isAbort is not written at all.
 */
package com.kwai.android.register.core.notification

import android.os.SystemClock

import com.kwai.android.api.PushApi
import com.kwai.android.common.bean.Channel
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.core.ext.abs

import pushsdk.PushSdkService

internal class NotificationLogHeadInterceptor : BaseNotificationLogInterceptor() {

    override fun intercept(chain: NotificationChain) {

        PushLogcat.i(
            "KwaiPushSDK",
            "push process notification head log interceptor run...channel:" +
                    "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} " +
                    "showidHash:${chain.pushData.showId?.hashCode()?.abs()}"
        )

        if (chain.channel != Channel.KS) {
            PushApi.reportPushReceive(chain.pushData.pushBack ?: "none", chain.pushData.pushId ?: "none")
        }

        PushSdkService.getInvokeProtocol().reportNotificationReceive(chain.channel, chain.pushData)

        // elapsedRealtime is monotonic, so the measured span is unaffected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        chain.proceed()
        val exception = chain.exception
        if (exception != null) {
            logNotification(chain, startTime)
        } else {
            chain.internalParam["isAbort"] = chain.isAbort
            if (!chain.isAbort) {
                logNotification(chain, startTime)
            } else {
                chain.internalParam["startMills"] = startTime
            }
        }
    }
}
