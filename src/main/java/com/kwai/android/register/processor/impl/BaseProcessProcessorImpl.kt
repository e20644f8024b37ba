/*
 * Runs command, notification and click payloads, received as JSON strings over the multi-process
 * interface, through interceptor chains on the UI thread. Each entry point logs the call and posts
 * a block to the UI thread. That block maps channelIndex to a Channel by ordinal, takes the
 * interceptor list for this process's processFlag, parses the JSON, copies deliverMap into the
 * chain's deliverParam and calls proceed(). Any throwable inside the posted block, a parse failure
 * or a failed cast included, is reported through KrnDynamicHostView.dataReporter() and logged
 * rather than escaping.
 */
package com.kwai.android.register.processor.impl

import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.CommandData
import com.kwai.android.common.bean.PushData
import com.kwai.android.common.ext.getProcessName
import com.kwai.android.common.ext.isMainProcess
import com.kwai.android.common.ext.parseNotificationFleshData
import com.kwai.android.common.ext.parseShellData
import com.kwai.android.common.ext.runOnUiThread
import com.kwai.android.common.utils.ContextProvider
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.register.IMultiProcessProcessorInterface
import com.kwai.android.register.ISuicideCallback
import com.kwai.android.register.Processor
import com.kwai.android.register.core.click.ClickChain
import com.kwai.android.register.core.command.CommandChain
import com.kwai.android.register.core.notification.NotificationChain

import monitor.KrnDynamicHostView

abstract class BaseProcessProcessorImpl : IMultiProcessProcessorInterface.Stub() {

    // 1：主进程，2：其他进程
    @JvmField
    val processFlag =
        if (ContextProvider.getContext().isMainProcess()) 1 else 2
    /**
     * Does nothing here, so a callback passed to this side is neither kept nor invoked.
     */
    override fun registerSuicideCallback(callback: ISuicideCallback?) {

    }

    /**
     * Returns as soon as the work is posted, so no interceptor has run when the caller gets
     * control back.
     */
    override fun commandProcess(data: String?, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        // Channel.values() is indexed here, outside the try, so channelIndex must be a valid
        // ordinal; an out-of-range value throws to the caller before anything is posted.
        PushLogcat.i(
            "KwaiPushSDK", "ProcessProcessorImpl " +
                    "commandProcess call! current process:${ContextProvider.getContext().getProcessName()} " +
                    "channel:${Channel.values()[channelIndex]} json: $data"
        )
        runOnUiThread {
            try {
                // Ordinal lookup: index 0 selects the first declared Channel constant.
                val channel = Channel.values()[channelIndex]
                // processFlag is 1 in the main process and 2 elsewhere, so each process can run
                // its own interceptors for the same payload.
                val list = Processor.getCommandInterceptorList(processFlag)
                // If the parsed shell data is not a CommandData, the ClassCastException lands in
                // the catch below and is reported like a parse error.
                val chain = CommandChain(
                    ContextProvider.getContext(),
                    (data.parseShellData() as CommandData),
                    channel,
                    list
                )
                // Filled before proceed() so every interceptor in the chain can read the caller's
                // values.
                chain.deliverParam.putAll(deliverMap)
                chain.proceed()
            } catch (e: Throwable) {
                // 上报错误信息
                KrnDynamicHostView.dataReporter().reportError(data, e, Channel.values()[channelIndex])
                PushLogcat.e(
                    "KwaiPushSDK", "deserialize protocol error! " +
                            "channel:${Channel.values()[channelIndex]} json: $data",
                    e
                )
            }
        }
    }

    /**
     * Same flow as commandProcess, but the parsed data must be PushData and it runs through
     * NotificationChain.
     */
    override fun notificationProcess(data: String, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        PushLogcat.i(
            "KwaiPushSDK", "ProcessProcessorImpl " +
                    "notificationProcess call! current process:${ContextProvider.getContext().getProcessName()} " +
                    "channel:${Channel.values()[channelIndex]} json: $data"
        )
        runOnUiThread {
            try {
                val channel = Channel.values()[channelIndex]
                val list = Processor.getNotificationInterceptorList(processFlag)
                val chain = NotificationChain(
                    ContextProvider.getContext(),
                    (data.parseShellData() as PushData),
                    channel,
                    interceptorList = list
                )
                chain.deliverParam.putAll(deliverMap)
                chain.proceed()
            } catch (e: Throwable) {
                // 上报错误信息
                KrnDynamicHostView.dataReporter().reportError(data, e, Channel.values()[channelIndex])
                PushLogcat.e(
                    "KwaiPushSDK", "deserialize protocol error! " +
                            "channel:${Channel.values()[channelIndex]} json: $data",
                    e
                )
            }
        }
    }

    /**
     * Uses parseNotificationFleshData instead of parseShellData and passes isPassThrough into
     * ClickChain; on failure it logs before reporting, the reverse of the other two methods.
     */
    override fun clickProcess(data: String, isPassThrough: Boolean, channelIndex: Int, deliverMap: MutableMap<String, String>) {
        PushLogcat.i(
            "KwaiPushSDK", "ProcessProcessorImpl " +
                    "clickProcess call! current process:${ContextProvider.getContext().getProcessName()} " +
                    "channel:${Channel.values()[channelIndex]} json: $data"
        )
        runOnUiThread {
            try {
                val channel = Channel.values()[channelIndex]
                val list = Processor.getClickInterceptorList(processFlag)
                val chain = ClickChain(
                    ContextProvider.getContext(),
                    (data.parseNotificationFleshData() as PushData),
                    channel,
                    isPassThrough,
                    list
                )
                chain.deliverParam.putAll(deliverMap)
                chain.proceed()
            } catch (e: Throwable) {
                // 上报错误信息
                PushLogcat.e(
                    "KwaiPushSDK", "click call error! " +
                            "channel:${Channel.values()[channelIndex]} json: $data",
                    e
                )
                KrnDynamicHostView.dataReporter().reportError(data, e, Channel.values()[channelIndex])
            }
        }
    }
}
