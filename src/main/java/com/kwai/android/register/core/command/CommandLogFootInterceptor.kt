/*
 * Closes the command interceptor chain's logging: when internalParam marks the run as aborted, it
 * calls logNotification with the stored start time, then always proceeds.
 */
package com.kwai.android.register.core.command

import com.kwai.android.common.utils.PushLogcat

internal class CommandLogFootInterceptor : BaseCommandLogInterceptor() {

    override fun intercept(chain: CommandChain) {
        PushLogcat.i(
            "KwaiPushSDK",
            "command process end log interceptor run...channel:" +
                    "${chain.channel} id:${chain.commandData.msgId}"
        )
        // A missing or non-Boolean entry makes the cast throw, which is read as not aborted.
        val isAbort = try {
            chain.internalParam["isAbort"] as Boolean
        } catch (e: Exception) {
            false
        }
        if (isAbort) {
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
