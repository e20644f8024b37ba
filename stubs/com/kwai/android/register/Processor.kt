// Stands in for the Kwai push SDK's Processor: the interceptor lists of each chain and the entry points that run a payload in this process.
package com.kwai.android.register

import com.kwai.android.common.bean.Channel
import com.kwai.android.common.intercept.Chain
import com.kwai.android.common.intercept.Interceptor
import com.kwai.android.register.core.click.ClickChain
import com.kwai.android.register.core.click.ClickLogInterceptor
import com.kwai.android.register.core.command.CommandChain
import com.kwai.android.register.core.command.CommandCombineInterceptor
import com.kwai.android.register.core.command.CommandLogFootInterceptor
import com.kwai.android.register.core.command.CommandLogHeadInterceptor
import com.kwai.android.register.core.command.CommandObiwanInterceptor
import com.kwai.android.register.core.command.CommandRecallInterceptor
import com.kwai.android.register.core.notification.NotificationChain
import com.kwai.android.register.core.notification.NotificationLogFootInterceptor
import com.kwai.android.register.core.notification.NotificationLogHeadInterceptor
import com.kwai.android.register.core.notification.NotificationShowInterceptor
import com.kwai.android.register.core.notification.NotificationStateReportInterceptor
import com.kwai.android.register.processor.manager.CurrentProcessorManager
import interceptor.InterceptorSupport
import java.util.LinkedList

object Processor {

    // processFlag 1 is the main process running a payload handed over by another process: only interceptors supporting it run.
    private fun <T : Chain> select(processFlag: Int, vararg all: Interceptor<T>): LinkedList<Interceptor<T>> =
        all.filterTo(LinkedList()) { processFlag != 1 || it.supportProcess() == InterceptorSupport.PROCESS_MAIN }

    fun getCommandInterceptorList(processFlag: Int): LinkedList<Interceptor<CommandChain>> = select(
        processFlag, CommandLogHeadInterceptor(), CommandCombineInterceptor(), CommandObiwanInterceptor(),
        CommandRecallInterceptor(), CommandLogFootInterceptor()
    )

    fun getNotificationInterceptorList(processFlag: Int): LinkedList<Interceptor<NotificationChain>> = select(
        processFlag, NotificationLogHeadInterceptor(), NotificationShowInterceptor(), NotificationStateReportInterceptor(),
        NotificationLogFootInterceptor()
    )

    fun getClickInterceptorList(processFlag: Int): LinkedList<Interceptor<ClickChain>> =
        select(processFlag, ClickLogInterceptor())

    fun commandProcess(data: String, channel: Channel) = CurrentProcessorManager.commandProcess(data, channel)

    fun showNotification(data: String, channel: Channel) = CurrentProcessorManager.showNotification(data, channel)

    fun clickNotification(data: String, channel: Channel) = CurrentProcessorManager.clickNotification(data, channel, false)
}
