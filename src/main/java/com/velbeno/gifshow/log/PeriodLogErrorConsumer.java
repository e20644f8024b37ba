/*
 * RxJava error consumer for periodic log uploads: every throwable is written through FeedLogger,
 * and its stack trace is also sent as a custom EventLogger event when the periodLogErrorReport
 * switch is on (default false).
 */
package com.velbeno.gifshow.log;

import android.util.Log;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import feed.log.FeedLogger;
import io.reactivex.functions.Consumer;
import app.log.EventLogger;

public final class PeriodLogErrorConsumer implements Consumer<Throwable> {
    public static final PeriodLogErrorConsumer INSTANCE = new PeriodLogErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        if (SwitchConfigManager.getInstance().getBooleanValue("periodLogErrorReport", false)) {
            EventLogger.logCustomEvent("PeriodLogUploadError", Log.getStackTraceString(throwable), 5);
        }
        FeedLogger.getInstance().logError("PeriodLog", "PeriodLogUploadError", throwable);
    }
}
