/*
 * Decides whether a posted notification actually reached the user and reports the outcome. The
 * app-wide switch is checked first, then the notification's own channel. Only when both are on
 * does it look for chain.notificationId among the active status-bar notifications. Each outcome
 * sends at most one show report: failure code 3, 4 or 7, or success. Checks that throw are logged
 * and sent to the exception reporter, and the chain proceeds in every case.
 */
package com.kwai.android.register.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationManagerCompat

import com.kwai.android.common.intercept.Interceptor
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.core.ext.abs

import pushsdk.PushSdkService

internal class NotificationStateReportInterceptor : Interceptor<NotificationChain> {

    override fun intercept(chain: NotificationChain) {
        PushLogcat.i(
            "KwaiPushSDK",
            "push process notification report state interceptor run...channel:" +
                    "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} showidHash:" +
                    "${chain.pushData.showId?.hashCode()?.abs()}"
        )
        // Order matters: with the app switch off, every channel is muted as well, so code 3 takes
        // precedence over the per-channel code 4.
        if (isNotificationSwitchOff(chain.context)) {
            //通知开关关
            PushLogcat.e(
                "KwaiPushSDK",
                "notification switcher is off, channel:" +
                        "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} " +
                        "showidHash:${chain.pushData.showId?.hashCode()?.abs()}"
            )
            PushSdkService.getInvokeProtocol()
                .reportShowFailure(
                    chain.channel, chain.pushData,
                    "notification switch off",
                    3
                )
        } else if (isChannelSwitchOff(chain)) {
            //通道级开关关
            PushLogcat.e(
                "KwaiPushSDK",
                "notification channel switcher is off, channel:" +
                        "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} " +
                        "showidHash:${chain.pushData.showId?.hashCode()?.abs()}"
            )
            PushSdkService.getInvokeProtocol()
                .reportShowFailure(
                    chain.channel, chain.pushData,
                    "channel switch off",
                    4
                )
        } else {
            //上报统计信息
            detectNotificationOnStatusBar(chain)
        }
        // This runs after any outcome, including failures, so a failed show does not stop the
        // chain.
        chain.proceed()
    }

    /**
     * An error counts as switched on, so a broken check does not block the later checks.
     */
    fun isNotificationSwitchOff(context: Context): Boolean {
        return try {
            !(NotificationManagerCompat
                .from(context).areNotificationsEnabled())
        } catch (e: Exception) {
            PushLogcat.e("KwaiPushSDK", "isNotificationSwitchOff has error", e)
            PushSdkService.getExceptionReporter().throwUnExceptedException(
                "tag_error_system_manager",
                "isNotificationSwitchOff has error",
                e
            )
            false
        }
    }

    /**
     * Builds the notification only to read the channel id it was posted with. A null builder
     * throws and lands in the catch, giving false.
     */
    fun isChannelSwitchOff(chain: NotificationChain): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notification: Notification = chain.notificationBuilder!!.build()
                val manager = NotificationManagerCompat.from(chain.context)
                val currentChannel: NotificationChannel? = manager.getNotificationChannel(
                    notification.channelId
                )
                // A deleted channel, or one at IMPORTANCE_NONE or IMPORTANCE_UNSPECIFIED, counts
                // as off. Below Android O channels do not exist, so the result is false.
                currentChannel == null || currentChannel.importance == NotificationManagerCompat.IMPORTANCE_NONE
                        || currentChannel.importance == NotificationManagerCompat.IMPORTANCE_UNSPECIFIED
            } else {
                false
            }
        } catch (e: Exception) {
            PushLogcat.e("KwaiPushSDK", "isChannelSwitchOff has error", e)
            PushSdkService.getExceptionReporter().throwUnExceptedException(
                "tag_error_system_manager",
                "isChannelSwitchOff has error",
                e
            )
            false
        }
    }

    /**
     * activeNotifications needs API 23, so older devices report success without checking.
     */
    fun detectNotificationOnStatusBar(chain: NotificationChain) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val manager =
                    chain.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notifications: Array<StatusBarNotification> = manager.activeNotifications
                var onStatusBar = false

                // Only the id is matched, not the tag, so another notification from this app with
                // the same id also counts as shown.
                for (statusBarNotification in notifications) {
                    if (statusBarNotification.id == chain.notificationId) {
                        onStatusBar = true
                        break
                    }
                }

                if (onStatusBar) {
                    PushSdkService.getInvokeProtocol()
                        .reportShowSuccess(chain.channel, chain.pushData, chain.deliverParam)
                } else {
                    PushLogcat.e(
                        "KwaiPushSDK",
                        "undetected on status bar channel:" +
                                "${chain.channel} pushid:${chain.pushData.pushId} showid:${chain.pushData.showId} " +
                                "showidHash:${chain.pushData.showId?.hashCode()?.abs()}"
                    )
                    PushSdkService.getInvokeProtocol()
                        .reportShowFailure(
                            chain.channel, chain.pushData,
                            "undetected on status bar",
                            7
                        )
                }
            } else {
                PushSdkService.getInvokeProtocol()
                    .reportShowSuccess(chain.channel, chain.pushData, chain.deliverParam)
            }
        } catch (e: Exception) {
            // A failure here sends neither a success nor a failure show report.
            PushLogcat.e("KwaiPushSDK", "detectNotificationOnStatusBar has error", e)
            PushSdkService.getExceptionReporter().throwUnExceptedException(
                "tag_error_system_manager",
                "detectNotificationOnStatusBar has error",
                e
            )
        }
    }
}
