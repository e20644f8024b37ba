/*
 * Routes push payloads that arrive as JSON strings to the matching handling chain in the current
 * process: command messages, notifications to show, and notification clicks. Each entry point
 * first logs the call with the process name. Then, on the UI thread, it parses and casts the
 * string, builds a chain with its interceptor list, copies the extra params into the chain's
 * deliverParam and calls proceed. Any throw from parsing, casting or the chain is caught inside
 * that UI-thread block and is only logged and reported.
 */
package com.kwai.android.register.processor.manager

import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.CommandData
import com.kwai.android.common.bean.PushData
import com.kwai.android.common.ext.getProcessName
import com.kwai.android.common.ext.parseNotificationFleshData
import com.kwai.android.common.ext.parseShellData
import com.kwai.android.common.ext.runOnUiThread
import com.kwai.android.common.utils.ContextProvider
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.Processor
import com.kwai.android.register.core.click.ClickChain
import com.kwai.android.register.core.command.CommandChain
import com.kwai.android.register.core.notification.NotificationChain
import monitor.KrnDynamicHostView as MonitorReporter

/**
 * description: 进入客户端的消息分发器
 */
object CurrentProcessorManager {

    /**
     * 在当前进程处理命令消息
     *
     * @param commandData 命令数据
     */
    @JvmStatic
    fun commandProcess(commandData: String, channel: Channel, vararg params: Pair<String, Any>) {
        // This is logged on the caller's thread before the switch, so the entry appears even if
        // the chain later fails.
        PushLogcat.i("KwaiPushSDK", "CurrentProcessorManager commandProcess" +
                " call! current process:${ContextProvider.getContext().getProcessName()}" +
                " channel:$channel" +
                " json: $commandData")

        runOnUiThread {
            // The wrapper covers parsing too. A malformed string, or one that parses to something
            // other than CommandData, ends in onFailure rather than escaping.
            kotlin.runCatching {
                // Params are copied in order with toString, so a value like 3 is stored as "3",
                // and a repeated key ends with the later pair's value.
                CommandChain(
                    ContextProvider.getContext(),
                    commandData.parseShellData() as CommandData,
                    channel,
                    Processor.getCommandInterceptorList(2)
                ).apply { params.forEach { deliverParam[it.first] = it.second.toString() } }.proceed()
            }.onFailure { throwable ->
                PushLogcat.e("KwaiPushSDK", "CurrentProcessorManager commandProcess error!! channelIndex:" +
                        "${channel.ordinal} data:$commandData", throwable)
                // Command failures go to the general error logger under one tag, with the channel
                // ordinal and raw data as extra fields. The other two entry points report through
                // the push monitor instead.
                MonitorReporter.getLogger().logError(
                    "tag_error_aidl_error",
                    throwable.message ?: "",
                    throwable,
                    "method" to "commandProcess",
                    "channelIndex" to channel.ordinal.toString(),
                    "data" to commandData
                )
            }
        }
    }

    /**
     * 展示或者弹出通知
     *
     * @param pushData 推送数据
     */
    @JvmStatic
    fun showNotification(pushData: String, channel: Channel, vararg params: Pair<String, Any>) {
        PushLogcat.i("KwaiPushSDK", "CurrentProcessorManager notificationProcess" +
                " call! current process:${ContextProvider.getContext().getProcessName()}" +
                " channel:$channel" +
                " json: $pushData")

        runOnUiThread {
            kotlin.runCatching {
                // interceptorList is passed by name here. The parsed object must be PushData, or
                // the cast throws into onFailure.
                NotificationChain(
                    ContextProvider.getContext(),
                    pushData.parseShellData() as PushData,
                    channel,
                    interceptorList = Processor.getNotificationInterceptorList(2)
                ).apply { params.forEach { deliverParam[it.first] = it.second.toString() } }.proceed()
            }.onFailure { throwable ->
                MonitorReporter.getPushMonitor().onPushProcessError(pushData, throwable, channel)
                PushLogcat.e("KwaiPushSDK", "CurrentProcessorManager notificationProcess error!" +
                        " channel:$channel json: $pushData", throwable)
            }
        }
    }

    /**
     * 点击通知
     *
     * @param pushData 通知格式
     * @param channel 渠道
     */
    @JvmStatic
    fun clickNotification(pushData: String, channel: Channel, isPassThrough: Boolean, vararg params: Pair<String, Any>) {
        PushLogcat.i("KwaiPushSDK", "CurrentProcessorManager clickProcess" +
                " call! current process:${ContextProvider.getContext().getProcessName()}" +
                " channel:$channel" +
                " json: $pushData")

        runOnUiThread {
            kotlin.runCatching {
                // Unlike the other two entry points, this payload goes through
                // parseNotificationFleshData, and isPassThrough is handed to the chain unchanged.
                ClickChain(
                    ContextProvider.getContext(),
                    pushData.parseNotificationFleshData() as PushData,
                    channel,
                    isPassThrough,
                    Processor.getClickInterceptorList(2)
                ).apply { params.forEach { deliverParam[it.first] = it.second.toString() } }.proceed()
            }.onFailure { throwable ->
                PushLogcat.e("KwaiPushSDK", "CurrentProcessorManager click" +
                        " call error! channel:$channel json: $pushData", throwable)
                // The raw string is reported after logging, so the monitor receives the unparsed
                // payload even when parsing itself failed.
                MonitorReporter.getPushMonitor().onPushProcessError(pushData, throwable, channel)
            }
        }
    }
}
