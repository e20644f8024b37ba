/*
 * Sends inference results as custom events, sampled by a ratio that XTabLogRatioProvider reads
 * lazily from configuration. report draws a random float and, when it is at or below the ratio,
 * hands a ReportTask to AsyncExecutor. The task turns the InferLog into JSON, logs it as an
 * "XTabEveTaskVerify" event and writes the same text to the info log.
 */
package xtab.report;

import app.log.EventLogger;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.DataKt;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.random.Random;

import xtab.infer.InferLog;

public final class XTabResultLogger {
    @NotNull
    public static final XTabResultLogger INSTANCE = new XTabResultLogger();
    /**
     * Kotlin's lazy defaults to synchronised mode, so the config is read once even if several
     * first reports race.
     */
    @NotNull
    public static final Lazy xtabResultLogRatio = LazyKt.lazy(XTabLogRatioProvider.INSTANCE);

    public final void report(@NotNull InferLog inferLog) {
        if (!PatchProxy.applyVoidOneRefs(inferLog, this, XTabResultLogger.class, "2")) {
            Intrinsics.checkNotNullParameter(inferLog, "inferResult");
            // Only a sampled share of results, given by the configured ratio, is reported.
            float sample = Random.Default.nextFloat();
            Object ratio = PatchProxy.apply(this, XTabResultLogger.class, "1");
            if (ratio == PatchProxyResult.class) {
                ratio = xtabResultLogRatio.getValue();
            }
            // nextFloat lies in [0, 1). A ratio of 0.25 therefore passes about one draw in four,
            // 1.0 or more passes every draw, and 0 passes only a draw of exactly 0.
            if (sample <= ((Number) ratio).floatValue()) {
                AsyncExecutor.execute(new ReportTask(inferLog));
            }
        }
    }

    public static final class ReportTask implements Runnable {
        /**
         * Only the reference is kept, so changes made to the InferLog before the task runs appear
         * in the report.
         */
        public final InferLog inferLog;

        public ReportTask(InferLog inferLog) {
            this.inferLog = inferLog;
        }

        @Override
        public final void run() {
            if (!PatchProxy.applyVoid(this, ReportTask.class, "1")) {
                String p = DataKt.getJsonSerializer().toJson(this.inferLog);
                EventLogger.logCustomEvent("XTabEveTaskVerify", p, 22);
                Log.info("XTabResultLogger", "reportXTabResult " + p);
            }
        }
    }
}
