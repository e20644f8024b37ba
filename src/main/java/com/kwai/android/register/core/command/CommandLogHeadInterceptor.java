/*
 * The first command interceptor, timing the rest of the chain. It records a start time and calls
 * proceed(). On an exception or normal completion it reports at once through logNotification. For
 * an aborted chain it leaves "isAbort" and "startMills" in internalParam instead of reporting.
 */
package com.kwai.android.register.core.command;

import android.os.SystemClock;

import com.kwai.android.common.utils.PushLogcat;

import org.jetbrains.annotations.NotNull;

/**
 * @describe : 命令公共打点
 */
public final class CommandLogHeadInterceptor extends BaseCommandLogInterceptor {
    public void intercept(@NotNull CommandChain chain) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "command log head report interceptor is run...channel:" + chain.getChannel() + " id:" + chain.getCommandData().msgId);
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the measured
        // cost.
        long startMills = SystemClock.elapsedRealtime();
        chain.proceed();
        if (chain.getException() != null) {
            logNotification(chain, startMills);
        } else {
            // "isAbort" is only stored when there was no exception; a failed chain is reported at
            // once.
            chain.getInternalParam$lib_register_release().put("isAbort", chain.isAbort());
            if (!chain.isAbort()) {
                logNotification(chain, startMills);
            } else {
                // An aborted chain reports later; keep the start time for it
                chain.getInternalParam$lib_register_release().put("startMills", startMills);
            }
        }

    }
}
