// Stands in for the Kwai push SDK's NotificationBuilderInterceptor: makes the notification builder of a push from its title and body.
package com.kwai.android.register.core.notification

import androidx.core.app.NotificationCompat
import com.kwai.android.common.intercept.Interceptor

abstract class NotificationBuilderInterceptor : Interceptor<NotificationChain> {

    fun createNotificationBuilder(chain: NotificationChain): NotificationCompat.Builder =
        NotificationCompat.Builder(chain.context, "default_push_sdk_notify_channel")
            .setSmallIcon(chain.context.applicationInfo.icon)
            .setContentTitle(chain.pushData.title)
            .setContentText(chain.pushData.body)
            .setAutoCancel(true)
}
