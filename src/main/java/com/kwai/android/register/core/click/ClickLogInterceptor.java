/*
 * Wraps the rest of the click chain with logging and reporting. It logs the click's ids and
 * reports the click to PushApi, then runs the downstream interceptors with proceed(). After they
 * return, the chain's exception decides the outcome: failure is reported with the exception,
 * success with the intent array. It only sees outcomes of interceptors placed after it in the
 * chain.
 */
package com.kwai.android.register.core.click;

import com.kwai.android.api.PushApi;
import com.kwai.android.common.intercept.Interceptor;
import com.kwai.android.common.utils.PushLogcat;
import com.kwai.android.register.core.ext.IntExtKt;

import org.jetbrains.annotations.NotNull;

import interceptor.InterceptorSupport;

import monitor.KrnDynamicHostView;

public final class ClickLogInterceptor implements Interceptor<ClickChain> {
    public void intercept(@NotNull ClickChain chain) {
        PushLogcat logcat = PushLogcat.INSTANCE;
        StringBuilder builder = (new StringBuilder()).append("click log report interceptor is run...channel:").append(chain.getChannel()).append(" pushid:").append(chain.getPushData().pushId).append(" showid:").append(chain.getPushData().showId).append(" showidHash:");
        String showId = chain.getPushData().showId;
        Integer showIdHash = null;
        if (showId != null) {
            // showIdHash stays null when showId is null, so the log prints "null". Otherwise it is
            // the absolute value of the hash, e.g. "abc" has hashCode 96354, which stays 96354.
            showIdHash = IntExtKt.abs(showId.hashCode());
        }

        logcat.i("KwaiPushSDK", builder.append(showIdHash).toString());
        // The click is reported before proceed(), so it is sent even when a later interceptor
        // fails.
        PushApi.INSTANCE.reportPushClick(chain.getPushData());
        chain.proceed();
        // A non-null exception picks the failure report. An aborted chain with no exception still
        // takes the success branch.
        Throwable exception = chain.getException();
        if (exception != null) {
            StringBuilder errorBuilder = (new StringBuilder()).append("Click Process isAbortChain:").append(chain.isAbort()).append(" exceptions:");
            Throwable error = chain.getException();
            logcat.e("KwaiPushSDK", errorBuilder.append(error != null ? error.getMessage() : null).toString(), chain.getException());
            KrnDynamicHostView.getClickReporter().reportClickFailure(chain.getChannel(), chain.getPushData(), chain.isPassThrough(), chain.getException(), chain.getDeliverParam());
        } else {
            logcat.i("KwaiPushSDK", "Click Process isAbortChain:" + chain.isAbort() + " with no exception");
            // The intent array holds whatever downstream interceptors last set, or the empty array
            // from construction.
            KrnDynamicHostView.getClickReporter().reportClickSuccess(chain.getChannel(), chain.getPushData(), chain.isPassThrough(), chain.getIntentArray(), chain.getDeliverParam());
        }

    }

    public int supportProcess() {
        return InterceptorSupport.defaultSupportProcess(this);
    }
}
