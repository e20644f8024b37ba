package com.kwai.android.register.core.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.PushData
import com.kwai.android.common.intercept.Chain
import com.kwai.android.common.intercept.Interceptor
import java.util.LinkedList

/**
 * One pushed notification on its way through the notification interceptors.
 */
@Suppress("UNCHECKED_CAST")
class NotificationChain(
    val context: Context,
    val pushData: PushData,
    val channel: Channel,
    interceptorList: LinkedList<Interceptor<NotificationChain>>
) : Chain(interceptorList as LinkedList<Interceptor<*>>) {

    val internalParam: MutableMap<String, Any?> = LinkedHashMap()

    var notificationBuilder: NotificationCompat.Builder? = null

    var notificationId: Int = 0
}
