/*
 * Shared end-of-chain reporting for command interceptors. logNotification chooses success or
 * failure from the chain's exception, sends it to the command reporter with the elapsed time, and
 * writes a matching log line. Subclasses decide when to call it.
 */
package com.kwai.android.register.core.command;

import android.os.SystemClock;

import com.kwai.android.common.intercept.Interceptor;
import com.kwai.android.common.utils.PushLogcat;

import org.jetbrains.annotations.NotNull;

import interceptor.InterceptorSupport;

import monitor.KrnDynamicHostView;

/**
 * @describe : 命令公共打点
 */
public abstract class BaseCommandLogInterceptor implements Interceptor<CommandChain> {
    /**
     * startMills is a SystemClock.elapsedRealtime reading; 0 means no start time and is reported
     * as -1. For example, a start of 1000 with the clock now at 1250 reports 250.
     */
    public final void logNotification(@NotNull CommandChain chain, long startMills) {
        if (chain.getException() == null) {
            if (startMills == 0L) {
                KrnDynamicHostView.getCommandReporter().reportCommandSuccess(chain.getChannel(), chain.getCommandData(), -1L);
            } else {
                // Elapsed time is computed here and again for the log at 418, so the reported and
                // logged costs can differ slightly.
                KrnDynamicHostView.getCommandReporter().reportCommandSuccess(chain.getChannel(), chain.getCommandData(), SystemClock.elapsedRealtime() - startMills);
            }
        } else if (startMills == 0L) {
            KrnDynamicHostView.getCommandReporter().reportCommandFailure(chain.getChannel(), chain.getCommandData(), -1L, chain.getException());
        } else {
            KrnDynamicHostView.getCommandReporter().reportCommandFailure(chain.getChannel(), chain.getCommandData(), SystemClock.elapsedRealtime() - startMills, chain.getException());
        }

        String errorMessage = null;
        StringBuilder builder;
        String baseMsg;
        if (startMills == 0L) {
            // isAbort is read from the chain at the moment of logging.
            baseMsg = "Command Process cost:-1ms isAbortChain:" + chain.isAbort();
            if (chain.getException() != null) {
                PushLogcat logcat = PushLogcat.INSTANCE;
                builder = (new StringBuilder()).append(baseMsg).append(" error:");
                Throwable exception = chain.getException();
                if (exception != null) {
                    errorMessage = exception.getMessage();
                }
                logcat.e("KwaiPushSDK", builder.append(errorMessage).toString(), chain.getException());
            } else {
                PushLogcat.INSTANCE.i("KwaiPushSDK", baseMsg);
            }
        } else {
            // The log line repeats the cost and abort state so each outcome can be matched to its
            // report.
            baseMsg = "Command Process cost:" + (SystemClock.elapsedRealtime() - startMills) + "ms isAbortChain:" + chain.isAbort();
            if (chain.getException() != null) {
                PushLogcat logcat = PushLogcat.INSTANCE;
                builder = (new StringBuilder()).append(baseMsg).append("  error:");
                Throwable exception = chain.getException();
                if (exception != null) {
                    errorMessage = exception.getMessage();
                }
                logcat.e("KwaiPushSDK", builder.append(errorMessage).toString(), chain.getException());
            } else {
                PushLogcat.INSTANCE.i("KwaiPushSDK", baseMsg);
            }
        }

    }

    public int supportProcess() {
        return InterceptorSupport.defaultSupportProcess(this);
    }
}
