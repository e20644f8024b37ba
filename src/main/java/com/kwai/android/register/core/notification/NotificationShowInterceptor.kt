/*
 * Builds and posts the push notification, then hands the chain on so later stages can check its
 * state. Control runs from computing an id and tap intent, through an optional default builder and
 * a title/body check that can end the chain early, to channel creation with a fallback id and
 * finally NotificationManager.notify. The notification id is stored on the chain, where
 * NotificationStateReportInterceptor looks it up among active notifications. Reflection on
 * NotificationCompat.Builder's private fields supplies the channel id and the text.
 */
package com.kwai.android.register.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.kwai.android.common.bean.PushData
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.core.ext.abs
import com.kwai.android.register.core.notification.fall_ground.PassThroughFallToGroundActivity

import pushsdk.PushSdkService

internal class NotificationShowInterceptor : NotificationBuilderInterceptor() {

    override fun intercept(chain: NotificationChain) {
        PushLogcat.i(
            "KwaiPushSDK",
            "push process notification show interceptor run...channel:" +
                    "${chain.channel} id:${chain.pushData.pushId}"
        )

        val pushData = chain.pushData
        // Kotlin's nullable hashCode gives 0 for a null showId, so all such pushes share one id
        // and replace one another; equal showIds likewise reuse one notification slot.
        val notifyId: Int = pushData.showId.hashCode().abs()
        val intent = PassThroughFallToGroundActivity.createIntent(
            chain.context,
            pushData,
            chain.channel,
            chain.deliverParam
        )
        // Using notifyId as the request code keeps each notification's PendingIntent separate, and
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one. FLAG_IMMUTABLE is added from
        // API 23 because newer Android versions require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            chain.context,
            notifyId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        )

        // This is set before the title check, so the id is on the chain even if the notification
        // is never shown.
        chain.notificationId = notifyId

        if (chain.notificationBuilder == null) {
            chain.notificationBuilder = createNotificationBuilder(chain)
        }

        // Returning without proceed stops the chain here, so no later interceptor runs for this
        // push.
        if (!checkTitleBodyLegally(chain, pushData)) {
            return
        }

        chain.notificationBuilder!!.setContentIntent(pendingIntent)

        // The channel is created first so that the existence check below normally passes. Below
        // Android O that check always fails and the fallback id is set, which the platform ignores
        // there.
        createChannel(chain.context, chain.notificationBuilder!!)

        if (!isChannelExist(chain.context, chain.notificationBuilder!!)) {
            PushLogcat.i(
                "KwaiPushSDK",
                "push process notification show interceptor >> target channel not exist! " +
                        "channel id:${getChannelID(chain.notificationBuilder!!)}" +
                        ", we already try to create this channel, but it still not found for unknown reason!, " +
                        "we decided run downgrade procedure in channel id:default_push_sdk_notify_channel"
            )
            chain.notificationBuilder!!.setChannelId("default_push_sdk_notify_channel")
        }

        showNotification(
            chain.context,
            chain.notificationBuilder!!.build(),
            notifyId
        )
        chain.proceed()
    }

    // Reads the builder's private channel id through reflection
    fun getChannelID(builder: NotificationCompat.Builder): String {
        // This throws if the field is absent, and the non-null String cast throws when no channel
        // id was set.
        val field = builder.javaClass.getDeclaredField("mChannelId")
        field.isAccessible = true
        return field[builder] as String
    }

    /**
     * Re-creating a channel with an existing id does not change its importance, so user settings
     * survive. Any failure, including one from reflection, is swallowed.
     */
    fun createChannel(
        context: Context,
        builder: NotificationCompat.Builder
    ) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelID = getChannelID(builder)
                val channelName = "推送通知"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    channelID, channelName, importance
                )
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)
                // 在桌面app显示角标
                notificationChannel.setShowBadge(true)
                // 气泡
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    notificationChannel.setAllowBubbles(true)
                }
                // 允许锁屏横幅展示
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                // 允许免打扰模式时提示通知弹窗
                notificationChannel.setBypassDnd(true)
                val manager: NotificationManager? =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                manager?.createNotificationChannel(notificationChannel)
            }
        } catch (t: Throwable) {
            // do nothing
        }
    }

    /**
     * Unlike in createChannel, reflection errors here are not caught and reach intercept.
     */
    fun isChannelExist(
        context: Context,
        builder: NotificationCompat.Builder
    ): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = getChannelID(builder)
            val manager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val channel = manager?.getNotificationChannel(channelID)
            channel != null
        } else {
            false
        }
    }

    /**
     * Reads the text the builder actually holds, converting each CharSequence to a String, and
     * treats blank as missing. A failed check is reported with code 8 and the chain's deliverParam
     * before returning false.
     */
    fun checkTitleBodyLegally(chain: NotificationChain, data: PushData): Boolean {
        try {
            val builderClz: Class<*> = chain.notificationBuilder!!.javaClass
            val titleField = builderClz.getDeclaredField("mContentTitle")
            titleField.isAccessible = true
            val bodyField = builderClz.getDeclaredField("mContentText")
            bodyField.isAccessible = true
            val title: String? = titleField.get(chain.notificationBuilder!!)?.toString()
            val body: String? = bodyField.get(chain.notificationBuilder!!)?.toString()

            if (title.isNullOrBlank() || body.isNullOrBlank()) {
                PushLogcat.i(
                    "KwaiPushSDK",
                    "Notification object title or body is empty, notification will be not show"
                )
                PushSdkService.getInvokeProtocol()
                    .reportShowCheckFailure(
                        chain.channel,
                        data,
                        "notification object empty title or body",
                        8,
                        chain.deliverParam
                    )
                return false
            }
            return true
        } catch (e: Exception) {
            // Builder fields not readable: fall back to the push data's own title and body
            if (data.title.isNullOrBlank() || data.body.isNullOrBlank()) {
                PushLogcat.i(
                    "KwaiPushSDK",
                    "Notification data title or body is empty, notification will be not show"
                )
                PushSdkService.getInvokeProtocol()
                    .reportShowCheckFailure(
                        chain.channel,
                        data,
                        "notification data empty title or body",
                        8,
                        chain.deliverParam
                    )
                return false
            }
            return true
        }
    }

    /**
     * Calling notify with an id already on screen replaces that notification instead of adding
     * another.
     */
    fun showNotification(context: Context, notification: Notification, id: Int) {
        val manager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(id, notification)
    }
}
